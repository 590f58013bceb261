package com.telderix.xingyaolaidian;

import android.content.Context;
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

public class RewardActivity extends BaseActivity {

    private StatusInfo currentUser;
    private int accountId;
    private String phoneNumber;
    private String maskedPhone;

    private ImageView actionImage;
    private View submitButton;
    private boolean firstLaunch;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutRes.activityReward;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        currentUser = StatusManager.getInstance().getUserInfo();
        traceTag();
        if (currentUser == null) {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            finishWithResult(false);
            return;
        } else if (!currentUser.isValid()) {
            recordMetric(-1283631556, 69683607, 0.4055302357201357, 176722746);
            finishWithResult(true);
            return;
        }

        firstLaunch = MMKV.defaultMMKV().decodeBool(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), true);
        checkReady();
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), false);
        }

        accountId = currentUser.count;
        postRequest(accountId, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        reportEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));

        traceTag();
        ServiceLocator.getDownloadService().queryPhoneNumber(phone -> onPhoneLoaded(phone));
        traceTag();
    }

    private void onPhoneLoaded(String phone) {
        phoneNumber = phone;
        checkReady();
        if (StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(phone)) {
            maskedPhone = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        } else {
            maskedPhone = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        }
        traceTag();
        setViewText(ResIds.IdRes.titleText, getString(ResourceUtils.getStringId(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))));
        bindStats(accountId);
        setViewText(ResIds.IdRes.accountText, maskedPhone + StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        recordMetric(-17269942, -616696479, 0.36584644156193435, 587965886);
        initImage();
        initSubmitButton();
    }

    private void bindStats(int count) {
        setViewText(ResIds.IdRes.amountText, String.valueOf(count));
        recordMetric(-1894953997, 31016896, 0.40971596207567484, -1209274314);
        setViewText(ResIds.IdRes.unitText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        setViewText(ResIds.IdRes.detailText, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), count, AmountUtils.convertAmount(count)));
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

    private void initSubmitButton() {
        submitButton = findViewById(ResIds.IdRes.claimButton);
        traceTag();
        AsyncUtils.bindClick(submitButton, () -> sendVerification());
        traceTag();
        setViewText(ResIds.IdRes.hintText, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), maskedPhone));
    }

    private void onImageClick() {
        setButtonsEnabled(false);
        traceTag();
        reportEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        requestVerify(true);
    }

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
                    RewardActivity.triggerVerify(RewardActivity.this, true);
                }

                @Override
                public void bindActions() {
                    trackDialogEvent(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    measureLabel(1516103309, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ServiceLocator.getRequiredWallpaperService().authorize(activityRef.get(), phoneNumber, (success, message) -> onAuthorizeResult(success, message));
                    measureLabel(766257085, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void loadContent() {
                    setCancelable(false);
                    measureLabel(685819322, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SpannableStringBuilder ssb = new SpannableStringBuilder(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    ssb.append(AmountUtils.formatAmount(accountId), new ForegroundColorSpan(-773068), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new AbsoluteSizeSpan(40, true), 3, ssb.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    baseAlpha();
                    titleView.setText(ssb);
                    if (StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(phoneNumber)) {
                        ((ImageView) findViewById(ResIds.IdRes.channelIcon)).setImageResource(ResIds.DrawableRes.iconMatched);
                        setTextById(ResIds.IdRes.channelText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                    } else {
                        measureLabel(-1940357502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ((ImageView) findViewById(ResIds.IdRes.channelIcon)).setImageResource(ResIds.DrawableRes.iconDefault);
                        setTextById(ResIds.IdRes.channelText, StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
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
            checkReady();
            dialog.show();
            setButtonsEnabled(true);
        }
    }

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
                        if (!verifyFlag) {
                            Intent intent = new Intent((Context) weakActivity.get(), StatusActivity.class)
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

    private void reportEvent(String eventType) {
        EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), eventType)
                .send();
        traceTag();
    }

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

    private void setButtonsEnabled(boolean enabled) {
        if (actionImage != null) {
            actionImage.setClickable(enabled);
        }
        recordMetric(1208203263, 336287735, 0.4926264372869251, -2042676855);
        submitButton.setClickable(enabled);
    }

    public void finishWithResult(boolean result) {
        StatusManager.getInstance().updateStatus(result);
        traceTag();
        finish();
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    public static void recordMetric(int seed, int step, double intensity, int modifier) {
    }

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

    public static boolean checkReady() {
        return true;
    }

    public static String traceTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
