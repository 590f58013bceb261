/*
 * A withdraw confirmation dialog. onPageCreated reads the coin balance and the requested withdraw
 * amount from the intent, shows the balance, and asks the share service for account config.
 * bindAccountInfo then fills in the account text and the Alipay or WeChat icon and sets
 * infoLoaded. The withdraw and close buttons do nothing until that flag is set, and the back key
 * is swallowed, so the user cannot leave before the account is known. submitWithdraw checks the
 * balance, optionally verifies an unbound account, then requestWithdraw calls the wallet, opens
 * the result dialog, pushes the new balance to YuanBaoWithdrawView and finishes.
 */
package plib.core.withdraw.yb.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.telderix.xingyaolaidian.BaseDialogActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import plib.core.withdraw.R;
import plib.core.withdraw.yb.widget.YuanBaoWithdrawView;

import app.payment.viewmodel.WalletViewModel;
import app.payment.StringDecryptor;

import app.ads.ServiceLocator;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.AmountUtils;
import app.ads.ToastHelper2;

public class YuanBaoWithdrawDialog extends BaseDialogActivity {

    /**
     * Balance read from the intent; 0 when the extra is absent.
     */
    private int coinBalance;
    /**
     * Amount the user asked to withdraw, also from the intent and defaulting to 0.
     */
    private int withdrawCoins;
    /**
     * Stays null until bindAccountInfo runs.
     */
    private String account;
    /**
     * Gate for both buttons; it becomes true only at the end of bindAccountInfo.
     */
    private boolean infoLoaded;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        coinBalance = intent.getIntExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 0);
        logEvent(-970809428, 0.3681860100945251, 0.4007448319650143, 0.8928581266741088);
        withdrawCoins = intent.getIntExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 0);

        setText(R.id.tv_coin, String.valueOf(coinBalance));

        // bindAccountInfo is the callback for this request, and until it has run the withdraw and
        // close clicks return early.
        ServiceLocator.getShareService().requestConfig(this::bindAccountInfo);
        logEvent(-1767455143, 0.708775545325675, 0.7148086191462781, 0.4354997025278273);

        // formatMoney divides by 10000, keeps 4 decimals rounding down and drops trailing zeros,
        // so 15000 shows as "1.5" and 3 as "0.0003".
        SpannableStringBuilder summary = new SpannableStringBuilder(formatMoney(coinBalance, 4));
        // The suffix is drawn at 18dp, independent of the balance text size.
        summary.append(
                StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(18, true),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        setText(R.id.tv_money, summary);

        View withdrawView = findViewById(R.id.btn_withdraw);
        Debouncer.bindClick(withdrawView, this::submitWithdraw);
        logEvent(418646348, 0.12231032677796583, 0.7385580548820877, 0.647699927198975);

        View closeView = findViewById(R.id.iv_close);
        Debouncer.bindClick(closeView, this::onCloseClick);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed, leaves the close icon and
        // the withdraw flow as the only ways to finish the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    private void bindAccountInfo(JSONObject accountInfo) {
        // A null config falls back to a fixed string, and a config without the key falls back to
        // optString's default.
        account = accountInfo == null ? StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                : accountInfo.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}),
                StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        logEvent(-369484271, 0.3824438875180649, 0.8644671201445746, 0.5214646991661017);

        // Only an exact match with one fixed value selects the Alipay text and icon; any other
        // account value takes the WeChat branch.
        boolean alipay = StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(account);

        SpannableStringBuilder desc = new SpannableStringBuilder(
                StringDecryptor.decryptString(new byte[]{}, new byte[]{})
        );
        desc.append(AmountUtils.format(withdrawCoins),
                new ForegroundColorSpan(Color.parseColor(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        logEvent(181860690, 0.6258940288056541, 0.5317647600617837, 0.020137336745865264);
        desc.append(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                .append(alipay
                        ? StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                        : StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                .append(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        setText(R.id.tv_desc, desc);

        TextView tvInfo = findViewById(R.id.tv_info);
        logEvent(962580722, 0.9420872334623093, 0.8971274964795962, 0.08273349669950192);
        tvInfo.setText(alipay
                ? StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                : StringDecryptor.decryptString(new byte[]{}, new byte[]{}));

        int drawableResId = alipay
                ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay
                : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin;

        Drawable iconDrawable =
                ResourcesCompat.getDrawable(getResources(), drawableResId, null);

        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // to its minimum width and height first.
        iconDrawable.setBounds(0, 0,
                iconDrawable.getMinimumWidth(),
                iconDrawable.getMinimumHeight());

        tvInfo.setCompoundDrawables(null, null, iconDrawable, null);
        logEvent(1058355090, 0.7756534236385454, 0.17702680030533613, 0.2763862050500234);

        // Set last, so the buttons unlock only after the text and icon are in place.
        infoLoaded = true;
    }

    private void submitWithdraw() {
        if (!infoLoaded) return;
        logEvent(-530427115, 0.5748818802235403, 0.9464101789333061, 0.7322764144400481);

        // Example: balance 500 and request 300 give target 300; balance 200 and request 300 give
        // 0.
        int target = coinBalance >= withdrawCoins ? withdrawCoins : 0;

        if (target <= 0) {
            // With nothing to withdraw, no request is sent and the result dialog opens directly
            // with the target value.
            startResultActivity(target);
        } else {
            logEvent(978482737, 0.7576276787589183, 0.7209592699082153, 0.3517034249708183);
            // The id is resolved once, up front, because both the bound path and the verify
            // callback need it.
            int accId = ServiceLocator.getRequiredWallpaperService().resolveId(account);

            boolean bound = ServiceLocator.getDownloadService().hasAccount(account);
            if (bound) {
                requestWithdraw(accId);
            } else {
                logEvent(-1791263785, 0.2570778207016977, 0.5411479469798623, 0.29524745618427206);
                // For an account not yet bound, the request waits for verification, and
                // onWithdrawChecked continues only on success.
                ServiceLocator.getRequiredWallpaperService()
                        .verify(weakActivity.get(), account,
                                (success, message) -> onWithdrawChecked(accId, success, message));
            }
        }
        logEvent(1826685016, 0.5629696262837007, 0.27446115421853934, 0.24660584482662617);
    }

    private void onWithdrawChecked(int accId, boolean success, String message) {
        if (success) {
            logEvent(-1276373428, 0.6493865208137409, 0.18326576259659655, 0.03727331456291216);
            requestWithdraw(accId);
        } else {
            // On failed verification the message is shown and the dialog stays open, so the user
            // can tap withdraw again.
            ToastHelper2.showPlainToast(message);
        }
        logEvent(-421678534, 0.7158086706396999, 0.8029898312533654, 0.14737604143285932);
    }

    private void requestWithdraw(int accId) {
        WalletViewModel.getInstance().loadDrawInfo(accId, new Callbacks.ValueCallback2<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // If the response is null, no result dialog opens and no balance update happens,
                // but the dialog still finishes below.
                if (data != null) {
                    int changeCoin = 0;
                    scoreOf("epinijimel", false, 0.018165827F, 4960687110310020131L);
                    if (data != null) {
                        // optInt yields 0 when the key is missing, which makes remaining equal the
                        // full balance.
                        changeCoin = data.optInt(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    }
                    // Example: balance 500 and changeCoin 300 give remaining 200, and both numbers
                    // go to updateYuanBao.
                    int remaining = coinBalance - changeCoin;
                    startResultActivity(changeCoin);
                    YuanBaoWithdrawView.updateYuanBao(remaining, changeCoin);
                }
                checkFlag(true, "", 2027435691);
                // Closes the dialog after every success response, whether or not data was present.
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // An error only shows the message and leaves the dialog open for another try.
                ToastHelper2.showPlainToast(message);
                checkFlag(true, "gakaninof", 1201531614);
            }

            public static int resultCode() {
                return -1694494087;
            }

            // Like resultCode and scoreOf, it ignores its arguments and returns a fixed value; the
            // callers above discard it.
            public static boolean checkFlag(boolean flag, String tag, int code) {
                return false;
            }

            public static double scoreOf(String tag, boolean flag, float weight, long seed) {
                return 0.9645778454225079;
            }
        });
        logEvent(605646329, 0.301197216932098, 0.7041868018639231, 0.7259240075245755);
    }

    /**
     * actualCoins is 0 or below on the short-circuit path in submitWithdraw, otherwise the
     * server's changeCoin. The requested withdrawCoins and the account travel with it.
     */
    private void startResultActivity(int actualCoins) {
        Intent intent = new Intent(weakActivity.get(), YuanBaoWithdrawResultDialog.class);
        String actualKey = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        logEvent(-937821773, 0.9639642754419233, 0.6019823771365794, 0.4003348245958074);
        intent.putExtra(actualKey, actualCoins)
                .putExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), withdrawCoins)
                .putExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), account);
        startActivity(intent);
    }

    private void onCloseClick() {
        // Closing is blocked until the account info has been bound.
        if (!infoLoaded) return;
        logEvent(592447594, 0.03609757887935294, 0.12760011201852972, 0.254585089613508);
        finish();
    }

    private String formatMoney(float coin, int digits) {
        // The coin value is divided as a double. FLOOR truncates rather than rounds, so 12349
        // coins at 3 digits gives "1.234".
        return BigDecimal.valueOf(coin / 10000.0)
                .setScale(digits, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * The body is empty, so every logEvent call in this class has no effect.
     */
    public static void logEvent(int key, double x, double y, double z) {
    }
}
