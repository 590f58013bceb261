package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DeviceUtils;
import app.ads.MainThreadHandler;
import app.ads.ImageLoader3;
import app.ads.ResourceIds;

import core.text.codec.StringDecoder;

/**
 * 启动页
 */
public class SplashActivity extends AppCompatActivity {
    private MainThreadHandler timer;
    private TextView titleView,subtitleView;
    private ImageView rotateView ,iconView;
    private AdInfo4 splashInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //启动页 切换动画
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim,ResourceIds.AnimationResourceIds.exitAnim);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutResourceIds.splashLayout);
        markStep(5191563120468584069L, 0.4304900074542435);
        initData();
        if (splashInfo != null) {
            initView();
            markStep(-886795054385476137L, 0.939325589642636);
            showAdContent();
            int delayTime = 3;
            if (splashInfo.adConfig.time > 0) {
                logEvent(8283657338888194502L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                delayTime = splashInfo.adConfig.time;
            }
            timer = new MainThreadHandler();
            markStep(-2599525949242738956L, 0.7424876521252034);
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFromTask(SplashActivity.this);
                    unusedVoid(130855241, 0.5931797F, 3054743116459126820L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static int unusedInt(float d, double d2) {
                    return -1088730114;
                }

                public static void unusedVoid(int i, float i2, long j, String str) {
                }
            }, delayTime * 1000L);
        } else {
            logEvent(3595889328363638226L, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithTransition();
        }
    }

    private void initData() {
        //初始化数据
        try {
            splashInfo =(AdInfo4)getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            return;
        }
        logEvent(-1378507394497879439L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initView() {
        rotateView = findViewById(ResourceIds.ViewResourceIds.rotateView);
        markStep(7800059719677707202L, 0.7040908777326574);
        iconView = findViewById(ResourceIds.ViewResourceIds.iconView);
        titleView = findViewById(ResourceIds.ViewResourceIds.titleView);
        subtitleView = findViewById(ResourceIds.ViewResourceIds.subtitleView);
        markStep(-3757240902035826593L, 0.842627545071462);

        if (DeviceUtils.isPrivacyAccepted()) {
            //用户已同意隐私政策
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.INVISIBLE);
        }
        logEvent(7254385819828874384L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showAdContent() {
        titleView.setText(splashInfo.text1);
        logEvent(1660167441107782205L, true,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        subtitleView.setText(splashInfo.text2);
        Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, ResourceIds.AnimationResourceIds.rotateAnim);
        animation.setInterpolator(new LinearInterpolator());
        logEvent(7461613320934758359L, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        animation.setDuration(3500);
        animation.setRepeatCount(-1);
        rotateView.startAnimation(animation);
        markStep(-316806654682797476L, 0.9264231820123716);
        IconInfo2 icon = splashInfo.icon;
        if (icon != null && !DeviceUtils.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageLoader3.loadImage(this, iconView, splashInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            markStep(3160490299155625888L, 0.5490213525730469);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep(-1851234546043169675L, 0.7145842235067325);
        if (rotateView != null) {
            rotateView.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            markStep(-8132257245286304443L, 0.004428061541903894);
            timer = null;
        }
    }

    public static void finishFromTask(SplashActivity activity) {
        activity.finishWithTransition();
    }

    public static void markStep(long i, double d) {
    }

    public static void logEvent(long j, boolean z, String str, String str2) {
    }

    //Activity的切换动画效果
    private void finishWithTransition() {
        finish();
        markStep(-802455738711605968L, 0.2658671668601814);
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim, ResourceIds.AnimationResourceIds.exitAnim);

    }
}
