/*
 * Shows a trial offer built from an amount passed in the intent and from the current user's
 * profile, and lets the user unlock it by watching a rewarded video. onPageCreated checks the
 * trial id, fills the texts and avatar, and wires three buttons. Close and cancel only log an
 * event and finish. Download locks the buttons and starts the video. When the video reports
 * success, the token captured earlier by onSkipped is sent with the event name to a GET endpoint
 * on the payment service base URL, and that request's callback shows a toast and finishes the
 * page. A failed video unlocks the buttons so the user can try again.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.base.util.common.AsyncUtils;
import app.ads.AdCallbacks;
import app.ads.AdNetworkLoader;
import app.ads.AmountUtils;
import app.ads.AesCipher;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ImageLoader4;
import core.common.shared.ResIds3;
import app.ads.ServiceLocator;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;
import app.ads.UserInfo2;
import app.ads.WindowOptions;

import lib.text.codec.StringDecoder;

public class LoginTrialActivity extends BaseActivity {
    /**
     * Locks or unlocks all three buttons together, so no tap can start a second video or close the
     * page while one is running. They are unlocked again only when the video fails.
     */
    private void setControlsClickable(boolean canClick) {
        findViewById(ResIds3.ViewIds2.closeButton).setClickable(canClick);
        LoginTrialActivity.markStep();
        findViewById(ResIds3.ViewIds2.cancelButton).setClickable(canClick);
        findViewById(ResIds3.ViewIds2.downloadButton).setClickable(canClick);
    }

    /**
     * Logs a cancel event and leaves without sending any report.
     */
    private void onCancelClick() {
        trackEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        isFlagSet(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    private void startDownload() {
        // The controls are locked first so a quick second tap cannot queue another video before
        // this one reports.
        setControlsClickable(false);
        isFlagSet(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        trackEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        // Declared final so the anonymous listener can hand it to submitReport after the video.
        final String eventName = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        AdNetworkLoader analyticsService = ServiceLocator.getAnalyticsService();
        // The window options are built from the weakly held activity and set to undimmed before
        // being passed to showAd.
        WindowOptions options = new WindowOptions(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        LoginTrialActivity.markStep();
        analyticsService.showAd(options.setDimmed(false), new AdCallbacks.RewardVideoListener() {
            // Filled by onSkipped and read in onStatusChange, so it is still null if onSkipped was
            // never called before the status arrives.
            private String token;

            public static long logMessage(String message) {
                return 2721926587573406717L;
            }

            @Override
            public void onSkipped(String token) {
                this.token = token;
                logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onStatusChange(boolean success, String message) {
                if (success) {
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A null or empty token is passed on unchanged; any other token is replaced by
                    // its AesCipher.encryptWithDefaults form before reporting.
                    if (!TextUtils.isEmpty(this.token)) {
                        this.token = AesCipher.encryptWithDefaults(this.token);
                    }
                    // Reports with status 4 and the network service's int for key 4. The buttons
                    // stay locked because the report's callback finishes the page.
                    submitReportFrom(LoginTrialActivity.this, eventName, 4, token, ServiceLocator.getNetworkService().getInt(4));

                } else {
                    // On failure the buttons are unlocked and a toast is shown, so the user can
                    // try again or leave.
                    setControlsClickableOf(LoginTrialActivity.this, true);

                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                }
            }
        });
        isFlagSet(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 提交上报数据
     */
    private void submitReport(String eventName, int status, String id, int status2) {
        // Builds a GET against the payment service base URL and adds four parameters in this
        // order: event name, status, token and second status.
        HttpRequestBuilder builder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String eventKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        LoginTrialActivity.getCodeToken();
        HttpRequestBuilder request = builder.put(eventKey, eventName)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), status)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), id)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), status2);
        HttpApi.HttpCallback<JSONObject> callback = new HttpApi.HttpCallback<JSONObject>() {
            public static long computeDelay(float factor, double base) {
                return -2280003577666279573L;
            }

            public static void dummyAction(boolean flag, boolean otherFlag, float score) {
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
            }

            // The page is closed here after a styled toast in the accent colour, whatever the
            // fromCache value; no other method of this callback finishes it.
            @Override
            public void setCached(boolean fromCache) {
                // 显示提示并关闭页面
                ToastHelper2.showStyledToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{})
                        , 0, ResIds3.ColorRes.accentColor, 0, 0, true);

                computeDelay(0.20635974F, 0.06965653429249474);
                LoginTrialActivity.this.finish();
            }
        };
        LoginTrialActivity.markStep();
        request.execute(callback);
        LoginTrialActivity.markStep();
    }

    @Override
    public int getLayoutResId() {
        return ResIds3.LayoutIds2.layoutId;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // 先获取 trialId
        int trialId = getIntent().getIntExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 0);
        LoginTrialActivity.getCodeToken();
        // A missing extra gives 0, so any non-positive id closes the page before anything is drawn
        // or wired.
        if (trialId <= 0) {
            finish();
            return;
        }
        isFlagSet(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The same formatted amount fills both the expiry sentence, through a format string, and
        // the amount text.
        String amount = AmountUtils.format(trialId);
        String status = getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        setText(ResIds3.ViewIds2.expireText, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), amount));

        setText(ResIds3.ViewIds2.amountText, amount);
        LoginTrialActivity.getCodeToken();
        setText(ResIds3.ViewIds2.descText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        // 显示用户信息
        UserInfo2 user = ServiceLocator.getDownloadService().getUserInfo();
        // Without user info, the nickname and avatar keep their layout defaults; an empty icon
        // skips the image load.
        if (user != null) {
            setText(ResIds3.ViewIds2.nicknameText, user.nickname);
            if (!TextUtils.isEmpty(user.icon)) {
                LoginTrialActivity.getCodeToken();
                ImageLoader4.loadThumbnail((ImageView) findViewById(ResIds3.ViewIds2.avatarView), user.icon, 0, 0);
            }
        }

        // 根据状态显示不同提示
        String tipText = StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(status) ? StringDecoder2.decryptString(new byte[]{}, new byte[]{}) : StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        // equals is called on the constant, so a null status from the intent simply selects the
        // second tip instead of throwing.
        setText(ResIds3.ViewIds2.statusText, tipText);

        // 设置点击事件
        AsyncUtils.setOnClick(findViewById(ResIds3.ViewIds2.closeButton), () -> onCloseClick());
        LoginTrialActivity.getCodeToken();
        AsyncUtils.setOnClick(findViewById(ResIds3.ViewIds2.cancelButton), () -> onCancelClick());
        AsyncUtils.setOnClick(findViewById(ResIds3.ViewIds2.downloadButton), () -> startDownload());
        LoginTrialActivity.markStep();
        // The view event is sent only after the trial id passed the check, so rejected intents are
        // never logged.
        trackEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
    }

    public static int getCodeToken() {
        return 708558897;
    }


    private void onCloseClick() {
        trackEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Sends each button action under one shared event name, with the specific action as its only
     * parameter.
     */
    private void trackEvent(String event) {
        // Send analytics event
        EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), event)
                .send();
        isFlagSet(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void markStep() {
    }

    /**
     * Static bridges that let the anonymous listeners call private instance methods on an explicit
     * activity.
     */
    public static void submitReportFrom(LoginTrialActivity activity, String event, int index, String token, int signature) {
        activity.submitReport(event, index, token, signature);
    }

    public static void setControlsClickableOf(LoginTrialActivity activity, boolean canClick) {
        activity.setControlsClickable(canClick);
    }

    public static boolean isFlagSet(boolean value, String k1, String k2) {
        return false;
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
