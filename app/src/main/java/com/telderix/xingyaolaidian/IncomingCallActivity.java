/*
 * Shows a full-screen incoming-call page for an AlarmSettings passed as a serializable intent
 * extra. It fills in the name, phone and location and plays the device's default ringtone. start()
 * builds the intent. onPageCreated finishes at once if the extra is missing; otherwise it finds
 * views, binds close, then fills the fields and rings. onDestroy stops the ringtone and cancels
 * vibration, so the sound ends however the page is finished.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.StringUtils;
import app.ads.Debouncer;
import app.ads.VibratorUtil;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 来电页面
 */
public class IncomingCallActivity extends BaseActivity {

    private Ringtone ringtone;

    /**
     * Set only from the launching intent; null ends the activity before any view work.
     */
    private AlarmSettings contact;

    private TextView nameView;

    private TextView phoneView;

    private TextView locationView;

    private ImageView closeButton;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_incoming_call;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            getStringValue();
            contact = (AlarmSettings) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Without a contact nothing is shown; the return keeps initView and init from touching
        // null fields.
        if (contact == null) {
            finish();
            return;
        }
        isFlagSet(0.47251613691391703, 114630300, 195471303);
        initView();
        bindCloseButton();
        init();
    }

    public static boolean isFlagSet(double percent, int value, int seed) {
        return false;
    }

    private void initView() {
        nameView = findViewById(ResIds2.IdRes2.tv_user_name);
        isFlagSet(0.01567916611323461, -1920434863, 1473957632);
        phoneView = findViewById(ResIds2.IdRes2.tv_phone_number);
        locationView = findViewById(ResIds2.IdRes2.tv_location);
        closeButton = findViewById(ResIds2.IdRes2.iv_close);
    }

    private void init() {
        // Each field is set only when non-empty, so the layout's default text remains otherwise.
        if (!StringUtils.isEmpty(contact.getUserName())) {
            getLongValue(true, -378945292, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43423295f);
            nameView.setText(contact.getUserName());
        }
        if (!StringUtils.isEmpty(contact.getPhoneNumber())) {
            phoneView.setText(contact.getPhoneNumber());
        }
        if (!StringUtils.isEmpty(contact.getLocation())) {
            getFloatValue();
            locationView.setText(contact.getLocation());
        }
        // Uses the user's current default ringtone URI; getRingtone can return null, for example
        // with no ringtone set, which skips playback.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE));
        getFloatValue();
        if (ringtone != null) {
            // The hidden flag has to be set before play() for it to affect this playback.
            forceRingtonePlayback(ringtone);
            // setLooping and setVolume exist only from API 28; on older versions the ringtone
            // plays once at its default volume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getStringValue();
                ringtone.setLooping(true);
                ringtone.setVolume(1);
            }
            ringtone.play();
        }
        getStringValue();
        VibratorUtil.stopVibrate();
    }

    /**
     * Returns a constant; this and the other fixed-value or empty static helpers in this class
     * have no effect on the page.
     */
    public static float getFloatValue() {
        return 0.41066533f;
    }

    public static long getLongValue(boolean a, int b, String c, float d) {
        return -8727298829143268810L;
    }

    public static String getStringValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any reflection failure, such as the field being absent on this Android version, is printed
     * and playback goes on without the flag.
     */
    private void forceRingtonePlayback(Ringtone ringtone) {
        try {
            getLongValue(false, -711967484, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04840827f);
            // Sets a hidden boolean field of Ringtone through reflection
            Field privateHelperField = Ringtone.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            privateHelperField.setAccessible(true);
            privateHelperField.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getLongValue(false, 23025995, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7613694f);
    }

    private void bindCloseButton() {
        Debouncer.bindClick(closeButton, this::closeScreen);
        getLongValue(true, 64859395, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.71248704f);
    }

    /**
     * Finishing leads to onDestroy, which stops the ring.
     */
    private void closeScreen() {
        finish();
        getStringValue();
    }

    /**
     * Null-checks ringtone because onDestroy can run after an early finish, before init has
     * created it.
     */
    private void stopRingtone() {
        VibratorUtil.cancelVibration();
        getStringValue();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();
        getLongValue(false, -692091264, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3419525f);
    }

    /**
     * A null context is ignored; the contact travels as a serializable extra that onPageCreated
     * reads back.
     */
    public static void start(Context context, AlarmSettings info) {
        if (context == null) return;

        trackEvent(StringDecoder.decrypt(new byte[]{},new byte[]{}),StringDecoder.decrypt(new byte[]{},new byte[]{}),0.8324319450778241,0.31362724f);
        Intent intent = new Intent(context, IncomingCallActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
        context.startActivity(intent);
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
