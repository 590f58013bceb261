package com.ixderex.othello;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.benz.othello.R;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OthelloActivityTest {

    private static String text(OthelloActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the centre of a cell. */
    private static void tap(OthelloView view, int row, int col) {
        touch(view, row + 0.5f, col + 0.5f);
    }

    /** Taps a point given in cells from the board's top left, the board being 90% of the view's shorter side, centred. */
    private static void touch(OthelloView view, float row, float col) {
        float cell = Math.min(view.getWidth(), view.getHeight()) * 0.9f / 8;
        float x = (view.getWidth() - cell * 8) / 2f + col * cell;
        float y = (view.getHeight() - cell * 8) / 2f + row * cell;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int[][] board(OthelloView view) throws Exception {
        Field f = OthelloView.class.getDeclaredField("board");
        f.setAccessible(true);
        return (int[][]) f.get(view);
    }

    @Test
    public void blackWipesWhiteOutInNineMoves() {
        OthelloActivity activity = Robolectric.buildActivity(OthelloActivity.class).setup().get();
        OthelloView view = activity.findViewById(R.id.game_view);
        tap(view, 2, 3);
        assertEquals("Black: 4 | White: 1", text(activity, R.id.tv_score));
        assertEquals("Turn: White", text(activity, R.id.tv_status));
        int[][] moves = { {2, 2}, {2, 1}, {1, 3}, {0, 4}, {5, 3}, {6, 3}, {2, 4}, {3, 5} };
        for (int[] m : moves) tap(view, m[0], m[1]);
        assertEquals("Black: 13 | White: 0", text(activity, R.id.tv_score));
        assertEquals("Game Over! Black wins!", text(activity, R.id.tv_status));

        activity.findViewById(R.id.btn_restart).performClick();
        assertEquals("Black: 2 | White: 2", text(activity, R.id.tv_score));
        assertEquals("Turn: Black", text(activity, R.id.tv_status));
    }

    @Test
    public void illegalTapsChangeNothingAndKeepTheTurn() throws Exception {
        OthelloActivity activity = Robolectric.buildActivity(OthelloActivity.class).setup().get();
        OthelloView view = activity.findViewById(R.id.game_view);
        tap(view, 3, 3); // taken
        tap(view, 2, 2); // two white stones in a row, but no black one closes them
        tap(view, 0, 0); // next to nothing
        assertEquals(0, board(view)[2][2]);
        assertEquals(0, board(view)[0][0]);
        assertEquals("Black: 2 | White: 2", text(activity, R.id.tv_score));
        assertEquals("Turn: Black", text(activity, R.id.tv_status));
    }

    @Test
    public void tapJustOutsideTheBoardPlacesNoStone() throws Exception {
        OthelloActivity activity = Robolectric.buildActivity(OthelloActivity.class).setup().get();
        OthelloView view = activity.findViewById(R.id.game_view);
        int[][] board = board(view);
        board[0][1] = 2;
        board[0][2] = 1; // 0,0 is now a move for Black
        touch(view, 0.5f, -0.25f); // left of the board, still inside the view
        touch(view, -0.5f, 0.5f); // above the board
        assertEquals(0, board[0][0]);
        assertEquals("Turn: Black", text(activity, R.id.tv_status));
        tap(view, 0, 0);
        assertEquals(1, board[0][0]);
    }

    @Test
    public void playerWithoutAMovePassesAndTheGameEndsWhenNeitherCanMove() throws Exception {
        OthelloActivity activity = Robolectric.buildActivity(OthelloActivity.class).setup().get();
        OthelloView view = activity.findViewById(R.id.game_view);
        int[][] board = board(view);
        for (int[] row : board) Arrays.fill(row, 0);
        board[0][0] = 1;
        board[0][1] = 2;
        board[7][7] = 1;
        board[7][6] = 2;
        // After this, White's only stone is shut against the edge: White passes.
        tap(view, 0, 2);
        assertEquals("Turn: Black", text(activity, R.id.tv_status));
        assertEquals("Black: 4 | White: 1", text(activity, R.id.tv_score));
        tap(view, 7, 5);
        assertEquals("Game Over! Black wins!", text(activity, R.id.tv_status));
        assertEquals("Black: 6 | White: 0", text(activity, R.id.tv_score));
    }
}
