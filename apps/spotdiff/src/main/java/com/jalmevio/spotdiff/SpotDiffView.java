/*
 * Draws two 8x8 grids of random palette colours that match except at five cells of the right grid,
 * and scores taps on those cells from either grid. onSizeChanged computes the cell size and board
 * origins that drawing and tap mapping share. generateBoard fills both boards, records the
 * differing positions and resets progress. handleCellTap matches a tapped cell against those
 * positions, updates the found grid, notifies the Listener or arms a short red flash on a miss,
 * then invalidates.
 */
package com.jalmevio.spotdiff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Spot the difference game view.
 */
public class SpotDiffView extends View {

    private static final int ROW_COUNT = 8;
    private static final int COLUMN_COUNT = 8;
    /**
     * Differences placed per game; also the length of diffRows/diffCols and the total reported to
     * the listener.
     */
    private static final int DIFF_COUNT = 5;

    private Paint backgroundPaint;
    private Paint gridPaint;
    private Paint markPaint;
    private Paint flashPaint;
    /**
     * Cells store an index into this array, so its length bounds every colour value on both
     * boards.
     */
    private Paint[] colorPaints;

    private GestureDetector gestureDetector;
    private float boardLeft, boardTop;
    private float boardGap;
    private float cellSize;

    /**
     * The right board equals the left except at the positions held in diffRows/diffCols.
     */
    private int[][] leftBoard = new int[ROW_COUNT][COLUMN_COUNT];
    private int[][] rightBoard = new int[ROW_COUNT][COLUMN_COUNT];
    /**
     * Indexed like the boards; only difference positions ever become true.
     */
    private boolean[][] found = new boolean[ROW_COUNT][COLUMN_COUNT];
    private int[] diffRows = new int[DIFF_COUNT];
    private int[] diffCols = new int[DIFF_COUNT];

    private int foundCount = 0;
    private boolean complete = false;
    private Random random = new Random();
    /**
     * Wall-clock milliseconds until which the miss flash is drawn; 0 means no flash.
     */
    private long flashUntil = 0;

    private Listener listener;

    public SpotDiffView(Context context) {
        super(context);
        initView();
    }

    public SpotDiffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpotDiffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClickable(true);
        setFocusable(true);

        int[] colors = {
                0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835,
                0xFF8E24AA, 0xFFFF6F00, 0xFF00ACC1, 0xFF795548
        };

        colorPaints = new Paint[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorPaints[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
            colorPaints[i].setColor(colors[i]);
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#37474F"));

        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3f);
        markPaint.setColor(Color.parseColor("#4CAF50"));

        flashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flashPaint.setColor(Color.argb(100, 244, 67, 54));

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.parseColor("#546E7A"));
        gridPaint.setStrokeWidth(1f);

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event lets the detector keep tracking the gesture so it can report
            // the single tap.
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // After all differences are found, taps are ignored until newGame clears the flag.
                if (complete) return true;

                float x = e.getX();
                float y = e.getY();

                // Taps left of the gap's middle map onto the left board, the rest onto the right one
                int col;
                if (x < boardLeft + cellSize * COLUMN_COUNT + boardGap / 2) {
                    col = (int) Math.floor((x - boardLeft) / cellSize);
                } else {
                    // With boardLeft 10, cellSize 40 and gap 20, the middle of the gap is at
                    // x=340; x=365 gives (365-10-320-20)/40 = 0.375, so column 0 of the right
                    // board.
                    col = (int) Math.floor((x - boardLeft - cellSize * COLUMN_COUNT - boardGap) / cellSize);
                }
                int row = (int) Math.floor((y - boardTop) / cellSize);

