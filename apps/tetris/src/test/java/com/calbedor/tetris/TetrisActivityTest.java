package com.calbedor.tetris;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.benz.tetris.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TetrisActivityTest {

    private static final int[][] I_FLAT = { {0, -1}, {0, 0}, {0, 1}, {0, 2} };
    private static final int[][] I_UPRIGHT = { {-1, 0}, {0, 0}, {1, 0}, {2, 0} };

    private static Object field(Object target, String name) throws Exception {
        Field f = TetrisView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field f = TetrisView.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** Puts an I piece, lying flat, at the top centre, as a new piece enters. */
    private static void giveIPiece(TetrisView view) throws Exception {
        set(view, "pieceType", 0);
        set(view, "piece", I_FLAT);
        set(view, "pieceRow", 0);
        set(view, "pieceCol", 4);
    }

    private static String text(TetrisActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(TetrisActivity a, int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    @Test
    public void droppedPieceClearsALineThenBlockedEntryEndsTheGame() throws Exception {
        TetrisActivity activity = Robolectric.buildActivity(TetrisActivity.class).setup().get();
        TetrisView view = activity.findViewById(R.id.tetris_view);
        int[][] board = (int[][]) field(view, "board");
        // The bottom row lacks just columns 3 to 6, where the flat I lands.
        for (int c = 0; c < 10; c++) if (c < 3 || c > 6) board[19][c] = 2;
        giveIPiece(view);
        click(activity, R.id.btn_drop, 1);
        assertEquals("Score: 100", text(activity, R.id.tv_score));
        assertEquals("Lines: 1", text(activity, R.id.tv_lines));
        assertArrayEquals(new int[10], board[19]);
        assertEquals(View.GONE, activity.findViewById(R.id.game_over_overlay).getVisibility());

        // Rows 1 to 19 are filled but for column 0: the piece locks in row 0, the next can't enter.
        for (int r = 1; r < 20; r++) for (int c = 1; c < 10; c++) board[r][c] = 3;
        giveIPiece(view);
        click(activity, R.id.btn_drop, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.game_over_overlay).getVisibility());
        assertEquals("High: 100", text(activity, R.id.tv_high_score));
        assertEquals(100, activity.getSharedPreferences("tetris_prefs", Context.MODE_PRIVATE)
                .getInt("high_score", 0));

        click(activity, R.id.btn_new_game, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.game_over_overlay).getVisibility());
        assertEquals("Score: 0", text(activity, R.id.tv_score));
        assertArrayEquals(new int[10], board[19]);
    }

    @Test
    public void piecesFallWhileRunningAndStopWhilePaused() throws Exception {
        ActivityController<TetrisActivity> controller = Robolectric.buildActivity(TetrisActivity.class).setup();
        TetrisView view = controller.get().findViewById(R.id.tetris_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(1, field(view, "pieceRow"));
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, field(view, "pieceRow"));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(2, field(view, "pieceRow"));
    }

    @Test
    public void rotationThatWouldCrossTheWallIsRefused() throws Exception {
        TetrisActivity activity = Robolectric.buildActivity(TetrisActivity.class).setup().get();
        TetrisView view = activity.findViewById(R.id.tetris_view);
        giveIPiece(view);
        click(activity, R.id.btn_down, 1);
        click(activity, R.id.btn_rotate, 1);
        assertArrayEquals(I_UPRIGHT, (int[][]) field(view, "piece"));
        // Five steps left: the fifth is stopped by the wall at column 0.
        click(activity, R.id.btn_left, 5);
        assertEquals(0, field(view, "pieceCol"));
        // Lying flat again would put a cell in column -1.
        click(activity, R.id.btn_rotate, 1);
        assertArrayEquals(I_UPRIGHT, (int[][]) field(view, "piece"));
        click(activity, R.id.btn_right, 2);
        click(activity, R.id.btn_rotate, 1);
        assertArrayEquals(new int[][] { {0, 1}, {0, 0}, {0, -1}, {0, -2} }, (int[][]) field(view, "piece"));
    }

    @Test
    public void linesAboveAGapRowDropAndTheTenthLineLevelsUp() throws Exception {
        TetrisActivity activity = Robolectric.buildActivity(TetrisActivity.class).setup().get();
        TetrisView view = activity.findViewById(R.id.tetris_view);
        int[][] board = (int[][]) field(view, "board");
        // Rows 16 to 19 are full but for column 0, and row 17 also lacks column 5.
        for (int r = 16; r < 20; r++) for (int c = 1; c < 10; c++) board[r][c] = 4;
        board[17][5] = 0;
        board[15][9] = 5;
        set(view, "lines", 9);
        giveIPiece(view);
        click(activity, R.id.btn_rotate, 1);
        click(activity, R.id.btn_left, 4);
        click(activity, R.id.btn_drop, 1);
        // Three lines at level 1 score 500; twelve lines make level 2.
        assertEquals("Score: 500", text(activity, R.id.tv_score));
        assertEquals("Lines: 12", text(activity, R.id.tv_lines));
        assertEquals("Level: 2", text(activity, R.id.tv_level));
        assertArrayEquals(new int[] { 1, 4, 4, 4, 4, 0, 4, 4, 4, 4 }, board[19]);
        assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 5 }, board[18]);
        assertArrayEquals(new int[10], board[17]);
    }
}
