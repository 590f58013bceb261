package com.calbedor.tetris;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.Random;

/**
 * Tetris board of COLS x ROWS cells. A piece is four {row, col} offsets from its pivot at
 * (pieceRow, pieceCol); board cells hold 0 when empty, else the piece type + 1 that locked there.
 */
public class TetrisView extends View {

    public interface GameListener {
        void onStatsChanged(int score, int lines, int level);
        void onGameOver(int score);
    }

    private static final int COLS = 10;
    private static final int ROWS = 20;
    private static final long BASE_DELAY_MS = 800;
    private static final int LINES_PER_LEVEL = 10;

    // I, O, T, S, Z, L, J. Every piece spawns with its pivot at {0, 0}.
    private static final int[][][] SHAPES = {
            { {0, -1}, {0, 0}, {0, 1}, {0, 2} },
            { {0, 0}, {0, 1}, {1, 0}, {1, 1} },
            { {0, -1}, {0, 0}, {0, 1}, {1, 0} },
            { {0, 0}, {0, 1}, {1, -1}, {1, 0} },
            { {0, -1}, {0, 0}, {1, 0}, {1, 1} },
            { {0, -1}, {0, 0}, {0, 1}, {1, -1} },
            { {0, -1}, {0, 0}, {0, 1}, {1, 1} },
    };
    private static final int O_PIECE = 1;
    private static final int[] COLORS = {
            0xFF00BCD4, 0xFFFFEB3B, 0xFF9C27B0, 0xFF4CAF50, 0xFFF44336, 0xFFFF9800, 0xFF2196F3
    };
    // Score for 0 to 4 lines cleared by one piece, times the level.
    private static final int[] LINE_SCORES = { 0, 100, 300, 500, 800 };

    private final int[][] board = new int[ROWS][COLS];
    private int[][] piece;
    private int pieceType;
    private int pieceRow;
    private int pieceCol;

    private int score = 0;
    private int lines = 0;
    private int level = 1;
    private boolean running = false;
    private boolean gameOver = false;

    private GameListener listener;
    private Handler handler;
    private Runnable tickRunnable;
    private final Random random = new Random();

    private Paint boardPaint;
    private Paint cellPaint;
    private Paint gridPaint;
    private float cellSize;
    private float offsetX;
    private float offsetY;

    public TetrisView(Context context) {
        super(context);
        init();
    }

    public TetrisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TetrisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        boardPaint = new Paint();
        boardPaint.setColor(Color.parseColor("#212121"));

        cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#424242"));
        gridPaint.setStrokeWidth(1f);

