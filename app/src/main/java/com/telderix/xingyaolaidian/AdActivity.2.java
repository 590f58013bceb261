package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.ads.AdListener2;
import app.ads.ConfigCallback;
import app.ads.ResourceIds;

import util.text.codec.StringDecoder;

public class AdActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnim, ResourceIds.AnimationResourceIds.exitAnim);
        super.onCreate(savedInstanceState);
        resolveInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1405282769);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            resolveLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isReady();
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeRatio();
        requestAd();
    }

    private void requestAd() {
        checkState(0.4293736486344333, 0.7131626f);
        AdInfo2 adInfo = new AdRequestBuilder().adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        resolveLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigCallback renderer = AdManager.getLoader().load(adInfo, this);
        if (renderer == null) {
            finish();
            computeRatio();
            return;
        }
        renderer.onResult(new AdListener2() {
            @Override
            public void onShow(@NonNull AdObject adData) {

            }

            @Override
            public void onClick(@NonNull AdObject adData) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
            }

            @Override
            public void onComplete(@NonNull AdObject adData) {
                finish();
                report(-989848863, -8645510727751791703L, -2052340820);
            }


            @Override
            public void onReward(boolean hasReward, @NonNull AdObject adData) {

            }

            @Override
            public void onSkip(boolean isSkipOnly, @NonNull AdObject adData) {
                finish();
                report(-1348517137, 8545968213240217032L, -674978164);
            }

            public static void report(int nStatus, long lMediaId, int nDeviceId) {
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        checkState(0.6574123878797545, 0.8134419f);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
    public static int resolveInt(String strTestString, int nNewAppVersionCode) {
        return -2109093890;
    }

    public static long resolveLong(String strEndString) {
        return -4845673207348418196L;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkState(double dDensity, float fNewScaleFactor) {
        return false;
    }

    public static double computeRatio() {
        return 0.22502369655549792;
    }
}
