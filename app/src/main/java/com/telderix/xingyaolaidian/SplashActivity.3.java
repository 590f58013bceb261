package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.core.AdProvider;
import app.ads.AppResources2;
import app.ads.ByteCodec;
import app.ads.DeviceSettings;
import app.ads.core.EventBuilder;
import app.ads.FileUtils2;
import app.ads.StringFogHelper;

import lib.text.codec.StringDecoder;

public class SplashActivity extends AppCompatActivity {

    private View logoView, pulseView;
    private AnimationSet logoAnimation, pulseAnimation;
    private long timestamp;
    private String adPositionId;
    private int badgeCount;

    private void loadAd() {
        final AdProvider adManager = DeviceSettings.getInstance().getCallback();
        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36303103F, 5417174612214118846L);

        ViewGroup adLayout = findViewById(AppResources2.Ids.adContainer);

        if (adManager == null || TextUtils.isEmpty(adPositionId)) {
            adLayout.setVisibility(View.INVISIBLE);
            return;
        }

        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7828585F, -6666396155838568497L);

        adManager.showRewardAd(this, adLayout, adPositionId, new AdProvider.AdShowListener() {
            @Override
            public void onAdShow() {
                adLayout.setBackgroundResource(AppResources2.Drawables.adBackground);
                getStamp();
            }

            @Override
            public void onAdError(int code, String message) {
                adLayout.setVisibility(View.GONE);
                getStamp();
            }

            public static long getStamp() {
                return -6514868080420510572L;
            }
        });

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3733946F, 8930562894648151475L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();

        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.85137635F, 209910879966627831L);

        if (window != null) {
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(StringFogHelper.decryptString(new byte[]{}, new byte[]{})));
        }

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41029674F, 8109534094377504490L);
        super.onCreate(savedInstanceState);

        setContentView(AppResources2.Layouts.splashLayout);

        final Intent intent = getIntent();

        if (intent != null) {
            recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3886996F, 4422334629176979284L);
            adPositionId = intent.getStringExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            timestamp = intent.getLongExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 0);
            badgeCount = intent.getIntExtra(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 0);
        }

        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24460042F, 6973332628814440582L);
        init();
        EventBuilder.create(StringFogHelper.decryptString(new byte[]{}, new byte[]{}))
                .put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}),
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{})).send();
    }

    @Override
    public void onDestroy() {
        cancelAnimations();

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.42937487F, 96060426568759639L);
        super.onDestroy();
    }

    public void init() {
        loadAd();

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9214658F, -9085120404411447585L);
        logoView = findViewById(AppResources2.Ids.logo);
        pulseView = findViewById(AppResources2.Ids.pulse);

        String expired = FileUtils2.formatSize(timestamp);
        final String[] parts = expired.split(" ");

        if (parts.length == 2) {
            recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14348555F, 4256386306300217010L);
            ((TextView) findViewById(AppResources2.Ids.firstLine)).setText(parts[0]);
            ((TextView) findViewById(AppResources2.Ids.secondLine)).setText(parts[1]);
        }

        startLogoAnimation();

        findViewById(AppResources2.Ids.backButton).setOnClickListener(this::onBackClick);

        if (badgeCount > 0) {
            recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.885637F, -1937035618674820837L);
            findViewById(AppResources2.Ids.label).setVisibility(View.VISIBLE);
            TextView textView = findViewById(AppResources2.Ids.badgeText);
            textView.setText(String.valueOf(badgeCount));
            textView.setVisibility(View.VISIBLE);

            recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5676029F, 6676885555876922631L);
            Button button = findViewById(AppResources2.Ids.skipButton);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this::onSkipClick);
        }

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38226044F, -8958635240774454154L);
        ((TextView) findViewById(AppResources2.Ids.label)).setText(ByteCodec.decodeText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})));
    }

    public static long recordStep(boolean state, String tag, float value, long timestamp) {
        return 2652715904503398898L;
    }

    private void onBackClick(final View view) {
        finish();
    }

    /**
     * 开始Logo动画
     */
    public void startLogoAnimation() {
        logoAnimation = buildPulseAnimation();

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7894041F, -6424905290495367537L);
        logoAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                logoView.setVisibility(View.VISIBLE);
                getPulseTime();
            }

            public static long getHandlerOffset(float seed) {
                return -6448665991846732842L;
            }

            public static long getPulseTime() {
                return 7989407969030644355L;
            }

            public static boolean shouldAnimate(String tag) {
                return true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });

        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.89495313F, 29595916807233312L);
        logoView.startAnimation(logoAnimation);

        // 脉冲动画延迟启动
        pulseView.postDelayed(this::startPulseAnimation, 800);
    }

    /**
     * 开始脉冲动画
     */
    private void startPulseAnimation() {
        pulseAnimation = buildPulseAnimation();
        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                pulseView.setVisibility(View.VISIBLE);
                pulseFactor(false, true, 0.6307082F, 1856624264);
            }

            public static float pulseFactor(boolean state, boolean flag, float score, int step) {
                return 0.429973F;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6961873F, -7165798077793220855L);
        pulseView.startAnimation(pulseAnimation);
    }

    /**
     * 构建脉冲动画集合（缩放+淡出）
     */
    private AnimationSet buildPulseAnimation() {
        // 缩放动画
        Animation scale = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7298987F, 5356209915805140616L);
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.RESTART);
        scale.setInterpolator(new LinearInterpolator());
        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.840565F, -4250222066410665507L);
        scale.setRepeatCount(Animation.INFINITE);

        // 淡出动画
        Animation fadeOut = new AlphaAnimation(1.5f, 0.0f);
        fadeOut.setDuration(3000);
        recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9886951F, -71897589769536651L);
        fadeOut.setFillAfter(true);
        fadeOut.setRepeatMode(Animation.RESTART);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setRepeatCount(Animation.INFINITE);

        // 组合动画
        AnimationSet pulse = new AnimationSet(true);
        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4952913F, 7606787958921724835L);
        pulse.addAnimation(scale);
        pulse.addAnimation(fadeOut);

        return pulse;
    }

    /**
     * 取消所有动画
     */
    public void cancelAnimations() {
        if (logoAnimation != null) {
            recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4046778F, -2626036409421221558L);
            logoAnimation.cancel();
        }

        if (pulseAnimation != null) {
            pulseAnimation.cancel();
        }

        recordStep(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25853133F, -1195350553619402756L);

        if (logoView != null) {
            logoView.clearAnimation();
        }

        if (pulseView != null) {
            recordStep(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4398654F, 4484869618840845636L);
            pulseView.clearAnimation();
        }
    }

    private void onSkipClick(final View v) {
        finish();
    }
}
