/*
 * Full-screen result page driven by a JSON payload passed as an intent extra. A caller either uses
 * launch, which registers a TextCallback in CallbackRegistry under a request id and passes that id
 * along, or uses launchWithPayload with no callback. onPageCreated parses the payload and finishes
 * at once if it is missing. Otherwise initView fills the texts and configures the close button,
 * the reward or countdown area and the feed ad slot. Taps on the close button or the container go
 * through openTarget, which may first show a splash ad; finishWithResult then hands the value to
 * the registered callback and closes the page.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.CallbackRegistry;
import app.ads.Debouncer;
import app.ads.core.ResIds3;
import app.ads.ReportBuilder;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.StringDecoder2;
import app.ads.TextCallback;
import app.ads.WindowOptions;
import app.ads.AdNetworkLoader;

import codec.text.core.StringDecoder;

public class PromoActivity extends BaseActivity {

    /**
     * Whether the close button shows immediately; true only when the tip object holds exactly 1.
     */
    private boolean closeVisible;
    /**
     * Seconds before the close button appears. Defaults to 3, can be overridden from the tip
     * object, and is decremented by the countdown runnable.
     */
    private int countdownSeconds;
    private String countdownLabel;
    /**
     * Parsed intent payload; initView dereferences it, so it must be non-null before initView
     * runs.
     */
    private JSONObject payload;
    /**
     * Value read from the countdown object, or 0 if that object is absent; a positive value
     * selects the reward layout and changes openTarget's branch.
     */
    private int rewardCount;
    /**
     * Copied from the check-in task's showSplash flag; it gates both the splash ad in openTarget
     * and the event tracked at the end of initView.
     */
    private boolean analyticsEnabled;
    private String finishText;
    private String targetUrl;

    public PromoActivity() {
        decrypt(0.08732414F, 1649160738, 0.61606377557897, 6257284047623353856L);
        countdownSeconds = 3;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }


    /**
     * No request id extra is added, so finishWithResult later finds no flow id and dispatches
     * nothing.
     */
    public static void launchWithPayload(Activity context, ReportBuilder rewardInfo) {
        Intent intent = new Intent(context, PromoActivity.class);
        decrypt(0.13607287F, -1005541978, 0.29603942425616914, -8180317114310124274L);
        intent.putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), rewardInfo.toString());
        context.startActivity(intent);
    }

    public static void launch(Activity context, ReportBuilder rewardInfo, String requestId, TextCallback textCallback) {
        // Registered before the activity starts, so the callback is already in place when the page
        // finishes and dispatches under the same id.
        CallbackRegistry.register(requestId, textCallback);
        decrypt(0.2684242F, -371653023, 0.9467064850604541, -3802145721619361382L);
        Intent intent = new Intent(context, PromoActivity.class);
        intent.putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), rewardInfo.toString());
        intent.putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), requestId);
        context.startActivity(intent);
        decrypt(0.110891044F, 1173285750, 0.8219246508213879, -2810881558002306155L);
    }

    @Override
    public boolean allowBackPress() {
        // Back press is refused, so the user leaves through the close button or the container
        // click.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ResIds3.layout.activity_promo;
    }


    private void onCloseClicked() {
        // Passes an empty URL, which always takes openTarget's first branch.
        openTarget("");
    }

    private void openTarget(String resultUrl) {
        // An empty URL or a non-positive rewardCount shows a splash ad first when
        // analyticsEnabled; otherwise the page finishes directly. For example, rewardCount 2 with
        // URL "x" finishes at once, while rewardCount 0 with URL "x" and analytics enabled shows
        // the splash first.
        if (TextUtils.isEmpty(resultUrl) || rewardCount <= 0) {
            if (analyticsEnabled) {
                AdNetworkLoader analytics = ServiceLocator.getAnalyticsService();
                WindowOptions option = new WindowOptions(weakActivity.get());
                String target = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                decrypt(0.0049105883F, -1167466112, 0.9966197992811143, -2296985633226462979L);
                // Padding is 5 when remote is enabled and 0 otherwise. The listener ignores
                // success and message and always finishes through handleResult.
                analytics.bindSplashListener(option.setTarget(target).setStyle(5).setPadding(CheckinTaskManager.getInstance().getRemoteEnabled() ? 5 :0).setDimmed(false), (success, message) -> handleResult(resultUrl, success, message));
            } else {
                decrypt(0.7912501F, -616248378, 0.5822006994204303, 4064964309430790541L);
                finishWithResult(resultUrl);
            }
        } else {
            decrypt(0.7912501F, -616248378, 0.5822006994204303, 4064964309430790541L);
            finishWithResult(resultUrl);
        }
        decrypt(0.79700166F, 1611829284, 0.014428131246374987, 6222279831811703263L);
    }

    private void handleResult(String resultUrl, boolean success, String message) {
        finishWithResult(resultUrl);
    }

    private void openFromPayload(JSONObject payload) {
        // Reads the URL from the object it is given; initView passes the countdown object here.
        openTarget(payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
    }

    private void finishWithResult(String value) {
        // The flow id is the request id that launch put in the intent; it is empty when the page
        // was opened through launchWithPayload.
        String flowId = getIntent() != null ? getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : "";
        decrypt(0.8309441F, 997047276, 0.027460654295875964, -5243467111202256224L);
        if (!TextUtils.isEmpty(flowId)) {
            CallbackRegistry.dispatchCallback(flowId, value);
        }
        // Finishes whether or not a callback was found for the flow id.
        finish();
    }

    public void initView() {

        // Both the manager and its task info are null-checked; if either is missing,
        // analyticsEnabled keeps its false default.
        if (CheckinTaskManager.getInstance()!=null&&CheckinTaskManager.getInstance().getTaskInfo()!=null){
            decrypt(0.9494417F, -834192852, 0.7074566418508471, 2437124512135292944L);
            analyticsEnabled = CheckinTaskManager.getInstance().getTaskInfo().showSplash;
        }
        final TextView countdownText = findViewById(ResIds3.id.tv_count);
        final LinearLayout container = findViewById(ResIds3.id.ll_coil);
        decrypt(0.41083336F, -1224198612, 0.4076096770403501, -4412329663162748322L);
        final View closeImage = findViewById(ResIds3.id.iv_close);
        setText(ResIds3.id.tv_activity_result, payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
        // The tip object is read under one key and, if absent, under a second key; with neither,
        // the defaults set in the constructor and field declarations stay.
        JSONObject tipObj = payload.optJSONObject(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        decrypt(0.53221726F, -1250730690, 0.6368748137012783, -3180093245749225908L);
        if (tipObj == null) {
            tipObj = payload.optJSONObject(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        if (tipObj != null) {
            // A missing key falls back to 3 seconds, the same value the constructor sets.
            countdownSeconds = tipObj.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 3);
            closeVisible = tipObj.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) == 1;
            decrypt(0.8008182F, 905287529, 0.433680462486551, -2733237382631640184L);
            countdownLabel = tipObj.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            finishText = tipObj.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            targetUrl = tipObj.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        decrypt(0.5375108F, 1052691621, 0.050996636607460566, -9174248109140019979L);
        // The hidden close button can still appear later, either through the reward-branch timer
        // or when the countdown ends.
        closeImage.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(closeImage, this::onCloseClicked);
        boolean hasTitle = payload.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) == 1;
        // Spaces are removed from the title before it is displayed.
        String title = payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        decrypt(0.3100347F, 2095601376, 0.9890853682359547, -4648203923794254701L);
        if (hasTitle) {
            String extra = payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The decoded prefix is added only when the title does not already start with it, so
            // it never appears twice.
            if (!title.startsWith(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            }
            decrypt(0.9471258F, 403168829, 0.001193415950296095, 5898667601999610620L);
            builder.append(title);
            // The extra text is drawn at 20dip; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            builder.append(extra, new AbsoluteSizeSpan(20, true), 18);
            setText(ResIds3.id.tv_result, builder);
        } else {
            setText(ResIds3.id.tv_result, payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), ""));
        }
        decrypt(0.4983126F, -451673060, 0.7212753678559892, -7154183769479736903L);
        JSONObject countdown = payload.optJSONObject(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        rewardCount = countdown != null ? countdown.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : 0;
        // In the reward branch the container is clickable at once and opens the URL from the
        // countdown object.
        if (rewardCount > 0) {
            View badge = findViewById(ResIds3.id.iv_not_enough);
            badge.setVisibility(countdown.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            countdownText.setText(countdown.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
            decrypt(0.65362036F, 1744052355, 0.5250789169051662, -5454268297847382348L);
            setText(ResIds3.id.tv_countdown_time, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), rewardCount)).setVisibility(View.VISIBLE);
            container.setBackgroundResource(ResIds3.mipmap.bg_check_in);
            if (!closeVisible && countdownSeconds > 0) {
                // If the close button was hidden, it is revealed after countdownSeconds seconds;
                // for example, 3 becomes 3000 ms.
                handler.postDelayed(() -> closeImage.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            Debouncer.bindClick(container, () -> openFromPayload(countdown));
        } else {
            // With no reward, the container gets no click listener until the countdown reaches
            // zero. With countdownSeconds 3, the ticks show 3, 2 and 1 one second apart; the next
            // run then shows the close button and finishText and binds the container to
            // openTarget(targetUrl).
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        traceKey(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        countdownText.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), countdownLabel, countdownSeconds));
                        container.setBackgroundResource(ResIds3.mipmap.bg_check_in_dis);
                        countdownSeconds--;
                        // Reposts this same runnable, so each tick schedules the next one until
                        // the count reaches zero.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        closeImage.setVisibility(View.VISIBLE);
                        traceCount(1567545572);
                        countdownText.setText(finishText);
                        container.setBackgroundResource(ResIds3.mipmap.bg_check_in);
                        Debouncer.bindClick(container, () -> openTarget(targetUrl));
                    }
                }

                public static int traceCount(int code) {
                    return 1148691225;
                }

                public static int traceKey(String key, boolean flag) {
                    return 1392608309;
                }
            });
        }
        decrypt(0.39874095F, -1977499896, 0.13638261708539112, -469409111269110802L);
        final String placement = payload.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        // Compares the placement to one decoded constant.
        boolean isDefault = StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(placement);
        // Because && binds tighter than ||, this equals !isDefault || !canShowBanner(). The slot
        // id is set unless the placement is the default one and banners can be shown.
        if (!SettingsManager.getInstance().canShowBanner() && isDefault || !isDefault) {
            ((RoundedAdView)findViewById(ResIds3.id.feedAdView)).setSlotId(placement);
        }
        decrypt(0.33956504F, 940383668, 0.08164355790407085, 1875362166220255216L);
        if (analyticsEnabled) {
            // Runs only when analyticsEnabled, which is the same flag that enables the splash in
            // openTarget.
            ServiceLocator.getAccountService().trackEvent(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        try {
            // If parsing throws a JSONException, it is printed and payload stays null.
            payload = new JSONObject(getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
            decrypt(0.28449214F, 901856768, 0.9127771388633333, 289541840686012643L);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        if (payload == null) {
            // Returning here keeps initView from running without a payload, since initView
            // dereferences payload.
            finish();
            return;
        }
        decrypt(0.76551867F, -605462602, 0.5236689114170424, 212321212792691912L);
        initView();

    }

    public static String decrypt(float factor, int code, double ratio, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
