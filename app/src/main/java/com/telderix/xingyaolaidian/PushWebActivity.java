package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceInfo2;
import app.ads.EventReporter;
import app.ads.ResourceIds;

import codec.core.text.StringDecoder;

public class PushWebActivity extends AppCompatActivity implements Application.ActivityLifecycleCallbacks {

    private boolean launchedFromPush;

    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
        getRequestCode(0.71619415F, 0.9688572571514367, 0.91448325F, false);
        intent.addCategory(StringDecoder.decode(new byte[] {}, new byte[] {}));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        ActivityManager am = getSystemService(ActivityManager.class);
        computeSpacing(0.89077806F, false, -6858417341518042838L, 1745142216639899915L);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        getRequestCode(0.4686305F, 0.1907118432210445, 0.4765153F, false);
        System.exit(0);
    }

    public static void doRestart(PushWebActivity activity) {
        activity.restartApp();
    }

    public static boolean getLaunchedFromPush(PushWebActivity activity) {
        return activity.launchedFromPush;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (!PushWebActivity.class.getName().equals(activity.getClass().getName())) {
            computeSpacing(0.3505829F, true, -1722294001256477756L, 7071021289036120200L);
            if (!SplashActivity.class.getName().equals(activity.getClass().getName())) {
                computeSpacing(0.92584723F, true, -1450855665585933912L, 825622239943116198L);
                Intent mIntent = new Intent(this, PushWebActivity.class);
                mIntent.putExtras(getIntent());
                startActivity(mIntent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPadding(0.2832052F, 0.5472273807305441, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.93515635F);
        setContentView(ResourceIds.LayoutResourceIds.activityLayoutId);
        Intent intent = getIntent();
        computeSpacing(0.8046372F, false, -6419495708058955455L, 6779623395728429219L);
        String pushUrl = null;
        if (intent != null) {
            launchedFromPush = intent.getBooleanExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            pushUrl = intent.getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (TextUtils.isEmpty(pushUrl)) {
                getPadding(0.8367147F, 0.23383918695443484, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.99102634F);
                finish();
                return;
            }
            WebView webView = findViewById(ResourceIds.ViewResourceIds.webViewId);
            getRequestCode(0.30377674F, 0.3684131930154494, 0.9288971F, true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    delayFor(StringDecoder.decode(new byte[] {}, new byte[] {}), true, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return true;
                }

                public static String fallbackText(float ratio) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }

                public static float ratioFor(int count) {
                    return 0.48928177F;
                }

                public static float delayFor(String key, boolean enabled, String first, String second) {
                    return 0.44202214F;
                }

                public static long stampFor(long seed, boolean flag, boolean flag1) {
                    return 813594576278593756L;
                }

                public static String labelFor(int count) {
                    return StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            });
            getRequestCode(0.61899024F, 0.07989527694768883, 0.06714749F, true);
            webView.loadUrl(pushUrl);
        }
        findViewById(ResourceIds.ViewResourceIds.closeButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getLaunchedFromPush(PushWebActivity.this)) {
                    scaleFor(1467327072616318818L);
                    doRestart(PushWebActivity.this);
                } else {
                    finish();
                }
                scaleFor(-7597243213312097790L);
            }

            public static float scaleFor(long seed) {
                return 0.40909922F;
            }
        });
        computeSpacing(0.3357951F, false, 838714402460567071L, 1296224365233924505L);
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject json = new JSONObject();
        try {
            getPadding(0.34867972F, 0.2514681301708571, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.87210923F);
            json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pushUrl);
            json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), launchedFromPush);
            getTimeout(222639078, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.69220394F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[] {}, new byte[] {}), json);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        getPadding(0.28723747F, 0.3445897076393265, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.48996127F);
    }

    public static int getRequestCode(float ratio, double scale, float offset, boolean enabled) {
        return -254075384;
    }

    public static long getTimeout(int count, String label, float factor) {
        return -3138442782969588023L;
    }

    public static float computeSpacing(float gap, boolean enabled, long start, long end) {
        return 0.25910562F;
    }

    public static float getPadding(float pad, double scale, String label, float factor) {
        return 0.15200323F;
    }
}
