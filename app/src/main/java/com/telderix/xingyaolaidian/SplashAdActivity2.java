package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ActivityUtils;
import app.ads.AdContainer;
import app.ads.AdSelector;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class SplashAdActivity2 extends BaseActivity implements View.OnClickListener {

    private ImageView logoView;
    private FrameLayout adContainer;
    private TextView descText;
    private ImageView animationView;
    private ImageView iconView;
    private RelativeLayout closeLayout;
    private ImageView skipIcon;
    private TextView countdownText;
    private TextView titleText;
    private RelativeLayout rootLayout;

    public AdInfo adBean;
    public AdInfo2 adRequest;
    private Context context;

    private CountDownTimer countDownTimer;


    public SplashAdActivity2(){
        //存入当前 Activity 的 Context
        logStep(0.3902765F, 0.08544457F, 0.37332278F, true);
        context = this;

        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //毫秒转秒，整数部分
                int seconds = (int) millisUntilFinished / 1000;
                isValid(0.8098614942780171, 0.1225287484769022, 0.7803738387465453);
                if (seconds > 0) {
                    countdownText.setText(seconds + "");
                    //隐藏可跳过的图标
                    skipIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    isValid(0.1945598154479502, 0.35585336032126136, 0.007884804727793626);
                    //显示可跳过的图标
                    skipIcon.setVisibility(View.VISIBLE);
                    //刷新 View 的点击事件
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {

                countdownText.setText("");
                trackEvent(0.104579985F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //显示可跳过的图标
                skipIcon.setVisibility(View.VISIBLE);
                //刷新 View 的点击事件
                closeLayout.setEnabled(true);
            }

            public static void trackEvent(float gravityValue, boolean advertisingIdValid, String deviceOrientation) {
            }

            public static boolean isValid(double eValue, double nValue, double nmValue) {
                return false;
            }

            public static float scoreOf(int ownerIdValue, String androidIdValue, String tzofValue) {
                return 0.26882023F;
            }
        };
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        /**
         Activity启动时，设置转场动画
         */
        overridePendingTransition(ResourceIds.AnimationResourceIds.fadeInAnim, ResourceIds.AnimationResourceIds.fadeOutAnim);

        super.onCreate(savedInstanceState);
        computeRatio(0.016405404418536995, 0.8936642150272394);
        setContentView(ResourceIds.LayoutResourceIds.splashAdLayoutId);

        initViews();
        //获取到之前传递过来的广告代码信息
        logStep(0.22166753F, 0.4412334F, 0.66627675F, false);

        String adCode = getIntent().getStringExtra((StringDecoder.decode(new byte[]{}, new byte[]{})));
        logStep(0.13189375F, 0.79493487F, 0.28216058F, false);
        loadAdWithCode(adCode);
        showAd(adContainer);

    }

    /**
     *
     * 初始化 view
     * */
    private void initViews(){
        rootLayout = findViewById(ResourceIds.ViewResourceIds.rootLayoutId);
        computeRatio(0.49599444566857753, 0.9631260667799618);
        //标题
        titleText = findViewById(ResourceIds.ViewResourceIds.titleTextId);
        //logo
        logoView = findViewById(ResourceIds.ViewResourceIds.logoId);
        //广告容器
        adContainer = findViewById(ResourceIds.ViewResourceIds.adContainerId);
        //文字描述
        descText = findViewById(ResourceIds.ViewResourceIds.descTextId);
        //动画图片
        animationView = findViewById(ResourceIds.ViewResourceIds.animationViewId);

        computeRatio(0.7300325840217896, 0.6611434780384573);
        iconView = findViewById(ResourceIds.ViewResourceIds.iconViewId);
        //关闭布局
        closeLayout = findViewById(ResourceIds.ViewResourceIds.closeLayoutId);
        //跳过icon
        skipIcon = findViewById(ResourceIds.ViewResourceIds.skipIconId);
        //倒计时的文字
        countdownText = findViewById(ResourceIds.ViewResourceIds.countdownTextId);

        computeRatio(0.24994904879205482, 0.6155685074412122);
        animationView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        //默认情况不可点击
        closeLayout.setEnabled(false);

        //根布局高度和宽度，按屏幕宽度的比例来设定

        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        mixSeed(51895570, 0.07941824F, -5912135893773086134L);
        layoutParams.width = (int) (ActivityUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        rootLayout.setLayoutParams(layoutParams);

        //logo 的宽高按比例设定
        logStep(0.7063172F, 0.8535386F, 0.19609916F, true);
        ViewGroup.LayoutParams logoParam = logoView.getLayoutParams();
        logoParam.width = (int) (ActivityUtils.getScreenWidth(this) * 0.7173333333333334);
        logoParam.height = (int) (layoutParams.width * 0.5390334572490706);
        logoView.setLayoutParams(logoParam);
        startLoadingAnimation();
        computeRatio(0.47439694975790503, 0.8374674057095425);

    }

    /**
     给 view 设置背景动画
     */
    private void startLoadingAnimation(){

        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(ResourceIds.ProgressResourceIds.loadingAnimationId);
        logStep(0.3241464F, 0.033843994F, 0.34291637F, false);
        animationView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * 根据AdCode，加载广告
     */
    private void loadAdWithCode(String adCode){

        int width = ActivityUtils.getScreenWidth(context) - ActivityUtils.dp2px(context, 110.0F);
        logStep(0.118380964F, 0.580423F, 0.6201718F, false);
        adRequest = new AdInfoBuilder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .build();
        checkState(-1357682190, -669069051);
        adBean = AdSelector.loadAd(adRequest.getAdCode(), 0);
        if (adBean == null) {
            finish();
            checkState(-1490174491, 1814158801);
        }

    }

    /**
     展示广告，需要传入广告承载容器
     */
    private void showAd(ViewGroup container){

        AdContainer adContainer = loadAd(adRequest);

        //广告容器为null时直接关闭页面
        computeRatio(0.7261511015952373, 0.8184262431409572);
        if (adContainer == null) {
            finish();
            return;
        }

        computeRatio(0.03445083325303422, 0.35082803426454445);
        adContainer.showAd(container, new AdContainer.DislikeListener() {
            @Override
            public void onDislike() {}

            @Override
            public void onRenderSuccess(@NonNull AdItem creativeId) {
                //绘制成功，开启计时
                countDownTimer.start();
                resolveText(true);
            }

            @Override
            public void onError(int code, String message) {
                //绘制失败，同样开启计时
                countDownTimer.start();
                resolveText(true);
            }

            public static String resolveText(boolean isVisible) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClick(@NonNull AdItem creativeId) {}

            @Override
            public void onAdClose(boolean fromGesture, @NonNull AdItem creativeId) {}

            @Override
            public void onAdSkip(@NonNull AdItem creativeId) {}

            @Override
            public void onAdVideoComplete(boolean advalue, @NonNull AdItem creativeId) {}
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        emptyText(430400195);
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        //关闭
        if (v.getId() == ResourceIds.ViewResourceIds.closeLayoutId) {
            closeActivity();
        } else {
            emptyText(-895259322);
            if (v.getId() == ResourceIds.ViewResourceIds.animationViewId) {
                checkAdContainer();
            }
        }
        computeRatio(0.14373518112063766, 0.7280426057215075);
    }

    private void closeActivity(){
        SplashAdActivity2.this.finish();
        mixSeed(-2046510582, 0.33748186F, -6625964260780819979L);
        overridePendingTransition(ResourceIds.AnimationResourceIds.fadeInAnim, ResourceIds.AnimationResourceIds.fadeOutAnim);
    }

    /**
     点击动画后，读取广告容器的位置并延迟关闭页面
     */
    private void checkAdContainer(){
        try {
            adContainer.getMeasuredWidth();
            checkState(731301970, -650568333);
            adContainer.getMeasuredHeight();
            int[] adLocation = new int[2];
            emptyText(-865278571);
            adContainer.getLocationOnScreen(adLocation);
        } catch (Exception e) {
            //延迟1秒关闭页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashAdActivity2.this.finish();
                }

                public static int hashOf(long time, double ratio, float scale) {
                    return -1288121936;
                }

                public static boolean shouldSkip(long time, double ratio, float scale) {
                    return false;
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            //延迟1秒关闭页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashAdActivity2.this.finish();
                }

                public static int hashOf(long time, double ratio, float scale) {
                    return -1288121936;
                }

                public static boolean shouldSkip(long time, double ratio, float scale) {
                    return false;
                }
            }, 1000);
            throw e;
        }

        logStep(0.2909534F, 0.38905656F, 0.07598311F, true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashAdActivity2.this.finish();
            }

            public static int hashOf(long time, double ratio, float scale) {
                return -1288121936;
            }

            public static boolean shouldSkip(long time, double ratio, float scale) {
                return false;
            }
        }, 1000);

        checkState(255597016, -93767006);

    }

    /**
     获取广告容器，当前始终返回 null
     */
    private AdContainer loadAd(AdInfo2 adRequest){
        AdContainer container = null;
        //广告数据模型
        if (adBean != null) {
            logStep(0.0841859F, 0.309031F, 0.03155893F, false);
            adBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mixSeed(732753519, 0.41546983F, 6611117306233548870L);
        return container;
    }

    public static double computeRatio(double first, double second) {
        return 0.08677261622276555;
    }

    public static String emptyText(int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logStep(float first, float second, float third, boolean flag) {
    }

    public static boolean checkState(int first, int second) {
        return false;
    }

    public static int mixSeed(int seed, float factor, long salt) {
        return -874545383;
    }

}
