package com.elvevio.snake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.benz.snake.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SnakeActivityTest {

    private static Object field(Object target, String name) throws Exception {
        Field f = SnakeView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static String text(SnakeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void snakeEatsScoresDiesAndBestScoreSurvivesRestart() throws Exception {
        ActivityController<SnakeActivity> controller = Robolectric.buildActivity(SnakeActivity.class).setup();
        SnakeActivity activity = controller.get();
        SnakeView view = activity.findViewById(R.id.snake_view);
        @SuppressWarnings("unchecked")
        List<int[]> body = (List<int[]>) field(view, "snakeBody");
        // The head starts at {10, 10} heading right: food just ahead of it is eaten on the next tick.
        int[] food = (int[]) field(view, "food");
        food[0] = 10;
        food[1] = 11;
        tick(1);
        assertEquals(11, body.get(0)[1]);
        assertEquals(4, body.size());
        assertEquals("1", text(activity, R.id.tv_score));

        // Heading on right, the snake hits the wall at column 20.
        tick(12);
        assertEquals("Game Over!", text(activity, R.id.tv_status));
        String score = text(activity, R.id.tv_score);
        assertEquals(score, text(activity, R.id.tv_best_score));
        controller.pause().stop().destroy();

        SnakeActivity restarted = Robolectric.buildActivity(SnakeActivity.class).setup().get();
        assertEquals(score, text(restarted, R.id.tv_best_score));
        assertEquals(View.GONE, restarted.findViewById(R.id.tv_status).getVisibility());
    }

    @Test
    public void swipeTurnsButNeverReversesOntoItself() throws Exception {
        SnakeActivity activity = Robolectric.buildActivity(SnakeActivity.class).setup().get();
        SnakeView view = activity.findViewById(R.id.snake_view);
        @SuppressWarnings("unchecked")
        List<int[]> body = (List<int[]>) field(view, "snakeBody");
        swipe(view, -200, 0); // straight back against RIGHT: ignored
        tick(1);
        assertEquals(11, body.get(0)[1]);
        swipe(view, 0, 200); // down
        tick(1);
        assertEquals(11, body.get(0)[0]);
        assertEquals(11, body.get(0)[1]);
        assertNotEquals("Game Over!", text(activity, R.id.tv_status));
    }

    private static void swipe(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = 150, y = 150;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