        // Ticks run on the main thread, like the buttons, so the board needs no locking.
        handler = new Handler(Looper.getMainLooper());
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (!running || gameOver) return;
                moveDown();
                handler.postDelayed(this, getTickDelay());
            }
        };

        newGame();
    }

    // Falls faster with each level, down to a floor of 100 ms
    private long getTickDelay() {
        return Math.max(100L, BASE_DELAY_MS - (level - 1) * 70L);
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public void newGame() {
        for (int[] row : board) Arrays.fill(row, 0);
        score = 0;
        lines = 0;
        level = 1;
        gameOver = false;
        running = true;
        if (listener != null) listener.onStatsChanged(score, lines, level);
        spawnPiece();
        // Cancelling before posting keeps a single tick chain.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, getTickDelay());
        invalidate();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    public void resume() {
        if (gameOver) return;
        running = true;
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, getTickDelay());
    }

    public void moveLeft() {
        tryMove(piece, pieceRow, pieceCol - 1);
    }

    public void moveRight() {
        tryMove(piece, pieceRow, pieceCol + 1);
    }

    /**
     * One row down; a piece that can't fall any further locks where it is.
     */
    public void moveDown() {
        if (!running || gameOver) return;
        if (!tryMove(piece, pieceRow + 1, pieceCol)) lockPiece();
    }

    public void drop() {
        if (!running || gameOver) return;
        while (tryMove(piece, pieceRow + 1, pieceCol)) { }
        lockPiece();
    }

    /**
     * Turns the piece clockwise about its pivot. A turn that would leave the board or overlap a
     * locked cell is refused.
     */
    public void rotate() {
        if (pieceType == O_PIECE) return;
        int[][] turned = new int[4][];
        for (int i = 0; i < 4; i++) turned[i] = new int[] { piece[i][1], -piece[i][0] };
        tryMove(turned, pieceRow, pieceCol);
    }

    private boolean tryMove(int[][] cells, int row, int col) {
        if (!running || gameOver || !fits(cells, row, col)) return false;
        piece = cells;
        pieceRow = row;
        pieceCol = col;
        invalidate();
        return true;
    }

    // Cells above the top row are free, so a piece can turn as soon as it enters.
    private boolean fits(int[][] cells, int row, int col) {
        for (int[] cell : cells) {
            int r = row + cell[0], c = col + cell[1];
            if (c < 0 || c >= COLS || r >= ROWS) return false;
            if (r >= 0 && board[r][c] != 0) return false;
        }
        return true;
    }

    private void lockPiece() {
        for (int[] cell : piece) {
            int r = pieceRow + cell[0];
            if (r >= 0) board[r][pieceCol + cell[1]] = pieceType + 1;
        }
        clearLines();
        spawnPiece();
        invalidate();
    }

    private void clearLines() {
        int cleared = 0;
        // Full rows are skipped while the others are copied down from the bottom.
        int target = ROWS - 1;
        for (int r = ROWS - 1; r >= 0; r--) {
            boolean full = true;
            for (int c = 0; c < COLS; c++) if (board[r][c] == 0) full = false;
            if (full) {
                cleared++;
            } else {
                System.arraycopy(board[r], 0, board[target], 0, COLS);
                target--;
            }
        }
        for (int r = target; r >= 0; r--) Arrays.fill(board[r], 0);
        if (cleared == 0) return;
        // Scored at the level the lines were cleared on.
        score += LINE_SCORES[cleared] * level;
        lines += cleared;
        level = lines / LINES_PER_LEVEL + 1;
        if (listener != null) listener.onStatsChanged(score, lines, level);
    }

    /**
     * The new piece enters at the top centre; if it can't, the game is over.
     */
    private void spawnPiece() {
        pieceType = random.nextInt(SHAPES.length);
        piece = SHAPES[pieceType];
        pieceRow = 0;
        pieceCol = COLS / 2 - 1;
        if (!fits(piece, pieceRow, pieceCol)) {
            gameOver = true;
            running = false;
            handler.removeCallbacks(tickRunnable);
            if (listener != null) listener.onGameOver(score);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cellSize = Math.min((float) w / COLS, (float) h / ROWS);
        offsetX = (w - cellSize * COLS) / 2f;
        offsetY = (h - cellSize * ROWS) / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(offsetX, offsetY, offsetX + cellSize * COLS, offsetY + cellSize * ROWS, boardPaint);
        for (int i = 1; i < COLS; i++) {
            float x = offsetX + i * cellSize;
            canvas.drawLine(x, offsetY, x, offsetY + cellSize * ROWS, gridPaint);
        }
        for (int i = 1; i < ROWS; i++) {
            float y = offsetY + i * cellSize;
            canvas.drawLine(offsetX, y, offsetX + cellSize * COLS, y, gridPaint);
        }
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                if (board[r][c] != 0) drawCell(canvas, r, c, COLORS[board[r][c] - 1]);
            }
        }
        if (!gameOver) {
            for (int[] cell : piece) {
                if (pieceRow + cell[0] >= 0) {
                    drawCell(canvas, pieceRow + cell[0], pieceCol + cell[1], COLORS[pieceType]);
                }
            }
        }
    }

    private void drawCell(Canvas canvas, int row, int col, int color) {
        cellPaint.setColor(color);
        float left = offsetX + col * cellSize;
        float top = offsetY + row * cellSize;
        canvas.drawRect(left + 1, top + 1, left + cellSize - 1, top + cellSize - 1, cellPaint);
    }
}
