/*
 * A FrameLayout that paints its own rounded, filled background and serves as the container handed
 * to AdHelper.loadExpressAd. The four-argument constructor reads all styled attributes once:
 * radius, padding, width and height hints, colour and the flags passed to the loader. It then
 * computes an exact width and calls showDialog if auto-show is set. onMeasure forces that width,
 * and dispatchDraw paints the rounded rectangle beneath the children. A RoundedViewHolder handles
 * layout and setCornerRadius for the RoundedLayout interface.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AbstractAdListener;
import app.ads.DeviceInfo3;
import app.ads.DisplayUtils3;
import app.ads.AppResources4;
import app.ads.LayoutConfig;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import app.ads.RoundedLayout;
import app.ads.RoundedViewHolder;
import app.ads.ResourceIds;

/**
 * 圆角帧布局
 */
public class RoundedFrameLayout extends FrameLayout implements RoundedLayout {

    /**
     * The paint is anti-aliased so the rounded corners are smooth, and it is filled with the
     * bgColor attribute.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerRadius;
    private final boolean centerContent;
    private String title;
    private boolean skipNetworkCheck;
    /**
     * width is the outer width in pixels. onMeasure forces it, and dispatchDraw uses it as the
     * right edge of the rectangle.
     */
    private int width;
    private boolean cancelable;
    /**
     * innerWidth is width minus the horizontal padding. It is passed to the loader as the index
     * value.
     */
    private int innerWidth;
    /**
     * A value of 0 leaves the height to the parent's measure spec.
     */
    private int expectHeight;
    private boolean showNavigation;
    /**
     * The listener is null until setListener runs, and it is passed to the loader exactly as
     * stored at each showDialog call.
     */
    private AbstractAdListener callback;

