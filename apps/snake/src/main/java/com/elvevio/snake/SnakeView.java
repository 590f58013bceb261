/*
 * Runs and draws a snake game on a 20×20 grid. A Handler on the main looper repeatedly posts a
 * Runnable that calls move() and then reschedules itself, with a delay that shrinks as the score
 * grows. Flings only write nextDirection, and move() adopts it at the start of each tick, so at
 * most one turn takes effect per tick. Cells are {row, col} arrays, and the head is always at
 * index 0. move() ends the game on a wall or body hit, grows the snake on food, and reports score
 * and game over through GameListener.
 */
package com.elvevio.snake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SnakeView extends View {

    public enum Direction {
        UP, DOWN, LEFT, RIGHT
    }

    /**
     * Called on the main thread, from reset() and from the tick loop.
     */
    public interface GameListener {
        void onScoreChanged(int score);
        void onGameOver(int finalScore);
    }

    /**
     * Rows and columns both run from 0 to 19.
     */
    private static final int GRID_CELLS = 20;
    /**
     * Delay at score 0; getTickDelay lowers it as the score rises.
     */
    private static final long TICK_DELAY_MS = 300;

    /**
     * Head first, tail last; each entry is {row, col}.
     */
    private final List<int[]> snakeBody = new ArrayList<>();
    /**
     * A negative row means no food is on the board, and onDraw skips it.
     */
    private int[] food = new int[] { -1, -1 };

    private Direction direction = Direction.RIGHT;
    /**
     * Buffered turn from the latest fling; it only becomes direction when move() runs.
     */
    private Direction nextDirection = Direction.RIGHT;

    private int score = 0;
    /**
     * running goes false on pause as well as on game over, while gameOver is set only when a game
     * ends; the tick and fling handlers check both.
     */
    private boolean running = false;
    private boolean gameOver = false;

    private GameListener listener;
    private Handler handler;
    private Runnable tickRunnable;
    private Random random;
    private GestureDetector gestureDetector;

    private Paint boardPaint;
    private Paint headPaint;
    private Paint bodyPaint;
    private Paint foodPaint;
    private Paint eyePaint;
    private Paint gridPaint;

    private int viewSize;
    private float cellSize;
    /**
     * Pixels between neighbouring cells, and between the board edge and the outer cells.
     */
    private float cellGap = 2f;
    private float boardPadding = 10f;

    /**
     * Reused by drawCell, so drawing a cell allocates nothing.
     */
    private RectF cellRect = new RectF();

    public SnakeView(Context context) {
        super(context);
        init();
    }

    public SnakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SnakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);

        boardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boardPaint.setColor(Color.parseColor("#1B5E20"));

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.parseColor("#2E7D32"));
        gridPaint.setStrokeWidth(1f);

        headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headPaint.setColor(Color.parseColor("#4CAF50"));

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setColor(Color.parseColor("#66BB6A"));

        foodPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foodPaint.setColor(Color.parseColor("#F44336"));

        eyePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eyePaint.setColor(Color.WHITE);

        handler = new Handler(Looper.getMainLooper());
        random = new Random();

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Swipes are ignored while paused or after the game ends.
                if (!running || gameOver) return true;

                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                float swipeThreshold = 30f;

                // A move under 30 px on both axes is not a turn; for example diffX 25 and diffY
                // -20 is dropped.
                if (Math.abs(diffX) < swipeThreshold && Math.abs(diffY) < swipeThreshold) return true;

                // A swipe straight back against the current direction is ignored
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // The larger axis decides the turn, so diffX -50 with diffY 40 means LEFT. It
                    // is checked against the applied direction, so a second fling in the same tick
                    // can replace a pending turn but never reverse the snake.
                    if (diffX > 0 && direction != Direction.LEFT) {
                        nextDirection = Direction.RIGHT;
                    } else if (diffX < 0 && direction != Direction.RIGHT) {
                        nextDirection = Direction.LEFT;
                    }
                } else {
                    if (diffY > 0 && direction != Direction.UP) {
                        nextDirection = Direction.DOWN;
                    } else if (diffY < 0 && direction != Direction.DOWN) {
                        nextDirection = Direction.UP;
                    }
                }
                return true;
            }
        });

        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // A run still queued after pause or game over does nothing and does not
                // reschedule, which ends the loop.
                if (!running || gameOver) return;
                move();
                // The delay is recomputed each tick, so a point scored in this move speeds up the
                // next one.
                handler.postDelayed(this, getTickDelay());
            }
        };

        reset();
    }

    // Speeds up with the score, down to a floor of 80 ms
    private long getTickDelay() {
        // Each point removes 8 ms: score 10 gives 220 ms, and from score 28 on (300 − 224 = 76)
        // the delay is clamped to 80.
        return Math.max(80L, TICK_DELAY_MS - score * 8L);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the smaller side so the board stays square; only the horizontal padding is
        // subtracted.
        viewSize = Math.min(w, h) - getPaddingLeft() - getPaddingRight();

        float totalGaps = boardPadding * 2 + cellGap * (GRID_CELLS - 1);
        // With a viewSize of 500, the gaps total 20 + 38 = 58, so each cell is (500 − 58) / 20 =
        // 22.1 px.
        cellSize = (viewSize - totalGaps) / GRID_CELLS;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float startX = getPaddingLeft() + boardPadding;
        float startY = getPaddingTop() + boardPadding;
        // These are right and bottom coordinates, not widths, and they include one trailing gap
        // after the last cell.
        float boardW = startX + (cellSize + cellGap) * GRID_CELLS;
        float boardH = startY + (cellSize + cellGap) * GRID_CELLS;

        canvas.drawRoundRect(startX, startY, boardW, boardH, 8f, 8f, boardPaint);

        for (int i = 0; i < GRID_CELLS; i++) {
            for (int j = 0; j < GRID_CELLS; j++) {
                // j is the column and gives x; i is the row and gives y, matching drawCell.
                float x = startX + j * (cellSize + cellGap) + cellSize / 2;
                float y = startY + i * (cellSize + cellGap) + cellSize / 2;
                canvas.drawPoint(x, y, gridPaint);
            }
        }

        if (food[0] >= 0) {
            drawCell(canvas, startX, startY, food[0], food[1], foodPaint);
            float fx = startX + food[1] * (cellSize + cellGap) + cellSize / 2;
            float fy = startY + food[0] * (cellSize + cellGap) + cellSize / 2;
            // A small translucent white dot up and to the left of the food's centre.
            Paint highlight = new Paint();
            highlight.setColor(Color.argb(80, 255, 255, 255));
            canvas.drawCircle(fx - cellSize * 0.15f, fy - cellSize * 0.15f, cellSize * 0.12f, highlight);
        }

        // Body segments are drawn from the tail to index 1, so the head at index 0 is painted last
        // and sits on top.
        for (int i = snakeBody.size() - 1; i >= 1; i--) {
            int[] seg = snakeBody.get(i);
            drawCell(canvas, startX, startY, seg[0], seg[1], bodyPaint);
        }

        if (!snakeBody.isEmpty()) {
            int[] head = snakeBody.get(0);
            drawCell(canvas, startX, startY, head[0], head[1], headPaint);

            float hx = startX + head[1] * (cellSize + cellGap) + cellSize / 2;
            float hy = startY + head[0] * (cellSize + cellGap) + cellSize / 2;
            float eyeOffset = cellSize * 0.2f;
            float eyeRadius = cellSize * 0.08f;

            // Both eyes sit on the side of the head that faces the current direction.
            switch (direction) {
                case UP:
                    canvas.drawCircle(hx - eyeOffset, hy - eyeOffset, eyeRadius, eyePaint);
                    canvas.drawCircle(hx + eyeOffset, hy - eyeOffset, eyeRadius, eyePaint);
                    break;
                case DOWN:
                    canvas.drawCircle(hx - eyeOffset, hy + eyeOffset, eyeRadius, eyePaint);
                    canvas.drawCircle(hx + eyeOffset, hy + eyeOffset, eyeRadius, eyePaint);
                    break;
                case LEFT:
                    canvas.drawCircle(hx - eyeOffset, hy - eyeOffset, eyeRadius, eyePaint);
                    canvas.drawCircle(hx - eyeOffset, hy + eyeOffset, eyeRadius, eyePaint);
                    break;
                case RIGHT:
                    canvas.drawCircle(hx + eyeOffset, hy - eyeOffset, eyeRadius, eyePaint);
                    canvas.drawCircle(hx + eyeOffset, hy + eyeOffset, eyeRadius, eyePaint);
                    break;
            }
        }

        if (gameOver) {
            // Draws a translucent dark layer over the whole board once the game is over.
            Paint dim = new Paint();
            dim.setColor(Color.argb(100, 0, 0, 0));
            canvas.drawRoundRect(startX, startY, boardW, boardH, 8f, 8f, dim);
        }
    }

    private void drawCell(Canvas canvas, float startX, float startY, int row, int col, Paint paint) {
        // The column picks x and the row picks y, with every cell taking a stride of cellSize +
        // cellGap.
        float left = startX + col * (cellSize + cellGap);
        float top = startY + row * (cellSize + cellGap);
        float right = left + cellSize;
        float bottom = top + cellSize;
        cellRect.set(left, top, right, bottom);
        canvas.drawRoundRect(cellRect, 4f, 4f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Always consumes the event, so the view receives the whole gesture and the detector can
        // recognise flings.
        return true;
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public void reset() {
        snakeBody.clear();
        // Three segments stacked in column 10 at rows 10, 9 and 8, head at row 10; with direction
        // RIGHT, the first move goes to (10, 11).
        snakeBody.add(new int[] { 10, 10 });
        snakeBody.add(new int[] { 9, 10 });
        snakeBody.add(new int[] { 8, 10 });
        direction = Direction.RIGHT;
        nextDirection = Direction.RIGHT;
        score = 0;
        gameOver = false;
        running = true;
        placeFood();
        // The listener is null when reset() runs from the constructor.
        if (listener != null) listener.onScoreChanged(0);
        // Removing before posting keeps repeated resets from running two tick loops at once.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, getTickDelay());
        invalidate();
    }

    public void resume() {
        if (!gameOver) {
            running = true;
            // onResume follows the constructor's reset(), which has already posted a tick, so the
            // removal here prevents a duplicate loop.
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, getTickDelay());
        }
    }

    public void pause() {
        // Leaves gameOver alone, so resume() can tell a paused game from a finished one.
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    private void move() {
        // The buffered turn is applied only here, once per tick.
        direction = nextDirection;
        int[] head = snakeBody.get(0);
        int newRow = head[0];
        int newCol = head[1];

        switch (direction) {
            case UP: newRow--; break;
            case DOWN: newRow++; break;
            case LEFT: newCol--; break;
            case RIGHT: newCol++; break;
        }

        // The snake does not wrap; leaving the grid ends the game.
        if (newRow < 0 || newRow >= GRID_CELLS || newCol < 0 || newCol >= GRID_CELLS) {
            endGame();
            return;
        }

        boolean ateFood = (newRow == food[0] && newCol == food[1]);
        // Without food the tail moves away this tick, so its cell is free
        int checkLimit = ateFood ? snakeBody.size() : snakeBody.size() - 1;
        for (int i = 0; i < checkLimit; i++) {
            int[] part = snakeBody.get(i);
            if (part[0] == newRow && part[1] == newCol) {
                endGame();
                return;
            }
        }

        // The head is added before the tail is removed, so eating leaves the snake one segment
        // longer.
        snakeBody.add(0, new int[] { newRow, newCol });

        if (ateFood) {
            score++;
            if (listener != null) listener.onScoreChanged(score);
            // Called after growth, so the new head's cell is excluded from the food spots.
            placeFood();
        } else {
            snakeBody.remove(snakeBody.size() - 1);
        }

        invalidate();
    }

    private void placeFood() {
        // Collects every cell not covered by the snake and picks one uniformly; each call scans
        // all 400 cells against the body.
        List<int[]> allCells = new ArrayList<>();
        for (int r = 0; r < GRID_CELLS; r++) {
            for (int c = 0; c < GRID_CELLS; c++) {
                if (!isSnakeAt(r, c)) {
                    allCells.add(new int[] { r, c });
                }
            }
        }
        // No free cell left: the board is full
        if (allCells.isEmpty()) {
            // running stays true here, but the tick loop checks gameOver and stops after its next
            // run.
            gameOver = true;
            if (listener != null) listener.onGameOver(score);
            return;
        }
        food = allCells.get(random.nextInt(allCells.size()));
    }

    /**
     * Linear scan over every segment, head included.
     */
    private boolean isSnakeAt(int row, int col) {
        for (int[] part : snakeBody) {
            if (part[0] == row && part[1] == col) return true;
        }
        return false;
    }

    private void endGame() {
        // The flags are set and the loop is cancelled before the callback, so the listener already
        // sees a stopped game; invalidate() brings up the dim overlay.
        gameOver = true;
        running = false;
        handler.removeCallbacks(tickRunnable);
        if (listener != null) listener.onGameOver(score);
        invalidate();
    }
}