                // Taps in the gap or outside the grids give out-of-range indices and are dropped.
                if (row >= 0 && row < ROW_COUNT && col >= 0 && col < COLUMN_COUNT) {
                    handleCellTap(row, col);
                }
                return true;
            }
        });

        // Runs in the constructor, so the listener is still null and no callback is sent.
        generateBoard();
    }

    private void generateBoard() {
        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                int color = random.nextInt(colorPaints.length);
                leftBoard[r][c] = color;
                rightBoard[r][c] = color;
                found[r][c] = false;
            }
        }

        // Re-picks a cell while it already differs, so the positions are distinct; five of 64
        // cells always leaves free ones.
        for (int i = 0; i < DIFF_COUNT; i++) {
            int row, col;
            do {
                row = random.nextInt(ROW_COUNT);
                col = random.nextInt(COLUMN_COUNT);
            } while (rightBoard[row][col] != leftBoard[row][col]);

            int newColor;
            // Redraws until the colour changes, so every difference is visible; this needs at
            // least two palette entries to end.
            do {
                newColor = random.nextInt(colorPaints.length);
            } while (newColor == rightBoard[row][col]);

            rightBoard[row][col] = newColor;
            diffRows[i] = row;
            diffCols[i] = col;
        }

        // Only progress is reported on reset; no completion callback is sent here.
        foundCount = 0;
        complete = false;
        if (listener != null) {
            listener.onProgressChanged(0, DIFF_COUNT);
        }
    }

    private void handleCellTap(int row, int col) {
        // A cell already found adds no count, no flash and no redraw.
        if (found[row][col]) return;

        boolean hit = false;
        for (int i = 0; i < DIFF_COUNT; i++) {
            // A matching position is counted once, then the loop stops.
            if (diffRows[i] == row && diffCols[i] == col && !found[row][col]) {
                found[row][col] = true;
                foundCount++;
                hit = true;
                if (listener != null) {
                    listener.onProgressChanged(foundCount, DIFF_COUNT);
                }
                // The fifth distinct hit sets complete, which also blocks further taps.
                if (foundCount == DIFF_COUNT) {
                    complete = true;
                    if (listener != null) {
                        listener.onCompletionChanged(true, DIFF_COUNT);
                    }
                }
                break;
            }
        }

        // Any other tap, including one on an unchanged cell, arms a 200 ms flash.
        if (!hit) {
            flashUntil = System.currentTimeMillis() + 200;
        }

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBoard(canvas, boardLeft, boardTop, leftBoard);
        // The right board starts one board width plus the gap to the right.
        drawBoard(canvas, boardLeft + cellSize * COLUMN_COUNT + boardGap, boardTop, rightBoard);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        // Labels are centred over each board, 8 px above its top edge.
        canvas.drawText("LEFT", boardLeft + cellSize * COLUMN_COUNT / 2, boardTop - 8, textPaint);
        canvas.drawText("RIGHT", boardLeft + cellSize * COLUMN_COUNT + boardGap + cellSize * COLUMN_COUNT / 2, boardTop - 8, textPaint);
    }

    private void drawBoard(Canvas canvas, float left, float top, int[][] board) {
        // Only the right board's origin lies past the left board's right edge, so only it gets
        // found marks.
        boolean isRight = left > boardLeft + cellSize * COLUMN_COUNT;

        for (int r = 0; r < ROW_COUNT; r++) {
            for (int c = 0; c < COLUMN_COUNT; c++) {
                float x = left + c * cellSize;
                float y = top + r * cellSize;

                canvas.drawRect(x, y, x + cellSize, y + cellSize, gridPaint);
                // The grid paint fills the whole cell first; insetting the colour by 1 px leaves a
                // grid-coloured border.
                canvas.drawRect(x + 1, y + 1, x + cellSize - 1, y + cellSize - 1, colorPaints[board[r][c]]);
            }
        }

        if (isRight) {
            for (int r = 0; r < ROW_COUNT; r++) {
                for (int c = 0; c < COLUMN_COUNT; c++) {
                    if (found[r][c]) {
                        float x = left + c * cellSize;
                        float y = top + r * cellSize;
                        // A circle of radius 0.3 cells plus a check mark scaled to 0.12 cells
                        // marks each find.
                        canvas.drawCircle(x + cellSize / 2, y + cellSize / 2, cellSize * 0.3f, markPaint);
                        
                        Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        checkPaint.setColor(Color.parseColor("#4CAF50"));
                        checkPaint.setStrokeWidth(3f);
                        float cx = x + cellSize / 2;
                        float cy = y + cellSize / 2;
                        float s = cellSize * 0.12f;
                        canvas.drawLine(cx - s, cy, cx, cy + s, checkPaint);
                        canvas.drawLine(cx, cy + s, cx + s * 1.2f, cy - s, checkPaint);
                    }
                }
            }
        }

        // The overlay is drawn on both boards; redrawing every 50 ms clears it once the time
        // passes.
        if (System.currentTimeMillis() < flashUntil) {
            canvas.drawRect(left, top, left + cellSize * COLUMN_COUNT, top + cellSize * ROW_COUNT, flashPaint);
            postInvalidateDelayed(50);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 16 px is held back, the gap takes 4% of the remaining width and each board half of the
        // rest.
        float totalWidth = w - getPaddingLeft() - getPaddingRight() - 16;
        boardGap = totalWidth * 0.04f;
        float boardWidth = (totalWidth - boardGap) / 2;

        int totalHeight = h - getPaddingTop() - getPaddingBottom() - 16;

        // Height is divided in ints, so it rounds down; w=1000, h=500 with no padding gives
        // min(472.32/8=59.04, 484/8=60) = 59.04.
        cellSize = Math.min(boardWidth / COLUMN_COUNT, totalHeight / ROW_COUNT);

        float totalBoardW = cellSize * COLUMN_COUNT * 2 + boardGap;
        // Centres the pair: 59.04*16 + 39.36 = 984 wide gives boardLeft 8 and boardTop
        // (500-472.32)/2 = 13.84.
        boardLeft = (w - totalBoardW) / 2;
        boardTop = (h - cellSize * ROW_COUNT) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Always claiming the event keeps the rest of the touch sequence coming to this view.
        return true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void newGame() {
        // generateBoard reports 0 progress to the listener, then the redraw shows the new boards.
        generateBoard();
        invalidate();
    }

    /**
     * This view calls onProgressChanged after each reset and each find, and onCompletionChanged
     * only with true.
     */
    public interface Listener {
        void onProgressChanged(int foundCount, int totalCount);

        void onCompletionChanged(boolean complete, int totalCount);
    }
}
