package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the check page that the SDK service opens before its start: no check can be had
 * here, so the page shows nothing and reports the check as not passed when it closes.
 */
public class CaptchaActivity extends AppCompatActivity {

    private static CaptchaCallback pending;

    public interface CaptchaCallback {
        void onResult(boolean success, String message);
    }

    public static void start(Context context, CaptchaCallback callback) {
        pending = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CaptchaCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
