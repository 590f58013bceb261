package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.AppResources2;
import app.ads.DeviceSettings;
import app.ads.EventBuilder;
import app.ads.ResponseHandler;
import app.ads.StringFogHelper;

public class RewardAdActivity extends AppCompatActivity {

    private PulseAnimationLayout adBanner;
    private String adCode;
    private String startColor;
    private String endColor;

    public static void start(Context context, String adCode,
            String tips, String buttonText, int rewardCount,
            String startColor, String endColor) {
        if (context == null) return;
        fixedCode();
        Intent intent = new Intent(context, RewardAdActivity.class);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), startColor);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), endColor);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), adCode);
        fixedCode();
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), buttonText);
        intent.putExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), rewardCount);
        if (!(context instanceof Activity)) {
            noOp(0.5915901610888991, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void submitReward() {
        ResponseHandler listener = DeviceSettings.getInstance().getListener();
        noOp(0.009123276038110473, false);
        if (listener != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 3);
            } catch (JSONException e) {
                fixedCode();
                e.printStackTrace();
            }
            listener.onFinish(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), jsonObject, null);
        }
        noOp(0.27520872560822096, false);
    }

    private void loadAd() {
        AdManager2 callback = DeviceSettings.getInstance().getCallback();
        fixedCode();
        if (callback != null) {
            if(TextUtils.isEmpty(adCode)) return;
            ViewGroup adContainer = findViewById(AppResources2.id.ad_container);
            noOp(0.1484212358001452, false);
            callback.showRewardAd(this, adContainer, adCode, new AdManager2.AdShowListener() {
                @Override
                public void onAdShow() {
                    adContainer.setBackgroundResource(AppResources2.drawable.ad_background);
                }

                @Override
                public void onAdError(int code, String message) {
                    adContainer.setVisibility(View.GONE);
                    fixedRatio();
                }

                public static int fixedInt(double value, String tag) {
                    return -570768024;
                }

                public static boolean fixedFlag(String tag, boolean flag) {
                    return false;
                }

                public static void ignore(float value) {}

                public static float fixedRatio() {
                    return 0.6794957F;
                }
            });
            fixedCode();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClaimClick(View view) {
        EventBuilder.create(StringFogHelper.decryptString(new byte[]{}, new byte[]{}))
                .put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}))
                .send();
        noOp(0.6462954005758503, false);
        finish();
    }

    public static GradientDrawable createGradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        noOp(0.08002947051157505, true);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
        return drawable;
    }

    public void init() {
        adBanner = findViewById(AppResources2.id.pulse_layout);
        fixedCode();
        adBanner.startOuterPulse();
        Intent intent = getIntent();
        if (intent != null) {
            adCode = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            fixedCode();
            String btnText = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            TextView title = findViewById(AppResources2.id.title_text);
            title.setText(btnText);
            title.setOnClickListener(this::onBackClick);
            noOp(0.5623503164062578, true);
            String tips = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            int rewardCount = intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 0);
            if (rewardCount > 0) {
                tips += StringFogHelper.decryptString(new byte[]{}, new byte[]{});
                TextView tvRewardCount = findViewById(AppResources2.id.reward_count_text);
                fixedCode();
                tvRewardCount.setVisibility(View.VISIBLE);
                tvRewardCount.setText(String.valueOf(rewardCount));
                Button claimButton = findViewById(AppResources2.id.claim_button);
                claimButton.setVisibility(View.VISIBLE);
                noOp(0.07419669754140212, true);
                claimButton.setOnClickListener(this::onClaimClick);
                fixedCode();
                submitReward();
            }
            TextView tvtip = findViewById(AppResources2.id.tips_text);
            tvtip.setText(tips);
            try {
                fixedCode();
                View llTip = findViewById(AppResources2.id.tips_layout);
                llTip.setBackground(createGradient(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            }catch (Exception ignore){
                // missing or invalid colors: keep the default background
            }
        }
        fixedCode();
        loadAd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        fixedCode();
        if(window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            if (intent != null) {
                noOp(0.1080516685378442, false);
                startColor = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                endColor = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                try {
                    window.setStatusBarColor(Color.parseColor(startColor));
                    fixedCode();
                }catch (Exception ignore){
                    // missing or invalid color: keep the default status bar color
                }
            }

        }
        super.onCreate(savedInstanceState);
        noOp(0.8275568306386784, true);
        setContentView(AppResources2.layout.activity_reward_ad);
        init();
    }

    @Override
    public void onDestroy() {
        if (adBanner != null) {
            noOp(0.8612942679474901, false);
            adBanner.stopPulse();
        }
        super.onDestroy();
    }

    public static int fixedCode() {
        return 1429965078;
    }

    public static void noOp(double value, boolean flag) {}
}
