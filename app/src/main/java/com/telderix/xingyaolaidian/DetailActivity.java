/*
 * Shows a message page with a title, a message and an optional ad, and reports its result to the
 * shared RewardManager when it closes. onPageCreated reads a preview flag and a message from the
 * launching Intent, wires the close and confirm buttons, and fills in the texts. The preview flag
 * is kept in a field because finish() needs it later. Both buttons end in finish(), which notifies
 * the RewardManager callbacks before the Activity closes.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.Debouncer;
import app.shared.core.R;
import app.ads.RewardManager;
import app.ads.StringDecryptor3;

import base.text.codec.StringDecoder;

public class DetailActivity extends BaseActivity {

    /**
     * Set once from the Intent in onPageCreated and read again in finish() to choose the reported
     * code and label.
     */
    private boolean isPreview;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Defaults to false, so a launch without this extra takes the non-preview branch.
        isPreview = intent.getBooleanExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), false);

        // May be null; only the non-preview branch reads it, and the preview branch ignores it.
        String countdown = intent.getStringExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));

        Debouncer.bindClick(findViewById(R.id.iv_close), () -> {
            goBack();
        });

        computeSeed(-1960294891, -236038875923470294L, 0.844049992086226);

        Debouncer.bindClick(findViewById(R.id.btn_confirm), () -> {
            dismiss();
        });

        if (isPreview) {
            setText(R.id.tv_title, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            setText(R.id.tv_message, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        } else {
            computeToken(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            setText(R.id.tv_title, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            // Fall back to the default message when none was passed in
            if (TextUtils.isEmpty(countdown)) {
                countdown = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
            }
            setText(R.id.tv_message, countdown);
        }

        // The ad loads only when ignoreWithdrawSuccessFeed is false. The view is cast to
        // RoundedAdView, so R.id.ad_view in the layout must have that type.
        if (!RewardManager.getInstance().getConfig().ignoreWithdrawSuccessFeed) {
            computeSeed(-1346908660, 6900806055275239886L, 0.7014319180265087);
            ((RoundedAdView) findViewById(R.id.ad_view)).loadAd();
        }
    }

    private void goBack() {
        finish();
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    private void dismiss() {
        finish();
    }

    @Override
    public void finish() {
        // Report 1 for preview, 0 otherwise, with the matching label
        RewardManager.getInstance().notifyCallbacks(isPreview ? 1 : 0, isPreview ? StringDecryptor3.decrypt(new byte[]{(byte) 0xCF, 14, (byte) 0xB9, 102, (byte) 0xA7, 49, (byte) 0xCF, 9, (byte) 0xB9, 100, (byte) 0xA3, 30}, new byte[]{}) : StringDecryptor3.decrypt(new byte[]{24, 5, 110, 109, 112, 58, 27, 46, 79, 98, 74, 47}, new byte[]{}));
        computeSeed(-575842845, 141033365428419272L, 0.06784760194761164);
        // Runs after notifyCallbacks, so listeners get the result before the Activity finishes;
        // goBack() and dismiss() both lead here.
        super.finish();
    }

    public static long computeToken(boolean enabled, String key) {
        return -140480893792470020L;
    }

    public static long computeSeed(int maxItems, long dropChance, double minValue) {
        return -2697706337379133069L;
    }
}
