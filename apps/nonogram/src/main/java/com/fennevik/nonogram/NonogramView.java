package com.fennevik.nonogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Nonogram board: the clues of each row stand left of the grid, those of each column above it.
 * A tap turns a cell from empty to filled to marked and back; the puzzle is solved when the filled
 * cells are exactly the picture's.
 */
public class NonogramView extends View {

    public interface PuzzleListener {
        void onPuzzleSelected(int puzzleIndex);
        void onPuzzleUpdated(boolean solved, int puzzleIndex);
    }

    private static final int FILLED = 1, MARKED = 2;

    // Each picture, one string a row, '#' for a filled cell.
    private static final String[][] PUZZLES = {
            { ".#.#.", "#####", "#####", ".###.", "..#.." },
            { "..#..", ".###.", "#.#.#", "..#..", "..#.." },
            { "..#..", ".###.", "#####", ".#.#.", ".###." },
            { ".#.#.", ".#.#.", ".....", "#...#", ".###." },
    };

    private int puzzleIndex = 0;
    private boolean[][] solution;
    private int[][] cells;
    private List<List<Integer>> rowClues;
    private List<List<Integer>> colClues;
    private int clueRows;
    private int clueCols;
    private boolean solved = false;

    private PuzzleListener listener;
    private Paint gridPaint, filledPaint, markPaint, cluePaint;
    private float cellSize, offsetX, offsetY;

    public NonogramView(Context context) {
        super(context);
        init();
    }

    public NonogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(2f);

        filledPaint = new Paint();
        filledPaint.setColor(Color.parseColor("#263238"));

        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(3f);

        cluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cluePaint.setColor(Color.BLACK);
        cluePaint.setTextAlign(Paint.Align.CENTER);

        loadPuzzle(0);
    }

    public void setListener(PuzzleListener listener) {
        this.listener = listener;
    }

    /**
     * After the last puzzle comes the first again.
     */
    public void nextPuzzle() {
        loadPuzzle((puzzleIndex + 1) % PUZZLES.length);
        // Puzzles are numbered from 1 on screen.
        if (listener != null) listener.onPuzzleSelected(puzzleIndex + 1);
    }

    public void restartPuzzle() {
        loadPuzzle(puzzleIndex);
        if (listener != null) listener.onPuzzleUpdated(false, puzzleIndex + 1);
    }

    private void loadPuzzle(int index) {
        puzzleIndex = index;
        String[] picture = PUZZLES[index];
        int rows = picture.length, cols = picture[0].length();
        solution = new boolean[rows][cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++)
                solution[r][c] = picture[r].charAt(c) == '#';
        cells = new int[rows][cols];
        solved = false;

        rowClues = new ArrayList<>();
        for (int r = 0; r < rows; r++) {
            boolean[] line = new boolean[cols];
            for (int c = 0; c < cols; c++) line[c] = solution[r][c];
            rowClues.add(runs(line));
        }
        colClues = new ArrayList<>();
        for (int c = 0; c < cols; c++) {
            boolean[] line = new boolean[rows];
            for (int r = 0; r < rows; r++) line[r] = solution[r][c];
            colClues.add(runs(line));
        }
        clueCols = 1;
        for (List<Integer> clue : rowClues) clueCols = Math.max(clueCols, clue.size());
        clueRows = 1;
        for (List<Integer> clue : colClues) clueRows = Math.max(clueRows, clue.size());
        layoutBoard(getWidth(), getHeight());
        invalidate();
    }

    // The lengths of the runs of filled cells in a line, in order; an empty line's clue is 0.
    private static List<Integer> runs(boolean[] line) {
        List<Integer> result = new ArrayList<>();
        int run = 0;
        for (boolean filled : line) {
            if (filled) {
                run++;
            } else if (run > 0) {
                result.add(run);
                run = 0;
            }
        }
        if (run > 0 || result.isEmpty()) result.add(run);
        return result;
    }

    private boolean isSolved() {
        for (int r = 0; r < cells.length; r++)
            for (int c = 0; c < cells[r].length; c++)
                if ((cells[r][c] == FILLED) != solution[r][c]) return false;
        return true;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutBoard(w, h);
    }

    private void layoutBoard(int w, int h) {
        int rows = cells.length, cols = cells[0].length;
        // Two pixels are kept free so the outer grid lines stay on screen.
        cellSize = Math.min((w - 2f) / (cols + clueCols), (h - 2f) / (rows + clueRows));
        offsetX = (w - cellSize * (cols + clueCols)) / 2f + cellSize * clueCols;
        offsetY = (h - cellSize * (rows + clueRows)) / 2f + cellSize * clueRows;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = cells.length, cols = cells[0].length;
        cluePaint.setTextSize(cellSize * 0.5f);
        float textShift = cellSize * 0.18f;
        for (int r = 0; r < rows; r++) {
            List<Integer> clue = rowClues.get(r);
            for (int i = 0; i < clue.size(); i++) {
                float x = offsetX - (clue.size() - i - 0.5f) * cellSize;
                float y = offsetY + (r + 0.5f) * cellSize + textShift;
                canvas.drawText(String.valueOf(clue.get(i)), x, y, cluePaint);
            }
        }
        for (int c = 0; c < cols; c++) {
            List<Integer> clue = colClues.get(c);
            for (int i = 0; i < clue.size(); i++) {
                float x = offsetX + (c + 0.5f) * cellSize;
                float y = offsetY - (clue.size() - i - 0.5f) * cellSize + textShift;
                canvas.drawText(String.valueOf(clue.get(i)), x, y, cluePaint);
            }
        }
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                float left = offsetX + c * cellSize, top = offsetY + r * cellSize;
                if (cells[r][c] == FILLED) {
                    canvas.drawRect(left, top, left + cellSize, top + cellSize, filledPaint);
                } else if (cells[r][c] == MARKED) {
                    float m = cellSize * 0.25f;
                    canvas.drawLine(left + m, top + m, left + cellSize - m, top + cellSize - m, markPaint);
                    canvas.drawLine(left + cellSize - m, top + m, left + m, top + cellSize - m, markPaint);
                }
            }
        }
        for (int i = 0; i <= cols; i++) {
            float x = offsetX + i * cellSize;
            canvas.drawLine(x, offsetY, x, offsetY + rows * cellSize, gridPaint);
        }
        for (int i = 0; i <= rows; i++) {
            float y = offsetY + i * cellSize;
            canvas.drawLine(offsetX, y, offsetX + cols * cellSize, y, gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press counts, so one tap moves a cell on once (empty 0, filled, marked, empty
        // again); a solved puzzle stays as it is.
        if (event.getAction() != MotionEvent.ACTION_DOWN || solved) return true;
        int col = (int) Math.floor((event.getX() - offsetX) / cellSize);
        int row = (int) Math.floor((event.getY() - offsetY) / cellSize);
        if (row < 0 || row >= cells.length || col < 0 || col >= cells[0].length) return true;

        cells[row][col] = (cells[row][col] + 1) % 3;
        solved = isSolved();
        if (listener != null) listener.onPuzzleUpdated(solved, puzzleIndex + 1);
        invalidate();
        return true;
    }
}
