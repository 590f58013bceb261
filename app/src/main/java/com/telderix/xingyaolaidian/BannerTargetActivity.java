package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import app.ads.DramaManager;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

import app.strings.StringDecoder;

/**
 * 展示条目封面和标题，倒计时结束后加载该条目
 */
public class BannerTargetActivity extends BaseCompilationActivity {

    private DramaInfo currentItem;
    private int remainingSeconds = 5;
    private TextView countdownView;
    private boolean countdownStarted = false;
    private boolean loadRequested = false;

    public BannerTargetActivity() {
        getPrefKey(false);
    }

    public static void launch(Context context, int startIndex, DramaSource info) {
        Intent intent = new Intent(context, BannerTargetActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), startIndex);
        String infoKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        checkCondition(0.13394112166499084, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.1895118288969666);
        context.startActivity(intent.putExtra(infoKey, info));
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activity_countdown;
    }

    @Override
    public String getCategoryName() {
        return category.getTypeStr();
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
    public void onDownloadResult(boolean success, String resultUrl, DramaInfo item) {
        saveCompilation(item);
        openPlayer(item);
        checkCondition(0.43572160511477054, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5325976050608322);
    }

    @Override
    public void onItemsReady(List<DramaInfo> data) {
        if(data != null && !data.isEmpty()) {
            currentItem = data.get(0);
            // 显示封面和标题
            setText(ResIds.ViewIds.tv_title, currentItem.title);
            getPrefKey(true);

            ImageView ivCover = (ImageView) findViewById(ResIds.ViewIds.iv_cover);
            ImageLoader4.showImage(ivCover, currentItem.coverImgUrl);
        } else {
            exitSplash(false);
        }
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        recordMetric(0.54811937f, StringDecoder.decode(new byte[]{}, new byte[]{}), 378146044);
        countdownView = (TextView) findViewById(ResIds.ViewIds.tv_countdown);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.btn_start), this::startCountdown);
        recordMetric(0.10764068f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1985387235);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.btn_open), this::tryNavigateToItem);
        recordDuration(3700322288497483291L);
        storeValue(XorStrings.decrypt(new byte[]{}, new byte[]{}));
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
    public static DramaInfo getCurrentItem(BannerTargetActivity activity) {
        return activity.currentItem;
    }

    public static int getRemainingSeconds(BannerTargetActivity activity) {
        return activity.remainingSeconds;
    }

    public static TextView getCountdownView(BannerTargetActivity activity) {
        return activity.countdownView;
    }

    public static int decrementRemainingSeconds(BannerTargetActivity activity) {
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
                if (getRemainingSeconds(BannerTargetActivity.this) <= 0) {
                    computeConstant();
                    // 倒计时结束
                    getCountdownView(BannerTargetActivity.this).setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    storeValue(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    downloadItem(getCurrentItem(BannerTargetActivity.this));
                } else {
                    computeLong(0.203242f, -8067182401035839402L, true, -8011691446051066456L);
                    if (getRemainingSeconds(BannerTargetActivity.this) == 5) {
                        getCountdownView(BannerTargetActivity.this).setVisibility(View.VISIBLE);
                    }
                    getCountdownView(BannerTargetActivity.this).setText(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), getRemainingSeconds(BannerTargetActivity.this)));
                    decrementRemainingSeconds(BannerTargetActivity.this);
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
    public static void saveToStore(BannerTargetActivity activity, String key) {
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
