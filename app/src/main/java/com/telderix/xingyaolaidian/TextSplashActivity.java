/*
 * Splash screen built on BaseInfoActivity with the mainLayout layout. initView binds the title,
 * text, logo, ad container and skip button, fades the logo in, and sends logo and skip clicks to
 * this activity. loadData calls loadAdAndTitle and then replaces the text view's content with
 * splashInfo.text1 when that value exists. onDestroy stops the logo animation.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import guard.text.codec.StringDecoder;

public class TextSplashActivity extends BaseInfoActivity {


    private ImageView logoView;


    private TextView titleText;

    @Override
    public void initView() {

        // titleView, adContainer2 and skipButton are not declared here, so these assignments fill
        // fields inherited from BaseInfoActivity.
        this.titleView = findViewById(ResourceIds.ViewIds.titleId);
        mark(-540695800, 0.25203162F, 0.23543352335958312, -234926503);
        titleText = findViewById(ResourceIds.ViewIds.textId);
        logoView = findViewById(ResourceIds.ViewIds.imageId);
        adContainer2 = findViewById(ResourceIds.ViewIds.layoutId);
        skipButton = findViewById(ResourceIds.ViewIds.skipId);
        mark(-600623915, 0.02234286F, 0.7714788990489234, 367634004);
        Animation fadeIn = AnimationUtils.loadAnimation(TextSplashActivity.this,
                ResourceIds.AnimationResourceIds.fadeIn);
        logoView.startAnimation(fadeIn);
        // Passing the activity as the listener means it handles both logo and skip clicks in one
        // onClick.
        logoView.setOnClickListener(TextSplashActivity.this);
        mark(-68252921, 0.7013204F, 0.34871927721056095, -1921390871);
        skipButton.setOnClickListener(TextSplashActivity.this);
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify(-1786844374, 311077560424492011L, -1722120321);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        statusText(false, 526084845);

        // The null check covers a destroy that happens before initView ran. clearAnimation stops a
        // fade-in that may still be running.
        if (logoView != null) {
            logoView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutResourceIds.mainLayout;
    }

    @Override
    public void loadData() {
        super.loadAdAndTitle(1.8F, 265);

        // The text from initView stays when splashInfo or its text1 is null.
        if (splashInfo != null && splashInfo.text1 != null) {
            titleText.setText(splashInfo.text1);
        }
        statusText(true, 776984499);

    }

    public static String statusText(boolean flag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void mark(int code, float scale, double ratio, int extra) {}

    public static boolean verify(int code, long value, int extra) {
        return true;
    }

    public static float weight(boolean flag, int code) {
        return 0.69111115F;
    }

}
