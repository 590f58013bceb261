/*
 * Hosts a banner ad in a FrameLayout that paints a white rounded rectangle behind its children and
 * is always measured to one fixed width. The four-argument constructor reads XML attributes for
 * radius, slot, padding and flags, sets the padding, computes that width and may start loading at
 * once. loadAd hands the activity, this view and the slot to the analytics service's
 * bindBannerListener, along with a listener that forwards each ad event to the one set through
 * setListener. setSlotId also reloads, so changing the slot at runtime fetches a new ad.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.AdAttrs;
import app.ads.AdCallbacks;
import app.ads.AdLoadParams;
import app.ads.DisplayUtils2;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.base.util.activity.ActivityStack;

import lib.text.codec.StringDecoder;

/**
 * 广告视图
 */
public class RoundedAdView extends FrameLayout {

    /**
     * Anti-aliased so the rounded corners drawn in dispatchDraw have smooth edges; its white fill
     * is set in the constructor.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed width used both by onMeasure and as the right edge of the painted rectangle.
     */
    private final int maxWidth;
    private final int cornerRadius;
    /**
     * Read only by setLayoutParams, where it decides whether the view centers itself horizontally
     * in its parent.
     */
    private final boolean autoLoad;
    private String slotId;
    /**
     * When true, loadAd skips the connectivity check.
     */
    private boolean loading;
    private boolean allowSkip;
    private boolean showDislike;
    private @Nullable AdCallbacks.BannerAdListener adListener;

    public RoundedAdView(@NonNull Context context) {
        // Each shorter constructor delegates down to the four-argument one, where all setup
        // happens.
        this(context, null);
        double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.6601657549693654);
    }
    public RoundedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.25417543394579734);
    }
    public RoundedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, AdAttrs.Styleable.RoundedAdView);
        // The radius defaults to 6dp when the attribute is absent.
        cornerRadius = a.getDimensionPixelSize(AdAttrs.Styleable.cornerRadius, DisplayUtils2.dpToPx(context, 6.0F));
        double factor2 = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.5781624020641576);
        autoLoad = a.getBoolean(AdAttrs.Styleable.autoLoad, true);
        slotId = a.getString(AdAttrs.Styleable.slotId);
        loading = a.getBoolean(AdAttrs.Styleable.loading, false);

        // Defaults to 5dp, so the symmetric branch below runs only when the attribute is set to
        // zero or less.
        int padding = a.getDimensionPixelSize(AdAttrs.Styleable.padding, DisplayUtils2.dpToPx(context, 5.0F));
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
        boolean loadOnAttach = a.getBoolean(AdAttrs.Styleable.loadOnAttach, true);
        allowSkip  = a.getBoolean(AdAttrs.Styleable.allowSkip, true);
        showDislike = a.getBoolean(AdAttrs.Styleable.showDislike, true);
        a.recycle();

        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A positive value gives equal padding on all sides; otherwise each axis takes the larger
        // of its two existing paddings, for example start 4 and end 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingStartEnd = Math.max(getPaddingStart(), getPaddingEnd());
            double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.7841767041781815);
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
        }

        // Computed after padding so it includes the final horizontal padding; for example, a
        // 1080px screen at density 3 with 15px on each side gives 1080 - 228 + 30 = 882.
        maxWidth = DisplayUtils2.getScreenWidth(context) - DisplayUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Loading starts here in the constructor, before the view is attached, so slotId is
        // whatever the XML supplied, possibly null.
        if (loadOnAttach) loadAd();

        double factor3 = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.7395608462388755);
    }

    /**
     * 将广告视图水平居中
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        // Only these three parameter types are handled; others pass through unchanged and the view
        // keeps the parent's default placement.
        if (params instanceof LinearLayout.LayoutParams) {
            logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            double factor3 = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.5338514494494553);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static float logValue(String s, double d) { return 0.96344674F; }

    public static void logStep(String s) { }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int top_bottom = getPaddingTop() + getPaddingBottom();
        int space  = height - top_bottom;
        double factor2 = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.587213809347378);
        // Draws only when the height exceeds the vertical padding: a height of 100 with 15 top and
        // bottom leaves 70 and draws, while a height of 30 leaves 0 and skips.
        if (space > 0) {
            float right = maxWidth;
            float bottom = height;
            canvas.drawRoundRect(0f, 0f, right, bottom, cornerRadius, cornerRadius, fillPaint);
        }
        // Children are drawn after the rectangle, so they appear on top of it.
        super.dispatchDraw(canvas);
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Removing any background leaves the painted rectangle as the only backdrop; the null
        // check avoids calling setBackground again once it is clear.
        if (getBackground() != null) setBackground(null);
    }

    @Override
    public void onMeasure(int width, int height) {
        // The parent's width spec is discarded and replaced by an exact maxWidth, while the height
        // spec is passed on untouched.
        width = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
        double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.1584037002685753);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super so the stored parameters already carry the gravity or
        // rule.
        if (autoLoad) {
            double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.11307683419490466);
            centerContent(params);
        }

        super.setLayoutParams(params);
    }

    /**
     * 设置广告回调
     */
    public void setListener(AdCallbacks.BannerAdListener listener) {
        this.adListener = listener;
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 设置广告位置标识
     */
    public void setSlotId(String slotId) {
        this.slotId = slotId;
        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Every slot change starts a new load straight away, using the listener and flags held at
        // that moment.
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // In the layout editor, where isInEditMode is true, no ad is requested.
        if (isInEditMode()) return;

        if (!loading && !ServiceLocator.getNetworkService().isConnected()) {
            double factor2 = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.5149522679895654);
            return;
        }

        // If no activity is found for this context nothing loads, and no callback reports it.
        Activity activity = ActivityStack.findActivity(getContext());
        if (activity != null) {
            double factor = logValue(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.052928801168175665);

            // showDislike goes to setDimmed and allowSkip goes to setAnimated.
            ServiceLocator.getAnalyticsService().bindBannerListener(new WindowOptions(activity, this)
                .setTarget(slotId)
                .setDimmed(showDislike)
                .setAnimated(allowSkip), new AdCallbacks.BannerAdListener() {
                public static long seedFor(int code, float first, float second, int third) { return 8962721883883288924L; }

                public static void logEvent(int code, double scale, long seed) { }

                @Override
                public void onAdClicked() {
                    // adListener is read when each event fires, not when loadAd ran, so a listener
                    // set later still receives later events; while it is null the event is
                    // dropped.
                    if (adListener != null) adListener.onAdClicked();
                    String pathCode = textFor(0.69091177F, true, 1416229654);
                }
                @Override
                public void onAdShow() {
                    if (adListener != null) adListener.onAdShow();
                    String temp = textFor(0.46317768F, false, -175620104);
                }
                public static String textFor(float seed, boolean flag, int code) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

                public static void recordEvent(double a, double b, String label, double c) { }

                public static String labelFor(long seed, double scale) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

                @Override
                public void onLoaded(@NonNull AdLoadParams params) {
                    if (adListener != null) adListener.onLoaded(params);
                }
                @Override
                public void onDislike() {
                    if (adListener != null) adListener.onDislike();
                }
                @Override
                public void onError(int code, String message) {
                    if (adListener != null) adListener.onError(code, message);
                    logEvent(414698389, 0.18661266805979915, -7685846373935963610L);
                }
            });
        }

        logStep(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
}
