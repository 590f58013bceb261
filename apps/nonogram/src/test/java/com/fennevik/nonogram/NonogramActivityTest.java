package com.fennevik.nonogram;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.benz.nonogram.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonogramActivityTest {

    // The first puzzle's picture, a heart.
    private static final String[] HEART = { ".#.#.", "#####", "#####", ".###.", "..#.." };

    private static Object field(Object target, String name) throws Exception {
        Field f = NonogramView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String label(NonogramActivity a) {
        return ((TextView) a.findViewById(R.id.tv_puzzle)).getText().toString();
    }

    private static void tap(NonogramView view, int row, int col) throws Exception {
        float size = (float) field(view, "cellSize");
        float x = (float) field(view, "offsetX") + (col + 0.5f) * size;
        float y = (float) field(view, "offsetY") + (row + 0.5f) * size;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void fillHeart(NonogramView view) throws Exception {
        for (int r = 0; r < 5; r++)
            for (int c = 0; c < 5; c++)
                if (HEART[r].charAt(c) == '#') tap(view, r, c);
    }

    @Test
    public void fillingThePictureSolvesThePuzzleAndNextMovesOn() throws Exception {
        NonogramActivity activity = Robolectric.buildActivity(NonogramActivity.class).setup().get();
        NonogramView view = activity.findViewById(R.id.game_view);
        fillHeart(view);
        assertEquals("Puzzle 1 Solved!", label(activity));
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Puzzle 2", label(activity));
        assertEquals(0, ((int[][]) field(view, "cells"))[1][1]);
    }

    @Test
    public void markedCellsDoNotCountAsFilledButExtraFilledCellsDo() throws Exception {
        NonogramActivity activity = Robolectric.buildActivity(NonogramActivity.class).setup().get();
        NonogramView view = activity.findViewById(R.id.game_view);
        tap(view, 0, 0); // filled, though the picture leaves it empty
        fillHeart(view);
        assertEquals("Puzzle 1", label(activity));
        tap(view, 0, 0); // now marked
        assertEquals("Puzzle 1 Solved!", label(activity));
        // A solved puzzle takes no more taps; a restart empties it.
        tap(view, 0, 1);
        assertEquals("Puzzle 1 Solved!", label(activity));
        activity.findViewById(R.id.btn_restart).performClick();
        assertEquals("Puzzle 1", label(activity));
        assertEquals(0, ((int[][]) field(view, "cells"))[0][1]);
        // Filled, marked, then empty again: three taps leave a cell as it was.
        tap(view, 0, 1);
        tap(view, 0, 1);
        tap(view, 0, 1);
        assertEquals(0, ((int[][]) field(view, "cells"))[0][1]);
    }

    @Test
    public void cluesCountEachRunAndAnEmptyLineIsZero() throws Exception {
        NonogramActivity activity = Robolectric.buildActivity(NonogramActivity.class).setup().get();
        NonogramView view = activity.findViewById(R.id.game_view);
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Puzzle 4", label(activity));
        // ".#.#.", ".#.#.", ".....", "#...#", ".###."
        assertEquals(Arrays.asList(Arrays.asList(1, 1), Arrays.asList(1, 1), Arrays.asList(0),
                Arrays.asList(1, 1), Arrays.asList(3)), (List<?>) field(view, "rowClues"));
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(2, 1), Arrays.asList(1),
                Arrays.asList(2, 1), Arrays.asList(1)), (List<?>) field(view, "colClues"));
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Puzzle 1", label(activity));
    }
}
