/*
 * Full-screen overlay that darkens its host and cuts a transparent hole over one target area.
 * Callers set the hole with setTargetRect and optionally setRadius. show then adds the view to the
 * activity's content container, unless a view of the same class with the matching tag is already
 * there. dismiss stores 1 under persistKey in MMKV and removes the view. The mask is drawn before
 * the children, so any child views appear above it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import strings.codec.impl.StringDecoder;

public abstract class MaskGuideView extends BaseOverlay {

    /**
     * Area left uncut by drawMask; it stays null until setTargetRect receives a non-null Rect, and
     * while null no mask is painted at all.
     */
    public        RectF  targetRect;
    /**
     * Corner radius of the hole; zero or negative makes drawMask cut a circle instead of a rounded
     * rectangle.
     */
    public        int    radius;
    /**
     * Key that dismiss writes to MMKV; it is only assigned in show, so dismiss before show passes
     * a null key.
     */
    public        String persistKey;
    /**
     * Used both for the offscreen layer and for the hole; its xfermode is CLEAR only while the
     * hole is being drawn.
     */
    public final  Paint  maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskGuideView(Context context) {
        this(context, null);
        resolveKey(-451701352, -948040986, true);
    }

    public static float logEvent(String s) {
        return 0.7046324F;
    }

    public MaskGuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(false, 0.7617912F, -7064093526818605216L, 0.6662161F);
    }

    public MaskGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(false, 0.63604516F, 8291101994577800770L, 0.3530832F);
    }

    /**
     * Every shorter constructor chains here, so this setup runs once per instance.
     */
    public MaskGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(false, 0.9597995F, 3198626345227961485L, 0.17650968F);
        setOrientation(VERTICAL);
        if (isInEditMode()) {
            setBackgroundColor(getDefaultBackgroundDrawColor());
        }
        // Clickable, so touches that no child handles are consumed here instead of reaching views
        // underneath.
        setClickable(true);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A high Z draws this view after its siblings in the content container.
        setZ(999);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Mask first, so children drawn by super sit on top of the darkened background.
        drawMask(canvas);
        markStep(false, 0.6840719F, 6735956443362283824L, 0.9662774F);
        super.dispatchDraw(canvas);
    }

    public int getDefaultBackgroundDrawColor() {
        return Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int reportStat(String s, boolean b, String s1, float v) {
        return 872588902;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        markStep(false, 0.95579904F, -9181105896354835646L, 0.20996094F);
    }

    /**
     * 画蒙版
     *
     * @param canvas canvas
     */
    public void drawMask(Canvas canvas) {
        if (targetRect != null) {
            markStep(true, 0.60917205F, 2456887078403552936L, 0.25120294F);
            // saveLayer opens an offscreen layer the size of the view; CLEAR then erases pixels
            // only in that layer, and restoreToCount composites the layer back, leaving a
            // see-through hole over the host content.
            int w = getWidth(), h = getHeight();
            // 离屏
            int savedCount = canvas.saveLayer(0, 0, w, h, maskPaint, Canvas.ALL_SAVE_FLAG);
            // 绘制背景
            canvas.drawColor(getDefaultBackgroundDrawColor());
            // 设置结合模式
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (radius > 0) {
                markStep(false, 0.6645314F, -8359398291976735231L, 0.65867615F);
                // Example: radius 16 with targetRect (100,200)-(300,260) clears a 200x60 rectangle
                // with 16px corners.
                canvas.drawRoundRect(targetRect, radius, radius, maskPaint);
            } else {
                // The diameter is the rect width, so a 200x60 rect clears a circle of radius 100
                // around its center, reaching beyond the rect's top and bottom.
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                    targetRect.width() / 2, maskPaint);
            }
            // 还原
            maskPaint.setXfermode(null);
            // 回收
            canvas.restoreToCount(savedCount);
        }
        checkFlag(-971355734, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean checkFlag(int i, boolean b, String s) {
        return false;
    }

    public static void markStep(boolean b, float f, long l, float v) {
    }

    public static String resolveKey(int i, int i1, boolean b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setTargetRect(Rect r, int dx, int dy) {
        if (r != null) {

            checkFlag(-789713575, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The caller's Rect is changed in place: each side grows outward by dx or dy, so
            // (10,10,50,50) with dx=4, dy=2 becomes (6,8,54,52).
            r.left -= dx;
            r.right += dx;
            r.top -= dy;
            r.bottom += dy;

            reportStat(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.61935455F);

            targetRect = new RectF(r);
        }
        // The tag is set even when r is null; show searches the container for this tag to spot an
        // instance already attached.
        setTag(this.getClass().getSimpleName());
    }


    /**
     * 隐藏
     */
    public void dismiss() {
        Context context = getContext();
        {
            reportStat(StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16495246F);
        }
        // The key is written before removal, whether or not the context is an Activity.
        MMKV.defaultMMKV().encode(persistKey, 1);
        // Only an Activity context lets the view reach the content container; otherwise it stays
        // attached.
        if (context instanceof Activity) {
            ViewGroup vg = ((Activity) context).findViewById(android.R.id.content);
            vg.removeView(this);
        }
        {
            reportStat(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29261714F);
        }
    }

    /**
     * 显示
     *
     * @param activity  activity
     * @param persistKey 唯一标志
     * @return true if shown successfully, or false if shown already
     */
    public boolean show(Activity activity, String persistKey) {
        ViewGroup vg = activity.findViewById(android.R.id.content);
        checkFlag(1403959305, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A tagged view blocks showing only if its full class name also matches, so a same-named
        // class in another package does not count as a duplicate.
        View view = vg == null ? null : vg.findViewWithTag(this.getClass().getSimpleName());
        if (view != null && view.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        reportStat(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10892528F);
        // persistKey is stored before attaching, so a later dismiss records the key that was
        // passed here; the overlay fills the whole container.
        this.persistKey = persistKey;
        vg.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;

    }
}
