/*
 * A floating image button that follows the finger inside its parent and, on release, slides
 * horizontally to the nearer left or right edge. A short touch that barely moves also opens the
 * payment service on the top activity. Touch-down stores the start position and time, recomputes
 * the bounds maxX and maxY from the parent and cancels any running slide. Each move calls dragBy,
 * which keeps the view inside those bounds, and release calls snapToEdge. The bounds are refreshed
 * only on touch-down, so a drag and the slide after it both use the sizes taken at that moment.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import app.base.util.activity.ActivityStack;
import app.ads.ServiceLocator;
import app.ads.core.AdsRes;

public class EdgeSnapImageView extends AppCompatImageView {
    private int maxX;
    private int maxY;
    private float lastRawX;
    private float lastRawY;
    private ValueAnimator snapAnimator;
    private long downTime;
    /**
     * Milliseconds.
     */
    private final long clickTimeout = 500;
    private float downRawX;
    private float downRawY;

    public EdgeSnapImageView(@NonNull Context context) {
        this(context, null);
    }

    public EdgeSnapImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeSnapImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(AdsRes.drawable.floating_button);

        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();

                    downRawX = lastRawX;
                    downRawY = lastRawY;
                    downTime = System.currentTimeMillis();

                    // Sizes are read at each touch-down so they match the current layout; before
                    // layout both widths can still be zero.
                    updateBounds();
                    // Stops a running slide so it does not keep overwriting X while the user
                    // drags.
                    cancelSnap();
                    break;

                case MotionEvent.ACTION_MOVE:
                    dragBy(event);
                    break;

                case MotionEvent.ACTION_UP:
                    // The slide runs on every release, including one that also counts as a click.
                    snapToEdge();
                    // A short touch that barely moved counts as a click
                    if (System.currentTimeMillis() - downTime <= clickTimeout) {
                        float deltaX = Math.abs(event.getRawX() - downRawX);
                        float deltaY = Math.abs(event.getRawY() - downRawY);
                        // Both axes must stay within 20 px, e.g. down at (100,200) and up at
                        // (115,190) gives deltas 15 and 10, so it is a click.
                        if (deltaX <= 20 && deltaY <= 20) {
                            ServiceLocator.getPaymentService().open(ActivityStack.getTop());
                        }
                    }
                    break;
            }
            // Consuming every event keeps the move and up events coming to this view.
            return true;
        });
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the earlier bounds stay, which start at 0.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void dragBy(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        // Raw screen coordinates are used so the view's own movement does not change the measured
        // offset.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float newX = getX() + dx;
        float newY = getY() + dy;

        // Clamps to the bounds, e.g. getX 10 and dx -25 give -15, which becomes 0.
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    // Animates the view horizontally to the nearer side of the parent
    private void snapToEdge() {
        float currentX = getX();
        // E.g. maxX 600 and currentX 250: 250 < 300, so the view animates an offset from 0 to -250
        // and ends at X 0.
        boolean snapLeft = currentX < maxX / 2f;

        snapAnimator = ValueAnimator.ofFloat(0, snapLeft ? -currentX : maxX - currentX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            setX(currentX + fraction);
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and nulls snapAnimator once the slide completes.
                stopSnap(EdgeSnapImageView.this);
            }
        });
        snapAnimator.start();
    }

    private void cancelSnap() {
        if (snapAnimator != null) {
            // Listeners are removed before cancel so the end listener does not run again from
            // inside cancelSnap.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    public static void stopSnap(EdgeSnapImageView v) {
        v.cancelSnap();
    }
}
