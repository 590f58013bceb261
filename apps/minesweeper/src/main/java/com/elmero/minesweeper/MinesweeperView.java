/*
 * Draws and runs a 9×9 Minesweeper board with 10 mines, turning taps into reveals and long presses
 * into flag toggles through a GestureDetector. Two parallel grids hold the game: cellValues stores
 * -1 for a mine or the count of adjacent mines, and cellStates stores hidden, revealed or flagged.
 * Mines are laid only on the first reveal, after which reveal, floodReveal and checkWin update the
 * grids and counters and invalidate schedules onDraw. Game events go out through GameListener, and
 * reset returns every field to a fresh round.
 */
package com.elmero.minesweeper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * 掃雷遊戲核心繪製元件（9×9 格盤，10 雷）
 */
public class MinesweeperView extends View {

    // ── 格線設定 ─────────────────────────────────────────────
    private static final int COLS = 9;
    /**
     * ROWS and COLS size both grids and bound the touch hit-test; a 9×9 board leaves at least 72
     * cells outside any 3×3 safe block, enough for placeMines to find 10.
     */
    private static final int ROWS = 9;

    // ── 地雷數量 ─────────────────────────────────────────────
    private static final int MINE_COUNT = 10;

    // ── 格子狀態常數 ─────────────────────────────────────────
    private static final int STATE_HIDDEN   = 0;
    private static final int STATE_REVEALED = 1;
    private static final int STATE_FLAGGED  = 2;

    // ── 遊戲資料 ─────────────────────────────────────────────
    private int[][]  cellValues  = new int[ROWS][COLS];
    /**
     * Until the first reveal every cellValues entry is 0; after placeMines it holds -1 or a count
     * from 0 to 8.
     */
    private int[][]  cellStates  = new int[ROWS][COLS];
    /**
     * Cleared in reveal right after placeMines, so mines are laid exactly once per round.
     */
    private boolean  firstClick  = true;
    /**
     * Once true, taps and long presses are ignored until reset, and onDraw shades the board.
     */
    private boolean  gameOver    = false;
    /**
     * Incremented only by floodReveal, so the mine cell opened on a loss is not counted.
     */
    private int revealedCount = 0;
    // ── 繪圖 ─────────────────────────────────────────────────
    private Paint hiddenPaint;
    private Paint revealedPaint;
    private Paint minePaint;
    private Paint alertPaint;
    private Paint textPaint;
    private Paint gridPaint;

    // ── 格子尺寸 ─────────────────────────────────────────────
    private float offsetX, offsetY, cellSize;

    // ── 手勢 ─────────────────────────────────────────────────
    private GestureDetector gestureDetector;
    private Random random = new Random();

    /**
     * onMinesChanged receives 10 minus the flags placed; onGameEnded receives the outcome and a
     * score of 100 on a win or 0 on a loss.
     */
    public interface GameListener {
        void onMinesChanged(int remainingMines);
        void onGameEnded(boolean won, int score);
    }
    /**
     * Not capped at MINE_COUNT, so 11 flags report -1 remaining.
     */
    private int flagCount = 0;
    /**
     * The round is won when revealedCount reaches this, i.e. every non-mine cell is open; flags
     * play no part.
     */
    private int winCount  = ROWS * COLS - MINE_COUNT; // 71
    private GameListener     listener;


    public MinesweeperView(Context ctx) { super(ctx); initView(); }
    public MinesweeperView(Context ctx, AttributeSet a) { super(ctx, a); initView(); }
    public MinesweeperView(Context ctx, AttributeSet a, int d) { super(ctx, a, d); initView(); }

    /**
     * Shared by all three constructors; reset runs at the end, before any listener is set, so it
     * only initialises grids and counters.
     */
    private void initView() {
        setClickable(true);
        setFocusable(true);

        hiddenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hiddenPaint.setColor(Color.parseColor("#9E9E9E"));

        revealedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        revealedPaint.setColor(Color.parseColor("#E0E0E0"));

        minePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minePaint.setColor(Color.BLACK);

        alertPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alertPaint.setColor(Color.RED);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.parseColor("#616161"));
        gridPaint.setStrokeWidth(1f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        // Alpha 120 out of 255 gives a semi-transparent black shade over the board.
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.argb(120, 0, 0, 0));