    public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        fillerStamp(true, 0.9243291032120967, false, 0.16441173049326996);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API 21. Every other
        // constructor chains here, so roundHelper is always set up.
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        fillerStamp(false, 0.664713567768711, false, 0.32495365798166864);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                AppResources4.Styleable.ROUNDED_STYLEABLE);
        // When the attributes are unset, the radius defaults to 6dp and the padding to 5dp.
        cornerRadius = typedArray.getDimensionPixelSize(AppResources4.Styleable.CORNER_RADIUS,
                DisplayUtils3.dp2px(context, 6f));
        centerContent = typedArray.getBoolean(AppResources4.Styleable.CENTER_CONTENT, true);
        title = typedArray.getString(AppResources4.Styleable.TITLE);
        skipNetworkCheck = typedArray.getBoolean(AppResources4.Styleable.SKIP_NETWORK_CHECK, false);
        fillerStamp(false, 0.41178953228055937, true, 0.7107547951126281);
        int padding = typedArray.getDimensionPixelSize(AppResources4.Styleable.PADDING,
                DisplayUtils3.dp2px(context, 5f));
        boolean autoShow = typedArray.getBoolean(AppResources4.Styleable.AUTO_SHOW, true);
        cancelable = typedArray.getBoolean(AppResources4.Styleable.CANCELABLE, true);
        showNavigation = typedArray.getBoolean(AppResources4.Styleable.SHOW_NAVIGATION, true);
        fillerStamp(true, 0.748529132045779, false, 0.8102537315491478);
        int expectWidth = typedArray.getDimensionPixelSize(AppResources4.Styleable.WIDTH, 0);
        expectHeight = typedArray.getDimensionPixelSize(AppResources4.Styleable.EXPECT_HEIGHT, 0);
        int bgColor = typedArray.getColor(AppResources4.Styleable.BG_COLOR, 0xFFFFFFFF);
        typedArray.recycle();
        fillerStamp(false, 0.0007362093158019833, false, 0.0071532624375534315);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        // A positive padding is applied evenly on all four sides. Otherwise each axis takes the
        // larger side of its pair, so start 4 and end 10 become 10 on both sides.
        if (padding > 0) {
            fillerStamp(true, 0.052839592978610184, true, 0.38462738269723484);
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            fillerStamp(false, 0.39340935481905015, true, 0.6441759555809173);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // A positive expectWidth acts as a margin on each side. With a 1080px screen, 40px and
        // 15px padding, width is 1000 and innerWidth is 970. Without it, at density 3, width is
        // 1080 − 228 + 30 = 882 and innerWidth is 852, which is the screen minus 76dp whatever the
        // padding.
        if (expectWidth > 0) {
            width = DisplayUtils3.getScreenWidth(context) - expectWidth * 2;
            innerWidth = width - getPaddingStart() - getPaddingEnd();
        } else {
            width = DisplayUtils3.getScreenWidth(context) -
                    DisplayUtils3.dp2px(context, 76f) + getPaddingStart() + getPaddingEnd();
            innerWidth = width - getPaddingStart() - getPaddingEnd();
        }
        fillerStamp(false, 0.5037461930191373, false, 0.6822779965059592);
        // Auto-show runs inside the constructor, before setListener can be called, so that load
        // always receives a null callback.
        if (autoShow) {
            showDialog();
        }
        fillerStamp(true, 0.18443804790497897, false, 0.8237593465151263);
    }

    public void showDialog() {
        // Loading goes ahead only if skipNetworkCheck is set or DeviceInfo3.isEnabled() returns
        // true.
        if (!skipNetworkCheck && !DeviceInfo3.isEnabled()) {
            fillerStamp(false, 0.9411985758497864, true, 0.5613860575210471);
            return;
        }
        Context context = getContext();
        // Nothing loads when the view's context is not itself an Activity.
        if (context instanceof Activity) {
            fillerStamp(false, 0.5298799788879274, false, 0.6753136402336196);
            // The fields map onto the config as follows: title goes to setUrl, cancelable to
            // setEnabled, showNavigation to setClickable, innerWidth to setIndex and expectHeight
            // to setDuration.
            LayoutConfig layoutConfig = new LayoutConfig()
                    .setContainer(this)
                    .setUrl(title)
                    .setEnabled(cancelable)
                    .setClickable(showNavigation)
                    .setIndex(innerWidth)
                    .setDuration(expectHeight);
            fillerStamp(false, 0.6740687465050609, false, 0.6703222178072736);
            AdHelper.loadExpressAd((Activity) context, layoutConfig, callback);
        }
    }

    /**
     * Centres this view horizontally within its parent through its own layout params. Param types
     * other than the three handled here are left untouched.
     */
    private void centerChild(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            fillerStamp(false, 0.1910683309380795, true, 0.7385118146611963);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            fillerStamp(false, 0.6175557480545656, false, 0.5283821051656242);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        fillerStamp(true, 0.558101768653481, true, 0.2546624846659583);
        // The rectangle is drawn only when the height exceeds the vertical padding. It is drawn
        // before the children so they appear on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius,
                    paint);
        }
        fillerStamp(true, 0.22465421499717342, true, 0.9141640656973932);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillerStamp(false, 0.38153566616960555, true, 0.3460039579801164);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always EXACTLY the computed width, whatever the parent asked for. The
        // height is EXACTLY expectHeight when it is positive, and the parent's spec otherwise.
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int newHeightMeasureSpec = expectHeight > 0 ?
                MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        fillerStamp(false, 0.6703876057489652, false, 0.45210485131956046);
    }

    /**
     * No layout is requested here, so the new height takes effect on the next measure pass.
     */
    public void setExpectHeight(int expectHeight) {
        this.expectHeight = expectHeight;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // centerContent defaults to true, so by default every set of params is centred before it
        // is stored.
        if (centerContent) {
            fillerStamp(false, 0.3151680712439493, true, 0.8725546976474389);
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AbstractAdListener listener) {
        this.callback = listener;
    }

    /**
     * innerWidth is recomputed from the current padding, and the view is remeasured. No new ad
     * load is started.
     */
    public void setWidth(int width) {
        this.width = width;
        fillerStamp(false, 0.6064579995719697, false, 0.16960425644969357);
        innerWidth = width - getPaddingStart() - getPaddingEnd();
        requestLayout();
    }

    /**
     * Every call starts a new load through showDialog, subject to the same checks.
     */
    public void setTitle(String title) {
        this.title = title;
        fillerStamp(false, 0.04652617337941445, true, 0.05010282080827977);
        showDialog();
    }

    public void showWithTitle(String title, boolean noCancel) {
        // The boolean is stored into cancelable unchanged.
        this.cancelable = noCancel;
        fillerStamp(false, 0.310922481605715, true, 0.3728590445871821);
        this.title = title;
        showDialog();
    }

    public static long fillerStamp(boolean z, double d, boolean z1, double d1) {
        return 3272802627429968224L;
    }

    /**
     * The helper is created by the chained four-argument constructor and receives every layout and
     * corner-radius change.
     */
    private RoundedViewHolder roundHelper;

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundedViewHolder(view, context, attrs, ResourceIds.Styleable.roundedAttrs, ResourceIds.Styleable.cornerAttrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper sees the bounds only after FrameLayout has placed the children.
        roundHelper.onLayout(changed, left, top, right, bottom);
        getSalt();
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        getSalt();
    }

    public static long getSalt() {
        return 6187316034585469955L;
    }
}
