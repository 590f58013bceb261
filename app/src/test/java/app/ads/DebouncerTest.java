package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebouncerTest {

    @Test
    public void aBoundViewRunsItsActionOnceForClicksCloserThanTheWindow() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        Debouncer.bindClick(view, () -> runs[0]++);

        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.performClick();
        assertEquals(2, runs[0]);
    }

    @Test
    public void debounceRunsOnlyTheLastActionOnceTheDelayHasPassed() {
        List<String> ran = new ArrayList<>();
        Object token = new Object();
        Debouncer.debounce(token, () -> ran.add("first"), 300);
        Debouncer.debounce(token, () -> ran.add("second"), 300);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("second"), ran);
    }
}