        gestureDetector = new GestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) { return true; }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (gameOver) return true;
                        // floor, unlike a plain int cast, maps touches left of or above the board
                        // to -1 rather than 0, so the bounds check rejects them; e.g. x = offsetX
                        // - 5 floors to -1.
                        int col = (int) Math.floor((e.getX() - offsetX) / cellSize);
                        int row = (int) Math.floor((e.getY() - offsetY) / cellSize);
                        if (row < 0 || row >= ROWS || col < 0 || col >= COLS) return true;
                        reveal(row, col);
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        if (gameOver) return;
                        int col = (int) Math.floor((e.getX() - offsetX) / cellSize);
                        int row = (int) Math.floor((e.getY() - offsetY) / cellSize);
                        if (row < 0 || row >= ROWS || col < 0 || col >= COLS) return;
                        toggleFlag(row, col);
                    }
                });

        reset();
    }
    // ── 埋雷（確認第一次點擊後才呼叫，保證第一格不是雷）────────
    private void placeMines(int safeRow, int safeCol) {
        // Rejection sampling: a random cell that is already mined or lies in the 3×3 block around
        // the safe cell is redrawn, so the loop ends only with 10 distinct mines.
        int placed = 0;
        while (placed < MINE_COUNT) {
            int r = random.nextInt(ROWS);
            int c = random.nextInt(COLS);
            // Excluding the whole neighbourhood, not just the tapped cell, gives the first cell a
            // count of 0, so the first tap flood-opens an area.
            if (Math.abs(r - safeRow) <= 1 && Math.abs(c - safeCol) <= 1) continue;
            if (cellValues[r][c] == -1) continue;
            cellValues[r][c] = -1;
            placed++;
        }
        // 計算每個非雷格的周圍雷數
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                if (cellValues[r][c] == -1) continue;
                int count = 0;
                for (int dr = -1; dr <= 1; dr++)
                    for (int dc = -1; dc <= 1; dc++) {
                        int nr = r + dr, nc = c + dc;
                        if (nr < 0 || nr >= ROWS || nc < 0 || nc >= COLS) continue;
                        if (cellValues[nr][nc] == -1) count++;
                    }
                // Overwrites the 0 left by reset; mines keep -1 because they are skipped above.
                cellValues[r][c] = count;
            }
        }
    }

    // ── 掀開格子 ─────────────────────────────────────────────
    private void reveal(int row, int col) {
        // Flagged cells ignore taps until a long press unflags them.
        if (cellStates[row][col] != STATE_HIDDEN) return;

        if (firstClick) {
            placeMines(row, col);
            firstClick = false;
        }

        // Only reachable after the first click, because the first tapped cell is never mined.
        if (cellValues[row][col] == -1) {
            cellStates[row][col] = STATE_REVEALED;
            gameOver = true;
            if (listener != null) listener.onGameEnded(false, 0);
            invalidate();
            return;
        }

        floodReveal(row, col);
        checkWin();
        invalidate();
    }

    /**
     * Each call opens one hidden in-range cell and, if it has no adjacent mines, recurses into all
     * eight neighbours; revealed or flagged cells stop the recursion, so each cell is counted once
     * and nesting stays within 81 reveals.
     */
    private void floodReveal(int row, int col) {
        if (row < 0 || row >= ROWS || col < 0 || col >= COLS) return;
        if (cellStates[row][col] != STATE_HIDDEN) return;
        cellStates[row][col] = STATE_REVEALED;
        revealedCount++;
        if (cellValues[row][col] == 0) {
            for (int dr = -1; dr <= 1; dr++)
                for (int dc = -1; dc <= 1; dc++)
                    floodReveal(row + dr, col + dc);
        }
    }

    // ── 旗標 ─────────────────────────────────────────────────
    private void toggleFlag(int row, int col) {
        if (cellStates[row][col] == STATE_REVEALED) return;
        if (cellStates[row][col] == STATE_FLAGGED) {
            cellStates[row][col] = STATE_HIDDEN;
            flagCount--;
        } else {
            cellStates[row][col] = STATE_FLAGGED;
            flagCount++;
        }
        // For example, 3 flags report 7 remaining.
        if (listener != null) listener.onMinesChanged(MINE_COUNT - flagCount);
        invalidate();
    }

    // ── 勝利判定 ──────────────────────────────────────────────
    private void checkWin() {
        // Called only after a safe reveal, so opening a mine can never count as a win.
        if (revealedCount >= winCount) {
            gameOver = true;
            if (listener != null) listener.onGameEnded(true, 100);
            invalidate();
        }
    }

    // ── 繪製 ─────────────────────────────────────────────────
    private static final int[] NUMBER_COLORS = {
            0, 0xFF1976D2, 0xFF388E3C, 0xFFD32F2F, 0xFF303F9F,
            0xFF795548, 0xFF00838F, Color.BLACK, 0xFF616161
    };

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                float left = offsetX + c * cellSize;
                float top  = offsetY + r * cellSize;
                // The 1 px inset on each side leaves a gap that visually separates neighbouring
                // cells.
                RectF rect = new RectF(left + 1, top + 1, left + cellSize - 1, top + cellSize - 1);

                if (cellStates[r][c] == STATE_REVEALED) {
                    canvas.drawRect(rect, revealedPaint);
                    if (cellValues[r][c] == -1) {
                        canvas.drawCircle(rect.centerX(), rect.centerY(), cellSize * 0.25f, minePaint);
                        // X
                        Paint xp = new Paint(); xp.setColor(Color.WHITE); xp.setStrokeWidth(3f);
                        float cx = rect.centerX(), cy = rect.centerY(), sz = cellSize * 0.15f;
                        canvas.drawLine(cx-sz, cy-sz, cx+sz, cy+sz, xp);
                        canvas.drawLine(cx+sz, cy-sz, cx-sz, cy+sz, xp);
                    } else if (cellValues[r][c] > 0) {
                        textPaint.setTextSize(cellSize * 0.5f);
                        // Indexed by the count 1 to 8; entry 0 is never read because cells with no
                        // adjacent mines draw no digit.
                        textPaint.setColor(NUMBER_COLORS[cellValues[r][c]]);
                        // drawText puts the baseline at y, so shifting it down by 0.18 of a cell
                        // roughly centres the digit vertically.
                        canvas.drawText(String.valueOf(cellValues[r][c]),
                                rect.centerX(), rect.centerY() + cellSize * 0.18f, textPaint);
                    }
                } else if (cellStates[r][c] == STATE_FLAGGED) {
                    canvas.drawRect(rect, hiddenPaint);
                    Paint fp = new Paint(Paint.ANTI_ALIAS_FLAG); fp.setColor(Color.RED);
                    float cx = rect.centerX(), cy = rect.centerY(), sz = cellSize * 0.3f;
                    canvas.drawLine(cx, cy-sz, cx, cy+sz, fp);
                    canvas.drawLine(cx, cy-sz, cx+sz*0.6f, cy-sz*0.5f, fp);
                    canvas.drawLine(cx+sz*0.6f, cy-sz*0.5f, cx, cy, fp);
                } else {
                    canvas.drawRect(rect, hiddenPaint);
                }
            }
        }
        // Drawn after every cell so the shade covers the whole board on a win or a loss.
        if (gameOver) canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
    }
    private Paint overlayPaint;


    // ── 測量 ─────────────────────────────────────────────────
    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // Cells are square, sized from the shorter side minus horizontal padding and a 12 px
        // margin; e.g. w = 1080, h = 1500 with no padding gives (1080 - 12) / 9 ≈ 118.67.
        cellSize = (float)(Math.min(w, h) - getPaddingLeft() - getPaddingRight() - 12) / Math.max(ROWS, COLS);
        // Centres the board; in that example the board spans 1068 px, so offsetX = (1080 - 1068) /
        // 2 = 6 and offsetY = (1500 - 1068) / 2 = 216.
        offsetX  = (w - cellSize * COLS) / 2f;
        offsetY  = (h - cellSize * ROWS) / 2f;
    }

    // ── 觸控 ─────────────────────────────────────────────────
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event is fed to the detector and consumed, so taps and long presses are recognised
        // only through it.
        gestureDetector.onTouchEvent(e);
        return true;
    }

    public void setListener(GameListener l) { this.listener = l; }

    /**
     * Clearing cellValues matters because placeMines skips cells already at -1 and never clears
     * them, so last round's mines would otherwise carry over; the method ends by reporting 10
     * remaining mines and redrawing.
     */
    public void reset() {
        for (int r = 0; r < ROWS; r++)
            for (int c = 0; c < COLS; c++) {
                cellValues[r][c] = 0;
                cellStates[r][c] = STATE_HIDDEN;
            }
        firstClick   = true;
        gameOver     = false;
        revealedCount = 0;
        flagCount    = 0;
        if (listener != null) listener.onMinesChanged(MINE_COUNT);
        invalidate();
    }
}
