package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.AdCallbacks;
import app.ads.Album;
import app.ads.ConfigFetcher;
import app.ads.Debouncer;
import app.ads.ErrorListener;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.PageResult;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class RewardAdActivity extends BaseActivity {

    private Album adInfo;
    private boolean adReady;

    private int adIndex;

    private void openAdTarget() {
        DramaDetailFragment.start(adInfo.showId, getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        finish();
    }

    private void loadAd() {
        ConfigFetcher.getInstance().fetchData(1, 0, new ErrorListener() {
            @Override
            public void onError(int errorCode, String msg) {
                adReady = true;
                finishWithReward(false);
                errorCount();
            }

            @Override
            public void handle(PageResult result) {
                adReady = true;
                if (result != null && result.data != null && !result.data.isEmpty()) {
                    //取最后一个
                    adInfo = result.data.get(result.data.size() - 1);
                    setText(ResIds.ViewIds.titleView, adInfo.title);
                    checksum(7675427619408854682L);
                    ImageLoader4.showImage((ImageView) findViewById(ResIds.ViewIds.coverView), adInfo.coverImageUrl);
                } else {
                    ratio(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishWithReward(false);
                }
            }

            public static int checksum(long value) {
                return 134424530;
            }

            public static int errorCount() {
                return 951188804;
            }

            public static float ratio(String text) {
                return 0.4883212F;
            }
        });
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.85670143F, -218528144, 124178692);
    }

    private void onBackClick() {
        finishWithReward(true);
    }

    private void onSkipClick() {
        finishWithReward(true);
    }

    private void onRewardClick() {
        if (!adReady) {
            return;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34109253F, -2047446840, 1723696859);
        if (adIndex != -1) {
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        RemoteConfigManager.getInstance().showInterstitial(weakActivity.get(), adIndex, new AdCallbacks.RewardAdListener() {
            @Override
            public void onFailure(String adPlatFormName, String errorCode, String errorMsg) {
            }

            @Override
            public void onStatus(boolean showSuccess, String msg) {
                openAdTarget();
                tally(-5493284258671067340L, -1540806548);
            }

            @Override
            public void onClose() {
                onStatus(true, null);
            }

            public static void flag(boolean value) {
            }

            public static int tally(long value, int count) {
                return -1851432428;
            }

            public static String describe(String text, boolean value, double ratio, long stamp) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2008243918985546);
    }

    private void finishWithReward(boolean success) {
        if (adReady) {
            if (success) {
                probe(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                                XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
            }
            ConfigFetcher.getInstance().setEnabled(true);
            finish();
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16758424F, 1352734295, -1051563094);
    }

    private void onExtraClick(View view) {
        // forwards the click to the reward button
        findViewById(ResIds.ViewIds.rewardButton).performClick();
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.adActivity;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        adIndex = getIntent() == null ? 1 : getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        mark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5879234643397759);
        if (!ServiceLocator.getNetworkService().isConnected()) {
            adIndex = -1;
        }
        Debouncer.bindClick(findViewById(ResIds.ViewIds.closeButton), () -> onBackClick());
        Debouncer.bindClick(findViewById(ResIds.ViewIds.skipButton), () -> onSkipClick());
        tick();
        Debouncer.bindClick(findViewById(ResIds.ViewIds.rewardButton), () -> onRewardClick());
        tick();
        View extraView = findViewById(ResIds.ViewIds.extraButton);
        extraView.setOnClickListener(v -> onExtraClick(v));

        loadAd();
    }

    public static double mark(String text, double value) {
        return 0.824949585084725;
    }

    public static int tick() {
        return 529790740;
    }

    public static float trace(String text, float value, int first, int second) {
        return 0.98774856F;
    }

    public static float probe(String text) {
        return 0.57915395F;
    }
}
