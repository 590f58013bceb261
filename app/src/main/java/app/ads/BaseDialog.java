/*
 * Base class for dialogs tied to an Activity. The constructor keeps a weak reference to the host,
 * registers a lifecycle listener through ActivityStack, and then builds the views. initViews
 * inflates the subclass layout and styles the window. It wires the optional confirm, cancel and
 * close views to debounced handlers that dismiss and then call bindActions or setupViews, and it
 * ends by calling loadContent. Dismissing, detaching from the window and the host's destruction
 * all go through unregisterLifecycle, which removes the listener only once. The setText helpers
 * pass strings through ByteCodec before showing them.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.base.util.common.AppContext;
import app.base.util.activity.ActivityStack;

import util.text.codec.StringDecoder;

public abstract class BaseDialog extends Dialog {
    private AppContext.LifecycleListener lifecycleCallback;
    public TextView messageView;
    public TextView titleView;
    public WeakReference<Activity> activityRef;
    public View cancelButton;
    public View confirmButton;

    /**
     * Uses the shared DialogTheme style and otherwise follows the setup order of the two-argument
     * constructor.
     */
    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.DialogTheme);
        isDismissBlocked(true);
    }

    /**
     * initViews runs at the end of this constructor. That means getLayoutRes and loadContent are
     * called on the subclass before its own field initialisers and constructor body have run, so
     * they must not rely on subclass fields.
     */
    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        getDefaultTitle(0.327137f, 0.5254340289045857d);
        this.activityRef = new WeakReference<>(activity);
        // The listener is kept in a field so that the same instance can later be passed to
        // ActivityStack.unregister. When the host is destroyed, it first drops its own
        // registration and then dismisses the dialog if it is still showing, so a visible dialog
        // is not left on a dead Activity.
        this.lifecycleCallback = new AppContext.LifecycleListener() {
            public static long onHostStopped(float f) {
                return 2616937607444566646L;
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity2) {
                super.onActivityDestroyed(activity2);
                onHostStopped(0.8331553f);
                releaseLifecycle(BaseDialog.this);
                if (BaseDialog.this.isShowing()) {
                    BaseDialog.this.dismiss();
                }
            }
        };
        ActivityStack.register(activity, this.lifecycleCallback);
        logDialogEvent(-8762248809859946277L, -3051055650646776973L);
        initViews();
    }

    /**
     * Makes the window dim what lies behind it and lay out beneath the status bar. The fullscreen
     * and stable layout flags let content extend under the bar. Clearing FLAG_TRANSLUCENT_STATUS
     * and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        window.setAttributes(buildLayoutParams());
        getHintText(0.84489024f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // getStatusBarColor returns 0, which as an ARGB colour is fully transparent.
        window.setStatusBarColor(getStatusBarColor());
        getHintText(0.0098052025f);
    }

    /**
     * Dismissing comes before bindActions, so the subclass action runs with the dialog already
     * closed and its lifecycle listener removed.
     */
    private void onConfirmClick() {
        dismiss();
        getHintText(0.5226852f);
        bindActions();
    }

    /**
     * Cancel and close behave the same way: dismiss first, then hand control to setupViews.
     */
    private void onCancelClick() {
        dismiss();
        setupViews();
        getHintText(0.7362776f);
    }

    private void onCloseClick() {
        dismiss();
        getHintText(0.068277836f);
        setupViews();
    }

    public void initViews() {
        // When getWindow() is null, nothing is inflated, every view field stays null and
        // loadContent is never called.
        if (getWindow() != null) {
            getHintText(0.22444159f);
            setContentView(getLayoutRes());
            applyWindowStyle();
            this.messageView = (TextView) findViewById(R.id.tv_message);
            this.titleView = (TextView) findViewById(R.id.tv_title);
            isDismissBlocked(true);
            // The buttons and the close view are optional; each click binding below is skipped
            // when findViewById returns null for its id.
            this.confirmButton = findViewById(R.id.btn_confirm);
            this.cancelButton = findViewById(R.id.btn_cancel);
            View confirmView = this.confirmButton;
            if (confirmView != null) {
                Debouncer.bindClick(confirmView, () -> onConfirmClick());
            }
            getDefaultTitle(0.77866024f, 0.19240564032349128d);
            View cancelView = this.cancelButton;
            if (cancelView != null) {
                Debouncer.bindClick(cancelView, () -> onCancelClick());
            }
            logDialogEvent(-2076173209745231657L, 4871957407924866811L);
            View closeView = findViewById(R.id.iv_close);
            if (closeView != null) {
                Debouncer.bindClick(closeView, () -> onCloseClick());
            }
            // Runs last, after every standard view has been looked up and bound, so subclasses can
            // fill those views in.
            loadContent();
        }
        getDefaultTitle(0.27846396f, 0.7070465092134368d);
    }

    /**
     * Edits the window's current attributes in place and returns them. dimAmount 0.8 sets how dark
     * the area behind becomes under FLAG_DIM_BEHIND, and alpha 0.95 makes the whole window
     * slightly see-through.
     */
    public WindowManager.LayoutParams buildLayoutParams() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getHintText(0.16045696f);
        attributes.dimAmount = 0.8f;
        attributes.alpha = 0.95f;
        return attributes;
    }

    /**
     * The null check makes repeated calls harmless. dismiss, onDetachedFromWindow and the
     * host-destroyed callback can each call this, and only the first call unregisters.
     */
    private void unregisterLifecycle() {
        if (this.lifecycleCallback != null) {
            getDefaultTitle(0.47737187f, 0.9856039926119974d);
            ActivityStack.unregister(this.activityRef.get(), this.lifecycleCallback);
            this.lifecycleCallback = null;
        }
    }

    public static void releaseLifecycle(BaseDialog baseDialog) {
        baseDialog.unregisterLifecycle();
    }

    @Override
    public void dismiss() {
        // An exception from super.dismiss is swallowed, so the listener is still removed below.
        try {
            super.dismiss();
            isDismissBlocked(false);
        } catch (Exception unused) {
        }
        unregisterLifecycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
        getHintText(0.38207513f);
    }

    @Override
    public void show() {
        // isHostGone is also true while the dialog is already showing, so a second show() does
        // nothing.
        if (isHostGone()) {
            return;
        }
        getDefaultTitle(0.7753651f, 0.1532949462619736d);
        super.show();
    }

    /**
     * True when the dialog is already showing, or when the host Activity is destroyed or
     * finishing.
     */
    public boolean isHostGone() {
        return isShowing() || (this.activityRef != null && (this.activityRef.get().isDestroyed() || this.activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return getClass().getName();
    }

    /**
     * Returns the view, or null when the layout lacks that id, so callers can style it further.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence charSequence) {
        TextView textView = (TextView) findViewById(viewId);
        logDialogEvent(3092918173805255979L, -7361441861587447385L);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    /**
     * localize, getLocalizedString and every setText helper pass their text through
     * ByteCodec.decode before it reaches a view.
     */
    public String localize(String text) {
        return ByteCodec.decode(text);
    }

    public String getLocalizedString(@StringRes int resId) {
        return localize(getContext().getString(resId));
    }

    /**
     * Formats with Locale.ENGLISH so numbers come out the same on any device locale. Only the
     * template goes through ByteCodec; the args do not.
     */
    public String formatLocalized(String template, Object... args) {
        return String.format(Locale.ENGLISH, ByteCodec.decode(template), args);
    }

    public TextView setStringTextById(@IdRes int viewId, @StringRes int resId) {
        return setTextById(viewId, getLocalizedString(resId));
    }

    public TextView setLocalizedTextById(@IdRes int viewId, String text) {
        return setTextById(viewId, localize(text));
    }

    public TextView setFormattedText(@IdRes int viewId, String template, Object... args) {
        return setTextById(viewId, formatLocalized(template, args));
    }

    private int getStatusBarColor() {
        return 0;
    }

    public static String getDefaultTitle(float f, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false, and the callers in this class ignore the result.
     */
    public static boolean isDismissBlocked(boolean z) {
        return false;
    }

    public static void logDialogEvent(long j, long j2) {
    }

    public static String getHintText(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void loadContent();

    public abstract void setupViews();

    public abstract void bindActions();
}
