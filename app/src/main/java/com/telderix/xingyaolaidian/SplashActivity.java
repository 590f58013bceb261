/*
 * A splash screen that expects a serialized AdInfo4 in its launch Intent. onCreate reads it
 * through initData. When the data is present, initView and showAdContent fill the title and
 * subtitle, spin rotateView and load the icon, and then a MainThreadHandler finishes the screen
 * after adConfig.time seconds, or 3 by default. When the data is absent, the screen finishes at
 * once. onDestroy clears the static isAlive flag, the rotation and the pending timer. A second
 * path, entered through onPageCreated and init rather than onCreate, binds close and skip buttons,
 * requests a reward ad into a container and runs looping logo and pulse animations.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import app.ads.AppResources;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.shared.core.TextCipher;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import app.ads.AdManager2;
import app.ads.AppResources2;
import app.ads.ByteCodec;
import app.ads.DeviceSettings;
import app.ads.EventBuilder;
import app.ads.FileUtils2;
import app.ads.StringFogHelper;

/**
 * 启动页
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and false in onDestroy. Because the field is static it is shared by all
     * instances, so with overlapping instances it holds whatever the last onCreate or onDestroy
     * wrote.
     */
    public static boolean isAlive;
    /**
     * Created only on the path where splash data exists. It holds the auto-finish runnable so that
     * onDestroy can remove it.
     */
    private MainThreadHandler timer;
    /**
     * Main-looper handler used only for the delayed close-button reveal in onPageCreated.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView titleView,subtitleView;
    private ImageView rotateView ,iconView;
    /**
     * Filled by initData from the launch Intent. Null here sends onCreate down the
     * immediate-finish branch.
     */
    private AdInfo4 splashInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //启动页 切换动画
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim,ResourceIds.AnimationResourceIds.exitAnim);
        super.onCreate(savedInstanceState);
        isAlive = true;
        setContentView(ResourceIds.LayoutResourceIds.splashLayout);
        markStep(5191563120468584069L, 0.4304900074542435);
        // Must run before the null check below. It leaves splashInfo null when the extra is
        // missing or is of another type.
        initData();
        if (splashInfo != null) {
            // Must come before showAdContent, which dereferences titleView, subtitleView,
            // rotateView and iconView.
            initView();
            markStep(-886795054385476137L, 0.939325589642636);
            showAdContent();
            // The default is 3 seconds. Only a positive adConfig.time replaces it, so zero or a
            // negative value keeps 3. For example, time = 5 gives a 5000 ms delay.
            int delayTime = 3;
            if (splashInfo.adConfig.time > 0) {
                logEvent(8283657338888194502L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                delayTime = splashInfo.adConfig.time;
            }
            timer = new MainThreadHandler();
            markStep(-2599525949242738956L, 0.7424876521252034);
            // delayTime * 1000L is computed as a long, so large values cannot overflow int. For
            // example, 3 becomes 3000 ms.
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the delay. If the activity is destroyed first,
                    // onDestroy removes this runnable before it can fire.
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
            // No usable splash data: no views are looked up and no timer is created, so onDestroy
            // later skips both its rotateView and timer branches.
            logEvent(3595889328363638226L, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithTransition();
        }
    }

    private void initData() {
        //初始化数据
        try {
            // A missing extra yields null without an exception. An extra of another type throws
            // ClassCastException, which is caught here and returns before the logEvent call.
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

        // Without privacy consent the subtitle is made INVISIBLE rather than GONE, so it still
        // keeps its layout space.
        if (DeviceUtils.isPrivacyAccepted()) {
            //用户已同意隐私政策
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.INVISIBLE);
        }
        logEvent(7254385819828874384L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Replaced straight away by splashInfo.text1, because onCreate calls showAdContent right
        // after initView.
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
        // Setting duration and repeat after loading overrides the values in the animation
        // resource: one turn per 3500 ms, repeated without end, at a constant speed.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        rotateView.startAnimation(animation);
        markStep(-316806654682797476L, 0.9264231820123716);
        IconInfo2 icon = splashInfo.icon;
        // Loading is attempted only for a non-null icon with a non-empty URL. An exception is
        // printed and ends the method early, which skips the markStep call.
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

    /**
     * Not calling super keeps the back key from finishing the activity, so it closes only through
     * the timer or finishWithTransition.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
        markStep(-1851234546043169675L, 0.7145842235067325);
        if (rotateView != null) {
            rotateView.clearAnimation();
        }
        if (timer != null) {
            // A null token means no specific token has to match the auto-finish runnable. The
            // field is then nulled so the branch runs only once.
            timer.removeCallbacksAndMessages(null);
            markStep(-8132257245286304443L, 0.004428061541903894);
            timer = null;
        }
    }

    /**
     * Delegates to the activity's private finishWithTransition. The timer runnable reaches it
     * through this method.
     */
    public static void finishFromTask(SplashActivity activity) {
        activity.finishWithTransition();
    }

    /**
     * Empty body, so calls have no effect beyond evaluating their arguments.
     */
    public static void markStep(long i, double d) {
    }

    /**
     * Empty body, like markStep.
     */
    public static void logEvent(long j, boolean z, String str, String str2) {
    }

    //Activity的切换动画效果
    private void finishWithTransition() {
        finish();
        markStep(-802455738711605968L, 0.2658671668601814);
        // Calling this right after finish applies the same enter and exit animations to leaving
        // the screen as onCreate applies to entering it.
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim, ResourceIds.AnimationResourceIds.exitAnim);

    }

    private void showContent() {
        // Scheduled by onPageCreated 2000 ms after the buttons are bound.
        findViewById(AppResources.ViewIds.closeButton).setVisibility(View.VISIBLE);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Builds a plain explicit Intent with no extras. A screen started this way gets a null
     * splashInfo and finishes itself inside onCreate.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    private void onSkipClicked() {
        // Notifies the CallbackHub singleton with a text before finishing, so the notification is
        // sent even though the screen then closes.
        CallbackHub.getInstance().notifyText(TextCipher.decrypt(new byte[]{}, new byte[]{}));
        constantPause(0.19796915129820858, 0.15270025F);
        finish();
    }

    public boolean allowBackPress() {
        // Returns false, which agrees with onBackPressed ignoring the back key.
        return false;
    }

    public int getLayoutResId() {
        return AppResources.Layouts.splashLayout;
    }

    public void onPageCreated(@Nullable Bundle savedInstanceState) {

        // Close only finishes the activity, while skip also notifies CallbackHub through
        // onSkipClicked. The close button is shown by showContent, posted on the main-looper
        // handler.
        Debouncer.bindClick(findViewById(AppResources.ViewIds.closeButton), () -> closeActivity());
        constantPause(0.4315400966302395, 0.77346855F);
        Debouncer.bindClick(findViewById(AppResources.ViewIds.skipButton), () -> onSkipClicked());
        constantPause(0.38451808888482597, 0.48883086F);
        // the close button only appears after a short delay
        handler.postDelayed(() -> showContent(), 2000);
    }

    public boolean shouldOverrideTransition() {
        return true;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns a constant whatever its inputs are.
     */
    public static double constantPause(double p, float q) {
        return 0.26006228229596573;
    }

    /**
     * Looked up in init. startLogoAnimation and startPulseAnimation need both views to be
     * non-null.
     */
    private View logoView, pulseView;

    /**
     * Kept in fields so that cancelAnimations can stop the most recently built sets.
     */
    private AnimationSet logoAnimation, pulseAnimation;

    /**
     * Formatted by FileUtils2.formatSize in init, and the result is split into two text lines.
     */
    private long timestamp;

    /**
     * A null or empty value hides the ad container, and no ad is requested.
     */
    private String adPositionId;

    /**
     * Only a positive value shows the badge, its label and the skip button.
     */
    private int badgeCount;

    private void loadAd() {
        // With no manager or no position id, the container becomes INVISIBLE and the method
        // returns before any ad request.
        final AdManager2 adManager = DeviceSettings.getInstance().getCallback();
        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36303103F, 5417174612214118846L);

        ViewGroup adLayout = findViewById(AppResources2.Ids.adContainer);

        if (adManager == null || TextUtils.isEmpty(adPositionId)) {
            adLayout.setVisibility(View.INVISIBLE);
            return;
        }

        recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7828585F, -6666396155838568497L);

        // On success the container gets a background. On error it becomes GONE, so unlike the
        // INVISIBLE case above it gives up its space.
        adManager.showRewardAd(this, adLayout, adPositionId, new AdManager2.AdShowListener() {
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

            // Returns a constant. The listener calls it and ignores the result.
            public static long getStamp() {
                return -6514868080420510572L;
            }
        });

        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3733946F, 8930562894648151475L);
    }

    public void init() {
        // The ad request comes first. The view lookups and animations below do not depend on its
        // outcome.
        loadAd();

        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9214658F, -9085120404411447585L);
        logoView = findViewById(AppResources2.Ids.logo);
        pulseView = findViewById(AppResources2.Ids.pulse);

        // The formatted text is split on single spaces. Only exactly two parts fill the two lines;
        // for example, "12 MB" gives "12" and "MB". Any other count leaves both lines unchanged.
        String expired = FileUtils2.formatSize(timestamp);
        final String[] parts = expired.split(" ");

        if (parts.length == 2) {
            recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14348555F, 4256386306300217010L);
            ((TextView) findViewById(AppResources2.Ids.firstLine)).setText(parts[0]);
            ((TextView) findViewById(AppResources2.Ids.secondLine)).setText(parts[1]);
        }

        // Needs logoView and pulseView from the lookups above.
        startLogoAnimation();

        findViewById(AppResources2.Ids.backButton).setOnClickListener(this::onBackClick);

        // A zero or negative count leaves the label, badge and skip button at their layout
        // defaults.
        if (badgeCount > 0) {
            recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.885637F, -1937035618674820837L);
            findViewById(AppResources2.Ids.label).setVisibility(View.VISIBLE);
            TextView textView = findViewById(AppResources2.Ids.badgeText);
            textView.setText(String.valueOf(badgeCount));
            textView.setVisibility(View.VISIBLE);

            recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5676029F, 6676885555876922631L);
            Button button = findViewById(AppResources2.Ids.skipButton);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this::onSkipClick);
        }

        // The label text is set on every call, even when the badge branch did not make the label
        // visible.
        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38226044F, -8958635240774454154L);
        ((TextView) findViewById(AppResources2.Ids.label)).setText(ByteCodec.decodeText(StringFogHelper.decryptString(new byte[]{}, new byte[]{})));
    }

    public static long recordStep(boolean state, String tag, float value, long timestamp) {
        // Returns a constant whatever its arguments are.
        return 2652715904503398898L;
    }

    private void onBackClick(final View view) {
        finish();
    }

    /**
     * 开始Logo动画
     */
    public void startLogoAnimation() {
        // Each call builds a fresh scale-and-fade set, so the logo and the pulse never share one
        // AnimationSet instance.
        logoAnimation = buildPulseAnimation();

        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7894041F, -6424905290495367537L);
        logoAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The logo is made visible only when its animation actually starts.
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

        recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.89495313F, 29595916807233312L);
        // The pulse is started 800 ms later through pulseView.postDelayed, so the two rings run
        // out of step.
        logoView.startAnimation(logoAnimation);

        // 脉冲动画延迟启动
        pulseView.postDelayed(this::startPulseAnimation, 800);
    }

    /**
     * 开始脉冲动画
     */
    private void startPulseAnimation() {
        // Overwrites pulseAnimation, so cancelAnimations can only cancel the latest set.
        pulseAnimation = buildPulseAnimation();
        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Like the logo, the pulse view is shown only once its animation starts.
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

        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6961873F, -7165798077793220855L);
        pulseView.startAnimation(pulseAnimation);
    }

    /**
     * 构建脉冲动画集合（缩放+淡出）
     */
    private AnimationSet buildPulseAnimation() {
        // 缩放动画
        Animation scale = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7298987F, 5356209915805140616L);
        // Scales from 0 to 3 times the view's size about its centre (pivot 0.5, 0.5 relative to
        // itself) over 3000 ms, restarting without end.
        scale.setDuration(3000);
        scale.setFillAfter(true);
        scale.setRepeatMode(Animation.RESTART);
        scale.setInterpolator(new LinearInterpolator());
        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.840565F, -4250222066410665507L);
        scale.setRepeatCount(Animation.INFINITE);

        // 淡出动画
        Animation fadeOut = new AlphaAnimation(1.5f, 0.0f);
        // Alpha goes from 1.5 to 0 linearly over 3000 ms, falling 0.5 every 1000 ms. It reaches
        // 1.0 at 1000 ms and 0 at 3000 ms.
        fadeOut.setDuration(3000);
        recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9886951F, -71897589769536651L);
        fadeOut.setFillAfter(true);
        fadeOut.setRepeatMode(Animation.RESTART);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setRepeatCount(Animation.INFINITE);

        // 组合动画
        AnimationSet pulse = new AnimationSet(true);
        recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4952913F, 7606787958921724835L);
        // Both children have the same 3000 ms duration and infinite restart, so scale and fade
        // start each cycle together.
        pulse.addAnimation(scale);
        pulse.addAnimation(fadeOut);

        return pulse;
    }

    /**
     * 取消所有动画
     */
    public void cancelAnimations() {
        // The null checks let this run before init has built the animations or found the views.
        // cancel stops each set, and clearAnimation detaches it from its view.
        if (logoAnimation != null) {
            recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4046778F, -2626036409421221558L);
            logoAnimation.cancel();
        }

        if (pulseAnimation != null) {
            pulseAnimation.cancel();
        }

        recordStep(true, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25853133F, -1195350553619402756L);

        if (logoView != null) {
            logoView.clearAnimation();
        }

        if (pulseView != null) {
            recordStep(false, lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4398654F, 4484869618840845636L);
            pulseView.clearAnimation();
        }
    }

    private void onSkipClick(final View v) {
        // Finishes without the CallbackHub notification that onSkipClicked sends.
        finish();
    }
}
