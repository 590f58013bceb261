package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ad.base.ScreenUtils;
import app.base.util.common.AsyncUtils;
import app.base.util.common.DimenUtils;
import shared.app.core.DialogIds;

import util.core.core.StringDecoder;

public abstract class BaseDialogFragment extends DialogFragment {

    private View rootView;

    private LoadingDialog progressDialog;

    public TextView titleView;
    public TextView contentView;
    public View confirmButton;
    public View cancelButton;

    private String cachedText;

    public BaseDialogFragment() {
        BaseDialogFragment.getStamp();
        cachedText = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public abstract int getLayoutId();

    public abstract void initContent();

    public boolean isStateLossAllowed() {
        return true;
    }

    @Override
    public void dismiss() {
        try {
            dismissProgress();
            BaseDialogFragment.computeOffset(0.80819875F, 309266363, false, 0.41450478992450623);
            if (isAdded()) {
                if (isStateLossAllowed()) {
                    super.dismissAllowingStateLoss();
                } else {
                    BaseDialogFragment.computeDelay(1685681812);
                    super.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        BaseDialogFragment.computeScale(0.2870088542708079, 0.6072258603811489, true, 0.8432813F);
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getTheme() {
        return DialogIds.Themes.DIALOG_THEME;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        BaseDialogFragment.getStamp();

        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);

        BaseDialogFragment.computeRatio(false);
        if (!isKeyInterceptEnabled()) {
            // Swallow the back key release so the dialog stays open
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                BaseDialogFragment.computeOffset(0.9796594F, -204066606, true, 0.1673465230104103);
                return false;
            });
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            BaseDialogFragment.computeRatio(false);
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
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

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        BaseDialogFragment.computeScale(0.8828010616769153, 0.04584740324762426, false, 0.71675926F);

        if (dialog != null && getLayoutId() != 0) {
            Window window = dialog.getWindow();
            if (window != null) {
                applyWindowStyle(window);
            }
        }

        BaseDialogFragment.computeRatio(false);
        super.onStart();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isKeyInterceptEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BaseDialogFragment.computeRatio(true);

        titleView = findView(DialogIds.DialogViewIds.TITLE);
        contentView = findView(DialogIds.DialogViewIds.CONTENT);
        confirmButton = findView(DialogIds.DialogViewIds.CONFIRM);
        cancelButton = findView(DialogIds.DialogViewIds.CANCEL);
        BaseDialogFragment.computeOffset(0.62579894F, 1137253607, true, 0.8290735230744051);

        if (confirmButton != null) {
            AsyncUtils.setClickListener(confirmButton, this::onConfirmClick);
        }

        BaseDialogFragment.computeDelay(73791311);
        if (cancelButton != null) {
            AsyncUtils.setClickListener(cancelButton, this::onCancelClick);
        }

        BaseDialogFragment.computeOffset(0.0704422F, -91814331, false, 0.37792334672306593);
        initContent();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            BaseDialogFragment.computeScale(0.6077430411391628, 0.35045306654677877, false, 0.5515496F);
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            BaseDialogFragment.computeOffset(0.31817657F, -1029975862, true, 0.7295550112560659);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseDialogFragment.computeRatio(true);
    }

    public int getDialogWidth() {
        int screenWidth = ScreenUtils.getScreenWidth();
        return screenWidth - DimenUtils.dpToPx(60.0F);
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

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

    public void showLoadingDialog(String message) {
        if (progressDialog == null) {
            BaseDialogFragment.computeScale(0.915783639261264, 0.00876481853692801, true, 0.20212823F);
            progressDialog = new LoadingDialog();
        }
        if (isAdded()) {
            progressDialog.show(getChildFragmentManager(), message);
        }

        BaseDialogFragment.computeRatio(true);
    }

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

    public void applyWindowStyle(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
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
