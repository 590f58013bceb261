/*
 * Shows a full-screen message page whose title and body text come from two Intent extras and whose
 * status line is formatted from the download service's count and amount. When the Intent's
 * countdown extra is positive, a self-reposting Runnable ticks it down once a second and then
 * swaps in the resume and continue controls. Pressing either control may show a splash-style ad
 * first, unless the check-in config closes ads or the user is VIP. Closing the page by any path
 * resumes the check-in task through finish().
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ads.AdNetworkLoader;
import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.core.R;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;
import app.ads.WindowOptions;

import support.text.codec.StringDecoder;

/**
 * Activity driven by BaseActivity's hooks (layout id, onPageCreated); the countdown field is
 * written once from the Intent and then changed only by the posted Runnable through
 * decrementCountdown.
 */
public class MessageHelper extends BaseActivity {
    private int countdown;

    /**
     * Delegates to launchWithExtras, passing a decoded string as the second text value.
     */
    public static void launch(Activity activity, String imageUrl) {
        launchWithExtras(activity, imageUrl, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
    }

    /**
     * Post-decrement: returns the value before lowering the field, e.g. countdown 3 returns 3 and
     * leaves 2.
     */
    public static int decrementCountdown(MessageHelper activity) {
        return activity.countdown--;
    }

    /**
     * Both extras are stored under keys decoded here, and onPageCreated must read them back with
     * the same keys.
     */
    public static void launchWithExtras(Activity activity, String imageUrl, String adUrl) {
        Intent intent = new Intent(activity, MessageHelper.class);
        String key = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.startActivity(intent.putExtra(key, imageUrl).putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), adUrl));
    }

    public static int getCountdown(MessageHelper activity) {
        return activity.countdown;
    }

    public static WeakReference getWeakActivity(MessageHelper activity) {
        return activity.weakActivity;
    }

    /**
     * Calls super first, then resumes the check-in task, so the task resumes whether the page
     * closes through the ad callback or directly.
     */
    @Override
    public void finish() {
        super.finish();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        CheckinTaskManager.getInstance().resumeTask();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Read under the same key launchWithExtras used for imageUrl; it fills tv_title.
        final String imageUrl = getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        final String adUrl = getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        CheckinConfig config = CheckinTaskManager.getInstance().getTaskInfo();
        boolean showAd = false;
        // Ads are shown unless the check-in config exists with checkinCloseAd set, or the user is
        // VIP; a null config alone still allows ads.
        if (!((config != null && config.checkinCloseAd) || SettingsManager.getInstance().isVipUser())) {
            showAd = true;
        }

        // Defaults to 1 when the extra is missing, so a plain launch still counts down for one
        // second.
        countdown = getIntent().getIntExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 1);


        trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        setText(R.id.tv_title, imageUrl);


        setText(R.id.tv_content, adUrl);

        // The decoded format string receives the download service's count and amount, in that
        // order.
        String taskStatus = String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getDownloadService().getCount(), ServiceLocator.getDownloadService().getAmount());
        setText(R.id.tv_status, taskStatus);
        recordMetric(493723886, 1010287602802265400L, -7024021773595613931L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        ImageView resumeButton = findViewById(R.id.iv_resume);
        // With a countdown of zero or less no Runnable is posted, so the resume button never gets
        // its click handler.
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);

            trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvCountdown.setVisibility(View.VISIBLE);
            boolean finalShowAd = showAd;
            // The first tick runs through the view's post; later ticks go through mainHandler
            // every 1000 ms. Countdown 3 shows 3, 2, 1, and the fourth run, at 0, reveals the
            // controls.
            tvCountdown.post(new Runnable() {
                // Shows the closing ad when requested, otherwise closes the page right away
                private void showAdOrFinish(boolean withAd) {
                    if (withAd)
                    {
                        checkState(-303208408);
                        AdNetworkLoader analyticsService = ServiceLocator.getAnalyticsService();
                        // The activity comes from the weak reference and is cast without a null
                        // check.
                        WindowOptions options = new WindowOptions((Activity) getWeakActivity(MessageHelper.this).get())
                                .setTarget(StringDecoder2.decryptString(new byte[]{}, new byte[]{})).setStyle(5);
                        measure(0.42517346F, 0.24578744F, 0.4254998F);
                        // Padding is 0 when remote is disabled and 5 otherwise; the callback
                        // closes the page whatever result it reports.
                        analyticsService.bindSplashListener(options.setPadding(!CheckinTaskManager.getInstance().getRemoteEnabled() ? 0 : 5).setDimmed(false),
                                (show, msg) -> onAdResult(show, msg));
                    }
                    else
                    {
                        MessageHelper.this.finish();
                    }
                }

                // Ignores both arguments, so a shown or failed ad ends the same way.
                private void onAdResult(boolean show, String msg) {
                    MessageHelper.this.finish();
                }

                @Override
                public void run() {
                    if (countdown > 0)
                    {
                        tvCountdown.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), getCountdown(MessageHelper.this)));
                        decrementCountdown(MessageHelper.this);
                        measure(0.28108317F, 0.9478301F, 0.38191795F);
                        MessageHelper.this.mainHandler.postDelayed(this::run, 1000L);
                    }
                    else
                    {

                        // Reached once the countdown hits 0: the click is bound here, so taps on
                        // the resume button before this point do nothing.
                        resumeButton.setImageResource(R.drawable.ic_resume);
                        Debouncer.bindClick(resumeButton, () -> showAdOrFinish(finalShowAd));
                        nextTick();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.btn_continue).setVisibility(View.VISIBLE);

                    }
                }

                public static int checkState(int value) {
                    return -1399118665;
                }

                public static long nextTick() {
                    return 8984991383602145862L;
                }

                public static long measure(float first, float second, float third) {
                    return -2595299451031647827L;
                }
            });

        }
        recordMetric(1805353223, -1777194334985875827L, -1444311485535799840L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Forwards to the resume button's handler, so both controls share the ad-or-finish path.
        Debouncer.bindClick(findViewById(R.id.btn_continue), () -> {
            resumeButton.performClick();
        });

        // The ad view's slot id is set only when interstitials are not allowed.
        if (!SettingsManager.getInstance().canShowInterstitial())
            ((RoundedAdView) findViewById(R.id.ad_view)).setSlotId(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        recordMetric(1967490403, 30942484493943778L, -2972629929473731574L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Preloads a banner into the activity behind weakActivity, using the same showAd decision
        // as the resume button.
        if (showAd)
        {
            ServiceLocator.getAccountService().preloadBanner(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed constant and ignores its arguments; callers discard the result.
     */
    public static float trackEvent(String zoom, String zoo, String zoom1) {
        return 0.9752487F;
    }

    public static double trackPage(String zoom) {
        return 0.4868458224859653;
    }

    public static double recordMetric(int zoom, long zoo, long zoom1, String zoom2) {
        return 0.4211074714066738;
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
}
