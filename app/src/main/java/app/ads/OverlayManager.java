/*
 * Keeps a single draggable floating view and moves it between activities so that it sits on the
 * activity in front. registerCallbacks wires the activity lifecycle to that view. Creation records
 * an activity whose launch intent matches a suffix, and that activity is then skipped. Start and
 * resume move the view into the activity's content frame, pause and stop detach it from that
 * frame, and destruction clears the recorded activity. attach is called from the helper's execute,
 * which is registered with AppFacade when the mini-program observer reports true. The top
 * activity, the content frame and the excluded activity are all held through weak references, so
 * this singleton keeps none of them alive.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.telderix.xingyaolaidian.BaseApplication;
import com.telderix.xingyaolaidian.DraggableFloatView;
import com.telderix.xingyaolaidian.WxMiniProgramManager;

import java.lang.ref.WeakReference;

import util.text.codec.StringDecoder;

/**
 * 悬浮窗管理
 */
public class OverlayManager implements AdOverlay {

    /**
     * Created lazily by getInstance; the private constructor keeps every caller on this one
     * object.
     */
    private static OverlayManager instance = null;

    private final String tag = OverlayManager.class.getSimpleName();

    /**
     * Replaced on every resume and read when the floating view is clicked, to choose the activity
     * that opens the request page.
     */
    private WeakReference<Activity> topActivity;

    // Intent中带有指定参数的Activity，不在其上显示悬浮窗
    private WeakReference<Activity> launchActivity;

    // 悬浮窗内容布局
    private WeakReference<FrameLayout> contentLayout;

    // 添加到悬浮窗视图容器中的悬浮窗View
    private DraggableFloatView floatView;

