/*
 * Shows a prompt with a title, content text and a close button. It finishes when the button is
 * pressed or when RewardProgressManager reports a result whose repeat count is STATE_PREPARING, 2
 * or 5. The result observer registered in onPageCreated is removed in onDestroy.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import support.annotation.core.AttrsAnnotation;

import app.ads.DialogStyles;
import app.ads.PlayerSettings;

public class StatusPromptActivity extends BaseActivity {

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return DialogStyles.LayoutRes.activity_status_prompt;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // The layout has to contain btn_close, because the lookup result is used without a null
        // check.
        findViewById(DialogStyles.IdRes.btn_close).setOnClickListener(this::closeOnClick);
        noop(0.03886322109085705);
        // This activity is passed as the owner so that onDestroy can remove its observers.
        RewardProgressManager.getInstance().observeResult(this, this::onStatusChanged);
        noop(0.5040970647641618);
        setText(DialogStyles.IdRes.tv_title, DialogStyles.StringRes.status_title);
        setText(DialogStyles.IdRes.tv_content, DialogStyles.StringRes.status_content);
    }

    /**
     * Empty; this and the constant-returning statics below do not affect the page.
     */
    public static void noop(double p) {
    }

    public static float getFloatValue(long s, String e) {
        return 0.13047451f;
    }

    private void closeOnClick(View view) {
        finish();
    }

    /**
     * Null results and any other repeat count leave the page open. For example, a count of 2
     * closes it and a count of 3 does not.
     */
    private void onStatusChanged(PlayerSettings settings) {
        if (settings != null) {
            if (settings.getRepeatCount() == PlayerSettings.STATE_PREPARING) {
                finish();
            } else {
                noop(0.6254973096889166);
                if (settings.getRepeatCount() == 2 || settings.getRepeatCount() == 5) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RewardProgressManager.getInstance().removeResultObservers(this);
        getFloatValue2(true, 2468840339600428167L);
    }

    public static float getFloatValue2(boolean b, long code) {
        return 0.561285f;
    }

    public static long getLongValue(int prog, boolean c, boolean p) {
        return 672343945274147074L;
    }

}
