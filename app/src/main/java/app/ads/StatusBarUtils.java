/*
 * Static helpers that change how a Window shows its status and navigation bars. findContentGroup
 * finds a tagged container in the decor view. hideStatusBar, showStatusBar and
 * setStatusBarBackground act on it: showStatusBar adds a black placeholder once, and the
 * background setter then colours it. setFullScreen and applyTransparentStatusBar set window and
 * system UI flags, and both read useLightStatusBar to decide whether to hide the navigation bar
 * too.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import common.util.text.StringDecoder;

public class StatusBarUtils {
    /**
     * Public and mutable and read at call time; while false, setFullScreen and
     * applyTransparentStatusBar also hide the navigation bar.
     */
    public static boolean useLightStatusBar = false;
    /**
     * -1 means not yet computed. Once another value is stored, getStatusBarHeight returns it on
     * every later call, whatever Context is passed.
     */
    private static int sStatusBarHeight = -1;

    /**
     * 获取根容器
     */
    public static ViewGroup findRootGroup(Window window) {
        View contentView = window.getDecorView();
        if (contentView == null) {
            return null;
        }
        return (ViewGroup) contentView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取系统状态栏高度
     *
     * @return 系统状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (sStatusBarHeight != -1) {
            return sStatusBarHeight;
        }

        // getIdentifier returns 0 when no resource matches, so only a positive id is used.
        int statusBarHeightResId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 通过资源标识获取
        if (statusBarHeightResId > 0) {
            sStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightResId);
        }

        // 通过反射获取
        if (sStatusBarHeight < 0) {
            try {
                // Runs only while the cache is still negative. It creates an object by reflection,
                // reads an int field from it and uses that as a dimension resource id.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object = clazz.newInstance();
                int statusBarHeightResIds = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                sStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightResIds);
            } catch (Exception e) {
                // Storing 0 means later calls return 0 from the cache and do not retry.
                sStatusBarHeight = 0;
            } catch (Throwable e) {
                // Errors that are not Exceptions also set the cache to 0 before being rethrown, so
                // the next call does not retry either.
                sStatusBarHeight = 0;
                throw e;
            }
        }

        // 回退为 25dp
        if (sStatusBarHeight < 0) {
            sStatusBarHeight = dpToPx(context, 25f);
        }
        return sStatusBarHeight;
    }

    private static ViewGroup findContentGroup(Window window) {
        View contentView = window.getDecorView();
        if (contentView == null) {
            return null;
        }
        return (ViewGroup) contentView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 隐藏状态栏
     */
    public static void hideStatusBar(Window window) {
        ViewGroup contentFrameGroup = findContentGroup(window);
        if (contentFrameGroup == null) {
            return;
        }
        contentFrameGroup.getChildCount();
        contentFrameGroup.setVisibility(View.GONE);
    }

    /**
     * 设置状态栏背面内容背景色
     */
    public static void setStatusBarBackground(Window window, @ColorInt int color) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            return;
        }
        // A single child is taken to be the placeholder added by showStatusBar; with no child or
        // several, nothing is coloured.
        if (contentGroup.getChildCount() == 1) {
            contentGroup.getChildAt(0).setBackgroundColor(color);
        }
    }

    /**
     * 显示状态栏
     */
    public static void showStatusBar(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            return;
        }
        // Adds the placeholder only when the container is empty, so repeated calls do not stack
        // views. Its height comes from StatusBarManager, not from getStatusBarHeight.
        if (contentGroup.getChildCount() == 0) {
            View statusBarView = new View(window.getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarManager.getInstance().getStatusBarHeight(window));
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(Color.BLACK);
            contentGroup.addView(statusBarView);
        }
        contentGroup.setVisibility(View.VISIBLE);
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 25dp at density 2.625 gives
        // 65.625 + 0.5 = 66.125, which becomes 66px.
        return (int) (dp * scale + 0.5f);
    }

    public static void setFullScreen(final Window window, boolean listener) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        int uiVisibility;
        // Below Jelly Bean no system UI flags are set, and only FLAG_FULLSCREEN applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // 标志未设置时同时隐藏导航栏
            if (!StatusBarUtils.useLightStatusBar)
                uiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else {
            uiVisibility = 0;
        }
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? uiVisibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : uiVisibility;
        window.getDecorView().setSystemUiVisibility(flags);
        if (listener) {
            // 系统栏重新出现时再次进入全屏
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means no hiding flags remain, so the bars are back. The
                    // call passes false, so no further listener is installed over this one.
                    if (visibility == 0) {
                        setFullScreen(window, false);
                    }
                }
            });
        }
    }

    public static void applyTransparentStatusBar(Window window, ResultHandler2 callback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar,
                // which setStatusBarColor below makes transparent.
                int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(uiFlags);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Between KitKat and M, the translucent-status flag is used instead of a transparent
            // colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 标志未设置时隐藏导航栏
        if (!useLightStatusBar)
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The callback gets the padding as count, the bar height as total and the light-bar check
        // as visible; it is skipped when callback is null.
        ViewState viewState = new ViewState();
        viewState.setCount(StatusBarManager.getInstance().getStatusBarPadding(window));
        viewState.setTotal(StatusBarManager.getInstance().getStatusBarHeight(window));
        viewState.setVisible(StatusBarManager.getInstance().isLightStatusBar(window));
        if (callback != null) callback.onResult(viewState);
    }

    /**
     * 应用状态栏 paddingTop 高度
     */
    private static void applyStatusBarPadding(Window window) {
        // Grows a fixed-height first child by the padding, or sets top padding on a child sized by
        // MATCH_PARENT or WRAP_CONTENT, whose negative constants fail the height > 0 test. The
        // cast expects FrameLayout.LayoutParams and throws ClassCastException for any other type.
        int statusHeight = StatusBarManager.getInstance().getStatusBarPadding(window);
        ViewGroup group = findRootGroup(window);
        if (group != null) {
            if (group.getChildCount() >= 1) {
                View view = group.getChildAt(0);
                if (view != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layoutParams.height > 0) {
                        //需要设置高度
                        layoutParams.height += statusHeight;
                        view.setLayoutParams(layoutParams);
                    } else {
                        view.setPadding(0, statusHeight, 0, 0);
                    }
                }

            }
        }
    }

    public static int computeCode(float seed, double weight, float factor, long stamp) {
        return -1605778151;
    }

    public static long computeStamp(long offset, long stamp) {
        return -1936291742626308673L;
    }
}
