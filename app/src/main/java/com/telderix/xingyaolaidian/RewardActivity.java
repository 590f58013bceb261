/*
 * Runs a reward-claim screen for the current check-in user. It takes the user from
 * CheckinTaskManager and finishes at once if none exists or it is invalid. Otherwise it records a
 * first-launch flag in MMKV, sends events and asks the download service for the phone number. Once
 * the number arrives, onPhoneLoaded fills the texts and wires a close image and a claim button.
 * Claim shows an ad, and after a successful ad either calls requestVerify(false) at once or first
 * shows an authorize dialog. Every exit through finishWithResult reports a boolean to
 * CheckinTaskManager before finishing. A second path through start, onRewardClick and fetchStats
 * shows a reward ad, queries a reward amount and shows it through MessageHelper.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.ResourceUtils;
import app.base.util.common.AsyncUtils;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.AdNetworkLoader;
import app.ads.StatusInfo;
import app.ads.AmountUtils;
import app.ads.ResIds;
import app.ads.BaseDialog;
import app.ads.HttpRequestBuilder;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;
import java.util.Locale;
import app.ads.AdCallbacks;
import base.common.support.AppRes;
import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.SelectorBuilder;
import app.ads.SettingsManager;
import app.ads.ActivityRouter2;

public class RewardActivity extends BaseActivity {

    /**
     * Source of accountId via its count field; checked for null and validity before anything else
     * runs.
     */
    private StatusInfo currentUser;
    /**
     * Copied from currentUser.count and used as the displayed amount, as an event value and as the
     * StatusActivity extra.
     */
    private int accountId;
    /**
     * Set only when the download service answers, so showPrompt, the dialog and requestVerify all
     * depend on onPhoneLoaded having run.
     */
    private String phoneNumber;
    private String maskedPhone;

    /**
     * Null until onPhoneLoaded runs initImage, which is why setButtonsEnabled checks it.
     */
    private ImageView actionImage;
    /**
     * Not null-checked in setButtonsEnabled, so that method is only safe to reach after
     * initSubmitButton.
     */
    private View submitButton;
    /**
     * True only on the first run: MMKV returns the default true when the key is absent, and false
     * is written right after reading.
     */
    private boolean firstLaunch;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutRes.activityReward;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        currentUser = CheckinTaskManager.getInstance().getUserInfo();
        traceTag();
        // Both early exits return because every later step dereferences currentUser; a missing
        // user reports false, an invalid one reports true.
        if (currentUser == null) {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            finishWithResult(false);
            return;
        } else if (!currentUser.isValid()) {
            recordMetric(-1283631556, 69683607, 0.4055302357201357, 176722746);
            finishWithResult(true);
            return;
        }

        // The flag must be read before postRequest, which sends it as a field.
        firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), true);
        checkReady();
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), false);
        }

        // Assigned before postRequest, which puts this value into the event.
        accountId = currentUser.count;
        postRequest(accountId, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        reportEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        traceTag();
        // All remaining UI setup waits for this callback, so the buttons have no click handlers
        // until a phone number arrives.
        ServiceLocator.getDownloadService().queryPhoneNumber(phone -> onPhoneLoaded(phone));
        traceTag();
    }

    private void onPhoneLoaded(String phone) {
        phoneNumber = phone;
        checkReady();
        // The masked label is one of two decoded strings, chosen by whether the phone equals one
        // fixed decoded value.
        if (StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(phone)) {
            maskedPhone = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        } else {
            maskedPhone = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        }
        traceTag();
        setText(ResIds.IdRes.titleText, getString(ResourceUtils.getStringId(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))));
        bindStats(accountId);
        setText(ResIds.IdRes.accountText, maskedPhone + StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        recordMetric(-17269942, -616696479, 0.36584644156193435, 587965886);
        initImage();
        initSubmitButton();
    }

    /**
     * Shows count as the amount and builds the detail text from count and
     * AmountUtils.convertAmount(count) through one format string.
     */
    private void bindStats(int count) {
        setText(ResIds.IdRes.amountText, String.valueOf(count));
        recordMetric(-1894953997, 31016896, 0.40971596207567484, -1209274314);
        setText(ResIds.IdRes.unitText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        setText(ResIds.IdRes.detailText, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), count, AmountUtils.convertAmount(count)));
    }

    private void initImage() {
        actionImage = findViewById(ResIds.IdRes.closeImage);
        traceTag();
        AsyncUtils.bindClick(actionImage, () -> onImageClick());
        // The close image only appears after a short delay
        handler.postDelayed(() -> showImage(), 2000);
        traceTag();
    }

    private void showImage() {
        actionImage.setVisibility(View.VISIBLE);
    }

    /**
     * After this runs both buttons exist, so setButtonsEnabled can no longer hit a null
     * submitButton.
     */
    private void initSubmitButton() {
        submitButton = findViewById(ResIds.IdRes.claimButton);
        traceTag();
        AsyncUtils.bindClick(submitButton, () -> sendVerification());
        traceTag();
        setText(ResIds.IdRes.hintText, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), maskedPhone));
    }

    /**
     * Disables both buttons, then requestVerify(true) sends its request and finishes the activity
     * straight away with a false result.
     */
    private void onImageClick() {
        setButtonsEnabled(false);
        traceTag();
        reportEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        requestVerify(true);
    }

    /**
     * Buttons are disabled first so repeated taps cannot show several ads; handleResult re-enables
     * them only when the ad fails.
     */
    private void sendVerification() {
        setButtonsEnabled(false);
        recordMetric(1659160145, -2142985079, 0.5030289873611907, 1283500963);
        postRequest(accountId, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        reportEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        AdNetworkLoader adLoader = ServiceLocator.getAnalyticsService();
        WindowOptions options = new WindowOptions(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        traceTag();
        adLoader.showAd(
                options.setDimmed(false),
                (success, message) -> handleResult(success, message)
        );
        traceTag();
    }

    /**
     * On failure the buttons come back for a retry; on success they stay disabled until showPrompt
     * decides the next step.
     */
    private void handleResult(boolean success, String message) {
        if (success) {
            recordMetric(1693748343, -1062931648, 0.6604310658970874, -355106480);
            showPrompt();
        } else {
            setButtonsEnabled(true);
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
        traceTag();
    }

    /**
     * An already authorized phone goes straight to requestVerify(false); otherwise the authorize
     * dialog's callbacks route to requestVerify with true or false.
     */
    private void showPrompt() {
        if (ServiceLocator.getDownloadService().isAuthorized(phoneNumber)) {
            recordMetric(-841243763, 1395292368, 0.9357005175548995, 745825609);
            requestVerify(false);
        } else {
            BaseDialog dialog = new BaseDialog(weakActivity.get()) {
                @Override
                public int getLayoutRes() {
                    return ResIds.LayoutRes.dialogAuthorize;
                }

                @Override
                public void setupViews() {
                    trackDialogEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    normalize(0.2583908135377283);
                    // Every run of setupViews also calls requestVerify(true), which sends a
                    // request and finishes this activity.
                    RewardActivity.triggerVerify(RewardActivity.this, true);
                }

                @Override
                public void bindActions() {
                    trackDialogEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    measureLabel(1516103309, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Authorization needs the phone number loaded in onPhoneLoaded; the result
                    // arrives in onAuthorizeResult.
                    ServiceLocator.getRequiredWallpaperService().authorize(activityRef.get(), phoneNumber, (success, message) -> onAuthorizeResult(success, message));
                    measureLabel(766257085, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void loadContent() {
                    setCancelable(false);
                    measureLabel(685819322, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SpannableStringBuilder ssb = new SpannableStringBuilder(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    // The amount is appended with its own colour span; the colour integer is used
                    // as given.
                    ssb.append(AmountUtils.formatAmount(accountId), new ForegroundColorSpan(-773068), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The size span starts at index 3 and ends at the current length, before the
                    // suffix is appended. With a three-character prefix and amount "1.50" it
                    // covers indexes 3 to 7, exactly the amount. The exclusive end keeps the
                    // suffix appended next outside the span.
                    ssb.setSpan(new AbsoluteSizeSpan(40, true), 3, ssb.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    baseAlpha();
                    titleView.setText(ssb);
                    if (StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(phoneNumber)) {
                        ((ImageView) findViewById(ResIds.IdRes.channelIcon)).setImageResource(ResIds.DrawableRes.iconMatched);
                        setText(ResIds.IdRes.channelText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    } else {
                        measureLabel(-1940357502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ((ImageView) findViewById(ResIds.IdRes.channelIcon)).setImageResource(ResIds.DrawableRes.iconDefault);
                        setText(ResIds.IdRes.channelText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    }
                    trackDialogEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    normalize(0.2890335488966157);
                }

                private void trackDialogEvent(String eventName) {
                    EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                            .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), eventName)
                            .send();
                    normalize(0.8337378498101357);
                }

                // A successful authorization continues with requestVerify(false); a failure shows
                // the message and calls requestVerify(true), which finishes the activity.
                private void onAuthorizeResult(boolean success, String message) {
                    if (success) {
                        measureLabel(74481458, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardActivity.triggerVerify(RewardActivity.this, false);
                    } else {
                        ToastHelper2.showPlainToast(message);
                        RewardActivity.triggerVerify(RewardActivity.this, true);
                    }
                    measureLabel(750614626, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static double normalize(double value) {
                    return 0.4736486798496774;
                }

                public static float measureLabel(int seed, String label) {
                    return 0.036836922F;
                }

                public static float baseAlpha() {
                    return 0.19682765F;
                }
            };
            // The buttons are re-enabled once the dialog is up, since the dialog now drives the
            // next step.
            checkReady();
            dialog.show();
            setButtonsEnabled(true);
        }
    }

    /**
     * Sends a GET to the payment service's base URL with a fixed 1, the token resolved for
     * phoneNumber, and the flag mapped true to 0 and false to 1. With verifyFlag true the activity
     * finishes right after execute, so the callbacks below only act when it is false.
     */
    private void requestVerify(boolean verifyFlag) {
        HttpRequestBuilder request = HttpRequestBuilder.forGet(
                ServiceLocator.getPaymentService().getBaseUrl(),
                StringDecoder2.decryptString(new byte[]{}, new byte[]{})
        );
        String typeKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        traceTag();
        request.put(typeKey, 1)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getRequiredWallpaperService().resolveToken(phoneNumber))
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), verifyFlag ? 0 : 1)
                .execute(new HttpApi.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Only the false path opens StatusActivity, passing accountId and
                        // phoneNumber as extras.
                        if (!verifyFlag) {
                            Intent intent = new Intent(weakActivity.get(), StatusActivity.class)
                                    .putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), accountId);
                            String phoneKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                            sampleWeight(-2735168260833148611L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1415902035, 0.21817416F);
                            startActivity(intent.putExtra(phoneKey, phoneNumber));
                        }
                    }

                    @Override
                    public void setCached(boolean fromCache) {
                        if (!verifyFlag) {
                            checkRange(0.27988978072214454, -913331142860996816L, 0.7039512791519551);
                            setButtonsEnabled(true);
                            if (fromCache) {
                                finishWithResult(fromCache);
                            }
                        }
                        sampleWeight(3880976337189188532L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1314203475, 0.88853985F);
                    }

                    public static boolean checkRange(double lower, long stamp, double upper) {
                        return true;
                    }

                    public static boolean compareTimes(boolean flag, long first, long second) {
                        return true;
                    }

                    public static double sampleWeight(long seed, String label, int step, float factor) {
                        return 0.35385620670573825;
                    }
                });
        checkReady();
        if (verifyFlag) {
            finishWithResult(false);
        }
    }

    /**
     * Sends one event carrying the given type under a fixed key.
     */
    private void reportEvent(String eventType) {
        EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), eventType)
                .send();
        traceTag();
    }

    /**
     * Sends an event with accountId, the firstLaunch flag and the event type, so firstLaunch must
     * be set before the first call.
     */
    private void postRequest(int accountId, String eventType) {
        EventBuilder event = EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String countKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        checkReady();
        event.put(countKey, accountId)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), firstLaunch)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), eventType)
                .send();
        traceTag();
    }

    /**
     * Only clickability changes; views keep their look. The order lets actionImage be absent but
     * not submitButton.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (actionImage != null) {
            actionImage.setClickable(enabled);
        }
        recordMetric(1208203263, 336287735, 0.4926264372869251, -2042676855);
        submitButton.setClickable(enabled);
    }

    /**
     * The result reaches CheckinTaskManager before finish, so its status is updated even though
     * the screen closes.
     */
    public void finishWithResult(boolean result) {
        CheckinTaskManager.getInstance().updateStatus(result);
        traceTag();
        finish();
    }

    /**
     * Returns false to the base class's back-press check.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public int getStatusBarMode() {
        return 0;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void recordMetric(int seed, int step, double intensity, int modifier) {
    }

    /**
     * Static bridges let the anonymous dialog and callbacks reach private members through an
     * explicit activity argument.
     */
    public static void triggerVerify(RewardActivity activity, boolean flag) {
        activity.requestVerify(flag);
    }

    public static WeakReference getContextRef(RewardActivity activity) {
        return activity.weakActivity;
    }

    public static String getPhoneNumber(RewardActivity activity) {
        return activity.phoneNumber;
    }

    public static void setButtonsState(RewardActivity activity, boolean enabled) {
        activity.setButtonsEnabled(enabled);
    }

    public static int getAccountId(RewardActivity activity) {
        return activity.accountId;
    }

    /**
     * Returns true and changes nothing; its results are never used.
     */
    public static boolean checkReady() {
        return true;
    }

    public static String traceTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Read by reportEvent(int, String) and getCount without a null check.
     */
    private CheckinConfig config;

    /**
     * Starts this activity with value, count and token as extras under three decoded keys.
     */
    public static void start(Activity parent, int value, int count, String token) {
        Intent intent = new Intent(parent, RewardActivity.class);
        String extra = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40982996231153157, false);
        parent.startActivity(intent
                .putExtra(extra, value)
                .putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), count)
                .putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), token)
        );
    }

    /**
     * A positive index shows a reward ad configured by SelectorBuilder and reports value; zero or
     * less reports 0, resumes the check-in task and finishes. Closing the ad calls onFailure,
     * which launches the SettingsManager dialog, then onStatus(true, null), which leads to
     * fetchStats(token).
     */
    private void onRewardClick(int index, String token, int value) {
        if (index > 0) {
            RewardActivity.trackState(true, -8321821042975686515L);
            AdNetworkLoader adLoader = ServiceLocator.getAnalyticsService();
            SelectorBuilder selectorBuilder = new SelectorBuilder(weakActivity.get(), getCount()).setFifthText(getSource()).setPrimaryOnly(getPathName());
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9153186632362741, false);
            adLoader.setPrivacyConfig(selectorBuilder.setThirdText(getTagName()).setListener(new AdCallbacks.RewardAdListener() {
                @Override
                public void onClose() {
                    onFailure(null, null, null);
                    onStatus(true, null);
                }

                @Override
                public void onFailure(String message, String func, String extInfo) {
                    SettingsManager.getInstance().launchDialog((Activity) RewardActivity.getOwnerRef(RewardActivity.this).get());
                }

                @Override
                public void onStatus(boolean isSuccess, String message) {
                    RewardActivity.notifyResult(RewardActivity.this, isSuccess, message, token);
                }

                public static String formatTag(float value, long seed, float value2) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static boolean checkWindow(long start, long end, String token) {
                    return true;
                }

                public static String buildLabel(String token, boolean enabled, double value, long seed) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static void resetState() {
                }
            }));
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7278931232915884, true);
            reportEvent(value, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        } else {
            reportEvent(0, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6898616784250312, true);
            releaseSession();
            finish();
        }
    }

    private void closeScreen() {
        releaseSession();
        finish();
    }

    /**
     * Always sends the check-in counts, coin count and an after-video marker; value is added only
     * when non-zero and token only when not blank.
     */
    private void reportEvent(int value, String token) {
        app.ads.EventBuilder eventBuilder = app.ads.EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String tagName = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        int checkinTimes = config.checkinTimes;
        RewardActivity.trackState(false, -3768414368552557907L);
        app.ads.EventBuilder event = eventBuilder.put(tagName, checkinTimes)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), config.checkinKeepDays)
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getDownloadService().getCoinCount())
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                        config.hasAfterNpVideo() ? StringDecoder2.decryptString(new byte[]{}, new byte[]{}) : StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        if (value != 0) {
            RewardActivity.trackState(false, 3337593125544890755L);
            event.put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), value);
        }
        if (!JsonUtils.isBlank(token)) {
            event.put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), token);
        }
        RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5865725071890742, false);
        event.send();
    }

    /**
     * VIP users get -1; everyone else gets config.checkVideoType.
     */
    private int getCount() {
        return SettingsManager.getInstance().isVipUser() ? -1 : config.checkVideoType;
    }

    private String getPathName() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    private String getSource() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    private String getTagName() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Resumes the check-in task that this screen held.
     */
    private void releaseSession() {
        CheckinTaskManager.getInstance().resumeTask();
        RewardActivity.trackState(true, -7464862500651009079L);
    }

    /**
     * Success fetches the reward for data; failure only shows a toast and leaves the screen open.
     */
    private void handleResult(boolean success, String message, String data) {
        if (success) {
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3398860554606682, true);
            fetchStats(data);
        } else {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends data under one key to the payment service. onComplete finishes the activity whatever
     * the outcome, while onSuccess and onFailure handle the reward display or close-out.
     */
    private void fetchStats(String data) {
        HttpRequestBuilder builder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String key = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        RewardActivity.trackState(false, 8461112838542179385L);
        builder.put(key, data).execute(new HttpApi.ResponseCallback<JSONObject>() {
            @Override
            public void onComplete(boolean finished) {
                RewardActivity.this.finish();
                verifyState(true, true, 8222244791877685903L);
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null response or a missing field yields 0, which takes the failure branch.
                int reward = data != null ? data.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : 0;
                if (reward > 0) {
                    verifyState(true, false, -4904289868922999490L);
                    String content;
                    String unit;
                    // Amounts above 10000 are shown scaled, e.g. 25000 formats 2.5f with the
                    // larger unit; exactly 10000 stays in the plain branch.
                    if (reward > 10000) {
                        content = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward / 10000f);
                        unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    } else {
                        resultCode();
                        content = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward);
                        unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    }
                    // The host activity comes from the weak reference, so it must still be alive
                    // when the response arrives.
                    MessageHelper.launchWithExtras((Activity) RewardActivity.getHostRef(RewardActivity.this).get(), content, unit);
                    resultCode();
                } else {
                    ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    // A zero or negative reward shows a toast and resumes the check-in task.
                    RewardActivity.refreshAndClose(RewardActivity.this);
                }
                resultCode();
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                ToastHelper2.showPlainToast(message);
                resultCode();
                RewardActivity.refreshAndClose(RewardActivity.this);
            }

            public static int resultCode() {
                return 136531116;
            }

            public static boolean verifyState(boolean enabled, boolean flag, long seed) {
                return false;
            }
        });
        RewardActivity.trackState(true, 7129309938751693514L);
    }

    /**
     * Returns a fixed value and changes nothing.
     */
    public static double trackState(boolean enabled, long value) {
        return 0.9154020825996975;
    }

    public static float logStep(String token, double value, boolean enabled) {
        return 0.50484234F;
    }

    /**
     * Bridges the ad listener's onStatus to the private three-argument handleResult.
     */
    public static void notifyResult(RewardActivity rewardActivity, boolean success, String message, String data) {
        rewardActivity.handleResult(success, message, data);
    }

    /**
     * Resumes the check-in task without finishing; fetchStats's onComplete does the finishing.
     */
    public static void refreshAndClose(RewardActivity rewardActivity) {
        rewardActivity.releaseSession();
    }

    public static WeakReference getHostRef(RewardActivity rewardActivity) {
        return rewardActivity.weakActivity;
    }

    public static WeakReference getOwnerRef(RewardActivity rewardActivity) {
        return rewardActivity.weakActivity;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
