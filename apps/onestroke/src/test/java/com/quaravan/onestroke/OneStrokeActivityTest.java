package com.quaravan.onestroke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.benz.onestroke.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneStrokeActivityTest {

    private OneStrokeActivity activity;
    private OneStrokeView view;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(OneStrokeActivity.class).setup().get();
        view = activity.findViewById(R.id.game_view);
    }

    private Object get(String name) throws Exception {
        Field f = OneStrokeView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(view);
    }

    private void tap(int row, int col) throws Exception {
        touch(row + 0.5f, col + 0.5f);
    }

    /** Taps a point given in cells from the grid's top left. */
    private void touch(float row, float col) throws Exception {
        float cell = (float) get("cellSize");
        float x = (float) get("originX") + col * cell;
        float y = (float) get("originY") + row * cell;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private String level() {
        return ((TextView) activity.findViewById(R.id.tv_level)).getText().toString();
    }

    private int pathLength() throws Exception {
        return ((List<?>) get("path")).size();
    }

    /** Level 1 is a ring from (1,1) to (6,6): walks it clockwise, leaving out the last stopShort cells. */
    private void walkRing(int stopShort) throws Exception {
        int[][] ring = new int[20][];
        int i = 0;
        for (int c = 1; c <= 6; c++) ring[i++] = new int[]{1, c};
        for (int r = 2; r <= 6; r++) ring[i++] = new int[]{r, 6};
        for (int c = 5; c >= 1; c--) ring[i++] = new int[]{6, c};
        for (int r = 5; r >= 2; r--) ring[i++] = new int[]{r, 1};
        for (int k = 0; k < ring.length - stopShort; k++) tap(ring[k][0], ring[k][1]);
    }

    @Test
    public void strokeThroughEveryCellCompletesTheLevel() throws Exception {
        assertEquals("Level 1", level());
        walkRing(0);
        assertEquals("Level 1 Complete!", level());
        assertEquals(true, get("complete"));
    }

    /** Extends the stroke, depth first, until it holds all open cells. */
    private static boolean extend(boolean[][] open, List<int[]> stroke, int total) {
        if (stroke.size() == total) return true;
        int[] end = stroke.get(stroke.size() - 1);
        for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
            int r = end[0] + d[0], c = end[1] + d[1];
            if (r < 0 || r > 7 || c < 0 || c > 7 || !open[r][c]) continue;
            open[r][c] = false;
            stroke.add(new int[] {r, c});
            if (extend(open, stroke, total)) return true;
            stroke.remove(stroke.size() - 1);
            open[r][c] = true;
        }
        return false;
    }

    @Test
    public void everyLevelHasAOneStrokeWinAndATapAboveTheGridChangesNothing() throws Exception {
        for (int level = 1; level <= 5; level++) {
            boolean[][] open = new boolean[8][];
            for (int r = 0; r < 8; r++) open[r] = ((boolean[][]) get("playable"))[r].clone();
            List<int[]> stroke = new ArrayList<>();
            for (int cell = 0; cell < 64 && stroke.isEmpty(); cell++) {
                if (!open[cell / 8][cell % 8]) continue;
                open[cell / 8][cell % 8] = false;
                stroke.add(new int[] {cell / 8, cell % 8});
                if (!extend(open, stroke, (int) get("totalCells"))) stroke.clear();
                open[cell / 8][cell % 8] = true;
            }
            assertFalse("level " + level, stroke.isEmpty());
            touch(-0.5f, stroke.get(1)[1] + 0.5f); // above the grid, over the stroke's second cell
            for (int[] cell : stroke) tap(cell[0], cell[1]);
            assertEquals("Level " + level + " Complete!", level());
            activity.findViewById(R.id.btn_next).performClick();
        }
    }

    @Test
    public void onlyUnvisitedOpenNeighboursOfThePathEndExtendIt() throws Exception {
        tap(0, 0); // blocked
        assertEquals(0, pathLength());
        tap(1, 1);
        tap(2, 2); // diagonal, and blocked
        tap(1, 3); // two cells away
        tap(1, 1); // already visited
        assertEquals(1, pathLength());
        tap(2, 1);
        assertEquals(2, pathLength());
        tap(1, 1);
        assertEquals(2, pathLength());
        assertEquals("Level 1", level());
    }

    @Test
    public void completedLevelIgnoresTapsUntilRestartOrNextLevel() throws Exception {
        walkRing(0);
        tap(1, 1);
        assertEquals(20, pathLength());

        activity.findViewById(R.id.btn_restart).performClick();
        assertEquals("Level 1", level());
        assertEquals(0, pathLength());
        assertFalse((boolean) get("complete"));
        walkRing(1);
        assertEquals("Level 1", level());

        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Level 2", level());
        assertEquals(0, pathLength());
        assertEquals(25, get("totalCells"));
        for (int i = 0; i < 4; i++) activity.findViewById(R.id.btn_next).performClick();
        assertEquals("Level 1", level()); // wraps after the fifth map
        assertEquals(20, get("totalCells"));
    }
}
