/*
 * Draws and runs a 3x3 claw-crane game on a custom View. A Handler posts the view itself as a
 * Runnable, and each run() moves the claw one fixed step through its move, drop and rise phases,
 * then invalidates and reposts. onDraw paints the machine, toys, claw, captured tray and score
 * from the same shared fields. A tap in the move phase starts a drop; at the bottom a 60% roll may
 * take the toy in the claw's column, and the catch is counted once the claw is back up. The toys
 * and the first tick are set up on the first draw after the size is known.
 */
package com.dordefen.clawmachine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ClawMachineView extends View implements Runnable {

    // ---- Game states ----
    public enum Phase { CLAW_MOVING, CLAW_DROPPING, CLAW_RISING }

    // ---- Toy ----
    public static class Toy {
        /**
         * Centre coordinates in px, set once by createToys; the claw's hit test compares only x.
         */
        public float x, y;
        public int radius;
        public String label;
        public int color;
        /**
         * Set the moment a grab succeeds, before the claw rises, so the toy leaves the grid and
         * shows in the tray from then on.
         */
        public boolean caught;

        public Toy(float x, float y, int radius, String label, int color) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.label = label;
            this.color = color;
            this.caught = false;
        }
    }

    // ---- Constants ----
    private static final int GRID_SIZE = 3;              // 3x3 grid
    private static final int MARGIN = 10;                // px outer margin
    private static final float GRID_GAP = 10;            // px gap between cells
    private static final float CLAW_MOVE_SPEED = 6;      // px/frame horizontal
    private static final float CLAW_DROP_SPEED = 10;     //  px/frame down
    private static final float CLAW_RISE_SPEED = 7;      //  px/frame up (slower than drop)
    /**
     * random.nextFloat() returns a value in [0,1), and values below 0.6 grab, so about 6 drops in
     * 10 over a toy succeed.
     */
    private static final float GRAB_CHANCE = 0.6f;       // 60%
    private static final int CLAW_LENGTH = 70;           // px
    private static final long FRAME_DELAY_MS = 16L;      // ~60fps
    private static final int GRID_TOP = 140;             // px from top
    private static final int CAPTURED_X = 60;            // px from left for captured area
    private static final int CAPTURED_SPACING = 50;      // px between captured toys
    private static final int MAX_TOY_RADIUS = 40;        // px

    // ---- Data ----
    private final List<Toy> toys = new ArrayList<>();
    /**
     * Shared by many shapes; onDraw sets style, width and colour before each use, because the last
     * setting carries over.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, and every
     * run() tick is posted on it.
     */
    private final Handler handler = new Handler();

    // ---- Claw state ----
    private Phase phase = Phase.CLAW_MOVING;
    private float clawX;
    private float clawY;
    /**
     * Set on each tap to 20 px below the grid's bottom edge, so every drop passes all three rows.
     */
    private float dropTargetY;
    /**
     * clawOpen only changes how wide the arms are drawn; holding and heldToy are filled only by a
     * successful grab and cleared by resetClaw.
     */
    private boolean clawOpen = true;
    private boolean holding = false;
    private Toy heldToy = null;

    // ---- Layout ----
    private float cellSize;
    private float gridLeft;
    private float gridTop;
    private int viewWidth;
    private int viewHeight;
    /**
     * Counted when a rising claw reaches the top with a toy, not at the grab; attempts counts taps
     * that start a drop.
     */
    private int caughtCount = 0;
    private int attempts = 0;
    private int toyRadius = MAX_TOY_RADIUS;

    // ---- Game state ----
    private boolean won = false;
    /**
     * Gates run() and touch input; set by the first draw or by resetGame.
     */
    private boolean started = false;
    private int clawDirection = 1;  // 1 = right, -1 = left
    private boolean gameReady = false;  // true after first init

    // ---- Listener ----
    public interface GameListener {
        /**
         * Every call in this view passes attempts as total.
         */
        void onScoreChanged(int caught, int total);
        /**
         * Called only with won true, when the last toy is counted.
         */
        void onGameStateChanged(boolean won, int score);
    }
    private GameListener listener;

    // ---- Constructor ----
    public ClawMachineView(Context context) {
        super(context);
        initPaints();
    }

    public ClawMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ClawMachineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Sets the fixed styles; text sizes and the colours of paint and fillPaint change while
     * drawing.
     */
    private void initPaints() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        clawPaint.setStyle(Paint.Style.STROKE);
        clawPaint.setStrokeWidth(5);
        clawPaint.setColor(Color.parseColor("#FFD700"));
        clawPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#888888"));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FFE0B2"));
    }

    // ---- Game init ----
    private void createToys() {
        // The layout is built from the current viewWidth, so this must run after the width is
        // known.
        toys.clear();
        String labels[] = {"🐻", "🐱", "🐰", "🐶", "🐼", "🦊", "🐸", "🐷", "🐯"};
        int colors[] = {
            Color.parseColor("#FF6B6B"), Color.parseColor("#FFA94D"),
            Color.parseColor("#FFD43B"), Color.parseColor("#69DB7C"),
            Color.parseColor("#4DABF7"), Color.parseColor("#9775FA"),
            Color.parseColor("#F783AC"), Color.parseColor("#63E6BE"),
            Color.parseColor("#FF8787")
        };

        // Side inset is MARGIN + 40 = 50 px on each side, plus two 10 px gaps: at width 1080,
        // availW = 1080 - 100 - 20 = 960 and cellSize = 320.
        float availW = viewWidth - (MARGIN + 40) * 2 - GRID_GAP * (GRID_SIZE - 1);
        cellSize = availW / GRID_SIZE;
        gridLeft = MARGIN + 40;
        gridTop = GRID_TOP;

        // The radius is a cell fraction capped at 40 px: 320/2.8 ≈ 114 gives 40, while a 90 px
        // cell gives 32.
        toyRadius = (int) Math.min(cellSize / 2.8f, MAX_TOY_RADIUS);

        int idx = 0;
        for (int row = 0; row < GRID_SIZE; row++) {
            for (int col = 0; col < GRID_SIZE; col++) {
                // Centres step by cellSize + GRID_GAP: with a 320 px cell, columns sit at x 210,
                // 540 and 870, and row 0 sits at y 300.
                float cx = gridLeft + col * (cellSize + GRID_GAP) + cellSize / 2f;
                float cy = gridTop + row * (cellSize + GRID_GAP) + cellSize / 2f;
                // labels and colors each hold nine entries, one per cell, indexed in row order by
                // idx.
                toys.add(new Toy(cx, cy, toyRadius,
                        labels[idx], colors[idx]));
                idx++;
            }
        }
    }

    // ---- Draw ----
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Safety: ensure viewWidth/viewHeight are set
        if (viewWidth <= 0 || viewHeight <= 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
        if (viewWidth <= 0 || viewHeight <= 0) return;

        // Initialize the game on first draw or when there are no toys
        if (!gameReady || toys.isEmpty()) {
            gameReady = true;
            if (!started) {
                started = true;
            }
            createToys();
            handler.removeCallbacks(this);
            resetClaw();
            return;
        }

        canvas.drawColor(Color.parseColor("#FFF5F5"));

        // Claw machine body
        float machineH = gridTop + (GRID_SIZE * (cellSize + GRID_GAP)) - GRID_GAP + 30;
        fillPaint.setColor(Color.parseColor("#FFCC80"));
        canvas.drawRect(0, 0, viewWidth, machineH, fillPaint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.parseColor("#8B4513"));
        canvas.drawRect(0, 0, viewWidth, machineH, paint);
        paint.setStyle(Paint.Style.FILL);

        // Machine window
        paint.setColor(Color.parseColor("#22" + "00BFFF"));
        canvas.drawRect(gridLeft - 5, gridTop - 5,
                gridLeft + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP + 5,
                gridTop + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP + 5,
                paint);

        // Grid lines
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // GRID_SIZE + 1 lines per axis, stepped the same way as the toy cells.
        for (int i = 0; i <= GRID_SIZE; i++) {
            float y = gridTop + i * (cellSize + GRID_GAP);
            canvas.drawLine(gridLeft, y,
                    gridLeft + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP, y, paint);
        }
        for (int i = 0; i <= GRID_SIZE; i++) {
            float x = gridLeft + i * (cellSize + GRID_GAP);
            canvas.drawLine(x, gridTop, x,
                    gridTop + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP, paint);
        }

        // Toys
        for (Toy toy : toys) {
            // Caught toys are drawn only in the tray, and the held toy also under the claw.
            if (toy.caught) continue;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(toy.color);
            canvas.drawCircle(toy.x, toy.y, toy.radius, paint);

            // Circle border
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.parseColor("#555555"));
            canvas.drawCircle(toy.x, toy.y, toy.radius, paint);

            // Label
            textPaint.setTextSize(toy.radius * 1.1f);
            textPaint.setColor(Color.BLACK);
            // The baseline drops by 0.35 of the radius so the centred text sits near the circle's
            // middle.
            canvas.drawText(toy.label, toy.x, toy.y + toy.radius * 0.35f, textPaint);
        }

        // Claw rope
        canvas.drawLine(clawX, 0, clawX, clawY, linePaint);

        // Claw bracket
        clawPaint.setStrokeWidth(5);
        clawPaint.setColor(Color.parseColor("#FFD700"));
        // Arms spread 30 px to each side when open and 20 px when closed; the crossbar below marks
        // the closed state.
        float grip = clawOpen ? 30 : 20;
        float leftX = clawX - grip;
        float rightX = clawX + grip;
        canvas.drawLine(clawX, clawY, leftX, clawY + CLAW_LENGTH, clawPaint);
        canvas.drawLine(clawX, clawY, rightX, clawY + CLAW_LENGTH, clawPaint);

        if (!clawOpen) {
            clawPaint.setStrokeWidth(3);
            canvas.drawLine(leftX, clawY + CLAW_LENGTH, rightX, clawY + CLAW_LENGTH, clawPaint);
        }

        // Grabbed toy under claw
        if (holding && heldToy != null && phase == Phase.CLAW_RISING) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(heldToy.color);
            canvas.drawCircle(clawX, clawY + CLAW_LENGTH + 20, 16, paint);
            textPaint.setTextSize(18);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(heldToy.label, clawX, clawY + CLAW_LENGTH + 28, textPaint);
        }

        // Captured toys collection area
        float collectY = viewHeight - 130;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFE0B2"));
        canvas.drawRect(0, collectY, viewWidth, viewHeight, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#8B4513"));
        canvas.drawRect(0, collectY, viewWidth, viewHeight, paint);

        textPaint.setTextSize(18);
        textPaint.setColor(Color.parseColor("#5D4037"));
        canvas.drawText("Captured:", CAPTURED_X, collectY + 30, textPaint);

        int caughtRowIdx = 0;
        for (Toy toy : toys) {
            if (!toy.caught) continue;
            // Slots start at x 110 and step 50 px (110, 160, 210…); the break stops once a slot
            // would pass 30 px from the right edge, which leaves 19 slots at width 1080.
            float ax = CAPTURED_X + 50 + caughtRowIdx * CAPTURED_SPACING;
            float ay = collectY + 65;
            if (ax > viewWidth - 30) break;

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(toy.color);
            canvas.drawCircle(ax, ay, 14, paint);
            textPaint.setTextSize(14);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(toy.label, ax, ay + 8, textPaint);
            caughtRowIdx++;
        }

        // Info text
        textPaint.setTextSize(22);
        textPaint.setColor(Color.parseColor("#5D4037"));
        // Placed 55 px below the grid's bottom edge.
        canvas.drawText("Attempts: " + attempts + "  |  Caught: " + caughtCount,
                viewWidth / 2f, gridTop + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP + 55, textPaint);

        // Win overlay
        if (won) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#AA000000"));
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);

            textPaint.setTextSize(52);
            textPaint.setColor(Color.WHITE);
            canvas.drawText("You Won!", viewWidth / 2f, viewHeight / 2f - 20, textPaint);
            textPaint.setTextSize(24);
            canvas.drawText("All toys collected!", viewWidth / 2f, viewHeight / 2f + 30, textPaint);
        }
    }

    // ---- Lifecycle ----
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a re-attach from running two loops; the loop restarts only for a
        // game in progress that has toys, and otherwise the first draw starts it.
        handler.removeCallbacks(this);
        if (started && !won && !toys.isEmpty()) {
            handler.post(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks while the view is detached.
        handler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records the size used for layout; a resetGame made before measuring only set flags, so
        // here the toys get built.
        viewWidth = w;
        viewHeight = h;
        // Build the toys if the game was started before the size was known
        if (started && toys.isEmpty()) {
            resetGame();
        }
    }

    // ---- Input ----
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press starts a drop, not a move or up event.
        if (event.getAction() == MotionEvent.ACTION_DOWN && started && !won) {
            // Taps while dropping or rising are consumed but do nothing.
            if (phase == Phase.CLAW_MOVING) {
                phase = Phase.CLAW_DROPPING;
                // Example: 140 + 990 - 10 + 20 = 1140 for a 320 px cell.
                dropTargetY = gridTop + GRID_SIZE * (cellSize + GRID_GAP) - GRID_GAP + 20;
                // Counted before the outcome is known, and reported to the listener as the total.
                attempts++;
                if (listener != null) listener.onScoreChanged(caughtCount, attempts);
                invalidate();
            }
            return true;
        }
        return false;
    }

    // ---- Game loop ----
    @Override
    public void run() {
        // An unstarted or won game ends the loop here by not reposting.
        if (!started || won) return;

        switch (phase) {
            case CLAW_MOVING:
                // At 6 px per 16 ms tick, the claw crosses the example grid from 50 to 1030 in
                // about 164 ticks, about 2.6 s each way.
                clawX += CLAW_MOVE_SPEED * clawDirection;
                float leftBound = gridLeft;
                // The right bound is the grid's right edge.
                float rightBound = gridLeft + 2 * (cellSize + GRID_GAP) + cellSize;
                // Clamping to the bound before reversing keeps clawX in [leftBound, rightBound]
                // even when a step overshoots.
                if (clawX >= rightBound) {
                    clawX = rightBound;
                    clawDirection = -1;
                } else if (clawX <= leftBound) {
                    clawX = leftBound;
                    clawDirection = 1;
                }
                break;

            case CLAW_DROPPING:
                // From rest at y 105 to the 1140 target takes 104 steps of 10 px in the example
                // layout.
                clawY += CLAW_DROP_SPEED;
                if (clawY >= dropTargetY) {
                    clawY = dropTargetY;
                    // The grab runs once at the clamped bottom, before the phase flips, so the
                    // rising ticks draw its result.
                    tryGrabToy();
                    phase = Phase.CLAW_RISING;
                }
                break;

            case CLAW_RISING:
                clawY -= CLAW_RISE_SPEED;
                // gridTop - 35 is the same rest height that resetClaw uses.
                if (clawY <= gridTop - 35) {
                    clawY = gridTop - 35;
                    // A miss ends here without any score change; the attempt was counted at the
                    // tap.
                    if (holding) {
                        caughtCount++;
                        if (listener != null) listener.onScoreChanged(caughtCount, attempts);
                        checkAllCaught();
                    }
                    // resetClaw posts the next tick itself, so the return skips the postDelayed
                    // below and avoids a second chain.
                    resetClaw();
                    return;
                }
                break;
        }

        invalidate();
        // Each tick schedules the next one; removing callbacks on this handler is what breaks the
        // chain.
        handler.postDelayed(this, FRAME_DELAY_MS);
    }

    private void resetClaw() {
        // Puts the claw at the grid's left edge, open and moving right, then posts a tick.
        phase = Phase.CLAW_MOVING;
        clawOpen = true;
        holding = false;
        heldToy = null;
        clawY = gridTop - 35;
        clawDirection = 1;
        clawX = gridLeft;
        handler.post(this);
    }

    private void tryGrabToy() {
        // Success needs both a toy within reach and the 60% roll; either way the claw closes, so a
        // miss rises with empty closed arms.
        Toy target = getToyUnderClaw();
        if (target != null && random.nextFloat() < GRAB_CHANCE) {
            holding = true;
            heldToy = target;
            target.caught = true;
            clawOpen = false;
        } else {
            clawOpen = false;
            holding = false;
            heldToy = null;
        }
    }

    private Toy getToyUnderClaw() {
        // Nearest uncaught toy by horizontal distance only; with a 40 px radius the reach is 70
        // px, so clawX 600 picks the toy at x 540 (60 px away) and not one at 870.
        Toy best = null;
        float bestDist = Float.MAX_VALUE;
        for (Toy t : toys) {
            if (t.caught) continue;
            // The claw drops through its whole column, so the toy under it is the one whose centre
            // lies within radius + 30 px across; in a column the top one, met first, is taken.
            float dist = Math.abs(clawX - t.x);
            if (dist < t.radius + 30 && dist < bestDist) {
                bestDist = dist;
                best = t;
            }
        }
        return best;
    }

    private void checkAllCaught() {
        // Any uncaught toy clears the flag.
        boolean allCaught = true;
        for (Toy t : toys) {
            if (!t.caught) { allCaught = false; break; }
        }
        if (allCaught) {
            // won stops both run() and touch input; removing callbacks drops any pending tick, and
            // invalidate draws the overlay.
            won = true;
            if (listener != null) listener.onGameStateChanged(true, caughtCount);
            handler.removeCallbacks(this);
            invalidate();
        }
    }

    /** Set listener to receive game-state callbacks. */
    public void setListener(GameListener l) {
        // Null is allowed, since every callback site checks for it.
        this.listener = l;
    }

    /** Reset the game to initial state. */
    public void resetGame() {
        // With no size the grid can't be laid out, so only the counters and flags are set and no
        // callback is sent; onSizeChanged calls back here once the size is known.
        if (viewWidth <= 0 || viewHeight <= 0) {
            // View not measured yet, just mark as started
            started = true;
            won = false;
            caughtCount = 0;
            attempts = 0;
            return;
        }
        won = false;
        caughtCount = 0;
        attempts = 0;
        // The listener sees 0/0 before the new toys exist.
        if (listener != null) listener.onScoreChanged(caughtCount, attempts);
        started = true;
        toys.clear();
        createToys();
        // resetClaw posts the first tick of the new game.
        resetClaw();
        invalidate();
    }

    /** Restart the game and start the game loop. */
    public void restartGame() {
        // Dropping the pending tick first keeps resetClaw's post from starting a second loop next
        // to the old one.
        handler.removeCallbacks(this);
        resetGame();
    }
}
