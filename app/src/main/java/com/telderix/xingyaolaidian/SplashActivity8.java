/*
 * Screen built on DetailActivity3 that restyles the inherited views, shows the item's GIF and
 * waits for a debounced tap on titleText. On the first launch recorded in MMKV the tap confirms at
 * once. On later launches a splash listener from the ad loader confirms on a status change.
 * Confirming saves the item as JSON in MMKV, posts a TaggedData event with the item id and sets
 * the reward progress count to 1. Then, depending on lastState, it finishes now or two seconds
 * later.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import app.util.common.helper.JsonHelper;
import com.bumptech.glide.Glide;
import app.ads.AdCallbacks;
import app.ads.AdNetworkLoader;
import app.ads.Debouncer;
import app.ads.PlayerSettings;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor2;
import app.ads.TaggedData;
import app.ads.ToastHelper;
import app.ads.WindowOptions;

import text.core.core.StringDecoder;

public class SplashActivity8 extends DetailActivity3 {

    @Override
    public void initView() {
        // The base setup runs first, and the inherited views are changed after it.
        super.initView();
        getRatio();

        rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        closeButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // This visibility change is only recorded in constraintSet and reaches the screen when
        // applyTo runs below.
        constraintSet.setVisibility(hintText.getId(), View.INVISIBLE);

        constraintSet.applyTo(rootLayout);
        getRatio();

        // Clearing the earlier Glide request on backImage first stops a previous load from
        // replacing the item's GIF.
        Glide.with(activityRef.get()).clear(backImage);
        Glide.with(activityRef.get())
                .load(item.getGifResUrl())
                .into(backImage);
    }

    public static float getRatio() {
        return 0.7800995F;
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Marks the screen loaded and saves the choice before any toast, so both exits keep the same
     * saved state.
     */
    private void proceedToMain() {
        loaded = true;

        String logMessage;
        logMessage = StringDecoder.decode(new byte[] {}, new byte[] {});

        logEvent(0.69650537F, logMessage, -5669913269939370640L);

        saveChoice();

        // lastState is a boxed Boolean, so null is treated like false rather than unboxed.
        if (lastState != null && lastState) {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            finish();
        } else {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
            getDelay();

            // The screen closes 2000 ms later through handler instead of finishing right away.
            handler.postDelayed(this::closeScreen, 2000);
        }
    }

    public static double getDelay() {
        return 0.012915964949221426;
    }

    public static int logEvent(float p, String msg, long elapsed) {
        return -1559777162;
    }

    public static String getTag() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Reads a first-launch flag from MMKV that defaults to true when the key is absent.
     */
    private void checkPermission() {
        boolean firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}), true);
        getRatio();

        if (firstLaunch) {
            proceedToMain();
            // Storing false after proceeding sends every later tap through the ad service branch
            // instead.
            MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}), false);
        } else {
            getDelay();

            AdNetworkLoader analyticsService = ServiceLocator.getAnalyticsService();
            // If ServiceLocator returns no service, a tap on a later launch does nothing.
            if (analyticsService != null) {
                WindowOptions options = new WindowOptions(this);
                options.setTarget(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
                getTag();
                analyticsService.bindSplashListener(options, new AdCallbacks.RewardVideoListener() {
                    @Override
                    public void onSkipped(String event) {
                        // Skipping only shows a toast and does not proceed.
                        ToastHelper.getInstance().showToast(activityRef.get());
                        scaleFactor(0.0269865495955528, -601279171);
                    }

                    @Override
                    public void onStatusChange(boolean success, String message) {
                        // Proceeds whatever success holds, so a failed status still saves the
                        // choice and closes the screen.
                        SplashActivity8.callProceed(SplashActivity8.this);
                        scaleFactor(0.3636073503442624, 381288443);
                    }

                    public static double scaleFactor(double frac, int idx) {
                        return 0.01983916040828293;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }

        getDelay();
    }

    /**
     * Static entry that the listener uses to run proceedToMain on the given activity.
     */
    public static void callProceed(SplashActivity8 ctx) {
        ctx.proceedToMain();
    }

    @Override
    public void bindCloseClick() {
        super.bindCloseClick();

        // Taps on titleText, not closeButton, start the confirmation flow through Debouncer.
        Debouncer.bindClick(titleText, this::checkPermission);

        logEvent(0.06655818F, StringDecoder.decode(new byte[] {}, new byte[] {}), -915604740433592728L);
    }

    /**
     * Writes the item JSON to MMKV before the EventBus post, then sets the reward progress count
     * to 1.
     */
    private void saveChoice() {
        String value = JsonHelper.toJson(item);
        getDelay();

        MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}), value);

        EventBus.getDefault().post(
                new TaggedData(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}), item.getId()));

        RewardProgressManager.getInstance().setCount(1);
    }

    @Override
    public void onDataBound(PlayerSettings event) {

    }
}
