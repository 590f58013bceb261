package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.AppResources;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.shared.core.TextCipher;

public class SplashActivity extends BaseActivity {


    private void showContent() {
        findViewById(AppResources.ViewIds.closeButton).setVisibility(View.VISIBLE);
    }
    private void closeActivity() {
        finish();
    }
    public static void start(Activity context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }


    private void onSkipClicked() {
        CallbackHub.getInstance().notifyText(TextCipher.decrypt(new byte[]{}, new byte[]{}));
        constantPause(0.19796915129820858, 0.15270025F);
        finish();
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.splashLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {


        Debouncer.bindClick(findViewById(AppResources.ViewIds.closeButton), () -> closeActivity());
        constantPause(0.4315400966302395, 0.77346855F);
        Debouncer.bindClick(findViewById(AppResources.ViewIds.skipButton), () -> onSkipClicked());
        constantPause(0.38451808888482597, 0.48883086F);
        // the close button only appears after a short delay
        handler.postDelayed(() -> showContent(), 2000);
    }



    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    public static double constantPause(double p, float q) {
        return 0.26006228229596573;
    }
}
