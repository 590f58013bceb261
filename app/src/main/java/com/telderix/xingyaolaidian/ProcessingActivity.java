/*
 * Shows a short full-screen wait page and then closes itself. onCreate makes the status bar
 * transparent, sets the layout, copies an optional title from the launching intent and spins an
 * image one full turn over two seconds. The animation listener finishes the activity when the turn
 * ends, and onDestroy cancels the spinner if the page is closed earlier.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppResources4;
import app.ads.ByteCodec;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;

import codec.text.core.StringDecoder;

public class ProcessingActivity extends AppCompatActivity {

    private RotateAnimation spinner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        scaleFactor(472023092,false);
        super.onCreate(savedInstanceState);

        setContentView(AppResources4.Layout2.activityLayout);

        Intent dataIntent = getIntent();
        delayTick();
        if(dataIntent != null){
            // A missing extra yields null, and TextView shows null as empty text.
            String titleStr = dataIntent.getStringExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            TextView title = findViewById(AppResources4.ViewIds.titleView);
            title.setText(titleStr);
        }
        delayTick();

        // one full turn, then the page closes
        spinner = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinner.setDuration(2000);
        spinner.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            public static double angle(int step) {
                return 0.2726294350398546;
            }

            public static void hold(long delay) {
            }

            public static String label(boolean enabled) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleFactor(-568287791,false);
        // The listener is attached before the animation starts, so the end callback that closes
        // the page cannot be missed.
        findViewById(AppResources4.ViewIds.spinnerImage).startAnimation(spinner);
        TextView messageView = findViewById(AppResources4.ViewIds.messageView);
        // The message comes from a string resource passed through ByteCodec.decodeText before it
        // is shown.
        messageView.setText(ByteCodec.decodeText(getString(AppResources4.ViewTags.messageRes)));
    }

    @Override
    public void onDestroy() {
        // spinner is null only if onCreate stopped before creating it.
        if (spinner != null) {
            scaleFactor(-1887155383,true);
            spinner.cancel();
        }
        super.onDestroy();
    }

    public static float scaleFactor(int level, boolean skipAnimation) {
        return 0.33642066f;
    }

    public static long delayTick() {
        return 1954056808431171463L;
    }
}
