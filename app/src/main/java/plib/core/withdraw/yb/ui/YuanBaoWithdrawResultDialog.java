/*
 * Full-screen activity shown as a withdrawal result dialog. It reads a type string and two amounts
 * from its intent and builds the message and button label from them. Both the close and withdraw
 * buttons simply finish it. The back key is swallowed in onKeyDown and in onBackPressed, so only
 * these two buttons can close it.
 */
package plib.core.withdraw.yb.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.BasePageActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.withdraw.R;

import app.payment.StringDecryptor;
import app.ads.Debouncer;

public class YuanBaoWithdrawResultDialog extends BasePageActivity {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the superclass can act on it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        String type = getIntent().getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        // A missing extra yields 0, which sends the code down the fallback branch.
        int amount = getIntent().getIntExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 0);
        String text;
        String action;
        int fallbackAmount = getIntent().getIntExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), 0);
        // A positive amount picks the first message and action. Otherwise fallbackAmount is used,
        // and it also defaults to 0, which formats as "0". The type only chooses one of two words
        // for the message. A null type gets the second word, because equals with null is false.
        if (amount > 0) {
            text = String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), formatAmount(amount, 2), StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(type) ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            action = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        } else {
            text = String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), formatAmount(fallbackAmount, 2), StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(type) ? StringDecryptor.decryptString(new byte[]{}, new byte[]{}) : StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            action = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        }
        setText(R.id.tv_message, text);
        setText(R.id.btn_withdraw, action);
        // Both buttons are bound through Debouncer.bindClick, and each handler only calls
        // finish().
        Debouncer.bindClick(findViewById(R.id.iv_close), () -> dismissOnClose());
        Debouncer.bindClick(findViewById(R.id.btn_withdraw), () -> dismissOnWithdraw());
    }

    private void dismissOnClose() {
        finish();
    }

    private void dismissOnWithdraw() {
        finish();
    }

    /**
     * Divides by 10000 and truncates to the given scale, then strips trailing zeros. For example,
     * 123456 becomes 12.3456, then "12.34", and 50000 becomes "5".
     */
    private String formatAmount(float value, int scale) {
        BigDecimal converted = BigDecimal.valueOf(value / 10000.0)
                .setScale(scale, RoundingMode.FLOOR);
        return converted.stripTrailingZeros().toPlainString();
    }

    /**
     * The empty body means the system back action does nothing here.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回
    }
}
