package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import base.common.support.AppRes;
import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.JsonUtils;
import app.ads.SelectorBuilder;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.ActivityRouter2;
import app.ads.AdNetworkLoader;
import app.ads.StringDecoder2;
import app.ads.ToastHelper2;

import lib.text.codec.StringDecoder;

public class RewardActivity extends BaseActivity {

    private CheckinConfig config;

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

    @Override
    public int getLayoutResId() {
        return AppRes.LayoutRes.rewardLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        config = TaskManager.getInstance().getTaskInfo();
        RewardActivity.trackState(true, 8353175405055745284L);
        if (config == null) {
            finish();
            return;
        }
        RewardActivity.trackState(true, 2147455183973741530L);
        int video = getIntent().getIntExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 0);
        int index = getIntent().getIntExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 0);
        String token = getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String txt;
        String unit;
        // Amounts above 10000 are shown in units of ten thousand
        if (video > 10000) {
            RewardActivity.trackState(false, 2067850361447238030L);
            txt = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), video / 10000f);
            unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        } else {
            txt = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), video);
            RewardActivity.trackState(false, -9121654071799993005L);
            unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        }
        setTextById(AppRes.IdRes.rewardTextId, txt);
        setTextById(AppRes.IdRes.rewardUnitId, unit);
        RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.520015308457408, true);
        setTextById(AppRes.IdRes.subtitleId, String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getDownloadService().getCoinCount(), ServiceLocator.getDownloadService().getRatio()));
        if (index > 0) {
            TextView tipsTextView = findViewById(AppRes.IdRes.countView);
            RewardActivity.trackState(false, 2040000731194160414L);
            tipsTextView.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), index + 1));
            tipsTextView.setVisibility(View.VISIBLE);
            ActivityRouter2 accountService = ServiceLocator.getAccountService();
            WeakReference<BaseActivity> reference = weakActivity;
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2856146997938255, false);
            Activity activity = reference.get();
            int count = getCount();
            accountService.onResult(new SelectorBuilder(activity, count).setFifthText(getSource()).setPrimaryOnly(getPathName()).setThirdText(getTagName()));
        }
        RewardActivity.trackState(true, 3238312347807090967L);
        ImageView imageView = findViewById(AppRes.IdRes.rewardImage);
        imageView.setImageResource(index > 0 ? AppRes.DrawableRes.rewardReady : AppRes.DrawableRes.rewardLocked);
        Debouncer.bindClick(imageView, () -> onRewardClick(index, token, video));
        RewardActivity.trackState(true, 4512007711777048465L);
        SettingsManager.getInstance().showBanner(weakActivity.get());
        ImageView imageView2 = findViewById(AppRes.IdRes.closeButton);
        Debouncer.bindClick(imageView2, () -> closeScreen());
        RewardActivity.trackState(false, 3970029156617109684L);
        handler.postDelayed(() -> imageView2.setVisibility(View.VISIBLE), 1000);
    }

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

    private void reportEvent(int value, String token) {
        EventBuilder eventBuilder = EventBuilder.create(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String tagName = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        int value2 = config.checkinTimes;
        RewardActivity.trackState(false, -3768414368552557907L);
        EventBuilder event = eventBuilder.put(tagName, value2)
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

    private void releaseSession() {
        TaskManager.getInstance().resumeTask();
        RewardActivity.trackState(true, -7464862500651009079L);
    }

    private void handleResult(boolean success, String message, String data) {
        if (success) {
            RewardActivity.logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3398860554606682, true);
            fetchStats(data);
        } else {
            ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    private void fetchStats(String data) {
        HttpRequestBuilder builder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        String key = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        RewardActivity.trackState(false, 8461112838542179385L);
        builder.put(key, data).execute(new HttpApi.HttpCallback<JSONObject>() {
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
                int reward = data != null ? data.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : 0;
                if (reward > 0) {
                    verifyState(true, false, -4904289868922999490L);
                    String content;
                    String unit;
                    if (reward > 10000) {
                        content = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward / 10000f);
                        unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    } else {
                        resultCode();
                        content = String.format(Locale.getDefault(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}), reward);
                        unit = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                    }
                    MessageHelper.launchWithExtras((Activity) RewardActivity.getHostRef(RewardActivity.this).get(), content, unit);
                    resultCode();
                } else {
                    ToastHelper2.showPlainToast(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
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

    public static double trackState(boolean enabled, long value) {
        return 0.9154020825996975;
    }

    public static float logStep(String token, double value, boolean enabled) {
        return 0.50484234F;
    }

    public static void notifyResult(RewardActivity rewardActivity, boolean success, String message, String data) {
        rewardActivity.handleResult(success, message, data);
    }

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
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

}
