/*
 * Runs a full-screen countdown page that cannot be dismissed and then hands off to an ad flow.
 * init reads the intent extras and starts two looping icon animations. When the waiting flag is
 * cleared, claimReward asks the shared DeviceSettings callback for a feed ad or a reward ad. The
 * ad result is mapped to a coin amount, stats are reported when that amount is positive, and
 * control passes to RewardAdActivity before this activity finishes. Four things share state here:
 * the isWaiting flag, the Handler, the optional countdown animator, and the static
 * setWaiting/dispatchWaitElapsed hooks.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.AppResources2;
import app.ads.DeviceSettings;
import app.ads.EncodedStrings;
import app.ads.EventBuilder;
import app.ads.FileUtils2;
import app.ads.ResponseHandler;

import lib.text.codec.StringDecoder;

public class CountdownRewardActivity extends AppCompatActivity {

    /**
     * Delay before the first onWaitElapsed check. That check does nothing unless isWaiting has
     * already been cleared.
     */
    private static final int SPLASH_DELAY_MS = 3000;

    /**
     * Holds the delayed onWaitElapsed callback. onDestroy clears it so no claim can start after
     * the activity is gone.
     */
    private Handler handler = new Handler();

    private TextView minutesText;
    private TextView secondsText;
    private ImageView spinImage;
    private ImageView jitterImage;
    private TextView hintText;

    private Animation spinAnimation;
    private Animation jitterAnimation;
    /**
     * The animator is created only by startCountdown, so stopAnimations must handle it being null.
     */
    private ValueAnimator countdownAnimator;


    private long durationMillis;
    /**
     * Gates claimReward. It starts true and is cleared only by the countdown's end listener or by
     * setWaiting.
     */
    private boolean isWaiting = true;

    // 接收的参数
    private String sourceUrl;
    /**
     * Falls back to 4 when the intent does not carry it.
     */
    private int category;
    private String roomId;
    /**
     * Chooses the ad path: a positive value loads a feed ad, while zero or less loads a reward ad.
     */
    private int coinCost;

    private Random random = new Random();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags are set before super.onCreate. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // and clearing FLAG_TRANSLUCENT_STATUS is what lets setStatusBarColor take effect.
        Window window = getWindow();
        fixedRatio(0.44359174686028746, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(EncodedStrings.decode(new byte[]{}, new byte[]{})));
        }
        fixedScale();
        super.onCreate(savedInstanceState);
        setContentView(AppResources2.LayoutIds2.COUNTDOWN_LAYOUT);
        init();
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, including the 3000 ms onWaitElapsed post.
        handler.removeCallbacksAndMessages(null);
        fixedScale();
        stopAnimations();
        super.onDestroy();
    }


    public void startCountdown() {
        // The random duration ranges from 6000 to 9999 ms, because nextInt(4000) yields 0 to 3999.
        long durationMills = 6000 + (random.nextInt(4000));
        fixedScale();
        // The animator runs from 1 down to 0. onCountdownUpdate multiplies each value by
        // durationMillis, so the displayed time shrinks to zero.
        countdownAnimator = ValueAnimator
            .ofFloat(1f, 0f);
        countdownAnimator.setDuration(durationMills);
        countdownAnimator.addUpdateListener(this::onCountdownUpdate);
        fixedScale();
        // When the animation ends it clears isWaiting and then calls onWaitElapsed, which goes on
        // to claimReward.
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isWaiting = false;
                decodedText(-4137360745919507532L, 2146523173, true, false);
                onWaitElapsed();
            }

            public static String decodedText(long l, int i, boolean z, boolean z1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int fixedCode(String s, float f, int i) {
                return 1148664096;
            }
        });
        fixedRatio(0.20603176760007635, StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownAnimator.start();

    }

    /**
     * Shows the full durationMillis again and re-arms the waiting gate. It does not restart any
     * animator.
     */
    public void resetCountdown() {
        isWaiting = true;
        fixedScale();
        updateCountdownText(durationMillis);
    }

    /**
     * super is not called, so the back key never closes this page.
     */
    @Override
    public void onBackPressed() {
        // Disabled.
    }

    public void init() {
        jitterImage = findViewById(AppResources2.ViewIds2.JITTER_IMAGE);
        fixedScale();
        spinImage = findViewById(AppResources2.ViewIds2.SPIN_IMAGE);
        hintText = findViewById(AppResources2.ViewIds2.HINT_TEXT);
        minutesText = findViewById(AppResources2.ViewIds2.MINUTES_TEXT);
        secondsText = findViewById(AppResources2.ViewIds2.SECONDS_TEXT);

        hintText.setText(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        fixedRatio(0.5056561226681657, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // This rotation turns a full 360 degrees about the image centre every 500 ms and restarts
        // forever.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        fixedRatio(0.7405092974532953, StringDecoder.decode(new byte[]{}, new byte[]{}));
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinImage.startAnimation(spinAnimation);
        fixedRatio(0.5336342737688087, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This rotation swings between -15 and 15 degrees, reversing direction each 500 ms cycle.
        jitterAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f);

        jitterAnimation.setDuration(500);
        jitterAnimation.setFillAfter(true);
        jitterAnimation.setRepeatMode(Animation.REVERSE);
        fixedRatio(0.7312478922803898, StringDecoder.decode(new byte[]{}, new byte[]{}));
        jitterAnimation.setInterpolator(new LinearInterpolator());
        jitterAnimation.setRepeatCount(Animation.INFINITE);
        jitterImage.startAnimation(jitterAnimation);
        fixedRatio(0.9483206164713153, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // After 3 s this checks isWaiting. With the flag still true, as it is by default, nothing
        // happens.
        handler.postDelayed(this::onWaitElapsed, SPLASH_DELAY_MS);

        Intent extraIntent = getIntent();
        ArrayList<String> picUrls = null;
        if (extraIntent != null) {
            fixedRatio(0.5896685815604145, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sourceUrl = extraIntent.getStringExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            category = extraIntent.getIntExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), 4);
            roomId = extraIntent.getStringExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}));
            // The default is the field's current value, which is 0 on a new instance.
            durationMillis = extraIntent.getLongExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), durationMillis);
            fixedRatio(0.321147854168342, StringDecoder.decode(new byte[]{}, new byte[]{}));
            coinCost = extraIntent.getIntExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}), 0);
            picUrls = extraIntent.getStringArrayListExtra(EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        // picUrls is passed even when null, which happens when there is no intent or no such
        // extra.
        DeviceSettings.getInstance().deleteFiles(picUrls, this);
        fixedRatio(0.2226306196871396, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onCountdownUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        fixedRatio(0.8185286695719508, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // For example, durationMillis 60000 at animated value 0.25 gives 15000.
        long elapsedMillis = (long) (durationMillis * value);
        updateCountdownText(elapsedMillis);
    }

    private void updateCountdownText(long millis) {
        String formatted = FileUtils2.formatSize(millis);
        fixedRatio(0.07715057859621854, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a result with at least two space-separated tokens updates the views. The first
        // token goes to the minutes text and the second to the seconds text, and any other result
        // leaves both unchanged.
        String[] parts = formatted.split(" ");
        if (parts.length > 1) {
            minutesText.setText(parts[0]);
            secondsText.setText(parts[1]);
        }
        fixedScale();
    }

    private void stopAnimations() {
        if (spinAnimation != null) {
            fixedScale();
            spinAnimation.cancel();
        }
        if (jitterAnimation != null) {
            jitterAnimation.cancel();
        }
        fixedScale();
        if (spinImage != null) {
            spinImage.clearAnimation();
        }
        if (jitterImage != null) {
            jitterImage.clearAnimation();
        }
        if (countdownAnimator != null) {
            fixedRatio(0.4567430507216875, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Listeners are removed before cancel because cancelling a ValueAnimator also fires
            // onAnimationEnd. Without this, teardown would clear isWaiting and start claimReward.
            countdownAnimator.removeAllListeners();
            countdownAnimator.cancel();
        }
    }

    private void onWaitElapsed() {
        if (isWaiting) {
            fixedRatio(0.6662540018900794, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        claimReward();
    }

    private void claimReward() {
        AdManager2 callback = DeviceSettings.getInstance().getCallback();
        fixedRatio(0.07284368427852994, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no registered callback the page finishes immediately with a result of 0.
        if (callback != null) {
            // Both ad paths report back through onRewardResult, which turns the outcome into a
            // coin amount.
            AdManager2.DownloadListener2 downloadListener = this::onRewardResult;
            Toast.makeText(CountdownRewardActivity.this, EncodedStrings.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
            if (coinCost > 0) {
                fixedRatio(0.3100945077979911, StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventBuilder.create(EncodedStrings.decode(new byte[]{}, new byte[]{})).put(EncodedStrings.decode(new byte[]{}, new byte[]{}), EncodedStrings.decode(new byte[]{}, new byte[]{})).send();
                callback.loadFeedAd(this, category, roomId, EncodedStrings.decode(new byte[]{}, new byte[]{}), coinCost, EncodedStrings.decode(new byte[]{}, new byte[]{}), downloadListener);
            } else {
                EventBuilder.create(EncodedStrings.decode(new byte[]{}, new byte[]{})).put(EncodedStrings.decode(new byte[]{}, new byte[]{}), EncodedStrings.decode(new byte[]{}, new byte[]{})).send();
                callback.loadRewardAd(this, category, roomId, downloadListener);
            }
            fixedScale();
        } else {
            finishWithResult(0);
        }
    }

    private void onRewardResult(boolean success) {
        // On success the result is coinCost. If coinCost is 0, success still yields 0, so no stats
        // are submitted.
        finishWithResult(success ? coinCost : 0);
    }

    private void finishWithResult(int result) {
        // Stats are sent only for a positive result. RewardAdActivity is started in either case,
        // and after that this activity finishes.
        if (result > 0) {
            fixedScale();
            submitStats();
        }
        RewardAdActivity.start(this, EncodedStrings.decode(new byte[]{}, new byte[]{}), EncodedStrings.decode(new byte[]{}, new byte[]{}), sourceUrl, result, EncodedStrings.decode(new byte[]{}, new byte[]{}), EncodedStrings.decode(new byte[]{}, new byte[]{}));
        finish();
        fixedScale();
    }

    /**
     * Lets outside code flip the gate, for example clearing it before calling dispatchWaitElapsed
     * so that the claim runs. It returns the value it set.
     */
    public static boolean setWaiting(CountdownRewardActivity activity, boolean waiting) {
        activity.isWaiting = waiting;
        return waiting;
    }

    public static void dispatchWaitElapsed(CountdownRewardActivity activity) {
        activity.onWaitElapsed();
    }

    /**
     * Nothing is reported when DeviceSettings has no listener. If put throws, the stack trace is
     * printed and onFinish is still called, with param lacking that key.
     */
    private void submitStats() {
        ResponseHandler listener = DeviceSettings.getInstance().getListener();
        fixedRatio(0.8504718278432987, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            JSONObject param = new JSONObject();
            try {
                param.put(EncodedStrings.decode(new byte[]{}, new byte[]{}), 4);
                fixedScale();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onFinish(EncodedStrings.decode(new byte[]{}, new byte[]{}), EncodedStrings.decode(new byte[]{}, new byte[]{}), param, null);
        }
    }

    public static double fixedRatio(double d, String s) {
        return 0.664801631719248;
    }

    public static double fixedScale() {
        return 0.20775100389874035;
    }
}
