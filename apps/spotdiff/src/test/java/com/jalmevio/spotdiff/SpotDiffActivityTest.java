package com.jalmevio.spotdiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.benz.spotdiff.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotDiffActivityTest {

    private SpotDiffActivity activity;
    private SpotDiffView view;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SpotDiffActivity.class).setup().get();
        view = activity.findViewById(R.id.game_view);
    }

    private Object get(String name) throws Exception {
        Field f = SpotDiffView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(view);
    }

    private float num(String name) throws Exception {
        return (float) get(name);
    }

    /** Taps the centre of a cell on the right board, or on the left one. */
    private void tap(int row, int col, boolean right) throws Exception {
        touch(row + 0.5f, col + 0.5f, right);
    }

    /** Taps a point given in cells from the top left of the right board, or of the left one. */
    private void touch(float row, float col, boolean right) throws Exception {
        float cell = num("cellSize");
        float x = num("boardLeft") + (right ? cell * 8 + num("boardGap") : 0) + col * cell;
        float y = num("boardTop") + row * cell;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.tv_status)).getText().toString();
    }

    private int[] diffRows() throws Exception {
        return (int[]) get("diffRows");
    }

    private int[] diffCols() throws Exception {
        return (int[]) get("diffCols");
    }

    @Test
    public void tappingADifferenceCountsIt() throws Exception {
        assertEquals("Find 5 differences!", status());
        tap(diffRows()[0], diffCols()[0], true);
        assertEquals("Found: 1/5", status());
        assertTrue(((boolean[][]) get("found"))[diffRows()[0]][diffCols()[0]]);
    }

    @Test
    public void leftBoardCountsTooButMissesAndRepeatsDoNot() throws Exception {
        tap(diffRows()[1], diffCols()[1], false);
        assertEquals("Found: 1/5", status());
        tap(diffRows()[1], diffCols()[1], true);
        assertEquals(1, get("foundCount"));

        int[][] left = (int[][]) get("leftBoard");
        int[][] right = (int[][]) get("rightBoard");
        int row = 0, col = 0;
        while (left[row][col] != right[row][col]) col++;
        tap(row, col, true);
        assertEquals(1, get("foundCount"));
        assertTrue((long) get("flashUntil") > System.currentTimeMillis());
    }

    @Test
    public void tapJustOutsideEitherBoardNeitherCountsNorFlashes() throws Exception {
        touch(-0.5f, 0.5f, false); // above the left board
        touch(0.5f, -0.25f, false); // left of it, still inside the view
        touch(-0.5f, 7.5f, true); // above the right board
        touch(3.5f, -num("boardGap") / 4 / num("cellSize"), true); // in the gap, nearer the right board
        assertEquals(0, get("foundCount"));
        assertEquals(0L, get("flashUntil"));
    }

    @Test
    public void allFiveCompleteTheGameAndNewGameStartsAFreshBoard() throws Exception {
        int[] oldRows = diffRows().clone(), oldCols = diffCols().clone();
        for (int i = 0; i < 5; i++) tap(oldRows[i], oldCols[i], true);
        assertEquals("All found! Great!", status());
        assertTrue((boolean) get("complete"));
        int[][] left = (int[][]) get("leftBoard");
        int[][] right = (int[][]) get("rightBoard");
        int col = 0;
        while (left[0][col] != right[0][col]) col++;
        tap(0, col, true); // a miss, but the game is over: no flash
        assertEquals(0L, get("flashUntil"));

        activity.findViewById(R.id.btn_new).performClick();
        assertEquals("Found: 0/5", status());
        assertFalse((boolean) get("complete"));
        boolean[][] found = (boolean[][]) get("found");
        for (boolean[] row : found) for (boolean cell : row) assertFalse(cell);
        assertEquals(0, get("foundCount"));
    }

    @Test
    public void boardsDifferInExactlyFiveDistinctCells() throws Exception {
        for (int game = 0; game < 20; game++) {
            view.newGame();
            int[][] left = (int[][]) get("leftBoard");
            int[][] right = (int[][]) get("rightBoard");
            int differing = 0;
            for (int r = 0; r < 8; r++) for (int c = 0; c < 8; c++) if (left[r][c] != right[r][c]) differing++;
            assertEquals(5, differing);
            for (int i = 0; i < 5; i++) assertNotEquals(left[diffRows()[i]][diffCols()[i]], right[diffRows()[i]][diffCols()[i]]);
        }
    }
}
