/*
 * Runs a one-stroke puzzle on an 8x8 grid where the player taps walkable cells one by one, each an
 * unvisited orthogonal neighbour of the last, until all are visited. loadLevel parses a map into
 * the playable and visited arrays and resets progress. Taps become grid cells through the gesture
 * detector and reach visitCell. onSizeChanged fixes the geometry that tap mapping and onDraw
 * share.
 */
package com.quaravan.onestroke;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OneStrokeView extends View {
    /**
     * Both callbacks receive the level number counted from 1, not the array index.
     */
    public interface OneStrokeListener {
        void onLevelChanged(int levelIndex);
        void onLevelComplete(boolean complete, int levelIndex);
    }

    private static final int GRID_ROWS = 8;
    private static final int GRID_COLS = 8;

    // 8x8 grid rows, '#' = blocked, '.' = walkable
    private static final String[] LEVEL_MAPS = {
        "#########......##.####.##.####.##.####.##.####.##......#########",
        "#########......##.####.##....#.##.#..#.##.####.##......#########",
        "##..#####..###......#....#....#....#......###..#####..##########",
        "#########......##.####.##.#....##.####.##......##......#########",
        "#########.##..###......###..##.##......##.##..##################"
    };

    private OneStrokeListener listener;
    /**
     * Indexed [row][col]; playable comes from the map, visited is set as the stroke reaches a
     * cell, and loadLevel resets both.
     */
    private boolean[][] playable = new boolean[GRID_ROWS][GRID_COLS];
    private boolean[][] visited = new boolean[GRID_ROWS][GRID_COLS];
    /**
     * Visited cells in tap order as {row, col}; its last entry is the cell the next tap must
     * touch, and its size always equals visitedCount.
     */
    private List<int[]> path = new ArrayList<>();

    private Paint blockedPaint, highlightPaint, visitedPaint, emptyPaint, pathPaint, boardPaint;
    private GestureDetector gestureDetector;

    private int levelIndex = 0;
    private int totalCells = 0;
    private int visitedCount = 0;
    private boolean complete = false;
    /**
     * Written by onSizeChanged and read by both tap mapping and onDraw, so the two agree on where
     * each cell lies.
     */
    private float cellSize, originX, originY;

    public OneStrokeView(Context context) {
        super(context);
        initPaints();
    }

    public OneStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public OneStrokeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Besides the paints, sets up tap handling and loads level 0 inside the constructor, before
     * any listener can be set, so that first load reports nothing.
     */
    private void initPaints() {
        setClickable(true);
        setFocusable(true);

        blockedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blockedPaint.setColor(Color.parseColor("#37474F"));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.parseColor("#4CAF50"));

        visitedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        visitedPaint.setColor(Color.parseColor("#81C784"));

        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(Color.parseColor("#CFD8DC"));

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColor(Color.YELLOW);
        pathPaint.setStrokeWidth(5f);
        pathPaint.setStyle(Paint.Style.STROKE);

        boardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boardPaint.setColor(Color.parseColor("#263238"));

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector follow the gesture through to
                // onSingleTapUp.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Once the level is complete, taps are swallowed until a reload clears the flag.
                if (complete) return true;

                // Flooring keeps a tap above or left of the grid at a negative row or column.
                int col = (int) Math.floor((e.getX() - originX) / cellSize);
                int row = (int) Math.floor((e.getY() - originY) / cellSize);

                // Example with cellSize 133 and origin (8, 268): a tap at (300, 500) gives col
                // floor(292/133) = 2 and row floor(232/133) = 1, inside the grid.
                if (row < 0 || row >= GRID_ROWS || col < 0 || col >= GRID_COLS) return true;
                if (!playable[row][col]) return true;
                if (visited[row][col]) return true;

                // The first cell of the stroke may be any walkable cell; steps are never removed
                // afterwards except by reloading the level.
                if (path.isEmpty()) {
                    visitCell(row, col);
                } else {
                    int[] last = path.get(path.size() - 1);
                    int dr = Math.abs(row - last[0]);
                    int dc = Math.abs(col - last[1]);
                    // Exactly one axis must differ by one: from (2,3), the cell (2,4) is accepted,
                    // but the diagonal (3,4) gives dr=1, dc=1 and is ignored.
                    if ((dr == 1 && dc == 0) || (dr == 0 && dc == 1)) {
                        visitCell(row, col);
                    }
                }
                return true;
            }
        });

        loadLevel(0);
    }

    public void setListener(OneStrokeListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the map row-major, so cell (r, c) is character r*8+c; index must lie within
     * LEVEL_MAPS.
     */
    public void loadLevel(int index) {
        levelIndex = index;
        String map = LEVEL_MAPS[index];
        totalCells = 0;
        visitedCount = 0;
        path.clear();
        complete = false;

        for (int r = 0; r < GRID_ROWS; r++) {
            int start = r * GRID_COLS;
            if (start >= map.length()) break;
            for (int c = 0; c < GRID_COLS; c++) {
                int idx = start + c;
                if (idx >= map.length()) break;
                playable[r][c] = (map.charAt(idx) == '.');
                visited[r][c] = false;
                if (playable[r][c]) totalCells++;
            }
        }

        if (listener != null) listener.onLevelChanged(index + 1);
        invalidate();
    }

    public void restartLevel() {
        loadLevel(levelIndex);
    }

    public void nextLevel() {
        // Wraps past the last map: with five maps, index 4 moves to (4+1)%5 = 0.
        loadLevel((levelIndex + 1) % LEVEL_MAPS.length);
    }

    private void visitCell(int row, int col) {
        visited[row][col] = true;
        visitedCount++;
        path.add(new int[]{row, col});

        if (visitedCount == totalCells) {
            complete = true;
            if (listener != null) listener.onLevelComplete(true, levelIndex + 1);
        }
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes the square grid from the shorter side less horizontal padding and a 16 px margin,
        // then centres it: for 1080x1600 with no padding, available is 1064, cellSize 133, origin
        // (8, 268).
        float available = Math.min(w, h) - getPaddingLeft() - getPaddingRight() - 16;
        cellSize = available / Math.max(GRID_ROWS, GRID_COLS);
        originX = (w - cellSize * GRID_COLS) / 2f;
        originY = (h - cellSize * GRID_ROWS) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector and is consumed, so the detector sees each full
        // down-to-up sequence.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // board background
        canvas.drawRoundRect(originX - 4, originY - 4,
                originX + cellSize * GRID_COLS + 4,
                originY + cellSize * GRID_ROWS + 4,
                8, 8, boardPaint);

        for (int r = 0; r < GRID_ROWS; r++) {
            for (int c = 0; c < GRID_COLS; c++) {
                float left = originX + c * cellSize;
                float top = originY + r * cellSize;
                RectF rect = new RectF(left + 1, top + 1, left + cellSize - 1, top + cellSize - 1);

                if (!playable[r][c]) {
                    canvas.drawRoundRect(rect, 4, 4, blockedPaint);
                } else if (visited[r][c]) {
                    canvas.drawRoundRect(rect, 4, 4, visitedPaint);
                } else {
                    canvas.drawRoundRect(rect, 4, 4, emptyPaint);
                }
            }
        }

        // trail lines
        if (path.size() >= 2) {
            // Joins the centres of consecutive path cells; since each step is orthogonal, every
            // segment is one cell long and horizontal or vertical.
            for (int i = 0; i < path.size() - 1; i++) {
                int[] a = path.get(i);
                int[] b = path.get(i + 1);
                float ax = originX + a[1] * cellSize + cellSize / 2f;
                float ay = originY + a[0] * cellSize + cellSize / 2f;
                float bx = originX + b[1] * cellSize + cellSize / 2f;
                float by = originY + b[0] * cellSize + cellSize / 2f;
                canvas.drawLine(ax, ay, bx, by, pathPaint);
            }
        }

        // start dot
        if (!path.isEmpty()) {
            int[] first = path.get(0);
            float cx = originX + first[1] * cellSize + cellSize / 2f;
            float cy = originY + first[0] * cellSize + cellSize / 2f;
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(Color.GREEN);
            canvas.drawCircle(cx, cy, cellSize * 0.12f, dot);
        }

        // complete text
        if (complete) {
            // Drawn centred across the view, half a cell below the grid's bottom edge.
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.parseColor("#4CAF50"));
            textPaint.setTextSize(32);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
            canvas.drawText("Level Complete!", getWidth() / 2f,
                    originY + cellSize * GRID_ROWS + cellSize * 0.5f, textPaint);
        }
    }
}
