/*
 * Base for dialogs that open centered at wrap-content size over a transparent window and cannot be
 * closed by touching outside. onCreate applies the no-title style, onCreateDialog builds the
 * Dialog, stores it in the public dialog field and sets cancel and back-key handling, and onStart
 * adjusts the window once it exists. Subclasses supply the layout through getLayoutId, which
 * onCreateView inflates. show commits its add transaction even after state is saved and runs it at
 * once; dismiss and dismissSafely close the stored Dialog directly and swallow any exception.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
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

import app.ads.StringDecryptor2;
import app.ads.DialogStyles;

import util.core.core.StringDecoder;

/**
 * Dialog基类
 * 居中显示、透明背景，默认不可取消。
 * 子类重写isBackKeyEnabled()并返回false时，会拦截返回键。
 */
public abstract class BaseDialogFragment3 extends DialogFragment {
    public static void trackEvent(int value1, int value2, boolean check) {
    }

    public static float trackName(String value) {
        return 0.34406567F;
    }

    public static float trackDuration(long value1, boolean check, long value2) {
        return 0.7846804F;
    }

    public static double trackRatio(int value1, boolean check, double value2) {
        return 0.7671180232866291;
    }

    public static double getDimAmount() {
        return 0.8915490808948208;
    }

    /**
     * Assigned in onCreateDialog; until then it is null and both dismiss methods do nothing.
     */
    public Dialog dialog;
    public View rootView;
    private String flag;

    public BaseDialogFragment3() {
        getDimAmount();
        dialog = null;
        flag = StringDecryptor2.decode(new byte[]{},
                new byte[]{});
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated against the container for layout params but not attached (false);
        // DialogFragment places the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog builds the Dialog, which is when the style is
        // read.
        setStyle(DialogFragment.STYLE_NO_TITLE, DialogStyles.Theme.dialogStyle);
        trackDuration(-7849565124785733568L, false, 3110445477526776444L);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        trackEvent(-470637848, 804806188, false);

        dialog.setCanceledOnTouchOutside(false);
        // These calls go to the Dialog itself, so touches outside and cancel requests on the
        // window do not close it.
        dialog.setCancelable(false);

        trackName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With back disabled, the listener returns true only for the back key's ACTION_UP,
        // consuming that event; the ACTION_DOWN event and all other keys return false and pass on.
        if (!isBackKeyEnabled()) {
            // 拦截返回键
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            });
        }
        trackEvent(-1387998738, 1634316344, false);
        return dialog;
    }

    /**
     * Subclasses return false to install the back-key listener in onCreateDialog.
     */
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        trackRatio(-1653060998, true, 0.07369987342830508);
        // Both checks guard against onStart running with no Dialog or no window, in which case the
        // layout is left as is.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                trackDuration(-150137613170946122L, false, -3748621307104761840L);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // 透明背景
                window.setBackgroundDrawable(new ColorDrawable(0));
                trackRatio(-1823703338, false, 0.22072793902394083);
                // ColorDrawable(0) is ARGB 0, fully transparent, so only the inflated layout is
                // visible; setAttributes applies the edited gravity and size.
                window.setAttributes(layoutParams);
            }
        }

        trackName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        trackDuration(3941641352953239936L, true, 5559988459457445901L);
        transaction.add(this, tag);
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, though the
        // add may be lost on restore; executePendingTransactions then runs it now so the dialog
        // exists when show returns.
        transaction.commitAllowingStateLoss();
        trackDuration(-3269892153329468090L, true, 7951566794763898648L);
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        // Does not call the DialogFragment implementation; only the stored Dialog is closed here.
        try {
            if (dialog != null) {
                trackEvent(504098873, -354714322, true);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissSafely() {
        try {
            // Closes only a Dialog that is showing; on an exception it returns before the final
            // step.
            if (dialog != null && dialog.isShowing()) {
                trackName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackDuration(-1919841216614531481L, true, 5272168686070191192L);
    }

    public abstract int getLayoutId();

    /**
     * Empty hooks a subclass can override to react to messages and step changes.
     */
    public void onMessage(String msg) {
    }

    public void onStepChanged(int stepIndex) {
    }
}
