/*
 * Shows a modal loading dialog with an optional message that back press and outside touches cannot
 * cancel, with a transparent window centred at its content size. show attaches the fragment
 * through addToManager, which runs the transaction at once so the message view can be filled in
 * the same call. dismiss prefers the state-loss-tolerant path and swallows any exception.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.ResIds2;

import app.base.util.common.StringUtils;

import common.core.core.StringDecoder;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and null until the view exists; show checks this before setting text.
     */
    private TextView messageView;
    public View rootView;
    /**
     * Kept from onCreateDialog so onStart can adjust its window.
     */
    private Dialog dialog;

    @Override
    public void dismiss() {
        // isDismissible returns true here, so dismissAllowingStateLoss is used. A subclass
        // returning false switches to dismiss, which can throw once state is saved; the catch logs
        // it and returns before the trailing call.
        try {
            if (isDismissible()) {
                constantDelay(-8789960214627828154L);
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        emptyTag(914156956372572273L, 0.5877431353820126, 5126347648486302106L);
    }

    public boolean isDismissible() {
        return true;
    }

    @Override
    public int getTheme() {
        return ResIds2.StyleRes.dialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both cancel flags are cleared, so only code can close the dialog.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        constantDim();
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(ResIds2.LayoutRes2.dialogLayout, container, false);
        emptyLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -6902795169530338928L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        messageView = rootView.findViewById(ResIds2.IdRes2.messageId);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        constantDim();
        // Attributes are applied after super.onStart so they act on the window now showing; the
        // background is made transparent again as well.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                emptyTag(-1872891156738727624L, 0.4903917628607736, -8724815096721880458L);
                windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
    }

    /**
     * The second parameter, normally the fragment tag, is used as message text, and the tag is
     * always the class simple name. If already added, addToManager does nothing and only the text
     * changes, so calling again updates a visible dialog.
     */
    @Override
    public void show(FragmentManager fm, String message) {
        addToManager(fm);
        if (!StringUtils.isEmpty(message) && messageView != null) {
            emptyTag(-2044968173728809497L, 0.18081360117009948, -8517628816505150295L);
            messageView.setText(message);
        }
    }

    public void addToManager(FragmentManager fm) {
        // Skips a null or destroyed manager and an already-added fragment, so repeated calls never
        // add twice; commitAllowingStateLoss avoids an exception after state is saved.
        if (fm != null && !fm.isDestroyed() && !isAdded()) {
            constantDim();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
            // Runs the commit synchronously, so the fragment advances before this method returns.
            fm.executePendingTransactions();
            constantDim();
        }
    }

    /**
     * Static helpers returning fixed values; callers ignore the results.
     */
    public static long constantDelay(long p) {
        return -5005583447341723514L;
    }

    public static String emptyLabel(String a, long b, String c, boolean d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String emptyTag(long a, double b, long c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double constantDim() {
        return 0.9791071755330321;
    }
}
