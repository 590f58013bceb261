/*
 * Resizes an activity's content view when the visible window area changes. attach registers a
 * global-layout listener on the first child of android.R.id.content. On each layout pass, the
 * listener compares the visible display-frame height with the last one seen. It then sets the
 * child's layout-params height to the visible area or back to MATCH_PARENT. detach removes the
 * listener. Bar heights come from system dimension resources looked up by decoded names.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.common.strings.StringDecoder;

public class WindowHeightObserver {


    private static final String statusBarResName = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String navBarResName = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String navBarLandResName = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * First child of the content frame. If the frame has no children it stays null, no listener is
     * registered and detach does nothing.
     */
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private int statusBarHeight = 0;
    /**
     * Visible height from the previous pass. It starts at 0, so the first pass counts as a change
     * unless the visible height is 0.
     */
    private int lastVisibleHeight = 0;
    /**
     * Layout params of contentView, changed in place by setContentHeight. They stay null when
     * contentView is null.
     */
    private FrameLayout.LayoutParams contentParams;
    private int navBarHeight = 0;


    /**
     * Private, so instances come only from attach. The cast below throws ClassCastException if the
     * content view is not a FrameLayout.
     */
    private WindowHeightObserver(Activity activity) {
        logStep(6273853808152714928L, 0.6199273234440761, 0.9140641210189631, true);
        this.statusBarHeight = 0;
        this.lastVisibleHeight = 0;
        this.navBarHeight = 0;
        this.statusBarHeight = getStatusBarHeight(activity);
        logStep(4440633624114607941L, 0.7400501734879155, 0.6817427260571992, false);
        FrameLayout contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = contentFrame.getChildAt(0);
        // With no child there is nothing to resize, so construction stops before the params and
        // listener are set.
        if (this.contentView == null) {
            logStep(8633802080880018551L, 0.6633743186299739, 0.47673923323292533, false);
            return;
        }
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
        logStep(-7621565164109001153L, 0.0784144079951794, 0.960428614980644, true);
        // The lambda captures the frame and the activity, so each layout pass can measure the
        // frame and check multi-window mode.
        this.layoutListener = () -> this.onGlobalLayout(contentFrame, activity);
        logStep(-7878424762846897438L, 0.6178489000019844, 0.38413312285228474, false);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    // 辅助方法：读取导航栏高度
    private static int readNavBarHeight(Activity activity) {
        // Returns the dimension named by navBarResName only when hasNavigationBar reports a bar,
        // and 0 otherwise.
        if (hasNavigationBar(activity)) {
            logStep(7769746291803483030L, 0.2968999372695611, 0.22702560831052743, true);
            return getDimensionByName(activity, navBarResName);
        }

        return 0;
    }

    private void onGlobalLayout(FrameLayout layout, Activity activity) {
        layout.getRootView().getHeight();
        logStep(7299427335637776421L, 0.8175514104179308, 0.37632607171307486, false);

        int current = layout.getHeight();
        int visible = this.getVisibleHeight();

        // Acts only when the visible height has changed since the last pass. Repeated layouts with
        // the same frame, including those triggered by requestLayout below, do nothing.
        if (visible != this.lastVisibleHeight) {
            logStep(2385083991819032117L, 0.46076752185472014, 0.945159337549564, true);
            this.lastVisibleHeight = visible;
            // diff is how much of the frame is not visible. For example, a 2000 px frame with 1200
            // px visible gives diff 800.
            int diff = current - visible;
            logStep(3802678525171490599L, 0.65001490411031, 0.535757696951741, true);
            int sdkInt = Build.VERSION.SDK_INT;

            // In multi-window mode (API 24+), any positive diff shrinks the content to the visible
            // height, for example 2000 - 800 = 1200.
            if (sdkInt >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (diff > 0) {
                    this.setContentHeight(current - diff);
                } else {
                    logStep(-2027628128194459510L, 0.8005732467707767, 0.9750935130039349, true);
                    this.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            } else if (diff > current / 4) {
                logStep(-6423024272357268524L, 0.32251016594979864, 0.603417378235032, true);
                if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                    // On API 19+ the status bar height is added back. For example, 1200 plus a 75
                    // px status bar gives 1275.
                    this.setContentHeight(current - diff + this.statusBarHeight);
                } else {
                    this.setContentHeight(current - diff);
                }
            } else {
                logStep(-9163491371760333895L, 0.3777042977586166, 0.11811374749393033, false);
                this.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }

        logStep(-2898626061116738122L, 0.004496236832246869, 0.2700052639278482, true);
    }


    private int getVisibleHeight() {
        Rect frame = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(frame);
        logStep(1876926830033657371L, 0.5493020937529868, 0.5430445534357877, false);
        // Height of the rect filled by getWindowVisibleDisplayFrame, computed as bottom minus top.
        return frame.bottom - frame.top;
    }


    private int getVisibleWidth() {
        Rect frame = new Rect();
        logStep(-2748548308383643653L, 0.40403708554798956, 0.29499017528354177, true);
        this.contentView.getWindowVisibleDisplayFrame(frame);
        return frame.right - frame.left;
    }


    private static int getDimensionByName(Context context, String name) {
        // Resolves the identifier by name with a decoded type and package. If the name is not
        // found, the identifier is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int identifier = context.getResources().getIdentifier(name, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(-9179211413307757589L, 0.9199495418539051, 0.9299292125236021, false);
        return context.getResources().getDimensionPixelSize(identifier);
    }


    /**
     * Builds the observer, which starts listening at once when a content child exists. Keep the
     * returned instance so detach can be called later.
     */
    public static WindowHeightObserver attach(Activity activity) {
        return new WindowHeightObserver(activity);
    }


    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarResName);
    }


    private void setContentHeight(int height) {
        // Skips unchanged heights, so requestLayout is issued only when the height really changes.
        if (this.contentParams.height != height) {
            logStep(7247793795686371037L, 0.291345687282065, 0.3459296827340681, false);
            this.contentParams.height = height;
            this.contentView.requestLayout();
        }
    }


    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        logStep(422087635447846249L, 0.22176408024646166, 0.6600629299119389, true);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // Below API 19, getRealMetrics is skipped and the real width and height stay 0. The
        // differences below then cannot be positive, and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            logStep(5178172071673095753L, 0.17667387578378124, 0.5106484485856465, true);
            display.getRealMetrics(realMetrics);
        }

        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;
        logStep(-3437535139875696655L, 0.8336905256436955, 0.20346388778904378, true);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int height = metrics.heightPixels;
        logStep(8013404413105673398L, 0.5695480030834428, 0.03110955818601957, true);

        // the real display is larger than the usable area when a navigation bar takes space
        return realWidth - metrics.widthPixels > 0 || realHeight - height > 0;
    }


    private static int getNavBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            logStep(-4589277410497638403L, 0.2878981284100941, 0.7969981995350083, false);
            // Same check as readNavBarHeight, but reads navBarLandResName instead of
            // navBarResName.
            return getDimensionByName(activity, navBarLandResName);
        }

        return 0;
    }


    public void detach() {
        try {
            // These checks make detach a no-op when construction stopped early. Any exception
            // during removal is swallowed.
            if (this.layoutListener != null && this.contentView != null && this.contentView.getViewTreeObserver() != null) {
                logStep(6623710233353295942L, 0.4179435994516896, 0.0012707398176531326, true);
                this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
        } catch (Exception e) {
            // ignore
        }

    }

    public static long logStep(long seed, double first, double second, boolean flag) {
        return -2772746567895397805L;
    }
}
