package com.gallalia.typinganim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import com.benz.typinganim.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TypingAnimActivityTest {

    private static final String TEXT =
            "Hello, this is a typewriter animation! Each character appears one by one...";

    /** Records what one frame of the view draws: its text and how many cursor lines. */
    private static class Frame extends Canvas {
        String text;
        int lines;

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            this.text = text;
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines++;
        }
    }

    private static Frame frame(TypinganimView view) {
        Frame frame = new Frame();
        view.draw(frame);
        return frame;
    }

    private static void step(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        }
    }

    @Test
    public void textAppearsOneCharacterAStepWithTheCursorAfterIt() {
        TypingAnimActivity activity = Robolectric.buildActivity(TypingAnimActivity.class).setup().get();
        TypinganimView view = activity.findViewById(R.id.anim_view);
        assertEquals("Typewriter", activity.getTitle().toString());
        assertEquals("H", frame(view).text);
        step(1);
        assertEquals("He", frame(view).text);
        step(4);
        Frame frame = frame(view);
        assertEquals("Hello,", frame.text);
        assertEquals(1, frame.lines);
    }

    @Test
    public void fullTextDropsTheCursorThenTypingStartsOver() {
        TypingAnimActivity activity = Robolectric.buildActivity(TypingAnimActivity.class).setup().get();
        TypinganimView view = activity.findViewById(R.id.anim_view);
        step(TEXT.length() - 1);
        Frame frame = frame(view);
        assertEquals(TEXT, frame.text);
        assertEquals(0, frame.lines);
        step(1);
        assertEquals("", frame(view).text);
        step(1);
        assertEquals("H", frame(view).text);
    }

    @Test
    public void leavingTheScreenStopsTyping() {
        ActivityController<TypingAnimActivity> controller =
                Robolectric.buildActivity(TypingAnimActivity.class).setup();
        TypinganimView view = controller.get().findViewById(R.id.anim_view);
        step(2);
        controller.pause().stop().destroy();
        step(5);
        assertEquals("Hel", frame(view).text);
    }
}
