package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLaunchControllerTest {

    private final List<String> heard = new ArrayList<>();

    private final DialogLauncher.DialogCallback callback = new DialogLauncher.DialogCallback() {
        @Override
        public void onResult(String result) {
            heard.add("result");
        }

        @Override
        public void onDialogClose() {
            heard.add("closed");
        }
    };

    @Test
    public void aDialogWithNoDataTellsItsCallerAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppFacade.getDialogLauncher().show(activity, 2, "", callback);

        assertEquals(List.of("result"), heard);
    }

    @Test
    public void aPlainDialogWhoseDataHoldsNoAdTellsItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AppFacade.getDialogLauncher().show(activity, 1, "{}", callback);

        assertEquals(List.of("result"), heard);
    }
}
