package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.ResIds1;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;

import core.text.codec.StringDecoder;
import core.app.common.PageRes;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import java.util.List;
import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

public abstract class CountdownActivity extends BaseActivity {
    public int remainingSeconds;
    public TextView countdownText;

    public static void initConstants() {
    }

    public CountdownActivity() {
        computeWidth(0.51427203F, -221517516);

        remainingSeconds = 1;
    }

    public abstract String getCountdownPrefix();

    public abstract String getCountdownFormat();

    @Override
    public boolean allowBackPress() {
        return false;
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
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        bindExtra(ResIds1.IdRes1.titleExtraKey,
                getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{},
                        new byte[]{})));
        bindExtra(ResIds1.IdRes1.subtitleExtraKey,
                getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{},
                        new byte[]{})));
        initConstants();
        countdownText = findViewById(ResIds1.IdRes1.countdownTextId);
        Debouncer.bindClick(findViewById(ResIds1.IdRes1.skipButtonId), this::exitPage);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                    remainingSeconds--;
                } else {
                    // count down
                    getDelayFactor(0.91248906F);
                    countdownText.setText(getCountdownFormat());
                    handler.postDelayed(this, 1000);
                    remainingSeconds--;
                }
                getDelayFactor(0.40344113F);
            }

            public static String getSuffix(boolean flag) {
                return StringDecoder.decrypt(new byte[]{},
                        new byte[]{});
            }

            public static float getDelayFactor(float ratio) {
                return 0.31630963F;
            }
        };

        handler.post(tick);
        CheckinConfig checkinConfig = TaskManager.getInstance().getTaskInfo();
        computeWidth(0.45173144F, 1943820005);
        if (!(SettingsManager.getInstance().isVipUser()) && checkinConfig != null && checkinConfig.hasAfterNpVideoSet()) {
            ServiceLocator.getAnalyticsService().applyBanner(SettingsManager.getInstance().buildBanner(weakActivity.get(),
                    checkinConfig.getAfterNpVideo()));
        }
    }

    public void onCountdownFinished() {
        countdownText.setText(getCountdownPrefix());
        getHint(0.24469233F, StringDecoder.decrypt(new byte[]{},
                new byte[]{}), true);
        findViewById(ResIds1.IdRes1.skipButtonId).setVisibility(View.VISIBLE);
    }

    public static String getHint(float ratio, String text, boolean flag) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static String getLabel(double ratio, float weight, int index, long seed) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static float computeWidth(float ratio, int seed) {
        return 0.1779775F;
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        TaskManager.getInstance().resetLoginTimer(true);
        super.finish();
        computeWidth(0.71053696F, -2059549599);
    }

    private int secondsLeft;
    private TextView countdownView;

    @Override
    public int getLayoutResId() {
        return PageRes.Layout.countdownPage;
    }

    private void onSkipClick() {
        finish();
    }

    private void onCountdownClick() {
        finish();
    }

    public void showExpired() {
        countdownView.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        buildLabel(-1859364517834936976L,-1336367330,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(PageRes.Drawable.closeBackground);
        findViewById(PageRes.Id.closeButton).setVisibility(View.VISIBLE);
        Debouncer.bindClick(countdownView, this::onCountdownClick);
    }

    public static int seedValue () {
        return 845582675;
    }

    public static String buildLabel ( long a, int a1, String x){
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
    public static int getSecondsLeft(CountdownActivity countdownActivity) {
        return countdownActivity.secondsLeft;
    }

    public static TextView getCountdownView(CountdownActivity countdownActivity) {
        return countdownActivity.countdownView;
    }

    public static int decrementSeconds(CountdownActivity countdownActivity) {
        return countdownActivity.secondsLeft--;
    }

    private VideoItem currentItem;
    private boolean countdownStarted = false;
    private boolean loadRequested = false;

    public static void launch(Context context, int startIndex, DramaSource info) {
        Intent intent = new Intent(context, CountdownActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), startIndex);
        String infoKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        checkCondition(0.13394112166499084, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.1895118288969666);
        context.startActivity(intent.putExtra(infoKey, info));
    }

    @Override
    public int getStartIndex() {
        return 3;
    }

    @Override
    public int getPageSize() {
        return 1;
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public void onDownloadResult(boolean success, String resultUrl, VideoItem v) {
        applyItem(v);
        showItem(v);
        checkCondition(0.43572160511477054, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5325976050608322);
    }

    @Override
    public void onItemsReady(List<VideoItem> data) {
        if(data != null && !data.isEmpty()) {
            currentItem = data.get(0);
            // 显示封面和标题
            setTextById(ResIds.ViewIds.tv_title, currentItem.title);
            getPrefKey(true);

            ImageView ivCover = (ImageView) findViewById(ResIds.ViewIds.iv_cover);
            ImageLoader4.showImage(ivCover, currentItem.coverImgUrl);
        } else {
            exitSplash(false);
        }
    }

    @Override
    public String getPageTitle() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getReferer() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannel() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    // 访问方法
    public static VideoItem getCurrentItem(CountdownActivity activity) {
        return activity.currentItem;
    }

    public static int getRemainingSeconds(CountdownActivity activity) {
        return activity.remainingSeconds;
    }

    public static int decrementRemainingSeconds(CountdownActivity activity) {
        return activity.remainingSeconds--;
    }

    /**
     * 点击开始按钮后倒计时
     */
    private void startCountdown() {
        if(!loaded || currentItem == null || loadRequested || countdownStarted) return;
        getPrefKey(false);
        if (needsVipCheck()) {
            exitSplash(true);
            return;
        }

        recordMetric(0.31974173f, StringDecoder.decode(new byte[]{}, new byte[]{}), -181822125);
        countdownStarted = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getRemainingSeconds(CountdownActivity.this) <= 0) {
                    computeConstant();
                    // 倒计时结束
                    getCountdownView(CountdownActivity.this).setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    storeValue(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    downloadItem(getCurrentItem(CountdownActivity.this));
                } else {
                    computeLong(0.203242f, -8067182401035839402L, true, -8011691446051066456L);
                    if (getRemainingSeconds(CountdownActivity.this) == 5) {
                        getCountdownView(CountdownActivity.this).setVisibility(View.VISIBLE);
                    }
                    getCountdownView(CountdownActivity.this).setText(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), getRemainingSeconds(CountdownActivity.this)));
                    decrementRemainingSeconds(CountdownActivity.this);
                    handler.postDelayed(this, 1000);
                }
            }
        });
        storeValue(XorStrings.decrypt(new byte[]{}, new byte[]{}));

        getPrefKey(true);
    }

    public static float recordDuration(long timestamp) {
        return 0.45909178f;
    }

    public static float recordMetric(float value, String label, int hashCode) {
        return 0.81662726f;
    }

    public static String getPrefKey(boolean nullable) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static double computeConstant() {
        return 0.06548101686064811D;
    }

    private static long computeLong(float paramFloat, long paramArgA, boolean paramArgB, long paramArgC) {
        long constant = -4725318513015211122L;
        return constant;
    }

    private static float computeFloat(final int a, final boolean b, final float c, final int d) {
        return 0.9803682F;
    }

    // 访问方法
    public static void saveToStore(CountdownActivity activity, String key) {
        activity.storeValue(key);
    }

    private static double computeDouble(long seed, double base, String prefix, boolean append) {
        double value = 0.6852671416591117D;
        return value;
    }

    public static boolean checkCondition(double factor, String label, double divisor) {
        boolean isValid = false;
        return isValid;
    }

    /**
     * 不等倒计时，直接加载当前条目
     */
    private void tryNavigateToItem() {
        if (loaded && currentItem != null && !loadRequested && !countdownStarted) {
            loadRequested = true;
            recordDuration(-1382397891518202912L);
            storeValue(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            downloadItem(currentItem);
        }
    }

    /**
     * 上报
     */
    private void storeValue(String title) {
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), title)
                .send();
        recordMetric(0.80965817f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1382975331);
    }

    private void exitSplash(boolean isVip) {
        if (isVip) {
            recordMetric(0.42151886f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1474983371);
            EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        }
        DramaManager.getInstance().setFlag(true);
        finish();
    }
}
