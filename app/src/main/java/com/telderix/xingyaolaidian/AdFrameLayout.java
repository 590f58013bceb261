/*
 * A FrameLayout that reads its styled attributes, inflates a layout resource into itself, evens
 * out its padding and, by default, starts loading a feed ad as soon as it is built. loadAd returns
 * early unless the enabled flag or forceLoad allows it and the context is a live Activity. It then
 * makes the view INVISIBLE and posts showAd to the tagged ImageView, so the image's size is read
 * after layout. showAd hides the container and passes that size, layoutId and adId to
 * AdHelper.loadFeedAdView, whose error, show and click callbacks are forwarded to the optional
 * listener. When autoLoad is set, any layout params given to the view are first adjusted to center
 * it horizontally.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdListenerAdapter;
import app.ads.AppResources4;
import app.device.listener.info.DeviceInfo;
import app.ads.DisplayUtils;
import app.ads.StringDecoder4;

import util.text.codec.StringDecoder;

public class AdFrameLayout extends FrameLayout {

    /**
     * Read once in the constructor; it decides both whether loadAd runs there and whether
     * setLayoutParams centers the view.
     */
    private final boolean autoLoad;
    private boolean fullScreen;
    /**
     * Inflated into this view in the constructor and also handed to AdHelper; it is 0 when the
     * attribute is absent.
     */
    private int layoutId;
    private boolean showCloseButton;
    private String adId;
    private boolean forceLoad;

    /**
     * Optional receiver of forwarded callbacks; while it is null they are dropped.
     */
    private AdListenerAdapter listener;

    public AdFrameLayout(@NonNull Context context) {
        this(context, null);
        dummyFlag(0.11038464F, -1844105772, 0.1836772642941733);
    }

    public AdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyFlag(0.092191994F, -1027369626, 0.461322010534877);
    }

    public AdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyValue(-1189145922, -4901481131815483476L, 0.6368253F);
        // Every attribute is read from this array before the recycle call below, after which it
        // must not be used.
        final TypedArray a = context.obtainStyledAttributes(attrs, AppResources4.styleable.AdFrameLayout);
        autoLoad = a.getBoolean(AppResources4.styleable.AdFrameLayout_autoLoad, true);
        adId = a.getString(AppResources4.styleable.AdFrameLayout_adId);
        forceLoad = a.getBoolean(AppResources4.styleable.AdFrameLayout_forceLoad, false);
        dummyValue(1454187361, -1754284048096860640L, 0.3248567F);

        // The default is 5dp converted to pixels, so the else branch below is taken only when the
        // attribute gives 0 or less.
        final int padding = a.getDimensionPixelSize(AppResources4.styleable.AdFrameLayout_padding, DisplayUtils.dp2px(context, 5.0F));
        final boolean hideBorder = a.getBoolean(AppResources4.styleable.AdFrameLayout_hideBorder, true);

        showCloseButton = a.getBoolean(AppResources4.styleable.AdFrameLayout_showCloseButton, true);
        layoutId = a.getResourceId(AppResources4.styleable.AdFrameLayout_layoutId, 0);
        fullScreen = a.getBoolean(AppResources4.styleable.AdFrameLayout_fullScreen, false);
        dummyValue(-1491778025, 4041755911376406578L, 0.1936531F);
        // The tag attribute replaces the view tag only when it is non-null and non-empty.
        String carouselIntervals = a.getString(AppResources4.styleable.AdFrameLayout_tag);
        if (!TextUtils.isEmpty(carouselIntervals)) {
            setTag(carouselIntervals);
        }
        dummyFloat(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        a.recycle();
        // Inflation happens before loadAd so that the tagged ImageView exists when findViewWithTag
        // runs.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            dummyFlag(0.17996293F, 1623222746, 0.8905763219666377);
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric, using the larger side on each axis: start 4, end 10,
            // top 2, bottom 6 become 10 horizontally and 6 vertically.
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            dummyFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        if (autoLoad) {
            loadAd();
        }
        dummyFloat(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other type passes
     * through untouched.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            dummyValue(-2017844597, -223271996017952213L, 0.5222498F);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            dummyFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void showAd(ImageView iv, Activity activity) {
        // Read inside the posted runnable, after layout; an image that has not been laid out
        // reports 0 for both.
        final int width = iv.getWidth();
        dummyFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int height = iv.getHeight();
        // The container is GONE while AdHelper fills it.
        setVisibility(View.GONE);
        AdHelper.loadFeedAdView(activity, layoutId, this, fullScreen, width, height, adId,
                new AdListenerAdapter() {
                    @Override
                    public void onAdError(int code, String message) {
                        StringDecoder4.decode(new byte[]{}, new byte[]{});
                        // The formatted text is not used.
                        String.format(StringDecoder4.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), message);
                        dummyStep(0.24641645F);
                        // A failed load leaves the container collapsed before the error is
                        // forwarded.
                        setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            dummyStep(0.289724F);
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            dummyStep(0.34718627F);
                            listener.onAdClicked();
                        }
                    }

                    // Filler with no effect.
                    public static void dummyStep(float f) {
                    }
                });
        dummyFloat(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dummyValue(2143140590, 8620148073648013852L, 0.046553016F);
        if (getBackground() != null) {
            setBackground(null);
        }
        dummyDouble(1524275458, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (autoLoad) {
            dummyDouble(-252174999, StringDecoder.decode(new byte[]{}, new byte[]{}));
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListenerAdapter listener) {
        this.listener = listener;
        dummyValue(-1468527979, -8201692176524789452L, 0.5779731F);
    }

    /**
     * showAd reads adId only when its posted runnable runs, so a value set before then is used by
     * a pending load.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void loadAd() {
        // Loading is skipped when the enabled flag is off, unless forceLoad from XML overrides it.
        if (!forceLoad && !DeviceInfo.isEnabled()) {
            dummyValue(-1193066867, 7594742366456616735L, 0.034915924F);
            return;
        }
        final Activity activity;
        // A context that merely wraps an Activity is not unwrapped, so in that case the load is
        // skipped without notice.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        dummyDouble(-1963735883, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // INVISIBLE rather than GONE keeps the view in the layout pass, so the image can get a
        // real size before showAd reads it.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        final ImageView iv = (ImageView) findViewWithTag(BaseApplication.instance.getResources().getString(AppResources4.string.ad_image_tag));
        // Posting defers showAd until the image's layout pass has run.
        iv.post(() -> showAd(iv, activity));
    }

    // Filler returning a fixed value.
    public static float dummyFloat(boolean z, String s) {
        return 0.8573385F;
    }

    // Filler returning a fixed value.
    public static double dummyDouble(int i, String s) {
        return 0.11478566400795354;
    }

    // Filler returning a fixed value.
    public static boolean dummyFlag(float f, int i, double d) {
        return false;
    }

    // Filler returning a fixed value.
    public static double dummyValue(int i, long l, float f) {
        return 0.16508764076688354;
    }
}
