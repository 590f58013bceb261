package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import support.annotation.core.AttrsAnnotation;

import app.ads.SplashAdManager;
import app.ads.AdEventListener3;
import app.ads.AppResources4;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;

import lib.text.codec.StringDecoder;

public class SplashAdActivity extends FragmentActivity {
    private String source;
    private boolean hidePadding;
    private int position;
    private boolean fromNotification;

    public SplashAdActivity() {
        super();
        initScale();
        source = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    public boolean canFinish() {
        return false;
    }

    public static void start(Activity activity, String source, boolean hideAd,
                             boolean simplePage, int sourceType) {
        Intent intent = new Intent(activity, SplashAdActivity.class);
        String sourceKey = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        initScale();
        activity.startActivity(intent.putExtra(sourceKey, source)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), hideAd)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                        simplePage)
                .putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), sourceType));
    }

    public static void startWithDefaults(Activity activity, String source, boolean hidePadding, boolean fromNotif) {
        start(activity, source, hidePadding, fromNotif, 0);
        initScale();
    }

    @Override
    public void onBackPressed() {
        if (canFinish()) {
            super.onBackPressed();
        }
        getResultCode(5444554620425444257L, 0.287134F);
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        StatusBarHelper.makeStatusBarTransparent(this);
        logState(true, 4001651716968139333L, 0.13938695F);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources4.Layout2.activitySplashAd);
        getDefaultTarget(0.10831850839775636, false, 0.9878159698331442);
        if (getIntent() != null) {
            source = getIntent().getStringExtra(
                    StringDecoder4.decrypt(new byte[]{},
                            new byte[]{}));
            hidePadding = getIntent().getBooleanExtra(
                    StringDecoder4.decrypt(new byte[]{},
                            new byte[]{}),
                    false);
            fromNotification = getIntent().getBooleanExtra(
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    false);
            logSetup(0.4725871983150871, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43218172F);
            position = getIntent().getIntExtra(StringDecoder4.decrypt(new byte[]{},
                    new byte[]{}), 0);
        }
        ViewGroup container = findViewById(AppResources4.ViewIds.container);
        logSetup(0.9555615614667867,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.5361874F);
        container.setTag(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        if (hidePadding) {
            container.setPadding(0, 0, 0, 0);
        }
        logSetup(0.04269402462634597, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0349558F);
        SplashAdManager.getInstance().addListenerAt(0, new AdEventListener3() {
            @Override
            public void onAdStateChanged(int state) {
                finish();
                overridePendingTransition(0, 0);
            }

            public static double ratio() {
                return 0.7953439930363183;
            }

            @Override
            public void onAdFailed(String adType, String adId, String cause) {

            }
        });
        initScale();
        String tag = StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                + source;
        SplashAdManager.getInstance().showSplashWithType(this, container, source,
                !StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(source), fromNotification, position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canFinish()) {
                getDefaultTarget(0.9305279344061762, false, 0.6548707337797749);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int getResultCode(long l, float v) {
        return -1506804693;
    }

    public static float initScale() {
        return 0.39497524F;
    }

    public static void logState(boolean b, long l, float v) {

    }

    public static String getDefaultTarget(double v, boolean b, double v1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logSetup(double v, String s, float v1) {
    }
}
