/*
 * Hosts the withdraw tabs and reads which tab to open first from its launch extras. launch stores
 * 1 or 0 under the key from getKeyPrefix and starts the activity through ActivityStack.
 * onPageCreated reads the same key, falling back to 1, and passes it with the view pager to the
 * tab layout. The btn_negative view finishes the activity.
 */
package plib.core.withdraw.mix.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.util.activity.ActivityStack;
import app.ads.Debouncer;

import com.telderix.xingyaolaidian.BaseActivity;

import app.payment.StringDecryptor;

import plib.core.withdraw.R;
import plib.core.withdraw.mix.widget.WithdrawTabLayoutView;

/**
 * 提现界面，包含标签页。
 *
 * <p>包含 {@code btn_negative} — 关闭 Activity。</p>
 */
public class WithdrawActivity extends BaseActivity {

    private WithdrawTabLayoutView tabLayout;
    /**
     * Both launch, which writes the extra, and onPageCreated, which reads it, call this, so the
     * tab index is stored and read under the same key.
     */
    private static String getKeyPrefix() {
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }
    /**
     * 启动提现 Activity。
     *
     * @param defaultTabIndex 为 true 时初始标签页索引为 1，否则为 0
     */
    public static void launch(boolean defaultTabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(getKeyPrefix(), defaultTabIndex ? 1 : 0);
        ActivityStack.startActivity(bundle, WithdrawActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.wd_4_act_withdraw;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.tab_layout);
        // Tab 1 is used when there is no intent or no extra, the same index that launch(true)
        // stores.
        tabLayout.setupTabs(weakActivity.get(), findViewById(R.id.viewPager), getIntent() != null ? getIntent().getIntExtra(getKeyPrefix(), 1) : 1);
        Debouncer.setOnClick(findViewById(R.id.btn_negative), this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
