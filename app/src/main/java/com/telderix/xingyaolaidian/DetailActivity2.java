package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import event.app.base.EventHub;

import app.data.codec.util.ItemKeyCodec;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.DialogStyles;
import app.ads.PlayerSettings;
import app.ads.StringDecryptor2;
import app.ads.TaggedData;
import android.os.Bundle;
import androidx.annotation.Nullable;
import app.ads.ServiceLocator;
import app.ads.SettingsManager;
import app.ads.AmountUtils;
import core.app.support.ResIds3;
import app.ads.StringDecoder2;
import lib.text.codec.StringDecoder;

public class DetailActivity2 extends DetailActivity3 {
   
    private void saveAndReport() {
        String json = ItemKeyCodec.encodeKey(item);
        getVersion();
        MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), json);
        EventHub.getDefault().post(new TaggedData(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getId()));
        ProgressTracker.getInstance().setCount(1);
    }

    private void closeActivity2() {
        finish();
    }

    private void closeActivity() {
        saveAndReport();
        getVersion();
        Boolean s = lastState;
        if (s != null && s) finish();
        else {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            handler.postDelayed(this::closeActivity2, 2000);
        }
        getVersion();
    }




    @Override
    public void initView() {
        super.initView();
        getVersion();
        rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        closeButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraintSet.setVisibility(hintText.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
        getVersion();
        Glide.with(contextRef.get()).clear(backImage);
        Glide.with(contextRef.get()).load(item.getGifResUrl()).into(backImage);
    }


    @Override
    public void loadIntentItem() {
        super.loadIntentItem();
        getVersion();
        item = new CallShowItem(1, DialogStyles.styleHolder.standard, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }


    @Override
    public void bindCloseClick() {
        super.bindCloseClick();
        Debouncer.bindClick(titleText, this::closeActivity);
        getVersion();
    }

    // Returns a fixed constant.
    public static int getVersion() {
        return 150490943;
    }

    @Override
    public void onDataBound(PlayerSettings data) {

    }
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        logMetric(0.36565172664091816, -190909055, 0.35978717F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(ResIds3.DrawableRes3.urgentBackground);
        }
        Debouncer.bindClick(countdownText, this::exitPage);
        saveFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!SettingsManager.getInstance().canShowAds()) {
            ServiceLocator.getShareService().request(AmountUtils.buildRequest(valueProvider.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{})),
                    this::onValueReceived);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds3.LayoutRes3.layoutRes;
    }

    @Override
    public String getCountdownPrefix() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownFormat() {
        return String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        applyStyle(true, false);
        countdownText.setBackgroundResource(ResIds3.DrawableRes3.countdownBackground);
    }

    private void onValueReceived(String string) {
        String expected = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        if (!expected.equals(string)) {
            saveFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            RoundedAdView adContainer = findViewById(ResIds3.IdRes3.adContainer);
            if (adContainer != null) {
                adContainer.loadAd();
            }
        }
    }

    public static void logMetric(double d, int i, float f, String s) {
    }

    private void exitPage() {
        finish();
    }

    public static String getTag(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void saveFlag(String s, boolean z) {
    }

    public static int applyStyle(boolean z, boolean z2) {
        return 440380043;
    }

    public static long getTimeout() {
        return -6408174412409348412L;
    }



}
