/*
 * Shows the user's yuanbao balance and a list of withdrawal amounts, then withdraws the selected
 * amount after checks. The WalletViewModel observation is registered in initViews and removed in
 * onDestroyView. Through updateBalance it keeps the balance and draw-limit fields that tryWithdraw
 * reads. onDataReady loads user info and fills the adapter only when the account is valid. onRetry
 * calls tryWithdraw directly when responseText is cached. Otherwise it asks the wallpaper service
 * to verify first, and onVerifyResult continues into tryWithdraw on success. Both the success and
 * error paths of the withdrawal request dismiss the dialog.
 */
package plib.core.withdraw.yb.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import plib.core.withdraw.common.base_abstract.BaseWithdrawFragment;
import plib.core.withdraw.common.base_abstract.BaseWithdrawFragmentAdapter;

import app.payment.StringDecryptor;
import app.payment.model.UserInfo;
import app.payment.viewmodel.WalletViewModel;

import app.ads.Callbacks;
import app.ads.ServiceLocator;
import app.ads.ToastHelper2;

import app.base.util.common.ListUtils;

/**
 * 元宝提现页面
 */
public class YuanBaoWithdrawFragment extends BaseWithdrawFragment<Integer> {

    @Override
    public String getTitle() {
        return getSafeString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public BaseWithdrawFragmentAdapter<Integer> createAdapter() {
        return new YuanBaoWithdrawFragmentAdapter();
    }

    /**
     * Holds the last balance seen in user info. It starts at 0 and keeps its old value when null
     * info arrives.
     */
    private int yuanbaoBalance;
    /**
     * Upper bound for one withdrawal. tryWithdraw refuses any selected amount greater than this.
     */
    private int drawLimit;
    /**
     * Divisor for showing large balances in units of ten thousand.
     */
    private final float conversionRate = 10000.0f;

    /**
     * The argument bundle is empty, so the fragment relies on WalletViewModel for all its data.
     */
    public static YuanBaoWithdrawFragment newInstance() {
        Bundle args = new Bundle();

        YuanBaoWithdrawFragment fragment = new YuanBaoWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Every emission redraws the info text. The observer is bound to this fragment and must be
        // removed in onDestroyView.
        WalletViewModel.getInstance().observe(this, userInfo -> {
            updateBalance(userInfo);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WalletViewModel.getInstance().unobserve(this);
    }

    /**
     * A null userInfo skips the field update but still redraws from the previous values.
     */
    private void updateBalance(UserInfo userInfo) {
        if (userInfo != null) {
            yuanbaoBalance = userInfo.yuanbao;
            drawLimit = userInfo.draw;
        }
        StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Balances of 10000 or more are divided with FLOOR to four places and trailing zeros are
        // stripped. For example, 123456 shows as "12.3456" and 50000 shows as "5", each followed
        // by a 15sp suffix. Smaller balances, such as 9999, are shown as the bold raw integer.
        if (yuanbaoBalance >= 10000) {
            // 按万为单位显示
            BigDecimal converted = BigDecimal.valueOf(yuanbaoBalance)
                    .divide(BigDecimal.valueOf(conversionRate), 4, RoundingMode.FLOOR);
            ssb.append(converted.stripTrailingZeros().toPlainString(), spanBold, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(getSafeString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ssb.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(ssb);
    }

    @Override
    public void onDataReady() {
        WalletViewModel.getInstance().loadUserInfo(new Callbacks.ValueCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // Returns early when isUnavailable() is true, so a late response does not touch
                // the adapter.
                if (YuanBaoWithdrawFragment.this.isUnavailable()) return;
                if (result != null) {
                    // A valid account gets the two fixed entries. An invalid one gets an empty
                    // list, so no amount can be selected.
                    if (WalletViewModel.getInstance().isAccountValid()) {
                        adapter.submitList(ListUtils.toList(new Integer[]{1000000, -1}));
                    } else {
                        adapter.submitList(ListUtils.toList(new Integer[]{}));
                    }
                } else {
                    // A null result leaves the list unchanged and only shows a toast.
                    ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Handles the verification callback. On failure it shows the message as is and closes the
     * dialog, with no withdrawal attempt.
     */
    private void onVerifyResult(boolean result, String msg) {
        if (result) {
            tryWithdraw();
        } else {
            ToastHelper2.showPlainToast(msg);
            dismissDialog();
        }
    }

    /**
     * The checks run in order: a selection exists, the balance covers it, and it is within
     * drawLimit. Each failure toasts and returns before any request is sent. For example, balance
     * 500000 with 1000000 selected stops at the second check.
     */
    private void tryWithdraw() {
        Integer selectedItem = adapter.getSelectedItem();
        if (selectedItem == null) {
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }
        if (yuanbaoBalance < selectedItem) {
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }
        if (selectedItem > drawLimit) {
            ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            return;
        }
        // The request is built from the inherited responseText. On success the host activity is
        // finished if the fragment is still attached, and the dialog is dismissed.
        WalletViewModel.getInstance().loadDrawInfo(ServiceLocator.getRequiredWallpaperService().buildRequest(responseText), new Callbacks.ValueCallback2<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                ToastHelper2.showToast(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                android.app.Activity activity = getActivity();
                if (activity != null) activity.finish();
                dismissDialog();
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper2.showPlainToast(msg);
                dismissDialog();
            }
        });
    }

    @Override
    public void onRetry() {
        // When the download service reports responseText as cached, the verification step is
        // skipped.
        if (ServiceLocator.getDownloadService().isCached(responseText)) {
            tryWithdraw();
        } else {
            ServiceLocator.getRequiredWallpaperService().requestVerify(getActivity(), responseText, (result, msg) -> {
                onVerifyResult(result, msg);
            });
        }
    }

}
