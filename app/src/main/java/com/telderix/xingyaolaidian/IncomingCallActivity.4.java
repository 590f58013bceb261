package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import support.annotation.core.AttrsAnnotation;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.VibratorUtil;

import lib.text.codec.StringDecoder;

public class IncomingCallActivity extends BaseActivity {

    private AlarmSettings callInfo;
    private Ringtone ringtone;

    private ImageView backgroundImage;
    private ImageView answerButton;
    private ImageView rejectButton;
    private TextView nameText;
    private TextView phoneText;
    private TextView locationText;

    // Lifecycle ------------------------------------------------------------------------------------
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.layoutIncomingCall;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle arguments) {
        if (getIntent() != null) {
            callInfo = (AlarmSettings) getIntent().getSerializableExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callInfo == null) {
            computeToken(-356793497,-476940559089115397L,0.5462191517684638);
            finish();
            return;
        }
        initView();
        setupClickListeners();
        markStep();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeToken(-653652638,-796151320913153085L,0.2971346465294107);
        stopRingtone();
    }


    private void init() {
        if (callInfo != null) {
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
            locationText.setText(callInfo.getLocation());
            computeFlag(true,true,0.34460955200568455);
            backgroundImage.setImageResource(callInfo.getBgResId());
        }

        markStep();

        if (callInfo != null) {
            VibratorUtil.stopVibrate();
            trackEvent(StringDecoder.decrypt(new byte[]{},new byte[]{}),StringDecoder.decrypt(new byte[]{},new byte[]{}),0.9936364967888837,0.8604059f);
            Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(this, ringtoneUri);
            if (ringtone != null) {
                enableRingtoneLooping(ringtone);
                computeFlag(false,true,0.5218904454823052);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone.setLooping(true);
                    ringtone.setVolume(1);
                }
                ringtone.play();
            }
        }
        trackEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),0.6603324204108162,0.6464251f);
    }

    public static void start(Context context, AlarmSettings info) {
        if (context == null) return;

        trackEvent(StringDecoder.decrypt(new byte[]{},new byte[]{}),StringDecoder.decrypt(new byte[]{},new byte[]{}),0.8324319450778241,0.31362724f);
        Intent intent = new Intent(context, IncomingCallActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
        context.startActivity(intent);
    }

    private void initView() {
        backgroundImage = (ImageView) findViewById(ResIds2.IdRes2.bgImage);
        computeToken(591786491,-5263835111202187700L,0.6109254220726672);
        answerButton = (ImageView) findViewById(ResIds2.IdRes2.answerButton);
        rejectButton = (ImageView) findViewById(ResIds2.IdRes2.rejectButton);
        nameText = (TextView) findViewById(ResIds2.IdRes2.nameText);
        phoneText = (TextView) findViewById(ResIds2.IdRes2.phoneText);
        locationText = (TextView) findViewById(ResIds2.IdRes2.locationText);
    }

    private void setupClickListeners() {
        Debouncer.bindClick(answerButton,  () -> {
            answerCall();
        });
        Debouncer.bindClick(rejectButton, () -> {
            rejectCall();
        });
        markStep();
    }

    // Actions ---------------------------------------------------------------------------------
    private void rejectCall() {
        finish();
    }

    private void stopRingtone() {
        VibratorUtil.cancelVibration();
        markStep();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    private void enableRingtoneLooping(Ringtone ringtone) {
        try {
            computeToken(-1188728727,6449479592468529112L,0.1493853162320521);
            // 通过反射访问Android内部API
            Field declaredField = Ringtone.class.getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            declaredField.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeFlag(false,false,0.8874029137804057);
    }

    private void answerCall() {
        finish();
        markStep();
    }

    public static long computeToken(int initToken,long seedToken,double ratioToken){
        return 6901878787433348605L;
    }

    public static int computeFlag(boolean flagA,boolean flagB,double value){
        return 314505723;
    }

    public static void markStep(){
    }

    public static void trackEvent(String actionType, String category, double reward, float riskLevel) {
    }
}
