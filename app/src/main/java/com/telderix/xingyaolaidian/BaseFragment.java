/*
 * Base fragment that inflates a subclass layout, pushes its top content below the status bar and
 * runs queued Runnables one at a time, only while the fragment is visible. Visibility comes from
 * onResume, onPause, onHiddenChanged and setUserVisibleHint, all funnelled through setUserVisible.
 * A change to visible restarts the queue and replays a deferred loading-dialog request.
 * enqueueTask and scheduleNextTask post the head task after 300 ms and set queueState to 1. No
 * further task starts until scheduleTaskCheck removes that head 100 ms later and schedules the
 * next. When isLifecycleObserved returns true, the queue also waits for AdCallbackHub to report
 * ready.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.AdCallbackHub;
import app.ads.DisplayUtils2;
import app.ads.BaseDialog;
import common.base.core.R;
import app.ads.TextBinder;

import strings.codec.core.StringDecoder;

public abstract class BaseFragment extends Fragment implements TextBinder {
    /**
     * Set in onCreateView to a weak reference to this fragment.
     */
    public WeakReference<BaseFragment> selfRef;
    public SwipeRefreshLayout refreshLayout;
    // 0: idle, 1: a queued task has been started and not finished yet
    private int queueState;
    /**
     * Created in onCreateView; scheduleNextTask and scheduleTaskCheck post to it, so they must not
     * be called before the view is created.
     */
    public Handler handler;
    /**
     * Gates both canRunTasks and showLoadingDialog; written by setUserVisible and
     * onVisibilityChanged.
     */
    public boolean userVisible;
    /**
     * The task at index 0 is the one running or about to run; it stays in the list until
     * onTaskFinished removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Holds at most one deferred loading-dialog show, since showLoadingDialog clears it before
     * adding and onVisibilityChanged runs only index 0 before clearing.
     */
    private List<Runnable> pendingTasks;
    public View rootView;
    private Runnable retryAction;

    /**
     * Created on first showLoadingDialog and reused for every later show.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * Inflated by onCreateView into rootView.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called from onCreateView after rootView is inflated, the top inset applied and handler
     * created, so subclasses can already use findView and enqueueTask here.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * taskQueue is built at its declaration and pendingTasks here, so both lists are non-null for
     * the fragment's whole life.
     */
    public BaseFragment() {
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingTasks = new ArrayList<>();
    }

    /**
     * Called at the end of onCreateView; registers for the ready signal only when a subclass opts
     * in through isLifecycleObserved, tied to the view lifecycle.
     */
    public void observeLifecycle() {
        if (isLifecycleObserved()) {
            AdCallbackHub.getInstance().observeReady(getViewLifecycleOwner(), ready -> onDataReady(ready));
        }
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null or false value is ignored; on true the observer is removed, so the queue is kicked
     * once per view.
     */
    private void onDataReady(Boolean ready) {
        if (ready != null && ready) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdCallbackHub.getInstance().stopObserving(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    /**
     * Returning true makes canRunTasks also require AdCallbackHub.isReady before any queued task
     * runs.
     */
    public boolean isLifecycleObserved(){
        return false;
    }

    /**
     * Both hooks default to true, so by default the view chosen by getContentView gets the
     * status-bar inset once, during onCreateView.
     */
    private void applyInsetToContent () {
        if (shouldApplyInset() && isTopInsetEnabled()) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            View contentView = getContentView();
            applyTopInset(contentView);
        }
    }

    @Deprecated
    public boolean shouldApplyInset(){
        return true;
    }

    public boolean isTopInsetEnabled(){
       return true;
    }

    /**
     * Acts only on a real change, so repeated onResume or hint calls with the same value do not
     * rerun onVisibilityChanged.
     */
    private void setUserVisible(boolean isMenuVisible) {
        if (userVisible != isMenuVisible) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            userVisible = isMenuVisible;
            onVisibilityChanged(isMenuVisible);
        }
    }

    /**
     * Also assigns userVisible itself, so a direct call from a subclass takes effect without going
     * through setUserVisible.
     */
    public void onVisibilityChanged(boolean isVisible) {
        userVisible = isVisible;
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (userVisible) {
            scheduleNextTask();
            if (pendingTasks.size() > 0) {
                // 执行延迟的任务
                Runnable task = pendingTasks.get(0);
                // Runs before the clear: userVisible is already true, so the replayed
                // showLoadingDialog shows the dialog instead of re-deferring it, and clear then
                // drops the finished entry.
                task.run();
                pendingTasks.clear();
            }
        }
     }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(getLayoutId(), container, false);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyInsetToContent ();
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // for fragment callbacks.
        handler = new Handler();
        selfRef = new WeakReference<>(this);
        initViews(savedInstanceState);
        // Runs after initViews, so tasks enqueued there wait for both visibility and, if opted in,
        // the ready signal.
        observeLifecycle();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // After this, findView returns null and removeFromRoot does nothing.
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Drops the deferred dialog and dismisses a shown one. Removing all handler callbacks
        // cancels posted runNextTask and onTaskFinished calls. queueState is reset so a recreated
        // view can schedule again. taskQueue itself is kept and resumes on the next visible
        // scheduling.
        clearPending();
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Done before super.onDestroyView, while the view lifecycle owner can still be read.
        AdCallbackHub.getInstance().stopObserving(getViewLifecycleOwner());
        if (null != handler) handler.removeCallbacksAndMessages(null);
        queueState = 0;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Hidden maps to not visible; showing again restarts the queue through setUserVisible.
        setUserVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setUserVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setUserVisible(isVisibleToUser);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the head without removing it. If canRunTasks fails it has already reset queueState, and
     * a throwing task also resets it. In both cases the head stays first and is retried on the
     * next scheduling.
     */
    private void runNextTask() {
        if (canRunTasks()) {
            try {
                Runnable nextTask = taskQueue.get(0);
                nextTask.run();
            } catch (Exception e) {
                traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                queueState = 0;
            }
        }
    }

    /**
     * With queueState at 1 nothing is posted, so repeated calls from enqueueTask, visibility
     * changes or the ready signal never start a second task concurrently.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            queueState = 0;
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.postDelayed(()-> runNextTask(), 300);
        }
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: queue [A, B], A running, so queueState is 1. scheduleTaskCheck removes A after 100
     * ms, resets the state and schedules, so B runs 300 ms later. With queueState at 0 a stray
     * call removes nothing.
     */
    private void onTaskFinished() {
        if (queueState == 1) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                if (taskQueue.size() > 0) {
                    taskQueue.remove(0);
                    traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                // the queue state is reset below either way
            }
            queueState = 0;
            scheduleNextTask();
        }
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Marks the current head as done; without this call queueState stays 1 and later tasks never
     * start.
     */
    public void scheduleTaskCheck() {
        handler.postDelayed(()-> onTaskFinished(), 100);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends and schedules; if a task is already running, the new one waits its turn.
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        scheduleNextTask();
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    public boolean checkUnavailable(){
        return isUnavailable();
    }

    /**
     * The null check comes first so the later getActivity() calls in the same expression are not
     * dereferenced on a detached fragment.
     */
    public boolean isUnavailable() {
        return null == getActivity() || !isAdded() || isDetached() || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Not visible, nothing queued, or an opted-in ready signal missing all stop the run and reset
     * queueState so a later trigger can reschedule.
     */
    private boolean canRunTasks() {
        if (!userVisible || taskQueue.isEmpty() || (isLifecycleObserved() && !AdCallbackHub.getInstance().isReady())) {
            queueState = 0;
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Navigation action installed by initTitleBar; it calls getActivity() without a null check.
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Cancels the running animation and then detaches it, so a view with no animation is left
     * untouched.
     */
    public void cancelAnimation (View view) {
        if (null != view) {
            if (null != view.getAnimation()) {
                traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                view.getAnimation().cancel();
                view.clearAnimation();
            }
        }
    }

    /**
     * Called from onDestroyView; the loading dialog is dismissed only while it is added to a
     * fragment manager.
     */
    public void clearPending() {
        pendingTasks.clear();
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != loadingDialog && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * TextBinder implementation that returns this fragment's resources.
     */
    @Override
    public Resources getResources2() {
        return getResources();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Falls back to 20 dp converted to pixels when the utility reports 0.
     */
    public int getStatusBarHeight() {
        int statusHeight = DisplayUtils2.getStatusBarHeightFor(getActivity());
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (statusHeight == 0) statusHeight = DimenUtils.dp2px(20.0F);
        return statusHeight;
    }
    
    /**
     * Returns null before onCreateView or after onDestroy; the generic return is unchecked, so a
     * wrong target type fails at the caller's assignment.
     */
    public <T extends View> T findView(@IdRes int resId) {
        return null==rootView ? null : rootView.findViewById(resId);
    }

    @Override
    public <T extends View> T findViewById2 (int resId) {
        return findView(resId);
    }

    /**
     * Inset target priority: the status-bar guideline first, then the toolbar, and otherwise the
     * whole root view.
     */
    public View getContentView() {
        View view = findView(R.id.guideline_status_bar);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == view) view = findView(R.id.toolbar);
        return null == view ? rootView : view;
    }

    /**
     * Casts the toolbar view to ToolbarView and returns null if the layout has none; the back
     * action is installed only when hasBack is true.
     */
    public ToolbarView initTitleBar(String title, boolean hasBack, @DrawableRes int icon) {
        ToolbarView tb = (ToolbarView) findView(R.id.toolbar);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != tb) {
            TextView x = tb.getTitleTv();
            if (null != x) {
                x.setText(title);
            }
            if (hasBack) {
                traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tb.setNavigationAction(icon, view -> onBackClicked(view));
            }
        }
        return tb;
    }

    /**
     * Casts rootView to ViewGroup, so it requires a layout whose root is a ViewGroup.
     */
    public void removeFromRoot(View childView) {
        if (null != rootView && null != childView) {
            ((ViewGroup) rootView).removeView(childView);
        }
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void dismissDialog(BaseDialog dialog) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * While not visible, any earlier deferred request is replaced, so only the latest tag is shown
     * once the fragment becomes visible. While visible, the same dialog instance is shown through
     * the child fragment manager.
     */
    public void showLoadingDialog(String tag) {
        if (!userVisible) {
            // shown later, once the fragment becomes visible
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pendingTasks.clear();
            pendingTasks.add(()-> showLoadingNow(tag));
            return;
        }
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == loadingDialog) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.show(getChildFragmentManager(), tag);
    }

    /**
     * Deferred form queued by showLoadingDialog; by the time it runs, userVisible is true, so it
     * shows immediately.
     */
    private void showLoadingNow(String tag) {

        showLoadingDialog(tag);
    }

    /**
     * Factory called at most once per fragment instance; subclasses may override it to supply a
     * different dialog.
     */
    public LoadingDialogFragment createLoadingDialog() {
        return new LoadingDialogFragment();
    }

    /**
     * Shows the loading dialog with a null fragment tag.
     */
    public void showLoading() {
        showLoadingDialog(null);
    }

    /**
     * Re-enables swipe, which initRefreshLayout turned off, and then ends the spinner.
     */
    public void stopRefreshing() {
        if (null != refreshLayout) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Starts with swipe disabled, so the user cannot pull to refresh until stopRefreshing enables
     * it.
     */
    public void initRefreshLayout() {
        refreshLayout = findView(R.id.swipe_refresh);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != refreshLayout) {
            refreshLayout.setEnabled(false);
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * Requires initRefreshLayout to have found the layout, since refreshLayout is dereferenced
     * without a null check.
     */
    public void startRefreshing() {
        refreshLayout.measure(0, 0);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshLayout.setRefreshing(true);
    }

    public void setRetryAction(Runnable retryAction) {
        this.retryAction = retryAction;
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No-op when setRetryAction was never called or was given null.
     */
    public void runRetryAction() {
        if (null != retryAction) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryAction.run();
        }
    }

    /**
     * Does nothing if the layout has no toolbar; the color is passed to ToolbarView along with the
     * listener.
     */
    public void setMenuListener(Toolbar.OnMenuItemClickListener lis, int menuResId, @ColorInt int color) {
        ToolbarView tbv = findView(R.id.toolbar);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != tbv) {
            tbv.setMenuItemClickListener(lis, menuResId, color);
        }
    }

    public void setMenuListenerSimple(Toolbar.OnMenuItemClickListener lis, int menuResId) {
        ToolbarView tbv = findView(R.id.toolbar);
        if (null != tbv) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tbv.setMenuItemClickListener(lis, menuResId);
        }
    }

    /**
     * API 33 and above use the type-checked getter; older versions use an unchecked cast. The
     * result is null when there are no arguments or no such key.
     */
    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        T val;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val = getArguments().getParcelable(key, clazz);
        } else {
            val = (T) getArguments().getParcelable(key);
        }
        return val;
    }

    /**
     * Same version split as getParcelableArg, returning null when the fragment has no arguments.
     */
    public <T extends Parcelable> ArrayList<T> getParcelableListArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        ArrayList<T> val;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            val = getArguments().getParcelableArrayList(key, clazz);
        } else {
            val = getArguments().getParcelableArrayList(key);
        }
        return val;
    }

    /**
     * On older versions a value of another Serializable type is cast unchecked and fails only
     * where the caller uses it.
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        T val;
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val = getArguments().getSerializable(key, clazz);
        } else {
            val = (T) getArguments().getSerializable(key);
        }
        return val;
    }

    /**
     * A detached fragment passes a null theme, so theme attributes in the color are not resolved.
     */
    public @ColorInt int getColorCompat(@ColorRes int resId) {
        return getResources().getColor(resId, null == getActivity() ? null : getActivity().getTheme());
    }

    /**
     * Prefers the application context and uses getContext() only when there is no activity.
     */
    public Context getAppContext() {
        return null == getActivity() ? getContext() : getActivity().getApplicationContext();
    }

    /**
     * For a Guideline the new begin is the status-bar height plus any existing guideBegin, and -1
     * means unset. Example: 60 px bar plus a 20 px guideBegin gives 80. Other views gain the
     * height as extra top padding. Each call adds the height again.
     */
    public void applyTopInset(View targetView) {
        if (targetView == null) {
            return;
        }
        if (targetView instanceof Guideline) {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Guideline g = (Guideline) targetView;
            int oriH = getStatusBarHeight();
            if (null != g.getLayoutParams() && g.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                int top = ((ConstraintLayout.LayoutParams) g.getLayoutParams()).guideBegin;
                traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (-1 != top) {
                    oriH += top;
                }
            }
            g.setGuidelineBegin(oriH);
        } else {
            traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int paddingTop = targetView.getPaddingTop();
            targetView.setPadding(targetView.getPaddingStart(), paddingTop + getStatusBarHeight(),
                    targetView.getPaddingEnd(), targetView.getPaddingBottom());
        }
    }

    // The argument is ignored; the decoded value is returned instead.
    public static String traceString(String result_msg) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void logMessage(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        traceString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when the fragment has no arguments or the key is absent.
     */
    public String getStringArg(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    /** Whether the page is locked; a locked page says so by overriding this. */
    public boolean isLocked() {
        return false;
    }
}
