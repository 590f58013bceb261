/*
 * Keeps an activity's content clear of a soft keyboard by resizing the first child of the content
 * frame whenever the window's visible area changes. attach builds an instance. Its constructor
 * reads the status bar height, keeps that child and its FrameLayout params, and registers a global
 * layout listener; detach removes the listener. On each layout pass, onLayoutChanged compares the
 * container height with the visible frame height and picks a target height: a reduced height, or
 * MATCH_PARENT. setContentHeight writes that height into the shared layout params and requests a
 * new layout only when it differs.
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

public class ContentHeightAdjuster {
    /**
     * These resource names are resolved once when the class loads; getDimensionByName turns any
     * name that matches no resource into 0.
     */
    private final static String statusBarHeightResName = StringCipher.decrypt(new byte[] {}, new byte[] {});
    private final static String navBarResName = StringCipher.decrypt(new byte[] {}, new byte[] {});
    private final static String navBarHeightResName = StringCipher.decrypt(new byte[] {}, new byte[] {});

    private View contentView;

    /**
     * Visible frame height seen at the last handled layout pass; starting at 0 means the first
     * pass with a non-zero height is always handled.
     */
    private int lastVisibleHeight = 0;
    /**
     * This is the same params object the content view uses, so setting its height and requesting
     * layout resizes the view; it stays null when the container has no child.
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * Read once in the constructor and added back only in the keyboard case on KITKAT and later.
     */
    private int statusBarHeight = 0;

    private int mode = 0;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    // Looks up a dimension resource by name and returns its size in pixels
    private static int getDimensionByName(Context curAty, String name) {
        // getIdentifier returns 0 when nothing matches, and the check below turns that into 0
        // instead of passing an invalid id to getDimensionPixelSize, which would throw.
        int resourceId = curAty.getResources().getIdentifier(name, StringCipher.decrypt(new byte[] {}, new byte[] {}),
                StringCipher.decrypt(new byte[] {}, new byte[] {}));
        return resourceId == 0 ? 0 : curAty.getResources().getDimensionPixelSize(resourceId);
    }

    // True when the real display is larger than the area available to the app
    private static boolean hasNavigationBar(Activity curAty) {
        WindowManager windowManager = curAty.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        int realWidth = 0,  realHeight = 0;
        DisplayMetrics realMetrics = new DisplayMetrics();

        boolean hasNavigationBar = false;

        // Below KITKAT the real size stays 0, so both differences are zero or negative and the
        // result is false. For example, a real height of 2340 against an app height of 2208 gives
        // a gap of 132, so the result is true.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(realMetrics);
            realHeight = realMetrics.heightPixels;
            realWidth = realMetrics.widthPixels;

        }

        int displayHeight = 0,  displayWidth = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;

        // A gap on either axis counts, so a bar that narrows the width, as along the side in
        // landscape, also yields true.
        hasNavigationBar = (realWidth - displayWidth > 0)
                || (realHeight - displayHeight > 0);

        return hasNavigationBar;
    }

    /**
     * No resource lookup happens when hasNavigationBar finds no gap; the result is then 0.
     */
    private static int getNavBarHeightIfPresent(Activity curAty) {
        if (hasNavigationBar(curAty)) {
            return getDimensionByName(curAty, navBarResName);
        } else {
            return 0;
        }
    }

    private static int getNavBarHeight(Activity curAty) {
        if (hasNavigationBar(curAty)) {
            return getDimensionByName(curAty, navBarHeightResName);

        } else {
            return 0;

        }
    }

    private static int getStatusBarHeight(Activity curAty) {
        return getDimensionByName(curAty, statusBarHeightResName);
    }

    public static ContentHeightAdjuster attach(Activity activity) {
        return new ContentHeightAdjuster(activity);
    }

    /**
     * Width of the window's visible display frame, the area left once system decorations and
     * windows over it are taken out.
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * This height shrinks while a soft keyboard covers the window, and onLayoutChanged compares it
     * against the container height.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private ContentHeightAdjuster(Activity curAty) {
        statusBarHeight = getStatusBarHeight(curAty);
        // The content root must be a FrameLayout whose first child is the activity's layout;
        // otherwise the cast throws ClassCastException.
        FrameLayout container = (FrameLayout) curAty.findViewById(android.R.id.content);

        contentView = container.getChildAt(0);
        // With no child, no listener is registered and contentLayoutParams stays null, so detach
        // has nothing to remove for this instance.
        if (contentView == null)
            return;

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        // The lambda holds the container and the activity for as long as the listener stays
        // registered on the view tree.
        layoutListener = () -> onLayoutChanged(container, curAty);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    public void detach()  {
       try{
           // These checks cover an instance whose constructor returned early; any exception thrown
           // while removing the listener is swallowed.
           if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
               contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
           }
       }catch (Exception e ){

       }

    }

    // Resizes the content view when the visible window area changes
    private void onLayoutChanged(FrameLayout container, Activity curAty){
        container.getRootView().getHeight();
        int usableHeightNow = container.getHeight();
        int visibleHeightNow = getVisibleHeight();

        // A layout pass triggered by setContentHeight's own requestLayout leaves the visible
        // height unchanged, so it stops here instead of resizing again.
        if (visibleHeightNow != lastVisibleHeight) {
            lastVisibleHeight = visibleHeightNow;
            int heightDifference = usableHeightNow - visibleHeightNow;
            // In multi-window mode any positive gap shrinks the view, with no quarter-height
            // threshold. For example, a container of 1200 with 900 visible is set to 900.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && curAty.isInMultiWindowMode()){
                if (heightDifference > 0) {
                    setContentHeight(usableHeightNow - heightDifference);
                } else
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            } else if (heightDifference > (usableHeightNow / 4)) {
                //直接设置为可用高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Worked example: a container of 2000 with 1200 visible gives a difference of
                    // 800, which is above 500 (a quarter of 2000). On KITKAT and later the height
                    // becomes 1200 plus the status bar height, for example 1200 + 72 = 1272.
                    setContentHeight(usableHeightNow - heightDifference + statusBarHeight);
                } else {
                    setContentHeight(usableHeightNow - heightDifference);
                }
            } else {
                //keyboard probably just became hidden
                setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
    };

    private void setContentHeight(int height)
    {
        // Equal heights skip requestLayout; MATCH_PARENT, which is -1, is compared like any other
        // value.
        if (contentLayoutParams.height != height) {
            contentLayoutParams.height = height;

            contentView.requestLayout();

        }

    }
}
