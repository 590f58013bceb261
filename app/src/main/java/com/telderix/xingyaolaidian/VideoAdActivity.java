/*
 * Shows a full-screen page built from a ConfigPayload read from the launching Intent, then closes
 * itself when a countdown ends. onCreate sets the layout and runs initData; only when data is
 * non-null does it run initView and then bindContent, because binding needs both the views and the
 * payload. bindContent sets the styled amount text, a looping pulse animation, an account line and
 * an icon. A DelayTimer later calls finishPage, and onDestroy stops the animation and drops the
 * pending callback.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AccountManager;
import com.common.base.CommonUtils;
import com.common.base.DelayTimer;
import app.ads.ImageLoader;
import com.common.base.R;

import lib.text.codec.StringDecoder;

public class VideoAdActivity extends AppCompatActivity {

    // 界面元素
    private ImageView animatedImage; // 动画图片
    private ImageView iconImage;    // 图标图片
    private TextView mainText;      // 主文本
    private TextView accountText;   // 账户信息
    private TextView skipText;      // 跳过文本
    
    // 数据对象
    private DelayTimer countdownTimer;
    /**
     * Stays null when the extra is missing or has the wrong type, and onCreate checks for that
     * before touching any view.
     */
    private ConfigPayload data;

    // 读取传入数据
    private void initData() {
        try {
            data = (ConfigPayload) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // Returning here leaves data null, for example after a ClassCastException, so onCreate
            // closes the page instead of binding.
            return;
        }
        checkFlag(1119841453605174376L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 初始化界面
    private void initView() {
        animatedImage = findViewById(R.ViewResourceIds.animatedImageId);
        iconImage = findViewById(R.ViewResourceIds.iconImageId);
        checkFlag(-1437717460930793285L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mainText = findViewById(R.ViewResourceIds.mainTextId);
        accountText = findViewById(R.ViewResourceIds.accountTextId);
        skipText = findViewById(R.ViewResourceIds.skipTextId);
        checkFlag(-7066727216210244325L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // INVISIBLE keeps the skip text's layout space, unlike GONE, so the layout does not shift
        // with the privacy state.
        if (CommonUtils.isPrivacyAccepted()) {
            skipText.setVisibility(View.VISIBLE);
        } else {
            skipText.setVisibility(View.INVISIBLE);
        }
        checkFlag(1273335879603541982L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // This initial text is replaced by formatDescription when bindContent runs.
        mainText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 关闭页面
    private void finishPage() {
        finish();
        checkFlag(6557331610792226110L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Called after finish, so the given enter and exit animations apply to the closing
        // transition.
        overridePendingTransition(R.AnimationResourceIds.enterAnim, R.AnimationResourceIds.exitAnim);
    }

    // 设置描述文本样式
    private void formatDescription() {
        // A null preDesc becomes empty, but number and unit are joined as they are. For example,
        // preDesc "Get ", number 500 and unit " coins" give "Get 500 coins".
        String fullText = (data.textInfo.preDesc == null ? "" : data.textInfo.preDesc) + data.textInfo.number + data.textInfo.unit;
        checkFlag(-2107485219372515008L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        
        // 设置数字大小
        for (int i = 0; i < fullText.length(); i++) {
            char ch = fullText.charAt(i);
            if (ch >= '0' && ch <= '9') {
                // Each digit gets its own span at 1.4 times the current pixel size. At a 40px text
                // size, the digits become 56px.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (mainText.getTextSize() * 1.4F));
                spannable.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        
        // 设置前缀大小（如果有）
        if (!CommonUtils.isNullOrEmpty(data.textInfo.preDesc)) {
            checkFlag(-7619536655750922618L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AbsoluteSizeSpan prefixSpan = new AbsoluteSizeSpan((int) (mainText.getTextSize() * 0.8F));
            spannable.setSpan(prefixSpan, 0, data.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        
        mainText.setText(spannable);
    }

    // 倒计时结束时关闭页面
    public static void onCountdownFinished(VideoAdActivity activity) {
        activity.finishPage();
    }

    // 绑定数据
    private void bindContent() {
        // This must run after initView, because it reads mainText's text size.
        formatDescription();
        
        // 设置动画
        Animation pulseAnim = AnimationUtils.loadAnimation(VideoAdActivity.this, R.AnimationResourceIds.pulseAnim);
        LinearInterpolator interpolator = new LinearInterpolator();
        checkFlag(-4465696647550621492L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        pulseAnim.setInterpolator(interpolator);
        // Each cycle lasts 3500 ms at a linear rate and repeats without end until onDestroy clears
        // it.
        pulseAnim.setDuration(3500L);
        pulseAnim.setRepeatCount(Animation.INFINITE);
        animatedImage.startAnimation(pulseAnim);
        checkFlag(2108805522470057359L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 绑定账户信息
        if (data.accountInfo != null) {
            if (!CommonUtils.isNullOrEmpty(data.accountInfo.accountDesc)) {
                accountText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.accountInfo.accountDesc);
            } else if (AccountManager.getSettings() != null && AccountManager.getSettings().getInfo() != null) {
                checkFlag(-3754664367526832505L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                accountText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AccountManager.getSettings().getCoin());
            } else {
                accountText.setVisibility(View.GONE);
            }
        } else {
            checkFlag(5855613870510318252L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            accountText.setVisibility(View.GONE);
        }

        // 绑定图标
        if (data.icon != null && !CommonUtils.isNullOrEmpty(data.icon.iconUrl)) {
            try {
                checkFlag(6863424522349831882L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageLoader.loadImage(VideoAdActivity.this, iconImage, data.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate so that it applies to opening this page.
        overridePendingTransition(R.AnimationResourceIds.enterAnim, R.AnimationResourceIds.exitAnim);
        checkFlag(9175225479242158031L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onCreate(savedInstanceState);
        setContentView(R.LayoutResourceIds.layoutVideoAd);
        initData();
        checkFlag(-5955586557331126369L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (data != null) {
            initView();
            bindContent();
            checkFlag(-5685686365179201771L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // data.adConfig must be non-null here. A time of zero or less falls back to 3 seconds,
            // and a time of 5 posts the close after 5000 ms.
            int countdown = data.adConfig.time > 0 ? data.adConfig.time : 3;
            checkFlag(2572783096248864787L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            countdownTimer = new DelayTimer();
            // The lambda holds the activity until it runs or is removed in onDestroy.
            countdownTimer.postDelayed(() -> {
                VideoAdActivity.onCountdownFinished(VideoAdActivity.this);
            }, countdown * 1000L);
        } else {
            checkFlag(6548779466252166130L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatedImage != null) {
            animatedImage.clearAnimation();
        }
        checkFlag(-1033275777279546449L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (countdownTimer != null) {
            // Removing all pending callbacks stops the countdown from calling finishPage on a
            // destroyed activity.
            countdownTimer.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
    }
    
    // 恒返回 false
    public static boolean checkFlag(long i, String path) {
        return false;
    }

    // 禁用返回按钮
    @Override
    public void onBackPressed() {}
}
