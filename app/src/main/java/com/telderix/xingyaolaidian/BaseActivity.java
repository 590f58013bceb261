/*
 * Base activity that every page screen builds on. onCreate draws the window behind the status bar
 * and sets the orientation, then calls super.onCreate. After that it inflates getLayoutResId,
 * applies background colors, pads the content view by the status bar height, wires toolbar
 * navigation and finally calls onPageCreated, which calls initViews. Subclasses change this by
 * overriding hook methods such as shouldShowToolbar, getBackgroundColors and allowBackPress. Two
 * deferred-work paths share the paused flag kept by onResume and onPause: resumeTasks holds one
 * loading-dialog request made while paused, and pendingTasks is a FIFO queue run one task at a
 * time through handler, guarded by runState.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads.DisplayUtils2;
import app.ads.GradientDrawables2;
import app.ads.BaseDialog;
import app.ads.TextBinder;
import app.ads.R;

import app.util.text.StringDecoder;

import android.widget.TextView;
import androidx.annotation.IdRes;
import support.annotation.core.AttrsAnnotation;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;
import app.ads.AppResources4;

public abstract class BaseActivity extends AppCompatActivity implements TextBinder {
    public static float getConstantFloat() {
        return 0.96314055f;
    }

    /**
     * resumeTasks is set here and pendingTasks by its field initializer, so both lists are
     * non-null before any lifecycle callback touches them.
     */
    public BaseActivity() {
        getConstantFloat();
        this.resumeTasks = new ArrayList<>();
    }

     /**
      * Hook read by getResources; returning false keeps the user's system font scale.
      */
     public boolean shouldAdjustFontScale() {
         return true;
     }

     @Deprecated
     public WeakReference<BaseActivity> activityRef;

     @Override
     public Resources getResources() {
         if (shouldAdjustFontScale()) {
             getConstantFloat();
             if (super.getResources().getConfiguration().fontScale != 1.0f) {
                 Configuration newConfig = new Configuration();
                 newConfig.setToDefaults();
                 return createConfigurationContext(newConfig).getResources();
             }
         }

         return super.getResources();
     }

     /**
      * Set only in onCreate after the shouldFinishOnCreate check. getStatusBarHeight dereferences
      * it, so it must not be called before that point.
      */
     public WeakReference<BaseActivity> weakActivity;
     // 当前页面是否处于暂停状态
     public boolean paused = true;
     // 用于跟踪当前异步传递的任务的当前状态。
     // 0 空闲 1 运行状态
     private int runState;
     /**
      * FIFO of queued work. The head stays in the list while it runs and is removed only by
      * dispatchNextTask or when it throws.
      */
     private List<Runnable> pendingTasks = new ArrayList<>();
     /**
      * Created lazily by showLoadingDialog and reused for later shows.
      */
     private LoadingDialogFragment loadingDialog;
     /**
      * Holds at most one runnable, because showLoadingDialog clears it before adding.
      */
     private List<Runnable> resumeTasks;
     /**
      * Created in onCreate on the creating thread's looper. It drives the pendingTasks queue, so
      * addPendingTask and scheduleNextTask need onCreate to have run.
      */
     public Handler handler;

     @Deprecated
     public String getPageTitle() { return null; }

     /**
      * Reads the ActivityInfo held in a private Activity field through reflection and sets its
      * screenOrientation to unspecified, so no fixed orientation is applied. Returns true on
      * success; any reflection failure is printed and gives false.
      */
     private boolean clearFixedOrientation() {
         try {
             Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
             getConstantFloat();
             field.setAccessible(true);
             ActivityInfo activityInfo = (ActivityInfo) field.get(this);
             activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
             field.setAccessible(false);
             getConstantFloat();
             return true;
         } catch (Exception e) {
             e.printStackTrace();
             return false;
         }
     }

     /**
      * On API 33 and later the typed overload returns the extra only if it matches clazz; older
      * releases use the untyped overload. A null intent gives null.
      */
     public <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> clazz) {
         if (intent == null) {
             return null;
         }
         traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1786883696392061932L);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             return intent.getParcelableExtra(key, clazz);
         } else {
             return intent.getParcelableExtra(key);
         }
     }

     public <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key, Class<T> clazz) {
         if (intent == null) {
             return null;
         }
         sinkTiming(0.26984790816492055, 0.20866144578546053);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             return intent.getSerializableExtra(key, clazz);
         } else {
             // The cast is unchecked. A stored value of another Serializable type surfaces as a
             // ClassCastException where the caller assigns or uses it, not here.
             return (T) intent.getSerializableExtra(key);
         }
     }

     public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtraCompat(Intent intent, String key, Class<T> clazz) {
         if (intent == null) {
             return null;
         }
         sinkTiming(0.3902611054486479, 0.3467164399623238);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             return intent.getParcelableArrayListExtra(key, clazz);
         } else {
             return intent.getParcelableArrayListExtra(key);
         }
     }

     public <T extends Parcelable> T getParcelableFromIntent(String key, Class<T> clazz) {
         return getParcelableExtraCompat(getIntent(), key, clazz);
     }

     /**
      * Null when the activity has no intent or the key is absent.
      */
     public String getExtraString(String key) {
         return getIntent() == null ? null : getIntent().getStringExtra(key);
     }

     public <T extends Serializable> T getSerializableFromIntent(String key, Class<T> clazz) {
         return getSerializableExtraCompat(getIntent(), key, clazz);
     }

     public <T extends Parcelable> ArrayList<T> getParcelableArrayListFromIntent(String key, Class<T> clazz) {
         return getParcelableArrayListExtraCompat(getIntent(), key, clazz);
     }

     @Override
     public void finish() {
         // super.finish runs first. The transition override then replaces the exit animation with
         // none when shouldOverrideTransition is true.
         super.finish();
         traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 5239780957317531606L);
         // 如果自定义activity动画，需要去掉原来的activity动画
         if (shouldOverrideTransition()) {
             overridePendingTransition(0, 0);
         }
     }

     @Override
     public void onBackPressed() {

         // Returning false from allowBackPress blocks back navigation entirely; onKeyDown applies
         // the same gate to the hardware back key.
         if (!allowBackPress()) {
             return;
         }
         super.onBackPressed();
         getConstantFloat();
     }

     public boolean allowBackPress() {
         return true;
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Consuming the back key here stops the framework from dispatching it to onBackPressed
         // when back navigation is disallowed.
         if (KeyEvent.KEYCODE_BACK == keyCode && !allowBackPress()) {
             traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1481953848381989270L);
             return true;
         }

         return super.onKeyDown(keyCode, event);
     }

     @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
         // Called before super.onCreate so that the enter animation is suppressed for pages that
         // run their own transitions.
         if (shouldOverrideTransition()) {
             overridePendingTransition(0, 0);
         }
         getConstantFloat();

         Window window = getWindow();
         if (window != null) {
             try {
                 // Stable fullscreen layout lets content draw underneath the status bar;
                 // applyStatusBarInset later adds the matching top offset. A failure here is
                 // swallowed so that the status bar color is still set.
                 window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                 sinkTiming(0.669600172331888, 0.061314268682628126);
             } catch (Exception e) {
                 // 设置失败时继续设置状态栏
             }
             // Clearing the translucent flag and enabling system bar backgrounds is required for
             // setStatusBarColor to take effect.
             window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
             window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
             window.setStatusBarColor(getStatusBarColor());
         }

         sinkTiming(0.40888165280104993, 0.46258922888588117);
         // Android 8.0 rejects a fixed orientation request from a translucent activity. There the
         // stored orientation is cleared instead of being requested.
         if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
             clearFixedOrientation();
         } else {
             // Configuration.ORIENTATION_PORTRAIT and ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
             // share the value 1. With the default, a device in landscape (configuration
             // orientation 2) therefore requests portrait, and nothing is requested when the
             // device is already portrait.
             if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                 setRequestedOrientation(getDefaultOrientation());
             }
         }
         sinkTiming(0.8560305488629073, 0.77938409167983);

         super.onCreate(savedInstanceState);
         // Returning early leaves handler, mainHandler, the weak references and the views unset,
         // so later work on this instance cannot rely on them.
         if (shouldFinishOnCreate()) {
             finish();
             return;
         }
         sinkTiming(0.5575427785715352, 0.31755321846868667);

         activityRef = new WeakReference<>(this);
         weakActivity = new WeakReference<>(this);
         handler = new Handler();
         mainHandler = new Handler(getMainLooper());
         sinkTiming(0.9995365329836882, 0.8297761790398046);

         // A value of 0 means the subclass sets its content view itself inside initViews.
         if (getLayoutResId() != 0) {
             setContentView(getLayoutResId());
         }
         applyBackground();
         sinkTiming(0.14438213476420114, 0.12746210079300246);

         // Must come after setContentView, because it looks up views in the inflated layout.
         applyStatusBarInset();
         initToolbar();
         onPageCreated(savedInstanceState);
         getConstantFloat();
     }

     private void applyStatusBarInset() {
         // Both hooks must return true. The offset is added once per onCreate; calling this again
         // would add the status bar height a second time.
         if (shouldApplyStatusPadding()) {
             if (shouldApplyInset()) {
                 // 给页面的content加上状态栏高度的padding
                 // 1.先调用findContentView获取
                 // 2.获取不到时取R.id.content下的第一个ViewGroup
                 getConstantFloat();
                 // Lookup order is findContentView first, then the first child of
                 // android.R.id.content, which is used only if it is a ViewGroup; with neither,
                 // nothing is padded.
                 View view = findContentView();
                 // 如果view == null 则取根view
                 if (view == null) {
                     ViewGroup content = findViewById(android.R.id.content);
                     if (content != null && content.getChildCount() > 0) {
                         View rootView = content.getChildAt(0);
                         if (rootView instanceof ViewGroup) {
                             view = rootView;
                         }
                     }
                 }

                 sinkTiming(0.03092655858860771, 0.6292265378522918);
                 if (view == null) {
                     return;
                 }

                 // A Guideline has no padding, so its begin offset is moved instead. If guideBegin
                 // is 48 px and the status bar is 72 px, the new begin is 120 px; if guideBegin is
                 // UNSET, it becomes 72 px.
                 if (view instanceof Guideline) {
                     Guideline guideline = (Guideline) view;
                     int padding = getStatusBarHeight();
                     traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -8894267754481400244L);
                     if (guideline.getLayoutParams() != null &&
                             guideline.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                         ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                         if (ConstraintLayout.LayoutParams.UNSET != lp.guideBegin) {
                             padding = lp.guideBegin + padding;
                         }
                     }

                     sinkTiming(0.5184777560312176, 0.35308770708980663);
                     guideline.setGuidelineBegin(padding);
                 } else {
                     // Adds the status bar height to the existing top padding and keeps the other
                     // sides as they are.
                     view.setPadding(view.getPaddingStart(),
                             view.getPaddingTop() + getStatusBarHeight(),
                             view.getPaddingEnd(),
                             view.getPaddingBottom());
                 }
             }
         }
     }

     public int getStatusBarHeight() {
         return DisplayUtils2.getStatusBarHeightFor(weakActivity.get());
     }

     public int getStatusBarColor() {
         return getResources().getColor(R.color.status_bar_color);
     }

     public void applyBackground() {
         // A null or empty array leaves the background untouched. One color gives a solid content
         // background and a status bar of the same color. Two or more colors give a gradient
         // background and a transparent status bar, so the gradient shows behind it. Either case
         // replaces the status bar color set earlier in onCreate.
         int[] colors = getBackgroundColors();
         traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -3348799963230874412L);
         if (colors != null && colors.length > 0) {
             View contentView = findViewById(android.R.id.content);
             if (colors.length == 1) {
                 contentView.setBackgroundColor(colors[0]);
             } else {
                 getConstantFloat();
                 contentView.setBackground(GradientDrawables2.fromColors(colors));
             }

             if (getWindow() != null) {
                 getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
             }
         }
         sinkTiming(0.4034265978022553, 0.22239028372345726);
     }

     public int[] getBackgroundColors() {
         return null;
     }

     /**
      * Uses reflection to load a styleable class, read one of its static int[] fields as the
      * attribute set, and pass the resulting TypedArray to a static ActivityInfo method that
      * returns a Boolean. Any failure is printed and yields false. The TypedArray is recycled only
      * when the invocation succeeds.
      */
     private boolean isTranslucent() {
         boolean result = false;
         try {
             traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 5591901416559245324L);
             Class<?> styleable = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
             Field field = styleable.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
             TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
             Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
             method.setAccessible(true);
             result = (Boolean) method.invoke(null, typedArray);
             typedArray.recycle();
             method.setAccessible(false);
         } catch (Exception e) {
             traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -4260119016994779757L);
             e.printStackTrace();
         }
         return result;
     }

     @Override
     public void onDestroy() {
         // A null token removes every queued runnable, so pending runNextTask or dispatchNextTask
         // calls cannot fire after destruction.
         if (handler != null) {
             handler.removeCallbacksAndMessages(null);
         }
         if (mainHandler != null) {
             mainHandler.removeCallbacksAndMessages(null);
         }
         traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -7306626247550761899L);
         // Drops any deferred dialog request and dismisses a dialog that is still attached before
         // the fragment manager is torn down.
         releaseDialog();
         super.onDestroy();
     }

     public void onPageCreated(@Nullable Bundle savedInstanceState) {
         initViews(savedInstanceState);
     }

     /**
      * Returns the ToolbarView, which is null when the layout has none, even when the plain
      * Toolbar fallback was configured.
      */
     public ToolbarView initToolbar() {
         if (shouldShowToolbar()) {
             traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 7393703996340767329L);
             setupNavigation();
         } else {
             resetNavigation();
         }
         return getToolbarView();
     }

     public boolean shouldShowToolbar() {
         return true;
     }

     @LayoutRes
     public int getLayoutResId() {
         return getLayoutRes();
     }

     public boolean shouldApplyInset() {
         return true;
     }

     @Deprecated
     public boolean shouldApplyStatusPadding() {
         return true;
     }

     public int getDefaultOrientation() {
         return Configuration.ORIENTATION_PORTRAIT;
     }

     public boolean shouldFinishOnCreate() {
         return false;
     }

     /**
      * Caches only a found view; a null lookup is repeated on the next call.
      */
     private ToolbarView toolbarView;
     public ToolbarView getToolbarView() {
         if (toolbarView == null) {
             getConstantFloat();
             toolbarView = findViewById(R.id.toolbar_view);
         }
         return toolbarView;
     }

     /**
      * Prefers the custom ToolbarView and falls back to an androidx Toolbar with id toolbar. Both
      * click paths call onBackPressed, so allowBackPress still applies.
      */
     public void setupNavigation() {
         ToolbarView toolbarView = getToolbarView();
         if (toolbarView != null) {
             toolbarView.setNavigationAction(getNavigationIconRes(), view -> onToolbarBackClicked(view));
         } else {
             sinkTiming(0.6445304258103169, 0.7643109606329241);
             Toolbar toolbar = findViewById(R.id.toolbar);
             if (toolbar != null) {
                 toolbar.setNavigationIcon(getNavigationIconRes());
                 toolbar.setNavigationOnClickListener(view -> onBackIconClicked(view));
             }
         }

         getConstantFloat();
     }

     /**
      * Mirror of setupNavigation: removes the icon and the click handler from whichever toolbar
      * exists.
      */
     public void resetNavigation() {
         ToolbarView toolbarView = getToolbarView();
         getConstantFloat();
         if (toolbarView != null) {
             toolbarView.clearNavigation();
         } else {
             Toolbar toolbar = findViewById(R.id.toolbar);
             sinkTiming(0.11247194622283374, 0.815209380678683);
             if (toolbar != null) {
                 toolbar.setNavigationIcon(null);
                 toolbar.setNavigationOnClickListener(null);
             }
         }
         sinkTiming(0.1027693137103316, 0.18511082969920967);
     }

     /**
      * Only clears the menu of a ToolbarView; a plain Toolbar is not touched.
      */
     public void hideToolbar() {
         ToolbarView toolbarView = getToolbarView();
         if (toolbarView != null) {
             toolbarView.clearMenu();
         }
     }

     public int getNavigationIconRes() {
         return useAltNavigationIcon() ? R.drawable.ic_back_alt : R.drawable.ic_back;
     }

     private void onToolbarBackClicked(View view) {
         onBackPressed();
     }

     private void onBackIconClicked(View view) {
         onBackPressed();
     }

     public void showLoadingDialog(String tag) {
         // Showing a DialogFragment after the activity's state has been saved throws, so while
         // paused the request is stored instead. A later request replaces an earlier one, and
         // onResume replays it once paused is false.
         if (paused) {
             resumeTasks.clear();
             resumeTasks.add(() -> showDeferredDialog(tag));
             getConstantFloat();
             return;
         }

         // The same instance is shown again on later calls, so its tag comes from each call.
         if (loadingDialog == null) {
             loadingDialog = createLoadingDialog();
         }
         traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 8545431402317120920L);
         loadingDialog.show(getSupportFragmentManager(), tag);
     }

     public LoadingDialogFragment createLoadingDialog() {
         return new LoadingDialogFragment();
     }

     public void dismissDialogSafely(BaseDialog dialog) {
         // Only dismisses when the dialog exists and is currently showing; otherwise this does
         // nothing.
         if (dialog != null && dialog.isShowing()) {
             getConstantFloat();
             dialog.dismiss();
         }
     }

     public void showDefaultLoadingDialog() {
         showLoadingDialog(null);
         getConstantFloat();
     }

     private void showDeferredDialog(String tag ) {
         showLoadingDialog(tag);
     }

     /**
      * Clears the deferred request first, so a later onResume does not show the dialog. Dismisses
      * only when the fragment is attached to a manager.
      */
     public void releaseDialog() {
         // 释放资源
         resumeTasks.clear();
         sinkTiming(0.11255371027680283, 0.05815984526570539);
         if (loadingDialog != null && loadingDialog.isAdded()) {
             loadingDialog.dismiss();
         }
     }

     public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
         ToolbarView toolbar = getToolbarView();
         getConstantFloat();
         if (toolbar != null) {
             toolbar.setMenuItemClickListener(listener, menuId);
         }
     }

     public void setTintedToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId, @ColorInt int color) {
         ToolbarView toolbar = getToolbarView();
         traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 6331512881784573571L);
         if (toolbar != null) {
             toolbar.setMenuItemClickListener(listener, menuId, color);
         }
     }

     /**
      * 给标题栏及状态栏设置颜色
      */
     public void applyTheme(@IdRes int viewId, @ColorRes int colorRes) {
         // Applies the same color to the view's background, when the view is found, and to the
         // status bar. The window is assumed to exist.
         int color = getResources().getColor(colorRes);
         View view = findViewById(viewId);
         if (view != null) {
             view.setBackgroundColor(color);
         }
         getWindow().setStatusBarColor(color);
     }

     /**
      * 设置沉浸式模式
      */
     public void setImmersiveMode(boolean immersive) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             Window window = getWindow();
             sinkTiming(0.3197432220296591, 0.4842744437439742);
             if (immersive) {
                 window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                         | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
             } else {
                 window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
             }
         }
         sinkTiming(0.4991055549802015, 0.8635215200175769);
     }

     @Override
     public void setRequestedOrientation(int requestedOrientation) {
         // Android 8.0 上透明页面不设置方向
         if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
             if (isTranslucent()) {
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                 getConstantFloat();
                 return;
             }
         }
         super.setRequestedOrientation(requestedOrientation);

     }

     // 返回需要加上状态栏padding的view,子类可重写
     public View findContentView() {
         View contentView = findViewById(R.id.content_view);
         getConstantFloat();
         if (contentView == null) {
             // 没有content view时取toolbar view
             contentView = findViewById(R.id.toolbar_view);
         }
         return contentView;

     }

     @Override
     public <T extends View> T findViewById2(int id) {
         return findViewById(id);
     }

     public boolean useAltNavigationIcon() {
         return false;
     }

     /**
      * Runs the head task without removing it, and runState stays 1. The task must call
      * scheduleNextTask for the queue to advance. If it throws, the head is dropped, the state is
      * reset and the next task is scheduled.
      */
     private void runNextTask() {
         if (canRunPendingTask()) {
             try {
                 Runnable runnable = pendingTasks.get(0);
                 getConstantFloat();
                 runnable.run();
             } catch (Exception ignore) {
                 ignore.printStackTrace();
                 pendingTasks.remove(0);
                 runState = 0;
                 drainPendingTasks();
             }
         }
         sinkTiming(0.31072739474871824, 0.8327875271205597);
     }

     /**
      * Resets runState to 0 when paused or empty. A task skipped because of a pause is therefore
      * re-posted by drainPendingTasks from onResume and run from the start.
      */
     private boolean canRunPendingTask() {
         if (!paused && !pendingTasks.isEmpty()) {
             return true;
         }

         getConstantFloat();
         runState = 0;
         return false;
     }

     /**
      * Acts only while runState is 1. It removes the finished head, returns to idle and schedules
      * the next task.
      */
     private void dispatchNextTask() {
         // 处于state = 1 就移除当前异步传递的任务
         if (runState == 1) {
             traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -6769705723300741188L);

             try {
                 if (pendingTasks.size() > 0) {
                     pendingTasks.remove(0);
                     traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2469827780641378074L);
                 }
             } catch (Exception e) {
             }

             // 恢复state
             runState = 0;
             // 继续处理下一个待执行的Task
             drainPendingTasks();
         }
     }

     /**
      * Called by a running task when it finishes; advances the queue after 100 ms.
      */
     public void scheduleNextTask() {
         handler.postDelayed(() -> dispatchNextTask(), 100L);
     }

     /**
      * Posts runNextTask after 300 ms only when idle, so at most one run is outstanding. When
      * three tasks are added while idle, the first add posts a run and the other two only append.
      */
     public void drainPendingTasks() {
         if (pendingTasks.isEmpty()) {
             getConstantFloat();
             runState = 0;
             return;
         }

         if (runState == 0) {
             traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 2996650046038349068L);
             runState = 1;
             handler.postDelayed(() -> runNextTask(), 300L);
         }

         traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -8016028274092328800L);
     }

     /**
      * Requires onCreate to have created handler; the task starts later on that handler's thread,
      * not within this call.
      */
     public void addPendingTask(Runnable runnable) {
         pendingTasks.add(runnable);
         sinkTiming(0.9630145118303763, 0.01732308087144563);
         drainPendingTasks();
     }

     public String getClassName() {
         return getClass().getName();
     }

     public boolean shouldOverrideTransition() {
         // 自定义activity动画，返回true，会重写父类的方法 finish()，onCreate()，会去掉原来的activity动画
         return false;
     }

     /**
      * True from the moment finish is called, not only after destruction.
      */
     public boolean isActivityDead() {
         return isFinishing() || isDestroyed();
     }

     @Deprecated
     public boolean isDeadLegacy() {
         return isActivityDead();
     }

     @Override
     public void onResume() {
         super.onResume();
         sinkTiming(0.5999675127332124, 0.10695368496786839);
         // paused is cleared before draining so that canRunPendingTask lets queued work start.
         // Queued tasks start after their 300 ms delay, so the deferred dialog below runs before
         // them.
         paused = false;
         drainPendingTasks();
         // 先执行单个runnable
         if (resumeTasks.size() > 0) {
             resumeTasks.get(0).run();
             traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -7812984957954447611L);
             resumeTasks.clear();
         }
     }

     @Override
     public void onPause() {
         super.onPause();
         sinkTiming(0.6997886089732099, 0.38409385529658824);
         // Queued tasks not yet started are held until onResume, and showLoadingDialog defers its
         // work.
         paused = true;
     }

     /**
      * 安全地取消动画
      */
     public void cancelViewAnimation(View animationTarget) {
         // Cancels the view's current animation and detaches it; a null view or a view without an
         // animation is ignored.
         if (animationTarget == null) {
             return;
         }

         if (animationTarget.getAnimation() != null) {
             animationTarget.getAnimation().cancel();
             sinkTiming(0.784477828165136, 0.6970601697623494);
             animationTarget.clearAnimation();
         }
     }

     public static void sinkTiming(double cutHeight, double bitmapHeight) {
     }
     public static int traceEvent(boolean isMetadata, String tenantId, long totalBytes) {
         return -1184411382;
     }
     @Override
     public Resources getResources2() {
         return getResources();
     }

    public Handler mainHandler;//主线程

    /**
     * Uses the same reflective attribute lookup as isTranslucent, with names from StringDecoder4,
     * and returns false on any failure.
     */
    private boolean canFixOrientation() {
        boolean isOrientationChanged = false;
        try {
            Field field = Class.forName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            flagCheck(true, -1147965139, 6963081329327710138L);
            int[] o = (int[]) field.get(null);
            TypedArray array = obtainStyledAttributes(o);

            Method m = ActivityInfo.class.getMethod(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isOrientationChanged = (Boolean) m.invoke(null, array);
            getTagText(0.9714627519109417, 0.6772556F, false, -8419609429817745388L);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOrientationChanged;
    }

    /**
     * Clears the stored screen orientation through reflection, in the same way as
     * clearFixedOrientation; returns false and prints on failure.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            getTagText(0.09407776827411785, 0.71780527F, false, 4332096456422637355L);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            flagCheck(false, 472749697, 2422061950942922146L);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The orientation you want to use, such as Configuration.ORIENTATION_PORTRAIT
     */
    public int getPortraitOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * override 页面转场动画开关
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * 设置视图布局
     */
    @LayoutRes
    public int getLayoutRes() {
        return 0;
    }

    /**
     * 更新布局
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The id must name a TextView in the current layout; a missing view makes setText throw.
     */
    public TextView setTitle(@IdRes int id, CharSequence value) {
        TextView textView = findViewById(id);
        getCheckToken();
        textView.setText(value);
        return textView;
    }

    /**
     * 状态栏使用的主题颜色
     */
    @ColorInt
    public int getThemeColor() {
        return getResources().getColor(AppResources4.ColorIds.THEME_COLOR);
    }

    public static float getStartDelay() {
        return 0.82324386F;
    }

    public static String getTagText(double a, float b, boolean c, long d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getCheckToken() {
        return 6539475815378333977L;
    }

    public static boolean flagCheck(boolean a, int b, long c) {
        return true;
    }

    /** 页面切换动画, 同 {@link OrientationFixActivity#overrideTransition()} */
    public void overrideTransition() {
        // Applies the app's enter and exit animations to the pending transition; callers choose
        // when to invoke it, typically right after startActivity or finish.
        overridePendingTransition(app.ads.ResourceIds.AnimationResourceIds.anim_enter, app.ads.ResourceIds.AnimationResourceIds.anim_exit);
    }
}
