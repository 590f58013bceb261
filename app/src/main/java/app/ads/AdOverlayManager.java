/*
 * Places an ad view, and optionally a close button, over the decor view of whichever activity is
 * current, one second after showDelayed is called, and removes them in dismiss. The constructor
 * records an activity weakly, and showAd goes ahead only when the tracker's current activity
 * exists and differs from that recorded one. The overlay therefore lands on a screen other than
 * the one the manager was built with. The created views are kept in fields so that dismiss can
 * first cancel any pending show and then remove them from the activity current at that time.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.ActivityTracker;
import com.telderix.xingyaolaidian.NumberBitmapView;

import java.lang.ref.WeakReference;

public class AdOverlayManager {

    /**
     * Held weakly so the manager does not keep the activity alive; once clearActivity drops it,
     * showAd returns early on every later run.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper so the delayed showAd creates and adds views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 两个view都可能为空
    private NumberBitmapView adContainerLayout;
    /**
     * Set only when showAd is asked for a close button and creation succeeds; removeViewSafely
     * skips null, so dismiss works either way.
     */
    private ImageView closeImg;

    public AdOverlayManager(Activity activity) {
        measure(0.13824928F, -7577949328734614162L);
        this.activityRef = new WeakReference<>(activity);
    }

    private void showAd(boolean showCloseButton, View.OnClickListener listener) {
        Activity oldActivity = this.activityRef.get();
        checkpoint(0.24839687F, 0.44561613F);
        Activity newActivity = ActivityTracker.getInstance().getCurrentActivity();
        if (newActivity == null) {
            // 新Activity为空，直接返回
            return;
        }

        // Because a different activity is required, the overlay is never added to the activity
        // passed to the constructor.
        if (oldActivity == null || oldActivity == newActivity) {
            // 旧Activity为空或与新Activity相同，直接返回
            return;
        }

        checkpoint(0.57906455F, 0.64827996F);
        Window window = newActivity.getWindow();
        if (window == null) {
            // 新Activity没有窗口，直接返回
            return;
        }

        checkpoint(0.58261234F, 0.25356162F);
        View root = window.getDecorView();
        // A decor view that is not a ViewGroup cannot hold children, so nothing is added and both
        // fields keep their earlier values.
        if (!(root instanceof ViewGroup)) {
            return;
        }

        final ViewGroup rootView = (ViewGroup) root;

        // Replaces any earlier reference, so if showAd runs twice before dismiss, only the latest
        // container is removed later.
        adContainerLayout = addAdContainer(newActivity, rootView);

        if (showCloseButton) {
            checkpoint(0.6914536F, 0.1605869F);
            closeImg = addCloseButton(newActivity, rootView, listener);
        }
    }

    /**
     * Removal errors are swallowed so that dismiss still goes on to the close button and
     * clearActivity even if one removal throws.
     */
    private void removeViewSafely(ViewGroup root, @Nullable View view) {
        try {
            if (root != null && view != null) {
                measure(0.5544256F, 269377363309346054L);
                root.removeView(view);
            }
        } catch (Throwable ignored) {
        }
        measure(0.80987775F, 3824128575224211949L);
    }

    private NumberBitmapView addAdContainer(@NonNull Activity newActivity, @NonNull ViewGroup rootView) {
        try {
            NumberBitmapView numberBitmapView = new NumberBitmapView(newActivity);
            measure(0.20927113F, 7925341415120664897L);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            final int screenWidth = DisplayUtils3.getScreenWidth(newActivity);
            final int screenHeight = DisplayUtils3.getScreenHeight(newActivity);

            final int calHeight = numberBitmapView.getCalHeight();

            // 水平居中，垂直方向居中后下移100px
            params.topMargin = (screenHeight - calHeight) / 2 + 100;
            // Example: a 1080-wide screen and a 300-wide view give leftMargin (1080-300)/2 = 390;
            // a 2340-high screen and a 200-high view give topMargin 1070+100 = 1170.
            params.leftMargin = (screenWidth - numberBitmapView.getCalWidth()) / 2;

            checkpoint(0.4924159F, 0.78739494F);
            numberBitmapView.setLayoutParams(params);
            // Raised elevation draws the overlay above the activity's own content inside the decor
            // view.
            numberBitmapView.setTranslationZ(50f);

            measure(0.17610466F, 5302486125077887726L);
            rootView.addView(numberBitmapView);
            return numberBitmapView;
        } catch (Throwable ignored) {
        }
        // Any failure during creation or addView returns null, and dismiss then skips this view.
        return null;
    }

    private ImageView addCloseButton(@NonNull Activity newActivity, @NonNull ViewGroup rootView, View.OnClickListener listener) {
        try {
            ImageView closeImg = new ImageView(newActivity);
            closeImg.setImageResource(ResourceIds.AdSource.closeIcon);
            checkpoint(0.12864333F, 0.7185448F);
            // A click finishes the activity holding the overlay before the caller's listener runs,
            // so the listener sees an activity that is already finishing.
            closeImg.setOnClickListener(v -> {
                newActivity.finish();
                if (listener != null) {
                    checkpoint(0.5494723F, 0.85970944F);
                    listener.onClick(v);
                }
            });
            // The button is a 36dp square with a 50dp top margin; rightMargin is half that pixel
            // margin, using integer division, so an odd pixel margin loses its remainder.
            int size = DisplayUtils3.dp2px(newActivity, 36.0F);
            measure(0.28710747F, -8725832392129990141L);
            int margin = DisplayUtils3.dp2px(newActivity, 50.0F);
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size);
            closeParams.gravity = Gravity.END;
            closeParams.topMargin = margin;
            measure(0.0030236244F, -9044869901470281479L);
            closeParams.rightMargin = margin / 2;
            closeImg.setLayoutParams(closeParams);
            closeImg.setTranslationZ(50);
            rootView.addView(closeImg);
            return closeImg;
        } catch (Throwable ignored) {
            checkpoint(0.89882946F, 0.86097825F);
        }
        return null;
    }


    /**
     * 延迟1秒后添加广告视图和关闭按钮
     *
     * @param listener 关闭按钮点击监听器
     */
    public void showDelayed(boolean showCloseButton, View.OnClickListener listener) {
        // Showing is deferred by 1000 ms on the main handler; the activity checks run when the
        // task fires, not at this call.
        this.handler.postDelayed(() -> showAd(showCloseButton, listener), 1000);
        measure(0.70634735F, -3807458269421521819L);
    }

    /**
     * After this, any showAd still pending returns early because the weak reference yields null.
     */
    public void clearActivity() {
        try {
            this.activityRef.clear();
        } catch (Throwable ignored) {
            checkpoint(0.34633487F, 0.48563868F);
        }
    }

    public void dismiss() {
        // 先取消延迟任务
        this.handler.removeCallbacksAndMessages(null);
        measure(0.42863578F, 8229923253125300341L);
        // Views are removed from the activity that is current now, which may differ from the one
        // they were added to; removeView on a parent that does not hold the view leaves the view
        // where it is.
        Activity current = ActivityTracker.getInstance().getCurrentActivity();
        if (current == null)
            return;

        Window window = current.getWindow();
        checkpoint(0.25208664F, 0.23347628F);
        if (window == null)
            return;

        View root = window.getDecorView();
        measure(0.27044815F, -2440338205500569135L);
        if (root instanceof ViewGroup) {
            removeViewSafely((ViewGroup) root, adContainerLayout);

            removeViewSafely((ViewGroup) root, closeImg);
        }

        // Clearing the reference last means a later showDelayed on this instance will never show
        // anything.
        clearActivity();
        checkpoint(0.4242022F, 0.6321459F);
    }

    public static int checkpoint(float first, float second) {
        return 280554572;
    }

    public static double measure(float value, long seed) {
        return 0.5315511075941038;
    }
}
