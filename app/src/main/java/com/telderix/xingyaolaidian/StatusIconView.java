/*
 * Draws a circular status icon that spins a growing and shrinking arc while loading, then shows a
 * full circle with a check or a cross once the status changes. onDraw reads the status and the
 * progress fields. In the loading state it advances the arc angles and requests the next frame
 * itself, while playSuccessAnimation and playFailureAnimation drive the check or cross progress
 * through animators. Callers set the status before playing the matching animation, because the
 * animation only moves the lines that onDraw draws for the current status. When either animation
 * ends, the view removes itself from its parent 500 ms later, unless it has already been detached.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import common.res.ids.R;

import core.text.codec.StringDecoder;

public class StatusIconView extends View {

    /**
     * Parsed once when the class loads; used as the starting color and as the fallback when
     * icon_color is read.
     */
    private static final int DEFAULT_COLOR = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final int ICON_SIZE_DP = 30;
    private static final int STROKE_WIDTH_DP = 3;

    private int strokeWidth;
    private int iconSize;

    private int color;
    private Paint paint;
    private Path checkPath;
    /**
     * Length in px of each check stroke, set by the success animators from 0 to iconSize/2.
     */
    private float checkFirstProgress;
    private float checkSecondProgress;
    /**
     * Length in px of each cross stroke, set by the failure animators from 0 to iconSize.
     */
    private float crossFirstProgress;
    private float crossSecondProgress;

    // Loading 状态时参数
    private int rotateAngle;
    /**
     * Degrees added to the canvas rotation on every loading frame, on top of the arc's own
     * movement.
     */
    private int rotateStep;
    private int arcStartAngle;
    private int arcSweepAngle;
    /**
     * Start angle at which the current grow phase began; the arc grows while arcStartAngle equals
     * it and moves forward once it is larger.
     */
    private int lastArcStart;


    private LoadStatus status;
    private Handler handler;
    private Activity activity;
    private Runnable hideRunnable;

    public StatusIconView(Context context) {
        this(context, null);
    }

    public StatusIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        color = DEFAULT_COLOR;
        strokeWidth = dipToPx(STROKE_WIDTH_DP);
        iconSize = dipToPx(ICON_SIZE_DP);
        //状态相关
        rotateStep = 4;
        rotateAngle = 0;
        lastArcStart = -90;
        arcStartAngle = -90;
        arcSweepAngle = 120;
        status = LoadStatus.Loading;

        // Bound to the Looper of the thread that builds the view, so the view must be created on a
        // thread that has one.
        handler = new Handler();
        // The context must be an Activity; any other context makes this cast throw.
        activity = (Activity) context;


        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusIconView);

        // Only attributes actually set are listed, so unset ones keep the defaults above;
        // dimension values are truncated to whole pixels.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.StatusIconView_icon_color) {
                color = typedArray.getColor(attr, DEFAULT_COLOR);

            } else if (attr == R.styleable.StatusIconView_stroke_width) {
                strokeWidth = (int) typedArray.getDimension(attr, strokeWidth);
            } else if (attr == R.styleable.StatusIconView_icon_size) {
                iconSize = (int) typedArray.getDimension(attr, iconSize);
            }

        }
        typedArray.recycle();

        // Runs after the attributes are read so the paint takes the final color and stroke width.
        initPaint();

        checkPath = new Path();
        checkPath.moveTo(iconSize / 2, iconSize);
        checkPath.lineTo(iconSize, iconSize + iconSize / 2);
        checkPath.lineTo(iconSize / 2 + iconSize, iconSize / 2);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending hide and nulling handler makes both the end listener and any hide
        // runnable that still runs return early.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);

            handler = null;
        }
        clearAnimation();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The save/restore pair keeps the padding offset and the loading rotation from carrying
        // over to later draws on this canvas.
        canvas.save();
        // 添加 上、左 padding 的偏移值
        canvas.translate(getPaddingLeft(), getPaddingTop());

        if (status == LoadStatus.Loading) {
            // With start -90 and sweep 120, the sweep grows by 6 each frame until it reaches 300
            // after 30 frames. Then the start moves 6 per frame while the sweep shrinks to a floor
            // of 20. After 51 moves the start is 306° past lastArcStart, so that point becomes the
            // new lastArcStart and the sweep restarts at 20.
            if (arcStartAngle == lastArcStart) {
                // 起点未移动时，弧长逐步增大
                arcSweepAngle += 6;
            }
            if (arcSweepAngle >= 300 || arcStartAngle > lastArcStart) {
                // 弧长达到 300° 后起点前移，此过渡过程弧长减小。
                arcStartAngle += 6;
                if (arcSweepAngle > 20) {
                    arcSweepAngle -= 6;
                }
            }
            if (arcStartAngle > (lastArcStart + 300)) {
                // 将当前角度作为重新画圆的初始点，重置弧度小便于后续增大
                lastArcStart = arcStartAngle;
                arcSweepAngle = 20;
                // 弧长拉到最小后 重新绘制
            }
            // Rotates about (iconSize, iconSize), the centre of the 2·iconSize square the arc is
            // drawn in, so the spinning stays in place.
            canvas.rotate(rotateAngle += rotateStep, iconSize, iconSize);
            canvas.drawArc(new RectF(0, 0, iconSize * 2, iconSize * 2), arcStartAngle, arcSweepAngle, false, paint);
            // Requests the next frame so loading keeps animating; the other branches do not, so
            // redrawing stops once status changes.
            invalidate();

        } else if (status == LoadStatus.LoadSuccess) {
            canvas.drawArc(new RectF(0, 0, iconSize * 2, iconSize * 2), arcStartAngle, 360, false, paint);
            // Check strokes with iconSize 60: at full progress the first runs from (30, 60)
            // down-right to (60, 90). The second climbs from (60, 90), 1.5 units up per unit
            // right, to (90, 45).
            canvas.drawLine(iconSize / 2, iconSize, iconSize / 2 + checkFirstProgress, iconSize + checkFirstProgress, paint);
            canvas.drawLine(iconSize, iconSize + iconSize / 2, iconSize + checkSecondProgress, iconSize + iconSize / 2 - checkSecondProgress * 1.5f, paint);

        } else {
            canvas.drawArc(new RectF(0, 0, iconSize * 2, iconSize * 2), arcStartAngle, 360, false, paint);
            // Cross strokes with iconSize 60: at full progress the first runs from (90, 30)
            // down-left to (30, 90), and the second from (30, 30) down-right to (90, 90).
            canvas.drawLine(iconSize / 2 + iconSize, iconSize / 2, iconSize * 3 / 2 - crossFirstProgress, iconSize / 2 + crossFirstProgress, paint);
            canvas.drawLine(iconSize / 2, iconSize / 2, iconSize / 2 + crossSecondProgress, iconSize / 2 + crossSecondProgress, paint);

        }


        canvas.restore();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //非精确模式时，使用内边距、线宽与图标尺寸计算大小
        //然后宽度和 高度模式一定为确切模式，也就是最精确模式，所以我们设置这个模式，并将我们的测量的高和宽值传进去 生成一个measureSpec 传下去。

        if (widthMode != MeasureSpec.EXACTLY) {
            // Only a non-exact dimension is replaced, using padding plus stroke width plus the
            // arc's 2·iconSize box; with iconSize 60, stroke 6 and no padding that is 126 px.
            int widthSize = getPaddingLeft() + strokeWidth + iconSize * 2 + getPaddingRight();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            int heightSize = getPaddingTop() + strokeWidth + iconSize * 2 + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
        // Only redraws; the progress fields are left as they are, so the check or cross grows only
        // when the matching animation plays.
        invalidate();
    }

    public int dipToPx(int dip) {
        DisplayMetrics metric = getResources().getDisplayMetrics();
        // Truncates the scaled value, so 3 dp at density 1.5 gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metric);
    }

    public void playSuccessAnimation() {

        ValueAnimator animator1 = ValueAnimator.ofFloat(0f, iconSize / 2f);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkFirstProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(0f, iconSize / 2f);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkSecondProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The second stroke starts only when the first ends; the set duration applies to each
        // child, so the two strokes take about 300 ms together.
        animatorSet.play(animator2).after(animator1);
        animatorSet.setDuration(150);
        animatorSet.start();

        addHideAnimationListener(animatorSet);

    }

    public void playFailureAnimation() {
        ValueAnimator animator1 = ValueAnimator.ofFloat(0f, iconSize);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                crossFirstProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(0f, iconSize);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                crossSecondProgress = (float) animation.getAnimatedValue();
                invalidate();

            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Same ordering as the check: the second cross stroke waits for the first.
        animatorSet.play(animator2).after(animator1);
        animatorSet.setDuration(150);
        animatorSet.start();


        addHideAnimationListener(animatorSet);

    }

    private void addHideAnimationListener(AnimatorSet animatorSet) {
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 视图已从窗口移除时不再安排隐藏
                if (handler == null) {
                    return;
                }

                // The runnable is kept in hideRunnable so detaching can cancel it during the 500
                // ms delay.
                handler.postDelayed(hideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (handler == null) {
                            return;
                        }
                        // Removal goes through the UI thread because the view hierarchy may only
                        // be changed there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                StatusIconView.this.clearAnimation();

                                ((ViewGroup) (StatusIconView.this.getParent())).removeView(StatusIconView.this);
                            }
                        });

                        // removeView above detaches the view at once, and onDetachedFromWindow clears handler
                        if (handler != null) {
                            handler.removeCallbacks(hideRunnable);
                        }
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
    }

    public int spToPx(int sp) {
        DisplayMetrics metric = getResources().getDisplayMetrics();
        // Scales by the display's font scaling as well as density, so the result follows the
        // user's text size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metric);
    }


}
