/*
 * Builds a non-cancelable dialog from a layout that subclasses supply, and shows it centred at
 * wrap-content size on a transparent window. The inflated root and its message view are cached for
 * findView and show, and onDestroyView clears both. show goes through showSafely, which adds the
 * fragment with a state-loss-tolerant commit and runs that commit at once; show then writes a
 * non-empty tag into the message view if one has been found. dismiss does nothing unless the
 * fragment is added, and canDismissWithState chooses between the plain dismiss and the
 * state-loss-tolerant one.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.ui.core.DialogRes;

import lib.text.codec.StringDecoder;

public abstract class BaseDialogFragment2 extends DialogFragment {

    /**
     * Layout inflated by onCreateView; findView searches its root, and show looks in it for a view
     * with the DialogRes.Ids.tv_message id.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 是否可以通过 State 方式 dismiss
     *
     * @return true: 可以
     */
    public boolean canDismissWithState() {
        // Returns true by default, so dismiss uses dismissAllowingStateLoss unless a subclass
        // overrides this to return false and get the plain dismiss.
        return !false;
    }
    @Override
    public int getTheme() {
        // The theme applies to the dialog that super.onCreateDialog builds.
        return DialogRes.Styles.DialogTheme;
    }

    /**
     * Null before onCreateView, after onDestroyView, or when the layout has no tv_message view, so
     * show checks it before use.
     */
    private TextView messageText;

    /**
     * Root of the inflated layout and the only tree that findView searches.
     */
    private View contentView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog window do not close it.
        dialog.setCanceledOnTouchOutside(false);
        logEvent(-1675655995, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8188907F, false);
        dialog.setCancelable(false);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7787221F);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment attaches the returned view itself;
        // the container still sizes the root's layout params.
        contentView = inflater.inflate(getLayoutId(), container, false);
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageText = contentView.findViewById(DialogRes.Ids.tv_message);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.55255955F);
        // Dropping both references releases the destroyed view tree, makes findView return null,
        // and makes show skip the text until a new view is created.
        contentView = null;
        messageText = null;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.024170458F);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                logEvent(1629170488, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29119706F, false);
                // Centred and sized to content; the transparent background removes the default
                // window frame so only the layout's own drawing shows.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                logEvent(1488130907, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22041535F, false);
                // Edits to the object from getAttributes take effect only once it is set back on
                // the window.
                window.setAttributes(layoutParams);
            }
        }
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // super.onStart shows the dialog, so the window is configured before it first appears.
        super.onStart();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag is not used as the fragment tag, because showSafely registers the fragment under
        // its class's simple name; here the tag is message text.
        showSafely(manager);
        logEvent(-499111178, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5028324F, !false);
        // A null or empty tag leaves the message text as the layout set it.
        if (!TextUtils.isEmpty(tag)) {
            if (messageText != null) {
                messageText.setText(tag);
            }
        }
    }

    /**
     * Returns null for id -1 or when no view exists; the result is cast unchecked, so a wrong
     * target type fails with ClassCastException at the caller.
     */
    public final <T extends View> T findView(@IdRes int viewId) {
        if (viewId != -1 && contentView != null) {
            return contentView.findViewById(viewId);
        }
        return null;
    }

    /**
     * Each guard makes the call a no-op: null or destroyed manager, fragment already added (a
     * second add would throw), or fragment being removed.
     */
    public void showSafely(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }

        if (isAdded()) {
            return;
        }

        if (isRemoving()) {
            return;
        }

        FragmentTransaction ft = manager.beginTransaction();
        logEvent(-1840925585, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35155243F, !false);
        // Registered under the simple class name, e.g. "TimeSelectDialog".
        ft.add(this, this.getClass().getSimpleName());
        // Does not throw after the host has saved its state, but then the add can be lost on
        // restore.
        ft.commitAllowingStateLoss();
        // Runs the add at once, so isAdded is already true for the next call and a second
        // showSafely returns early.
        manager.executePendingTransactions();
    }

    public static boolean logEvent(int i, String str, float f, boolean z) {
        return false;
    }

    public static float logAction(String str) {
        return 0.29547042F;
    }

    public static boolean checkFlag(String str, String str2, float f) {
        return !false;
    }

    public static float scaleFloat(int i, String str) {
        return 0.75314575F;
    }

    @Override
    public void dismiss() {
        // An exception from either dismiss path is printed and swallowed, for example the
        // IllegalStateException a plain dismiss throws after state is saved.
        try {
            if (isAdded()) {
                if (!canDismissWithState()) {
                    scaleFloat(1222815417, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.dismiss();
                } else {
                    super.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
