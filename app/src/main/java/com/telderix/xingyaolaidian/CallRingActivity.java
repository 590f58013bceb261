/*
 * Shows a ringing call screen built from an AlarmSettings object passed in the launching intent.
 * onPageCreated finds the views, then init reads the settings and finishes the page at once when
 * there are none. Otherwise init picks bell and background resources, falling back to defaults for
 * zero ids, starts a looping ringtone when the bell is on, and fills the name and phone text.
 * Hangup and close both finish the page, and onDestroy stops vibration and the ringtone, so the
 * ringtone field carries state from start to teardown.
 */
package com.telderix.xingyaolaidian;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import support.annotation.core.AttrsAnnotation;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.VibratorUtil;

import lib.text.codec.StringDecoder;

/**
 * 仿响铃页面
 */
public class CallRingActivity extends BaseActivity {
    
    private ImageView bg;
    private ImageView close;
    private ImageView hangup;
    
    /**
     * Raw and drawable ids in use; the constructor sets the defaults, and init replaces them only
     * with non-zero ids from the settings.
     */
    private int bellResId;
    private int bgResId;
    private boolean bellEnabled;
    private boolean vibrateEnabled;
    /**
     * Stays null when the intent lacks the extra, which makes init finish the page.
     */
    private AlarmSettings alarmInfo;
    
    /**
     * Set only when the bell is enabled and RingtoneManager returns a ringtone; releaseRingtone
     * stops it on destroy.
     */
    private Ringtone ringtone;

    public CallRingActivity() {
        ratioValue();
        bellResId = ResIds2.RawRes2.default_bell;
        bgResId = ResIds2.DrawableRes2.default_call_bg;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Views are found first because init ends by setting the image on bg, and bindListener
        // needs hangup and close.
        initView();
        checkState(8430237106388212971L, 0.5656943365103659, 961074602, -2011826851);
        init();
        bindListener();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_call_ring;
    }


    private void initView() {
        bg = findViewById(ResIds2.IdRes2.iv_ring_bg);
        hangup = findViewById(ResIds2.IdRes2.iv_ring_hangup);
        stampValue();
        close = findViewById(ResIds2.IdRes2.iv_ring_close);
    }
    
    private void init() {
        if (getIntent() != null) {
            ratioValue();
            alarmInfo = (AlarmSettings) getIntent().
                    getSerializableExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Without settings there is nothing to show; finish does not end the method, so the return
        // keeps the code below from reading a null alarmInfo.
        if (alarmInfo == null) {
            finish();
            return;
        }
        stampValue();
        // A stored id of zero means unset, so getBellResId() of 0 falls back to default_bell,
        // while any other id is used as is.
        bellResId = alarmInfo.getBellResId() == 0 ? ResIds2.RawRes2.default_bell : alarmInfo.getBellResId();
        bgResId = alarmInfo.getBgResId() == 0 ? ResIds2.DrawableRes2.default_call_bg : alarmInfo.getBgResId();
        bellEnabled = alarmInfo.isOpenBell();
        checkState(903042566161386126L, 0.5202287170026512, -1899998493, -584032725);
        vibrateEnabled = alarmInfo.isOpenVibrate();
        //播放铃声
        if (bellEnabled) {
            ratioValue();
            // The URI is the decoded prefix followed by the package name, a slash and the numeric
            // raw id.
            ringtone = RingtoneManager.getRingtone(this, Uri.parse(StringDecoder.decode(new byte[]{},new byte[]{}) + getPackageName() + "/" + bellResId));
            if (ringtone != null) {
                // Looping is first forced by reflection on every version; from API 28 the public
                // setLooping and full volume 1f are applied as well.
                enableRingtoneLoop(ringtone);
                checkState(4991187907841381685L, 0.7036097589603585, -934725208, 698332849);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ringtone.setLooping(true);
                    ringtone.setVolume(1f);
                }
                stampValue();
                ringtone.play();
            }
        }
        //振动
        if (vibrateEnabled) {
            stampValue();
            VibratorUtil.stopVibrate();
        }
        setText(ResIds2.IdRes2.tv_ring_name, alarmInfo.getUserName());
        setText(ResIds2.IdRes2.tv_ring_phone, alarmInfo.getPhoneNumber());
        ratioValue();
        bg.setImageResource(bgResId);
    }

    /**
     * Sets a private boolean field of Ringtone, named by the decoded string, to true; any failure
     * such as a missing field is printed and swallowed, and playback still starts.
     */
    private void enableRingtoneLoop(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
            stampValue();
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stampValue();
    }

    /**
     * Both buttons only finish the page through debounced clicks; sound and vibration are stopped
     * later in onDestroy.
     */
    private void bindListener() {
        //挂断
        Debouncer.bindClick(hangup, () -> {finish();});
        stampValue();
        Debouncer.bindClick(close, () -> {finish();});
    }

    /**
     * Vibration is cancelled unconditionally, while the ringtone is stopped only if one was
     * created.
     */
    private void releaseRingtone() {
        //关闭振动
        VibratorUtil.cancelVibration();
        checkState(-3597704828168061563L, 0.7201639837313544, -1547106901, 641244778);
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ratioValue();
        // Runs after super.onDestroy, so leaving the page by any route stops the sound.
        releaseRingtone();
    }

    public static long stampValue() {
        return 7104836448260169021L;
    }

    public static boolean checkState(long seed, double ratio, int first, int second) {
        return true;
    }

    public static float ratioValue() {
        return 0.45433366F;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    /**
     * A color of 0 is read by Android as fully transparent.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
