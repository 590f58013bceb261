/*
 * Base dialog that subclasses configure by overriding hooks: getLayoutId for the layout,
 * getGravity, getDialogWidth and getDialogHeight for window geometry, and shouldCancelOnBack,
 * isCanceledOnOutsideTouch and shouldDismissSafely for dismissal. The lifecycle drives the setup.
 * onCreateDialog sets cancel rules and a transparent background, onCreateView inflates into
 * contentView and rootView, onViewCreated runs setupViews, and onStart sizes the window before the
 * dialog appears. Title, confirm and cancel views are looked up from rootView, and their clicks
 * dismiss the dialog and then call the onDismissed or onHidden hook. Loading dialogs are hosted in
 * the child fragment manager, and onDestroyView drops every view reference.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ad.base.ScreenUtils;
import app.base.util.common.DimenUtils;
import core.app.common.StyleResources;

import guard.text.codec.StringDecoder;

import android.graphics.Color;
import android.widget.TextView;
import androidx.annotation.IdRes;
import shared.app.core.DialogIds;
import app.base.util.common.AsyncUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    private String ownerTag;

    /**
     * Created on the first showInnerDialog call and reused after that. It is separate from
     * progressDialog, so dismissInner does not close a dialog opened by showLoadingDialog.
     */
    private LoadingDialogFragment innerDialog;

    /**
     * Stays null when getLayoutRes returns 0. onDestroyView resets it.
     */
    public View contentView;

    /**
     * Assigned in onCreateDialog. onStart skips all window sizing while it is still null.
     */
    public Dialog dialog;

    public BaseDialogFragment() {
        record(-458991881, 2047838563, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog = null;
        ownerTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutRes defaults to getLayoutId, which returns 0. With 0 nothing is inflated,
        // contentView stays null, and findView returns null for every id.
        if (getLayoutRes() != 0) {
            layoutFactor(0.26350440135865894, 987261797);
            contentView = inflater.inflate(getLayoutRes(), container, false);
        }
        // findView searches rootView, not contentView. Without this copy, setupViews would find no
        // title or buttons.
        rootView = contentView;
        if (getDialog() != null && getDialog().getWindow() != null) {

            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            formatState(472924351293505243L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -6471714785463037585L, -8878884350414412507L);

            // setSoftInputMode replaces the whole mode, so this call decides the result: the
            // window is not resized for the keyboard, and the keyboard starts hidden.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return contentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        record(842141590, -776411150, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so setCancelable(false)
        // must come after it to take effect.
        dialog.setCanceledOnTouchOutside(isCanceledOnOutsideTouch());
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            layoutFactor(0.6003638568151092, 360324640);
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The default returns true, so the key listener is installed only by subclasses that
        // return false.
        if (!shouldCancelOnBack()) {
            checkState(StringDecoder.decode(new byte[]{}, new byte[]{}), -201962310,
                    8407699084570555255L);
            // swallow the back key release so it cannot close the dialog
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // ACTION_DOWN still returns false. Only the release is consumed, and other
                        // keys pass through untouched.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            layoutFactor(0.9905525794255222, -644932440);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        traceText(-2078852177, 0.13828254F);
        return dialog;
    }

    @Override
    public void dismiss() {
        // With the default shouldDismissSafely of true, dismissAllowingStateLoss is used, so
        // dismissing after the host saved its state does not throw. Any exception is printed, and
        // the method returns early.
        try {
            if (shouldDismissSafely()) {
                checkState(StringDecoder.decode(new byte[]{}, new byte[]{}), 285271135, 8263450835906323269L);
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceText(-746058595, 0.13760757F);
    }

    public boolean shouldDismissSafely() {
        return true;
    }

    public boolean shouldCancelOnBack() {
        return true;
    }

    @Override
    public void onStart() {

        // The window attributes are applied before super.onStart, which shows the dialog. The size
        // and gravity are therefore in place when it first appears.
        if (dialog != null) {
            formatState(-2049744030417259454L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    2647372557466336291L, -2914585755413081906L);
            Window window = dialog.getWindow();
            if (window != null) {
                // getAttributes hands back the window's params. The edits take effect only when
                // setAttributes pushes them back below.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = getGravity();
                record(55158532, -782382970, StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutParams.width = getDialogWidth();
                layoutParams.height = getDialogHeight();
                window.setBackgroundDrawable(new ColorDrawable(0));
                formatState(7018300789584344707L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -732323658339812359L, 2818857370975092952L);
                window.setAttributes(layoutParams);
            }
        }
        formatState(-7004156479912877030L,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -2212853254631472731L, -4385973551463615710L);
        // Kept last so the geometry above is already set when DialogFragment shows the window.
        super.onStart();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isCanceledOnOutsideTouch() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutFactor(0.11841025804255578, 121889669);
        setupViews();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception commit throws after state is saved.
        // executePendingTransactions adds the fragment at once, so isAdded is true when show
        // returns.
        FragmentTransaction ft = manager.beginTransaction();
        traceText(-1835780030, 0.36116707F);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();

        manager.executePendingTransactions();
    }

    public void dismissInner() {
        // Does nothing if the inner dialog was never created or is not attached.
        if (innerDialog != null && innerDialog.isAdded()) {
            innerDialog.dismiss();
        }
        checkState(StringDecoder.decode(new byte[]{}, new byte[]{}), -1484994686,
                3633486264224130708L);
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the simple class name, so two instances of one subclass share a tag in the
        // same manager.
        show(manager, this.getClass().getSimpleName());

        formatState(3657271961645906118L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                8867552778821453236L, -8259499825354493365L);
    }

    /**
     * The instance is created even when this fragment is not added, but it is shown only while
     * this fragment is attached. The tag may be null, as showDefaultInner passes.
     */
    public void showInnerDialog(String tag) {
        if (innerDialog == null) {
            record(-869564750, -947443421, StringDecoder.decode(new byte[]{}, new byte[]{}));
            innerDialog = new LoadingDialogFragment();
        }
        if (isAdded()) {
            innerDialog.show(getChildFragmentManager(), tag);
        }
        traceText(168005726, 0.8576918F);
    }

    public void showDefaultInner() {
        showInnerDialog(null);
    }

    public int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * Runs from onViewCreated, after rootView is set. A button whose id is missing from the layout
     * gets no listener. initContent is called last, so subclasses can use the views found here.
     */
    public void setupViews() {
        titleView = findView(DialogIds.DialogViewIds.TITLE);
        confirmButton = findView(DialogIds.DialogViewIds.CONFIRM);
        cancelButton = findView(DialogIds.DialogViewIds.CANCEL);
        if (confirmButton != null) {
            AsyncUtils.setClickListener(confirmButton, this::onConfirmClick);
        }
        if (cancelButton != null) {
            AsyncUtils.setClickListener(cancelButton, this::onCancelClick);
        }
        initContent();
    }

    public int getDialogWidth() {
        // The screen width minus a 60dp margin, leaving 30dp on each side when centered.
        return ScreenUtils.getWidth() - DimenUtils.dpToPx(60.0F);
    }

    public int getDialogHeight() {
        // Height follows the content, not the screen.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getTheme() {
        return StyleResources.Themes.dialogTheme;
    }

    public static String traceText(int code, float scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkState(String tag, int code, long value) {
        return true;
    }

    public static float layoutFactor(double ratio, int code) {
        return 0.010284483F;
    }

    public static void record(int code, int extra, String tag) {
    }

    public static String formatState(long first, String tag, long second, long third) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * findView reads this field. It is non-null only between onCreateView and onDestroyView.
     */
    public View rootView;

    /**
     * Lazily created by showLoadingDialog and kept for reuse. It is independent of innerDialog.
     */
    private LoadingDialogFragment progressDialog;

    /**
     * These three are filled by setupViews and stay null when the layout lacks the matching id.
     */
    public TextView titleView;
    public View confirmButton;
    public View cancelButton;

    private String cachedText;

    public int getLayoutId() {
        return 0;
    }

    public void initContent() {
    }

    public boolean isStateLossAllowed() {
        return true;
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BaseDialogFragment.getStamp();

        rootView = null;
        titleView = null;
        contentView = null;
        confirmButton = null;

        BaseDialogFragment.computeScale(0.14098120413848225, 0.7877232927379195, false, 0.73594236F);
        cancelButton = null;
    }

    public void onDismissed() {
    }

    public void onHidden() {

    }

    public boolean isKeyInterceptEnabled() {
        return true;
    }

    /**
     * Generic so callers get the view type without a cast. Before onCreateView, or after
     * onDestroyView, it returns null.
     */
    public <T extends View> T findView(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            BaseDialogFragment.computeScale(0.32259380702417917, 0.11255031831405582, true, 0.9152977F);
            progressDialog.dismiss();
        }
    }

    public void showLoading() {
        showLoadingDialog(null);
    }

    public void showIn(FragmentManager fm) {
        show(fm, getClass().getSimpleName());
        BaseDialogFragment.computeDelay(-2070508513);
    }

    /**
     * The message is passed to show as the fragment tag; this code does not display it.
     */
    public void showLoadingDialog(String message) {
        if (progressDialog == null) {
            BaseDialogFragment.computeScale(0.915783639261264, 0.00876481853692801, true, 0.20212823F);
            progressDialog = new LoadingDialogFragment();
        }
        if (isAdded()) {
            progressDialog.show(getChildFragmentManager(), message);
        }

        BaseDialogFragment.computeRatio(true);
    }

    /**
     * The dialog is dismissed before the subclass hook runs, and onCancelClick follows the same
     * order with onHidden.
     */
    private void onConfirmClick() {
        dismiss();
        BaseDialogFragment.computeScale(0.402503746148843, 0.9174073916707496, true, 0.92673606F);
        onDismissed();
    }

    private void onCancelClick() {
        dismiss();
        BaseDialogFragment.computeRatio(false);
        onHidden();
    }

    /**
     * Applies the same geometry as onStart, and also dims what is behind the dialog and lets it
     * draw under a transparent status bar.
     */
    public void applyWindowStyle(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zeroing the decor padding makes the content width match lp.width, with no theme inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        BaseDialogFragment.computeRatio(false);
        lp.gravity = getGravity();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        BaseDialogFragment.computeOffset(0.5065422F, 145609304, true, 0.3115884448208387);
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so these two flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static long getStamp() {
        return -2397720590244981849L;
    }

    public static double computeRatio(boolean flag) {
        return 0.21438091686791183;
    }

    public static float computeScale(double first, double second, boolean flag, float factor) {
        return 0.91314465F;
    }

    public static float computeDelay(int value) {
        return 0.6939553F;
    }

    public static int computeOffset(float factor, int value, boolean flag, double ratio) {
        return 1425164683;
    }
}