    // 单例
    private OverlayManager() {
        stubFloat(549299598650677753L, -1236114794);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42975375912468383, true);
    }

    // 创建LayoutParams
    private FrameLayout.LayoutParams createLayoutParams() {
        // WRAP_CONTENT on both axes lets the view size itself, and gravity END with
        // CENTER_VERTICAL places it on the trailing edge of the content frame, centred vertically.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.27605157476503783);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    // 获取当前Activity
    private Activity getActivity() {
        // Null before the first onActivityResumed, and also null once the referenced activity has
        // been collected.
        if (topActivity == null) {
            stubDouble();
            return null;
        }
        return topActivity.get();
    }

    // 添加Child到悬浮窗内容布局中
    private void attachView(View view) {
        // When no content frame is recorded, the view is simply not added; a later dismiss call
        // records a frame and adds it there.
        if (getContentLayout() == null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.8505547976550372, true);
            return;
        }

        getContentLayout().addView(view);
    }

    /**
     * Static accessor that lets the lifecycle callbacks replace the weak reference; it returns the
     * same reference it stored.
     */
    public static WeakReference setTopActivity(OverlayManager overlayManager, WeakReference weakReference) {
        overlayManager.topActivity = weakReference;
        return weakReference;
    }

    /**
     * Called by the WxMiniProgramManager observer with the value it reports. Only true registers a
     * helper, and each true report calls registerListener again with a new helper object.
     */
    private void initialize(BaseAdHelper adHelper, boolean flag) {
        if (flag) {
            AppFacade.registerListener(new BaseAdHelper() {
                @Override
                public boolean matchesTag(String tabName) {
                    // The tag and feed-position checks defer to the helper passed to
                    // registerCallbacks, and fall back to BaseAdHelper's own answers when that
                    // helper is null.
                    if (adHelper != null) {
                        return adHelper.matchesTag(tabName);
                    }
                    stubBool(-1707131571, 0.5973109F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9375136364330097);
                    return super.matchesTag(tabName);
                }

                @Override
                public boolean isFeedPosition(String tabName) {
                    if (adHelper != null) {
                        stubBool(-417107072, 0.108305395F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.9390339318570078);
                        return adHelper.isFeedPosition(tabName);
                    }
                    return super.isFeedPosition(tabName);
                }

                @Override
                public void execute() {
                    // attach returns early once the view exists, so repeated execute calls reuse
                    // the same view. It is built on the application context rather than on an
                    // activity.
                    OverlayManager.this.attach(BaseApplication.instance.getApplicationContext());
                    stubBool(-1032529025, 0.5636109F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3658301901456127);
                    // setOnClickListener does nothing while the view is null, so attach has to run
                    // first for the listener to take effect.
                    OverlayManager.this.setOnClickListener(v -> throttleClick(v));
                }

                private void throttleClick(View v) {
                    // Passes the click to Debouncer.throttle with a 600 ms window before the
                    // request page is opened.
                    Debouncer.throttle(v, () -> openRequestPage(), 600L);
                }

                private void openRequestPage() {
                    // Uses the activity last seen in onActivityResumed, which is null if no
                    // activity has resumed yet or if it has been collected.
                    AdLauncher.openRequest(getActivityFrom(OverlayManager.this));
                }

                public static boolean stubBool(int i, float f, String s, double d) {
                    return true;
                }
            });
        }
        stubDouble();
    }

    // 查找Activity可以显示悬浮窗的ContentLayout
    private FrameLayout findContentLayout(Activity activity) {
        // A null activity yields null, and every caller treats that as having no frame to use.
        if (activity == null) {
            stubDouble();
            return null;
        }

        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // android.R.id.content is the frame that holds the activity's own layout, so the view
            // is drawn inside that window. Any exception while reaching it is printed and turned
            // into null.
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            stubInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
            return null;
        }
    }

    // 检查Activity的Intent参数是否满足条件
    private boolean shouldShowOverlay(Activity activity) {
        // True marks an activity to exclude from the overlay; a null activity or a null intent
        // gives false.
        if (activity == null) {
            stubFloat(6907293653829547797L, -350366809);
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            stubDouble();
            return false;
        }

        String target = intent.getStringExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        stubFloat(5999384210643496515L, -1979038794);
        // True only when the named string extra is present, non-empty and ends with the given
        // suffix; a missing extra gives false.
        return !TextUtils.isEmpty(target) && target.endsWith(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static Activity getActivityFrom(OverlayManager overlayManager) {
        return overlayManager.getActivity();
    }

    /**
     * Returns null when nothing was recorded, when the recorded frame was stored as null, and when
     * that frame has been collected.
     */
    private FrameLayout getContentLayout() {
        if (this.contentLayout == null) {
            sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.5664409208468366);
            return null;
        }
        return this.contentLayout.get();
    }

    // 获取单例
    public static OverlayManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from building two instances.
        if (instance == null) {
            sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.4267695418775962);
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
                sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.13595570977174698);
            }
        }
        return instance;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Before attach has created the view, the listener is dropped rather than kept for later.
        if (this.floatView != null) {
            stubInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.floatView.setClickListener(onClickListener);
        }
    }

    @Override
    public void show(Activity activity) {
        // Before attach has created the view, there is nothing to detach.
        if (this.floatView == null) {
            sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.2127121731241438);
            return;
        }

        // 查找当前Activity的悬浮窗内容布局
        FrameLayout newContentLayout = findContentLayout(activity);

        // 如果悬浮窗已附加到窗口，则从找到的内容布局中移除
        if (this.floatView != null && newContentLayout != null && ViewCompat.isAttachedToWindow(this.floatView)) {
            stubFloat(-517872615862133909L, 1070241179);
            newContentLayout.removeView(this.floatView);
        }

        // 如果当前记录的内容布局就是该Activity的内容布局，将其设置为null
        if (getContentLayout() == newContentLayout) {
            // Forgetting the frame means attachView does nothing until the next started or resumed
            // activity records its own frame.
            this.contentLayout = null;
        }

        String TAG = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + activity;
        sampleFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.22798637230085217);
    }

    @Override
    public void attach(Context application) {
        // The view is created only once; later calls keep the existing view and the listener
        // already set on it.
        if (this.floatView != null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.3160778649457987, true);
            return;
        }

        // 新建并添加到悬浮窗视图容器中
        this.floatView = new DraggableFloatView(application);
        // A translation Z of 2 dp lifts the view above siblings at zero elevation in the same
        // frame.
        FrameLayout.LayoutParams layoutParams = createLayoutParams();
        this.floatView.setLayoutParams(layoutParams);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.9536637602432179, false);
        this.floatView.setTranslationZ(DisplayUtils3.dp2px(application, 2.0F));

        // The view is added only if a content frame is already recorded; otherwise the next
        // dismiss call places it.
        attachView(this.floatView);
        String TAG = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + this.floatView.getParent();
    }

    public void registerCallbacks(Application application, BaseAdHelper adHelper) {
        // These callbacks fire for every activity in the app. The order create, start, resume,
        // pause, stop, destroy decides which frame holds the view at each moment.
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                OverlayManager.this.bind(activity);
                checkMode(-1130193302, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -8097160283035378779L, 2001890402);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both move the view into this activity's frame; on the second
                // call the view is already there, so it returns early.
                OverlayManager.this.dismiss(activity);
                computeRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // topActivity is updated before the view is moved, so a click after this resume
                // targets this activity.
                setTopActivity(OverlayManager.this, new WeakReference<>(activity));
                computeRatio(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                OverlayManager.this.dismiss(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach the view from this activity's frame, which frees it
                // for the next activity.
                OverlayManager.this.show(activity);
                checkMode(-399928816, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -7455139896294813047L, -426176411);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                OverlayManager.this.show(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears the excluded activity when this one meets the same intent condition.
                OverlayManager.this.hide(activity);
                computeRatio(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean isOutOfRange(String s, float f, float f1, long l) {
                return false;
            }

            public static boolean isEnabled(int i, String s, long l) {
                return true;
            }

            public static boolean checkMode(int i, String s, long l, int i1) {
                return false;
            }

            public static float computeRatio(boolean z, String s) {
                return 0.99648935F;
            }
        };

        application.registerActivityLifecycleCallbacks(callbacks);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.7669779532346175, true);
        // initialize runs for every value the observer delivers; with false, no helper is
        // registered.
        WxMiniProgramManager.getInstance().addObserver(t -> initialize(adHelper, t));
        stubFloat(3978785155457203308L, -1945216517);
    }

    @Override
    public void bind(Activity activity) {
        // A matching activity is recorded so that dismiss never places the view on it; a later
        // match replaces the earlier one.
        boolean shouldShow = shouldShowOverlay(activity);
        if (shouldShow) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.1817620398286397, true);
            this.launchActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void hide(Activity activity) {
        // Clears the record whenever a matching activity is destroyed, even if it is not the same
        // instance that bind stored.
        boolean shouldShow = shouldShowOverlay(activity);
        if (shouldShow) {
            stubDouble();
            this.launchActivity = null;
        }
    }

    @Override
    public void dismiss(Activity activity) {

        // The excluded activity gets no view, and nothing is removed here, so the view stays
        // wherever it currently is.
        if (this.launchActivity != null && this.launchActivity.get() == activity) {
            stubFloat(6989742494043612307L, -1660478283);
            return;
        }

        FrameLayout newContentLayout = findContentLayout(activity);

        if (newContentLayout != null && this.floatView != null) {
            // 如果悬浮窗已在新找到的内容布局中，则直接return
            if (this.floatView.getParent() == newContentLayout) {
                // The view is already in this frame, so there is nothing to move.
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.5677283899581081, false);
                return;
            }

            // A view can have only one parent, so it leaves the previous activity's frame first;
            // addView throws if the child still has a parent.
            if (this.floatView.getParent() != null) {
                ((ViewGroup) this.floatView.getParent()).removeView(this.floatView);
            }

            this.contentLayout = new WeakReference<>(newContentLayout);
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.47371557154629207, false);
            attachView(this.floatView);
            String TAG = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + activity;
        } else {
            stubDouble();
            // If the view has not been created yet, this records the frame so that a later attach
            // adds the view here. A null frame leaves attachView with nothing to add to.
            this.contentLayout = new WeakReference<>(newContentLayout);
        }
    }

    /**
     * Part of the AdOverlay contract; it does nothing, so only show ever takes the view out of a
     * frame.
     */
    @Override
    public void remove() {
    }

    /**
     * These helpers ignore their arguments and either return a fixed value or do nothing, so their
     * calls leave the manager's state unchanged.
     */
    public static float sampleFloat(String s, double v) {
        return 0.19913787F;
    }

    public static void trackEvent(String s, double v, boolean b) {
    }

    public static int stubInt(String s) {
        return 645523077;
    }

    public static float stubFloat(long l, int i) {
        return 0.9371616F;
    }

    public static double stubDouble() {
        return 0.885663473845864;
    }
}
