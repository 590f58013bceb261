package com.elmero.minesweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.benz.minesweeper.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinesweeperActivityTest {

    private static final int HIDDEN = 0, REVEALED = 1, FLAGGED = 2;

    private static Object field(Object target, String name) throws Exception {
        Field f = MinesweeperView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String text(MinesweeperActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses a point given in cells from the board's top left, held for holdMs before it is let go. */
    private static void press(MinesweeperView view, float row, float col, long holdMs) throws Exception {
        float size = (float) field(view, "cellSize");
        float x = (float) field(view, "offsetX") + col * size;
        float y = (float) field(view, "offsetY") + row * size;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        long up = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(MinesweeperView view, int row, int col) throws Exception {
        press(view, row + 0.5f, col + 0.5f, 10);
    }

    @Test
    public void revealingEverySafeCellWinsAndCountsTheWin() throws Exception {
        MinesweeperActivity activity = Robolectric.buildActivity(MinesweeperActivity.class).setup().get();
        MinesweeperView view = activity.findViewById(R.id.game_view);
        tap(view, 4, 4);
        int[][] values = (int[][]) field(view, "cellValues");
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 9; c++)
                if (values[r][c] != -1) tap(view, r, c);
        assertEquals("You Win!", text(activity, R.id.tv_score));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_restart).getVisibility());
        assertEquals(1, activity.getSharedPreferences("minesweeper_prefs", Context.MODE_PRIVATE)
                .getInt("wins", 0));

        activity.findViewById(R.id.btn_restart).performClick();
        assertEquals("Cells: 0/71", text(activity, R.id.tv_score));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_restart).getVisibility());
        int[][] states = (int[][]) field(view, "cellStates");
        assertEquals(HIDDEN, states[4][4]);
    }

    @Test
    public void hittingAMineEndsTheGameAndLaterTapsAreIgnored() throws Exception {
        MinesweeperActivity activity = Robolectric.buildActivity(MinesweeperActivity.class).setup().get();
        MinesweeperView view = activity.findViewById(R.id.game_view);
        tap(view, 0, 0);
        int[][] values = (int[][]) field(view, "cellValues");
        int[][] states = (int[][]) field(view, "cellStates");
        int mine = 0;
        while (values[mine / 9][mine % 9] != -1) mine++;
        tap(view, mine / 9, mine % 9);
        assertEquals("Game Over!", text(activity, R.id.tv_score));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_restart).getVisibility());
        int safe = 0;
        while (values[safe / 9][safe % 9] == -1 || states[safe / 9][safe % 9] != HIDDEN) safe++;
        tap(view, safe / 9, safe % 9);
        assertEquals(HIDDEN, states[safe / 9][safe % 9]);
        assertEquals(0, activity.getSharedPreferences("minesweeper_prefs", Context.MODE_PRIVATE)
                .getInt("wins", 0));
    }

    @Test
    public void tapOrHoldJustOutsideTheBoardOpensAndFlagsNothing() throws Exception {
        MinesweeperActivity activity = Robolectric.buildActivity(MinesweeperActivity.class).setup().get();
        MinesweeperView view = activity.findViewById(R.id.game_view);
        press(view, -0.5f, 6.5f, 10); // above the board
        press(view, -0.5f, 2.5f, 1000);
        press(view, 2.5f, -0.1f, 1000); // left of the board, still inside the view
        for (int[] row : (int[][]) field(view, "cellStates"))
            for (int state : row) assertEquals(HIDDEN, state);
        assertEquals("Mines: 10", text(activity, R.id.tv_mines));
    }

    @Test
    public void firstTapFloodsFromAZeroStoppingAtNumbersAndFlags() throws Exception {
        MinesweeperActivity activity = Robolectric.buildActivity(MinesweeperActivity.class).setup().get();
        MinesweeperView view = activity.findViewById(R.id.game_view);
        press(view, 4.5f, 5.5f, 1000);
        assertEquals("Mines: 9", text(activity, R.id.tv_mines));
        tap(view, 4, 5); // a flag is not revealed by a tap
        tap(view, 4, 4);
        int[][] values = (int[][]) field(view, "cellValues");
        int[][] states = (int[][]) field(view, "cellStates");
        assertEquals(FLAGGED, states[4][5]);
        // The first tap and its neighbours are kept free of mines, so it is a zero.
        assertEquals(0, values[4][4]);
        int revealed = 0;
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (states[r][c] != REVEALED) continue;
                revealed++;
                assertTrue(values[r][c] >= 0);
                boolean besideZero = r == 4 && c == 4;
                for (int dr = -1; dr <= 1; dr++) {
                    for (int dc = -1; dc <= 1; dc++) {
                        int nr = r + dr, nc = c + dc;
                        if (nr < 0 || nr >= 9 || nc < 0 || nc >= 9 || (dr == 0 && dc == 0)) continue;
                        // A revealed zero opens every neighbour that is not flagged.
                        if (values[r][c] == 0) assertTrue(states[nr][nc] != HIDDEN);
                        if (states[nr][nc] == REVEALED && values[nr][nc] == 0) besideZero = true;
                    }
                }
                // Only cells next to a revealed zero are opened by the flood.
                assertTrue(besideZero);
            }
        }
        assertEquals(revealed, field(view, "revealedCount"));
        press(view, 4.5f, 5.5f, 1000);
        assertEquals("Mines: 10", text(activity, R.id.tv_mines));
    }
}
