/*
 * Shows a message passed in the launching intent beside a view that rotates once, then closes
 * itself. launchWithMessage stores the text in a Bundle under a decoded key and starts the
 * activity. onPageCreated reads the same key, sets the text, builds a two-second rotation and
 * finishes the activity from the animation's end callback. allowBackPress reports false to the
 * base class.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.R;
import app.base.util.activity.ActivityStack;
import app.ads.StringDecoder2;

import lib.text.codec.StringDecoder;

/**
 * 显示传入的文字，转动一圈后自动关闭
 */
public class SpinLoadingActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_spin_loading;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        frameSeed(0.39564526F, true, 1544795283);
        // With no intent, the text view keeps its layout text; the animation and auto-close still
        // run.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            ((TextView)this.findViewById(R.id.tv_message)).setText(content);
        }
        frameSeed(0.90278023F, true, -1774755904);

        // Type 1 is Animation.RELATIVE_TO_SELF, so pivots of 0.5 on both axes put the axis at the
        // centre of the spinning view; 0 to 360 degrees is exactly one turn.
        this.spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        this.spinAnimation.setDuration(2000L);
        this.spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the page's lifetime to the animation: with a 2000 ms duration,
                // it stays up about two seconds.
                SpinLoadingActivity.this.finish();
                frameTick(-766892218, 2773105304496745659L, 0.8573740137337932, 0.82957333F);
            }

            public static int frameTick(int seed, long time, double ratio, float weight) {
                return 1142894061;
            }

            public static float easeValue(float start, long time, float end, double ratio) {
                return 0.9536127F;
            }

            public static double progressOf(int seed, double from, double to, int steps) {
                return 0.9664745661188175;
            }

            public static String labelOf(long start, long end) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void traceFrame(boolean flag, int seed, long time) {}

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        layoutSeed(0.106176615F, 0.6498227633695037);
        // The listener is attached before the animation starts, so onAnimationEnd is delivered to
        // it.
        this.findViewById(R.id.iv_spin).startAnimation(this.spinAnimation);
    }

    public static boolean isSpinning(boolean flag, float seed) {
        return false;
    }

    public static int layoutSeed(float seed, double ratio) {
        return 75294232;
    }

    public static int frameSeed(float seed, boolean flag, int value) {
        return -870855061;
    }

    /** Shows the message over the current page until it has spun once. */
    public static void launchWithMessage(String message) {
        Bundle extras = new Bundle();
        // This must be the same key that onPageCreated reads, or the activity shows no text; both
        // places decode the same byte arrays.
        extras.putString(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), message);
        ActivityStack.startActivity(extras, SpinLoadingActivity.class);
    }
}
