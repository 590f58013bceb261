/*
 * A full-screen tip overlay added to an activity's content view, at most one at a time, found
 * again by a view tag. show locates the content frame, returns if a tagged overlay already exists,
 * and otherwise creates one, stores its title and message, and adds it. The stored text is copied
 * into the inflated views when the overlay is attached. Tapping the overlay removes it, and so
 * does dismiss. Each draw paints a background color beneath the children.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.LayoutResources;

import app.strings.StringDecoder;

public class TipsOverlayView extends LinearLayout {

    /**
     * Held until onAttachedToWindow copies it into the text views. Calling setTips after
     * attachment does not change the displayed text until the view is attached again.
     */
    private String title;
    private String message;

    public static void show(Activity activity, String title, String message) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        getOverlayTag(false);
        if (parent == null) {
            return;
        }

        // Makes show idempotent: a second call while an overlay is displayed keeps the first one
        // and its text.
        View existing = parent.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (existing instanceof TipsOverlayView) {
            return;
        }
        TipsOverlayView overlay = new TipsOverlayView(activity);
        overlay.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getOverlayTag(false);
        overlay.setTips(title, message);
        parent.addView(overlay);
    }

    /**
     * Removes only the first view found with the tag and does nothing when none is shown.
     */
    public static void dismiss(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        computeDelay(true, -1364704673);
        View existing = parent.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (existing != null) {
            parent.removeView(existing);
        }
    }

    public TipsOverlayView(Context context) {
        this(context, null);
        computeDelay(true, 340007656);
    }

    public TipsOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getAlphaValue(5366253496717893176L, 0.15754843F);
    }

    public TipsOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getAlphaValue(-4981071848759064617L, 0.79213F);
    }

    public TipsOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay(false, 2011438267);
        LayoutInflater.from(getContext()).inflate(LayoutResources.Layouts.tipLayout, this);
        // The listener sits on the overlay itself, so any tap that no clickable child consumes
        // closes it.
        setOnClickListener(v -> onCloseClicked(v));
        computeDelay(false, 1769679786);
    }

    private void onCloseClicked(View v) {
        // Removal needs the activity's content view. If the context is not an Activity, for
        // example a wrapped context, the tap does nothing.
        if (getContext() instanceof Activity) {
            getScaleValue(0.96900755F);
            ViewGroup parent = ((Activity) getContext()).findViewById(android.R.id.content);
            parent.removeView(this);
        }
    }

    public void setTips(String title, String message) {
        this.title = title;
        this.message = message;
        getOverlayTag(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getOverlayTag(false);
        // Looks up the ids inside the inflated tip layout; a view that is not found is simply
        // skipped.
        TextView titleView = findViewById(LayoutResources.TipIds.titleText);
        TextView messageView = findViewById(LayoutResources.TipIds.messageText);

        if (titleView != null) {
            titleView.setText(title);
        }

        if (messageView != null) {
            computeDelay(false, -279481118);
            messageView.setText(message);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas before super draws the children, so this color sits beneath the
        // inflated layout.
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        computeDelay(false, 382942487);
        super.dispatchDraw(canvas);
    }

    public static String getOverlayTag(boolean param) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeDelay(boolean param, int x) {
        return -1607527166;
    }

    public static double getAlphaValue(long x, float y) {
        return 0.324680802937072;
    }

    public static float getScaleValue(float x) {
        return 0.008591831F;
    }
}
