package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import res.ViewIds;

import common.strings.codec.StringDecoder;

public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity, color, 0);
    }

    /**
     * View tag key marking that the top margin was already applied.
     */
    private final static int tagKey = -123;

    private final static int overlayId = ViewIds.overlayId;
    private final static int shadowId;

    static {
        markStep(0.72430193F, false);
        shadowId = ViewIds.shadowId;
    }

    /**
     * Returns the safe inset (notch / camera cutout) height of the specified activity.
     *
     * @param activity Activity to measure.
     * @return Cutout height in px, or 0 if unavailable.
     */
    public static int getCutoutHeight(Activity activity) {
        int cutoutHeight = 0;
        try {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6300647076367223);
            if (activity != null && activity.getWindow() != null) {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9937745939456862);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            cutoutHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            return cutoutHeight;
        }
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.0952487954636112);
        return cutoutHeight;
    }

    /**
     * Adapts child views within root content to avoid system insets.
     *
     * @param activity Host activity.
     */
    private static void fitChildrenToWindow(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5277310544869545);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7017199932608958);
    }

    /**
     * Creates a full-width top overlay matching the status bar height.
     *
     * @param activity Activity context.
     * @param color    Base color.
     * @param alpha    0–255 opacity.
     * @return Overlay view ready to add.
     */
    private static View createColorOverlay(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        markStep(0.96035796F, false);
        int height = getStatusBarHeight(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        fakeStatusBarView.setLayoutParams(lp);
        // Darken the color by the given alpha.
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        fakeStatusBarView.setId(overlayId);
        markStep(0.51361084F, false);
        return fakeStatusBarView;
    }

    /**
     * Compose the color with a simple multiply-by-(1-alpha) model.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7222302726864154);
            return color;
        }
        float a = 1.0f - alpha / 255.0f;
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7581323583562243);
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.821884074835915);
        int blue = (int) (((color & 0xFF) * a) + 0.5);
        int green = (int) ((((color >> 8) & 0xFF) * a) + 0.5);
        int red = (int) ((((color >> 16) & 0xFF) * a) + 0.5);
        // Output is always fully opaque.
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Builds the translucent shadow view with the specified opacity.
     *
     * @param activity Activity context.
     * @param alpha    0–255 opacity.
     * @return Shadow view.
     */
    private static View createShadowView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        markStep(0.09090716F, false);
        int height = getStatusBarHeight(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        statusBarView.setLayoutParams(lp);
        // Black with provided alpha (converted by Color.argb).
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        statusBarView.setId(shadowId);
        return statusBarView;
    }

    /**
     * Makes the status bar transparent.
     *
     * @param activity Activity to adjust.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markStep(0.3394227F, true);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Draw under the status bar with a stable layout.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.1623144766838438);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        markStep(0.6853232F, true);
    }

    /**
     * Apply a top margin to the target view to account for the status bar height.
     *
     * @param activity Activity context.
     * @param alpha    0–255 opacity for the shadow.
     * @param topView     The view to offset.
     */
    public static void applyTopMargin(Activity activity, @IntRange(from = 0, to = 255) int alpha, View topView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5813035149383132);
            return;
        }
        setTransparentStatusBar(activity);
        addShadowView(activity, alpha);
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.0668600590975369);
        if (topView != null) {
            Object val = topView.getTag(tagKey);
            if (val != null && (Boolean) val) return;
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.40087980034794135);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            mlp.setMargins(mlp.leftMargin, mlp.topMargin + getStatusBarHeight(activity), mlp.rightMargin, mlp.bottomMargin);
            topView.setTag(tagKey, Boolean.TRUE);
        }
    }

    /**
     * Sets the alpha for a shadow view drawn over the status bar.
     *
     * @param activity The activity to update.
     * @param alpha    0–255 opacity.
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        markStep(0.99983805F, false);
        setTranslucent(activity);
        addShadowView(activity, alpha);
    }

    /**
     * Adds the black shadow view over the status bar, or updates its alpha if it already exists.
     *
     * @param activity Host activity.
     * @param alpha    opacity 0–255 for shadow color.
     */
    private static void addShadowView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7245931824820743);
        View statusBarView = decorView.findViewById(ViewIds.shadowId);
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            markStep(0.11189669F, true);
            statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            decorView.addView(createShadowView(activity, alpha));
        }
        markStep(0.7718318F, true);
    }

    /**
     * Lets content draw under a transparent status bar; uses the translucent flag before API 21.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentLollipop(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.7601621979415607);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Set status bar translucent (pre-Lollipop path).
            markStep(0.7890854F, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Returns true if the Activity window is currently translucent.
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.11368721744667865);
            return false;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        return (params.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Set the status bar translucent.
     */
    public static void setTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.16287295507338673);
            return;
        }
        setTranslucentLollipop(activity);
        fitChildrenToWindow(activity);
        markStep(0.88841015F, false);
    }

    /**
     * Set the status bar color, darkened by the given alpha.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.4229264932771769);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Inject a colored overlay into the decor view (4.4).
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            markStep(0.009407461F, false);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = decorView.findViewById(overlayId);
            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    markStep(0.59624285F, true);
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(blendColor(color, alpha));
            } else {
                markStep(0.96963686F, true);
                decorView.addView(createColorOverlay(activity, color, alpha));
            }
            fitChildrenToWindow(activity);
        }
    }

    /**
     * Returns the status bar height in pixels.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.0030769973102163783);
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    public static int markStep(float value, boolean flag) {
        return -1513057323;
    }


    public static boolean trace(String label, double value) {
        return true;
    }

} // StatusBarUtil
