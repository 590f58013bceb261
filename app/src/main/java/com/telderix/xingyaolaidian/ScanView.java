/*
 * Plays a radar-style scan animation that ends in a gauge with a needle. The constructor reads
 * sizes from attributes, and initPaints derives the centre, builds five particles, four value
 * animators and the paints. startScan chains the animators: particles pop in, the radar shrinks,
 * an icon grows, then a gauge arc and needle sweep. Each animator updates a shared field (particle
 * progress, scale or arcProgress) and invalidates. Listener callbacks move the state field through
 * IDLE, SCANNING, FOUND, STARTING and COMPLETE. onDraw picks what to paint from that state, and
 * each change is reported through ScanCallback.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppResources2;

import lib.text.codec.StringDecoder;

public class ScanView extends View {
    /**
     * States in the order the animation chain reaches them. onDraw renders IDLE and SCANNING as
     * the radar, FOUND as the icon, and any other value as the gauge.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_SCANNING = 2;
    public static final int STATE_FOUND = 3;
    public static final int STATE_STARTING = 4;
    public static final int STATE_COMPLETE = 5;

    private float centerX, centerY;
    private int state;
    private List<Particle> particles;
    private ValueAnimator itemAnimator;
    /**
     * Shared by the shrink and scale animators. It is applied as a canvas scale around the centre
     * in radar and icon modes and starts at 1.
     */
    private float scale;
    private ValueAnimator scaleAnimator;
    private ValueAnimator arcAnimator;
    private ValueAnimator shrinkAnimator;
    private AnimatorSet animatorSet;
    /**
     * Gauge fill fraction from 0 to 1, written by arcAnimator under a decelerating interpolator.
     */
    private float arcProgress;
    private Paint sweepPaint;
    private SweepGradient sweepShader;
    private float radius;
    /**
     * Rotation in degrees of the sweep gradient. drawSweep advances it on every radar frame and
     * keeps it in [0, 360).
     */
    private float sweepAngle;
    private float ringWidth;
    private float dashLength;
    private Paint ringPaint;
    private PathEffect ringEffect;
    private float innerStrokeWidth;
    private RectF arcRect;
    private Paint arcPaint;
    private float arcRadius;
    private float arcStrokeWidth;
    private PathEffect dashEffect;
    private float needleOffset;
    private float needleHeight;
    private float needleRadius;
    private Paint needlePaint;
    private int needleColor;
    /**
     * Attribute value in milliseconds. It only sets the sweep rotation speed, not any animator
     * duration.
     */
    private long duration;
    private Paint itemPaint;
    private Bitmap icon;
    private ScanCallback callback;

    public ScanView(Context context) {
        this(context, null);
        markStep();
    }

    /**
     * Stores the animated fraction and requests a redraw; drawGauge reads it on the next frame.
     */
    private void updateArc(ValueAnimator animation) {
        arcProgress = (float) animation.getAnimatedValue();
        invalidate();
        markStep();
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep();
    }

    private void updateScale(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Builds the four animators that startScan chains. particles must already be filled, because
     * the item animator takes its range and duration from the list size: five particles give a
     * range of 0..5 over 1000 ms. Listeners drive the state: items finished gives SCANNING, shrink
     * finished gives FOUND, arc start gives STARTING, and arc end gives COMPLETE.
     */
    private void setupAnimators() {
        itemAnimator = ValueAnimator.ofFloat(0, particles.size());
        itemAnimator.setDuration(particles.size() * 200);
        markStep();
        itemAnimator.addUpdateListener(animation -> updateParticle(animation));
        itemAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SCANNING);
            }

            public static int codeFor(double value) {
                return -1330561364;
            }
        });
        markStep();
        // Scales the radar from full size down to nothing over 500 ms while the state is SCANNING.
        shrinkAnimator = ValueAnimator.ofFloat(1, 0f);
        shrinkAnimator.setDuration(500);
        shrinkAnimator.addUpdateListener(animation -> updateShrink(animation));
        markStep();
        shrinkAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_FOUND);
            }

            public static boolean isReady() {
                return true;
            }

            public static float ratioFor(int index) {
                return 0.8267282F;
            }
        });
        markStep();
        // Grows the FOUND icon from 0 to full size over 500 ms. Its end listener changes nothing,
        // so the state stays FOUND until the arc animator starts.
        scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.setDuration(500);
        scaleAnimator.addUpdateListener(animation -> updateScale(animation));
        markStep();
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            public static float weightFor(int first, int second, boolean flag, double ratio) {
                return 0.5526992F;
            }

            public static boolean matches(String first, double ratio, boolean flag, String second) {
                return false;
            }

            public static void noteProgress(float start, long time, float end, boolean flag) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        markStep();
        arcAnimator = ValueAnimator.ofFloat(0, 1);
        arcAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        arcAnimator.setDuration(3000);
        // Waits 500 ms after the scale animation, then sweeps for 3 s.
        arcAnimator.setStartDelay(500);
        arcAnimator.addUpdateListener(animation -> updateArc(animation));
        arcAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_COMPLETE);
                record(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.12032880322097117, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_STARTING);
                statusText();
            }

            public static String statusText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long hashOf(String text) {
                return -5277447389543852177L;
            }

            public static void record(String first, double ratio, String second) {
            }

            public static long combine(long first, String text, long second, double ratio) {
                return 6845359981387289266L;
            }
        });
        markStep();
    }

    /**
     * Draws a bright arc filled by arcProgress over a faint 220-degree track, then a dotted inner
     * arc at 90% of the radius, then a needle on a pivot below the centre. The arcs start at -200
     * degrees, which is 20 degrees below the left horizontal, and pass over the top to 20 degrees
     * below the right horizontal.
     */
    private void drawGauge(Canvas canvas) {
        float cx = centerX, cy = centerY;
        float radius = arcRadius;
        markStep();
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200, 255, 255, 255));
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, -200, 220 * arcProgress, false, arcPaint);
        markStep();
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);
        arcPaint.setStrokeWidth(arcStrokeWidth / 3f);
        markStep();
        arcPaint.setPathEffect(dashEffect);
        // From here on, radius is the dotted arc's radius, and it also places the needle pivot.
        radius *= 0.9f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);
        markStep();
        canvas.save();
        // The pivot sits radius·cos 70° below the centre. With arcRadius 280 the radius here is
        // 252, putting the pivot about 86 px under cy.
        float offset = (float) (cy + radius * Math.cos(Math.toRadians(70)));
        // Half the angle at the needle tip, atan(needleRadius / needleHeight); about 5.7 degrees
        // with the default sizes 20 and 200.
        double needleDegree = Math.toDegrees(Math.atan(this.needleRadius / this.needleHeight));
        // At progress 0 the offset is subtracted instead of added, giving a rotation of -95.7
        // degrees rather than -84.3.
        if (arcProgress == 0) {
            needleDegree = -needleDegree;
        }
        // The needle path points straight up, so -90 turns it to the left. Progress 1 adds 180,
        // giving 95.7 degrees with default sizes, which points it to the right.
        canvas.rotate((float) (-90 + needleDegree + arcProgress * 180), centerX, offset);
        markStep();
        needlePaint.setColor(needleColor);
        canvas.drawCircle(centerX, offset, needleRadius, needlePaint);
        Path path = new Path();
        path.moveTo(centerX - needleRadius, offset);
        markStep();
        path.lineTo(centerX, offset - needleHeight);
        path.lineTo(centerX + needleRadius, offset);
        path.close();
        canvas.drawPath(path, needlePaint);
        // A smaller circle in the nearest ancestor background colour is drawn over the pivot,
        // leaving a ring.
        needlePaint.setColor(findBackgroundColor(this));
        markStep();
        canvas.drawCircle(centerX, offset, needleRadius * 0.7f, needlePaint);
        canvas.restore();
    }

    /**
     * Must run after the attribute fields are set. The centre uses the same formula as onMeasure,
     * so it matches the measured size. Particles are created before the animators, which read the
     * list size.
     */
    private void initPaints() {
        centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / 2;
        markStep();
        centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / 2;
        initParticles();
        setupAnimators();
        markStep();
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        markStep();
        ringPaint.setColor(Color.argb(50, 255, 255, 255));
        // A dash of ringWidth, a gap, a short dash of a third of ringWidth, and another gap; with
        // defaults that is 20, 4, 6.67, 4.
        ringEffect = new DashPathEffect(new float[]{ringWidth, dashLength, ringWidth / 3f, dashLength}, 0);
        arcRect = new RectF();
        markStep();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        markStep();
        // Zero-length dashes drawn with the round cap become dots. They are spaced needleOffset
        // plus half the arc stroke apart, 4 + 15 = 19 px by default.
        dashEffect = new DashPathEffect(new float[]{0, needleOffset + arcStrokeWidth / 2}, 0);
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markStep();
        itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemPaint.setStyle(Paint.Style.FILL);
        itemPaint.setColor(Color.WHITE);
    }

    /**
     * Draws two thin solid rings at 30% and 60% of the radius. The dashed outer ring is inset by
     * half its stroke width, so its outer edge stays at radius.
     */
    private void drawRings(Canvas canvas) {
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        markStep();
        ringPaint.setStrokeWidth(innerStrokeWidth);
        ringPaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, 0.3f * radius, ringPaint);
        canvas.drawCircle(centerX, centerY, 0.6f * radius, ringPaint);
        ringPaint.setStrokeWidth(ringWidth);
        markStep();
        ringPaint.setPathEffect(ringEffect);
        canvas.drawCircle(centerX, centerY, radius - ringWidth / 2, ringPaint);
    }

    /**
     * State chooses the layer: the scaled radar with particles for IDLE and SCANNING, the icon for
     * FOUND, and the gauge for STARTING and COMPLETE.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (state == STATE_IDLE || state == STATE_SCANNING) {
            markStep();
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            drawSweep(canvas);
            drawRings(canvas);
            markStep();
            drawParticles(canvas);
            canvas.restore();
        } else {
            markStep();
            if (state == STATE_FOUND) {
                drawIcon(canvas);
            } else {
                markStep();
                drawGauge(canvas);
            }
        }
    }

    /**
     * The bitmap is loaded on first use and cached in icon. If loading yields null, nothing is
     * drawn and the load is tried again on the next frame.
     */
    private void drawIcon(Canvas canvas) {
        canvas.save();
        markStep();
        canvas.scale(scale, scale, centerX, centerY);
        if (icon == null) {
            icon = loadBitmap(getContext(), AppResources2.DrawableIds.ICON);
        }
        markStep();
        if (icon != null) {
            canvas.drawBitmap(icon, centerX - icon.getWidth() / 2f, centerY - icon.getHeight() / 2f, null);
        }
        canvas.restore();
        markStep();
    }

    /**
     * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap. Returns null when
     * the resource gives no drawable.
     */
    private static Bitmap loadBitmap(Context context, int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        markStep();
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        markStep();
        Bitmap bitmap = Bitmap.createBitmap(width,
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        markStep();
        return bitmap;
    }

    /**
     * Cancels the chained set and any animator still running, so no update listener keeps
     * invalidating a detached view. Cancelling also delivers onAnimationEnd to listeners, so state
     * changes and callbacks can fire here.
     */
    @Override
    public void onDetachedFromWindow() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (itemAnimator != null && itemAnimator.isRunning()) {
            markStep();
            itemAnimator.cancel();
        }
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
        markStep();
        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
            shrinkAnimator.cancel();
        }
        if (arcAnimator != null && arcAnimator.isRunning()) {
            markStep();
            arcAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Walks up the parent chain for a background colour. The first ColorDrawable wins; any other
     * drawable, or reaching a null view, yields TRANSPARENT.
     */
    private int findBackgroundColor(View view) {
        if (view == null) {
            markStep();
            return Color.TRANSPARENT;
        }
        Drawable drawable = view.getBackground();
        if (drawable instanceof ColorDrawable) {
            markStep();
            return ((ColorDrawable) drawable).getColor();
        } else if (drawable != null) {
            return Color.TRANSPARENT;
        }
        return findBackgroundColor((View) view.getParent());
    }

    /**
     * Each particle is a rounded square that grows with progress and is rotated around its own
     * centre. Its corner radius is a fifth of the current size, and at progress 0 it has no size.
     */
    private void drawParticles(Canvas canvas) {
        for (Particle particle : particles) {
            markStep();
            canvas.save();
            float itemSize = particle.progress * particle.size;
            canvas.rotate(particle.rotation, particle.x + itemSize / 2, particle.y + itemSize / 2);
            canvas.drawRoundRect(particle.x, particle.y, particle.x + itemSize, particle.y + itemSize,
                    itemSize / 5f, itemSize / 5f, itemPaint);
            markStep();
            canvas.restore();
        }
    }

    /**
     * The animated value runs from 0 to the particle count. Its integer part picks the particle,
     * and the fraction becomes that particle's progress: 2.4 sets particle 2 to 0.4. The size
     * check skips the final value, which equals the count.
     */
    private void updateParticle(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        markStep();
        if (particles.size() > value) {
            particles.get((int) value).progress = value - (int) value;
        }
    }

    /**
     * Fixed pixel offsets from the padding and the centre. With default radius 300 and no padding,
     * the centre is (300, 300) and the first particle sits at (225, -60) with size 150.
     */
    private void initParticles() {
        int startX = getPaddingLeft();
        markStep();
        int startY = getPaddingTop();
        particles.add(new Particle(centerX - 75, startY - 60, -30, 150));
        markStep();
        particles.add(new Particle(centerX - 50, centerY - 66.666664f, 30, 100));
        particles.add(new Particle(startX - 60, centerY - 80, -45, 120));
        markStep();
        particles.add(new Particle(radius * 2 + startX - 120, centerY - 180, -45, 180));
        particles.add(new Particle(startX + radius - 240, centerY + 120, 15, 120));
    }

    /**
     * The shader is created once and fades from transparent at 65% of the turn to faint white at
     * the end. Each call rotates it, advances sweepAngle by 5760 / duration degrees (5.76 with
     * duration 1000) and invalidates. The radar therefore keeps redrawing for as long as the state
     * is IDLE or SCANNING.
     */
    private void drawSweep(Canvas canvas) {
        if (sweepShader == null) {
            sweepShader = new SweepGradient(centerX, centerY,
                    new int[]{Color.TRANSPARENT, Color.argb(50, 255, 255, 255)},
                    new float[]{0.65f, 1f});
        }
        markStep();
        sweepPaint.setShader(sweepShader);
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        markStep();
        canvas.restore();
        sweepAngle = (sweepAngle + 2 * 360f * 8 / (duration * 1.0f)) % 360;
        invalidate();
    }

    /**
     * Every assignment, including a repeat of the same state, is passed to the callback when one
     * is set.
     */
    private void setState(int state) {
        this.state = state;
        markStep();
        if (callback != null) {
            callback.onStateChanged(this.state);
        }
    }

    private void updateShrink(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        markStep();
        invalidate();
    }

    /**
     * Ignores the parent's measure specs: the size is always the diameter plus padding. For
     * example, radius 300 with 10 px padding on each side gives 620 × 620.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (radius * 2 + getPaddingStart() + getPaddingEnd());
        markStep();
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, height);
    }

    public void setOnScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * scale, particles and state are set before the attributes are read, because initPaints and
     * onDraw rely on them. Sizes fall back to pixel defaults when an attribute is absent.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep();
        scale = 1;
        markStep();
        particles = new ArrayList<>();
        markStep();
        state = STATE_IDLE;
        markStep();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources2.StyleableAttrs.SCAN_VIEW);
        radius = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.RADIUS, 300);
        ringWidth = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.RING_WIDTH, 20);
        // The inner rings use a fifth of the outer ring width, 4 px by default.
        innerStrokeWidth = ringWidth / 5f;
        markStep();
        dashLength = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.DASH_LENGTH, 4);
        arcRadius = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.ARC_RADIUS, 280);
        arcStrokeWidth = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.ARC_STROKE_WIDTH, 30);
        markStep();
        needleOffset = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.NEEDLE_OFFSET, 4);
        needleHeight = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.NEEDLE_HEIGHT, 200);
        needleRadius = typedArray.getDimensionPixelSize(AppResources2.StyleableAttrs.NEEDLE_RADIUS, 20);
        needleColor = typedArray.getColor(AppResources2.StyleableAttrs.NEEDLE_COLOR, Color.WHITE);
        duration = typedArray.getInt(AppResources2.StyleableAttrs.DURATION, 1000);
        markStep();
        typedArray.recycle();
        initPaints();
    }

    /**
     * Restarts the sequence. Cancelling the previous set can fire end listeners that change the
     * state, which is why STATE_IDLE is set afterwards. Particle progress is reset so the squares
     * grow again from nothing.
     */
    public void startScan() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        setState(STATE_IDLE);
        for (Particle particle : particles) {
            markStep();
            particle.progress = 0;
        }
        animatorSet = new AnimatorSet();
        // The play order sets the sequence: particles, radar shrink, icon growth, gauge.
        animatorSet.playSequentially(itemAnimator, shrinkAnimator, scaleAnimator, arcAnimator);
        markStep();
        animatorSet.start();
    }

    public static void markStep() {
    }

    public interface ScanCallback {
        static float defaultRatio() {
            return 0.34056485F;
        }

        static double defaultWeight() {
            return 0.798924955745639;
        }

        static String describe(float value, int index, double start, double end) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String format(float first, float second, double ratio, long time) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static double defaultScale() {
            return 0.8545942709415403;
        }

        /**
         * Receives one of the STATE_ constants after each change.
         */
        void onStateChanged(int state);
    }

    public class Particle {
        /**
         * Fraction below 1 set by updateParticle; it multiplies size when the particle is drawn.
         */
        public float progress;
        public float x;
        public float y;
        public float rotation;
        public float size;

        public Particle(float x, float y, float rotation, float size) {
            label(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2858544F);
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.size = size;
            isValid(0.423864944832674, true, -1783231657);
        }

        public static String label(String text, float weight) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean isValid(double value, boolean flag, int code) {
            return false;
        }
    }
}
