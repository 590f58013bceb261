/*
 * Runs a daily check-in screen that waits for a CheckinConfig from AccountManager's navigation
 * LiveData, then draws a seven-day progress strip, a countdown, claim buttons and ad slots from
 * it. Every claim path (the auto timer, the float button or the check-in button) calls the server
 * with NetRequest, plays a reward video through AdHelper and shows CountdownPromptActivity, and
 * most end by finishing this activity. One main-thread Handler holds the ticker loop, the auto
 * check-in timer and the delayed reward ad, and both close and destroy clear it. The static
 * isRunning flag stops a second instance from being launched while one is alive.
 */
package com.telderix.xingyaolaidian;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AccountManager;
import app.ads.AdHelper;
import app.ads.AdMetrics;
import app.ads.AdRequest2;
import app.ads.AppFacade;
import app.ads.AppResources4;
import app.ads.DeviceInfo;
import app.ads.DisplayUtils3;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.JsonUtils;
import app.ads.LayoutConfig;
import app.ads.PreferenceUtils;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;
import app.ads.TimeFormatter;
import common.app.core.ToastUtil;
import app.ads.ByteCodec;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and false in onDestroy; startCheckinActivity checks it so that only one
     * instance is opened through that entry point.
     */
    private static boolean isRunning = false;

    private TextView messageText, countdownText;
    private ImageButton closeButton;
    private ImageView [] dayIcons;
    private LottieAnimationView[] dayAnimations;

    private TextView [] dayLabels;
    private ImageButton floatButton;
    private Button checkinButton;
    private AdBannerView adBanner;
    private LinearLayout containerLayout;

    /**
     * Built during construction on the main thread, so it posts to the main looper; every delayed
     * task in this class goes through it so that removeCallbacksAndMessages(null) can cancel them
     * all at once.
     */
    private Handler handler = new Handler();
    /**
     * Holds the pending auto check-in so that a rebind or a manual claim can remove it before it
     * fires and starts a second reward flow.
     */
    private Runnable autoCheckinTask;
    /**
     * Delay in seconds before the next ticker message, redrawn on each pass as 2 to 5.
     */
    private int delaySeconds = 0;
    /**
     * The one pending ticker step; it is replaced on every pass so that at most one is queued.
     */
    private Runnable dailyRefreshTask;
    /**
     * Latest config that was accepted from the LiveData; null until the first accepted emission,
     * and every draw and log method below reads it.
     */
    private CheckinConfig checkinInfo;

    private final String pageUrl = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    private final  String shareUrl = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    /**
     * Copied from the config on each accepted emission; it picks which of the two button styles
     * updateFloatButton and updateCheckinButton use.
     */
    private boolean displayRpBtn;
    /**
     * Read from the launch intent; when false, onCheckinInfo drops the first LiveData emission and
     * then sets it true.
     */
    private boolean isFromLaunch = false;
    /**
     * Weak handle to this activity, passed to the ad and navigation helpers in place of a strong
     * reference.
     */
    private WeakReference<Activity> activityRef;

    public static void animScaleIn(View img){
        // 放大动画
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales about the view centre to 110% over 500 ms and then back, with no end, because of
        // REVERSE plus INFINITE.
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnim.setRepeatCount(ScaleAnimation.INFINITE);

        // 透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        // The INFINITE count set here replaces the count of 1 set two lines above, so the fade to
        // 90% opacity also loops with the scale.
        alphaAnim.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnim.setFillAfter(true);

        // 组合动画集合
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        // The set is still built for a null view, but nothing is started.
        if (img != null){
            img.startAnimation(animationSet);
        }
    }

    private void initView(){
        // Must run before startMessageLoop and before any bind call, because those methods write
        // into these views without null checks.
        messageText = findViewById(AppResources4.ViewIds.messageText);
        closeButton = findViewById(AppResources4.ViewIds.closeButtonId);

        // Index i in each of the three arrays is day i+1 of the week; updateDayViews relies on all
        // three having the same order and a length of 7.
        dayIcons = new ImageView[]{
                (ImageView) findViewById(AppResources4.ViewIds.dayIcon0), (ImageView) findViewById(AppResources4.ViewIds.dayIcon1), (ImageView) findViewById(AppResources4.ViewIds.dayIcon2), (ImageView) findViewById(AppResources4.ViewIds.dayIcon3),
                (ImageView) findViewById(AppResources4.ViewIds.dayIcon4), (ImageView) findViewById(AppResources4.ViewIds.dayIcon5), (ImageView) findViewById(AppResources4.ViewIds.dayIcon6),

        };
        dayAnimations = new LottieAnimationView[]{
                (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim0), (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim1), (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim2), (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim3),
                (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim4), (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim5), (LottieAnimationView) findViewById(AppResources4.ViewIds.dayAnim6),
        };
        dayLabels = new TextView[]{
                (TextView) findViewById(AppResources4.ViewIds.dayLabel0), (TextView) findViewById(AppResources4.ViewIds.dayLabel1), (TextView) findViewById(AppResources4.ViewIds.dayLabel2), (TextView) findViewById(AppResources4.ViewIds.dayLabel3),
                (TextView) findViewById(AppResources4.ViewIds.dayLabel4), (TextView) findViewById(AppResources4.ViewIds.dayLabel5), (TextView) findViewById(AppResources4.ViewIds.dayLabel6),
        };
        countdownText = findViewById(AppResources4.ViewIds.countdownTextId);
        // Hidden until updateCountdown finds that check-in is not yet available.
        countdownText.setVisibility(View.GONE);
        floatButton = findViewById(AppResources4.ViewIds.floatButtonId);
        checkinButton = findViewById(AppResources4.ViewIds.checkinButtonId);
        checkinButton.setText(ByteCodec.decode(getString(AppResources4.ViewTags.checkinButtonText)));
        adBanner = findViewById(AppResources4.ViewIds.adBannerId);
        containerLayout = findViewById(AppResources4.ViewIds.containerId);
    }


    public static void launchPage(Activity activity) {
        // Static entry point; it only asks AdHelper for an ad under a decoded key and does not
        // start this activity itself.
        AdHelper.requestAd(activity, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    private void scheduleFetchReward() {
        // 防抖
        Debouncer.throttle(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), () -> {
            openRewardPage();
        }, 2000);
    }
    private void openRewardPage() {
        // Reads the LiveData's current value instead of the checkinInfo field, so it returns early
        // if the LiveData holds nothing.
        CheckinConfig config = AccountManager.getInstance().getNavigationLiveData().getValue();
        if (config == null) {
            return;
        }
        AdHelper.showAd(activityRef.get(),StringDecoder4.decrypt(new byte[]{}, new byte[]{}));

        // The reward video is loaded 2 s after the ad call, while ProcessingActivity, started just
        // below, is already in front.
        handler.postDelayed(()->{
            showRewardAd();
        },2000);
        String adPageName ;
        int checkinKeepDays = config.getCheckinKeepDays();
        // Streak days 4 and 7 get fixed page names; other days look up that day's coin entry, e.g.
        // keep days 2 with a seven-entry list reads index 2, and if that value is 50 the formatted
        // name is used, while a missing or zero entry falls back to the plain name.
        switch (checkinKeepDays){
            case 4:
                adPageName= StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                adPageName= StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                int coinCount = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinKeepDays) {
                    coinCount = config.getCheckinCoinList().get(checkinKeepDays);
                }
                adPageName = coinCount > 0 ? String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), coinCount) : StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        // Opened without a transition, so the processing screen covers this page at once.
        Intent intent = new Intent(activityRef.get(), ProcessingActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),adPageName);
        startActivity(intent);
    }
    private void showRewardAd(){
        com.telderix.xingyaolaidian.AdHelper.loadRewardVideoAd(activityRef.get(), new LayoutConfig().setUrl(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).setEnabled(false),
                new AdMetrics() {
                    @Override
                    public void onRewardResult(boolean success, String datas) {
                        // A successful reward hands the ad's result string to submitCheckin; a
                        // failed or skipped video closes the page.
                        if(success){
                            submitCheckin(datas);
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void refresh() {
                        AdHelper.requestAd(activityRef.get(),StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }
    private  void startMessageLoop() {
        Random random = new Random();

        StringBuilder name = new StringBuilder();
        for(int i = 0; i < 6; i++){
            // Math.random()*26 spans 0 up to under 26, so adding 97 and casting always gives a
            // lowercase letter a to z.
            char o = (char)(Math.random()*26+97);
            name  .append(o);
        }
        String nickname =   name.toString();
        // nextInt(899) gives 0 to 898, so the number is always three digits, from 100 to 998.
        int pyaNumber = 100+random.nextInt(899);
        String coin;
        // num is an int from 0 to 99, so each fractional bound acts as its floor: the buckets hold
        // 16, 8, 9, 9, 20, 9, 10 and 19 of the 100 values, e.g. num 23 falls in the second bucket
        // and 24 in the third.
        int num = random.nextInt(100);
        if (num <= 15) { // 30 /200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 23.75) { // 47.5 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 32.5) { // 65 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 41.25) { // 82.5 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 61.25) { // 122.5 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 70) { // 140/ 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else if (num <= 80) { // 160 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        } else { // 40 / 200
            coin = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }

        String message = StringDecoder4.decrypt(new byte[]{}, new byte[]{})+nickname+ pyaNumber+ StringDecoder4.decrypt(new byte[]{}, new byte[]{})+coin+ StringDecoder4.decrypt(new byte[]{}, new byte[]{});

        SpannableStringBuilder spannable = new SpannableStringBuilder(message);
        // The highlight starts at fixed offset 14; this holds because the nickname is always 6
        // letters and the number always 3 digits, so the coin text always begins at the same
        // index.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder4.decrypt(new byte[]{}, new byte[]{})))
                , 14, 14+coin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(spannable);
        // delaySeconds 秒后，再次调用 startMessageLoop 方法
        delaySeconds = 2 + random.nextInt(4);
        // Removing the old task first keeps at most one step queued even if this method is entered
        // again, so the ticker never runs twice as fast.
        if(dailyRefreshTask != null){
            handler.removeCallbacks(dailyRefreshTask);
        }
        dailyRefreshTask = () -> startMessageLoop();
        handler.postDelayed(dailyRefreshTask, delaySeconds * 1000);
    }

    // 设置日历数据
    private void bindCheckinData(){
        // Also called again from the countdown's onFinish, so each step here must be safe to
        // repeat: listeners are replaced and the auto task is removed before it is posted again.
        if (checkinInfo == null) {
            return;
        }
        //信息流
        com.telderix.xingyaolaidian.AdHelper.showExpressAd(activityRef.get(),adBanner, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), null);
        // 关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);

        closeButton.setOnClickListener((View v) -> {
            onCloseClicked(v);
        });

        // 设置画面显示
        updateDayProgress(checkinInfo.getCheckinKeepDays());
        updateFloatButton();
        // 如果倒计时，就显示
        updateCountdown();
        // 设置领取金币按钮，如果能领取就显示
        updateCheckinButton();
        // Auto check-in fires 5 s after each bind and replaces any earlier pending one.
        if(checkinInfo.isIsautocheckin()){
            if(autoCheckinTask != null){
                handler.removeCallbacks(autoCheckinTask);
            }
            autoCheckinTask =  this::onAutoCheckin;

            handler.postDelayed(autoCheckinTask,5000);
        }
        logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        AdHelper.requestAd(activityRef.get(), pageUrl);
    }
    private void onAutoCheckin() {
        // Only a countdown of zero starts the reward flow; otherwise the attempt is just logged.
        if(checkinInfo.getCheckinCountdown() == 0){
            logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            scheduleFetchReward();
        }else{
            logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void updateDayViews(int checkinCountDay){
        // 设置每天的显示状态
        boolean completed = checkinInfo.getCheckinRemain() == 0;
        int len = checkinCountDay;
        // Clamped to the seven day slots; a count of 0 draws nothing, and days after the count
        // keep their layout state.
        if(checkinCountDay > dayLabels.length){
            len = dayLabels.length;// 天数
        }

        for (int index = 0; index<len; index++) {
            int   dayNumber = (index + 1); // 1 - 7
            boolean isLast = dayNumber ==7;
            TextView textView = dayLabels[index];
            // The current day, e.g. count 3 with 2 remaining, gets the active background, the
            // remaining count in its label and a looping Lottie animation, while days 1 and 2 take
            // the done branch.
            if (dayNumber == checkinCountDay && !completed) {
                textView.setBackgroundResource(isLast ? AppResources4.ShortcutKind.dayActiveLast : AppResources4.ShortcutKind.dayActive);
                textView.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{})+
                        checkinInfo.getCheckinRemain() +StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                LottieAnimationView animationView = dayAnimations[index];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(ValueAnimator.INFINITE);

            }else {
                ImageView dayIcon=  dayIcons[index];
                // Day 3 always uses its own badge in the done state, and day 7 uses the last-day
                // variants for both icon and label.
                int shortcutKind = dayNumber == 3 ? AppResources4.ShortcutKind.dayBadgeThird : (isLast ? AppResources4.ShortcutKind.dayDoneLast : AppResources4.ShortcutKind.dayDone);
                dayIcon.setBackgroundResource(shortcutKind);
                textView.setBackgroundResource(isLast ? AppResources4.ShortcutKind.dayLabelLast : AppResources4.ShortcutKind.dayLabel);
                textView.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }

        }
    }

    private void setCoinTexts() {
        // Does nothing unless the coin list has exactly seven entries, so that each fixed index
        // below is in range.
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() !=7) return;
        setTextById(AppResources4.ViewIds.coin0, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextById(AppResources4.ViewIds.coin1, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextById(AppResources4.ViewIds.coin3, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextById(AppResources4.ViewIds.coin4, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextById(AppResources4.ViewIds.coin5, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }
    private TextView setTextById(@IdRes int id, CharSequence text) {
        // The id must exist in the current layout; a missing view makes setText throw.
        final TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    private void updateDayProgress(int checkinCountDay) {
        if (checkinInfo == null) {
            return;
        }
        // 设置 他们对应的金币
        setCoinTexts();
        updateDayViews(checkinCountDay);
    }

    private CountDownTimer countdownTimer;
    private void updateCountdown() {
        // Not available means either no check-ins remain, which shows fixed text with no timer, or
        // a countdown is still running.
        if(!isCheckinAvailable()){
            countdownText.setVisibility(View.VISIBLE);
            if(checkinInfo.getCheckinRemain()==0){
                countdownText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                return;
            }


            String timeString = TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown());
            countdownText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) +timeString);
            // Any earlier timer is cancelled so that a rebind never leaves two timers writing to
            // the same label.
            if(countdownTimer != null){
                countdownTimer.cancel();
            }

            // Counts down in one-second ticks from the config's seconds, e.g. 90 gives 90000 ms
            // and labels stepping down from 90 s.
            countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000 , 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownText.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int)(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    // Setting the countdown to zero before rebinding makes isCheckinAvailable true
                    // whenever check-ins remain, so the rebind shows the claim state.
                    checkinInfo.setCheckinCountdown(0);
                    bindCheckinData();
                }
            }.start();
        }else{
            countdownText.setVisibility(View.GONE);
        }

    }

    private void updateFloatButton() {
        // With the red-packet style the button turns grey when unavailable or pulses when it can
        // be claimed; without it the button is hidden.
        if(displayRpBtn){
            if (!isCheckinAvailable()) {
                floatButton.setBackgroundResource(AppResources4.ShortcutKind.buttonGrey);
            } else {
                animScaleIn(floatButton);
                floatButton.setBackgroundResource(AppResources4.ShortcutKind.floatShown);
            }
        }else{
            floatButton.setVisibility(View.GONE);
        }

        // The listener is set even while hidden; the click handler itself checks availability.
        floatButton.setOnClickListener(this::onFloatButtonClick);
    }
    // 领取金币的点击
    private void onFloatButtonClick(View view) {
        // Tapping while unavailable just closes the page.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        // The auto task is removed so that it cannot start a second claim after this tap.
        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        if(isCheckinAvailable()){
            logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));

            scheduleFetchReward();
        } else{
            logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    private void updateCheckinButton() {
        // When the config turns check-in off, the button is hidden and no click handler is bound
        // on this pass.
        if(!checkinInfo.isIscheckin()){
            checkinButton.setVisibility(View.GONE);
            return;
        }
        if(displayRpBtn){

            if (!isCheckinAvailable()) {
                checkinButton.setVisibility(View.GONE);
            } else {

                // In the red-packet style the button is a text label with no background, showing
                // the general coin amount when it is positive.
                checkinButton.setBackground(null);
            if(checkinInfo.getCheckinFromGeneral() > 0){
                checkinButton.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) +checkinInfo.getCheckinFromGeneral()+ StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }else{
                checkinButton.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }
            checkinButton.setVisibility(View.VISIBLE);

            // The cast requires the button's parent to be a RelativeLayout; the margin is 2 dp in
            // this style and 18 dp in the other.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) checkinButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtils3.dp2px(this, 2);
                checkinButton.setLayoutParams(layoutParams);
            }

        }else{
           if (!isCheckinAvailable()) {
                checkinButton.setBackgroundResource(AppResources4.ShortcutKind.buttonGrey);
            } else {
                animScaleIn(checkinButton);
                checkinButton.setBackgroundResource(AppResources4.ShortcutKind.buttonShown);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) checkinButton.getLayoutParams();
            layoutParams.topMargin = DisplayUtils3.dp2px(this, 18);
            checkinButton.setLayoutParams(layoutParams);

            checkinButton.setVisibility(View.VISIBLE);
            // The image style clears the text so that only the background artwork shows.
            checkinButton.setText(null);
        }

        // 设置点击事件
        Debouncer.bindClick(checkinButton, this::claimCheckin);
    }

    private void claimCheckin(){

        // In the image style a tap while unavailable closes the page; in the red-packet style the
        // button is hidden when unavailable, so this branch is not reached from it.
        if(!displayRpBtn && ! isCheckinAvailable()){
            finish();
            return;
        }

        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        // Writes a true flag to preferences under a decoded key before the request is sent, so it
        // is set even if the request fails.
        PreferenceUtils.putBoolean(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
        logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        AdHelper.showAd(activityRef.get(), shareUrl);
        // Step one of the manual claim: a POST with a zero flag, whose response sets the prompt's
        // coin count and priority.
        NetRequest.createPost(DeviceInfo.getDetail(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 0)
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Called with the server string as unit and the prompt's callback value as rs;
                    // only a callback value equal to the decoded string goes on to the reward
                    // video, and any other choice closes the page.
                    private void handleChoice(String unit, int counsinStr, String rs) {
                        if (StringDecoder4.decrypt(new byte[]{}, new byte[]{}).equals(rs)) {
                            playCheckinRewardAd(unit, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            logCheckinEvent(counsinStr, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            finish();
                        }
                    }
                    @Override
                    public void onError(int httpStatusCode, String code, String message) {
                        super.onError(httpStatusCode, code, message);
                        // Shows the server's error code when there is one, otherwise a decoded
                        // fallback text, and then closes.
                        ToastUtil.show(getApplicationContext(), TextUtils.isEmpty(code) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : code);
                        finish();
                    }

                    @Override
                    public void onData(JSONObject result) {
                        if (result != null) {
                            // optInt returns 0 for a missing key, so a response without a coin
                            // count gives a prompt count of 0.
                            int counsinStr = result.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            JSONObject data = result.optJSONObject(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            // Without the nested data object the flow cannot go on, so it shows a
                            // toast and closes.
                            if (data == null) {
                                ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                                finish();
                                return;
                            }
                            int uint = data.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            String rs = data.optString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            logCheckinEvent(counsinStr, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            // The prompt's extra text is formatted from the account's current coin
                            // and cash values, and its priority comes from the response.
                            AdRequest2 request = new AdRequest2()
                                    .setSlot(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) // 广告位
                                    .setCount(counsinStr) // 激励数量
                                    .setUserId(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                    .setExtra(String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getCoin(), AccountManager.getInstance().getCash())) // 额外
                                    .setTitle(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) // 标题
                                    .setPriority(uint) // 优先级
                                    .setTag(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) // 标记
                                    .setCloseable(true)
                                    .setShowLoading(true);
                            // The tag is this class's simple name; the callback result decides in
                            // handleChoice whether the reward video plays.
                            CountdownPromptActivity.launchWithCallback(activityRef.get(), request, CheckinActivity.this.getTag(), (po) -> {
                                handleChoice(rs, counsinStr, po);

                            });
                            // Clears a stored flag right after the prompt is launched, without
                            // waiting for the user's choice.
                            MMKV mmkv = MMKV.defaultMMKV();
                            mmkv.encode(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),false);
                        } else {
                            ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    // 播放激励视频，成功后请求签到
    private void playCheckinRewardAd(String member, String adUrl, String rdres) {
        // Step two of the manual claim: a finished video leads to requestCheckin with the server
        // string from step one, and a failed one closes the page.
        com.telderix.xingyaolaidian.AdHelper.loadRewardVideoAd(activityRef.get(), new LayoutConfig().setUrl(adUrl).setEnabled(false),
                new AdMetrics() {
                    @Override
                    public void onRewardResult(boolean success, String datas) {
                        if(success){
                            requestCheckin(member, rdres);
                        }else{
                            finish();
                        }
                    }

                    @Override
                    public void refresh() {
                        // The same rdres value serves as the ad key on refresh here and as the
                        // prompt's user id in requestCheckin.
                        AdHelper.requestAd(activityRef.get(), rdres);
                    }
                });
    }

    private void submitCheckin(String member) {
        String advid = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        String advid_ref = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + member;
        // The POST here sends a flag of 1, as opposed to the 0 sent by claimCheckin.
        NetRequest request = NetRequest.createPost(DeviceInfo.getDetail(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 1);

        // Extra parameters are added only when the reward ad returned a non-empty result string.
        if(! TextUtils.isEmpty(member)){
            request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),member);
            request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),4);
            request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}),AppFacade.convertDp(4));
        }

        request.execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int httpStatusCode, String code, String message) {
                        super.onError(httpStatusCode, code, message);
                        ToastUtil.show(getApplicationContext(), TextUtils.isEmpty(code) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : code);
                        finish();
                    }

                    @Override
                    public void onData(JSONObject result) {
                        if (result != null) {
                            // optInt gives 0 when the count is missing, and logCheckinEvent then
                            // leaves the coin field out of the event.
                            final int counsinStr = result.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            logCheckinEvent(counsinStr, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            AdRequest2 request = new AdRequest2()
                                    .setCount(counsinStr)
                                    .setUserId(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                                    .setExtra(JsonUtils.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getCoin(), AccountManager.getInstance().getCash())) // 额外
                                    .setShowLoading(true);
                            CountdownPromptActivity.launch(activityRef.get(), request);
                        } else {
                            ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                        }
                        // Runs after both branches, so the page always closes once a response
                        // arrives.
                        finish();

                    }
                });
    }

    /**
     *  启动金币计时器页面
     */
    public static void startCheckinActivity(Activity activity, int code) {
        // Returns without doing anything while an instance is alive, so repeated calls do not
        // stack copies.
        if (isRunning) {
            return;
        }

        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Started for a result with the caller's request code and without a transition animation.
        activity.startActivityForResult(intent, code);
    }

    private void onCloseClicked(View view) {
        if(handler != null){
            // Stops the ticker, the auto check-in and any delayed reward ad before closing, so
            // none of them runs after finish.
            handler.removeCallbacksAndMessages(null);
        }
        logCheckinEvent(0, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Order matters here: the status bar is set before super, views are bound before the ticker
     * starts writing to them, and the observer is added last so that its callbacks find the views
     * ready.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout2.checkinLayout);
        // Raw WeakReference construction; callers read it back through get(), which returns null
        // once the activity is collected.
        activityRef = new WeakReference(this);
        initView();// 初始化界面
        startMessageLoop();// 开始消息循环
        isRunning = true;
        Intent intent = getIntent();
        if (intent != null) {
            isFromLaunch = intent.getBooleanExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), isFromLaunch);
        }
        // When not opened through startCheckinActivity's extra, it asks AccountManager to reload,
        // and the first emission is then skipped by onCheckinInfo.
        if (!isFromLaunch) {
            AccountManager.getInstance().openActivity(null, 0);
        }
        // Tied to this activity's lifecycle, so updates stop after destroy and each later emission
        // rebinds the whole screen.
        AccountManager.getInstance().getNavigationLiveData().observe(this, this::onCheckinInfo);

    }

    @Override
    public void finish() {
        // Passing 0 and 0 removes the exit animation, matching the no-animation flag used when
        // launching.
        super.finish();
        // Override the default transition animation
        overridePendingTransition(0, 0);
    }

    private void onCheckinInfo(CheckinConfig checkinInfo) {
        // Drops exactly one emission when isFromLaunch started false; every later one is handled.
        if (!isFromLaunch) {
            isFromLaunch = true;
            return;
        }
        // Null emissions are ignored, so the screen keeps its last state.
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            // A config with check-in closed ends the page without drawing.
            if(  checkinInfo.isCheckinIsOpen()){
                displayRpBtn = this.checkinInfo .isDisplayRPBtn();
                bindCheckinData();
            }else {
                finish();
            }

        }

    }

    /**
     * Needs checkinInfo to be set, since it reads the config without a null check; all callers run
     * after a config has been accepted.
     */
    private void logCheckinEvent(int coins, String owner) {
        EventBuilder builder = EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes())
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays())
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getCoin())
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : StringDecoder4.decrypt(new byte[]{}, new byte[]{}));

        // A coin value of 0 leaves the field out of the event, and a blank owner does the same.
        if(coins != 0){
            builder.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), coins);
        }
        if(!JsonUtils.isBlank(owner)){
            builder.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), owner
                    );
        }
        builder.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending task and the timer so that no callback reaches destroyed views,
        // then clears isRunning so the page can be launched again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if(countdownTimer != null){
            countdownTimer .cancel();
        }
        isRunning = false;
    }

    private String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * True only with a config, a finished countdown and at least one check-in left; e.g. countdown
     * 0 with 0 remaining is false.
     */
    public boolean isCheckinAvailable(){
       return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0   ;
    }

    /**
     * Static bridges so that code outside this class can call these two private methods on a given
     * instance.
     */
    public static void logCheckinEventBy(CheckinActivity checkin, int coins, String tag) {
        checkin.logCheckinEvent(coins,tag);
    }
    public static void requestCheckinBy(CheckinActivity checkin, String member1, String rdres) {
        checkin.requestCheckin(member1,rdres);
    }

    private void requestCheckin(String member1, String rdres) {
        JSONObject  parameters = new JSONObject();
        // A JSONException here is only printed; the request is still sent.
        try {
            parameters.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), member1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetRequest.createPost(DeviceInfo.getDetail(),
                StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .setParams(parameters)
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onParse(JSONObject data) {
                        super.onParse(data);
                        try {

                            // A missing code becomes -1, so only an explicit 0, a data object and
                            // a positive count launch the reward prompt.
                            int code = data.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), -1);
                            JSONObject dataExt = data.optJSONObject(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            int uint = 0;
                            if(dataExt != null){
                                uint = dataExt.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                            }



                            if(code ==0 && dataExt != null  && uint > 0){
                                // object.getInt throws if its key is missing, and a null object
                                // also throws; both are caught below.
                                JSONObject  object = data.optJSONObject(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                                CountdownPromptActivity.launch(activityRef.get(), new AdRequest2()
                                        .setSlot(StringDecoder4.decrypt(new byte[]{}, new byte[]{})) // 广告位
                                        .setCount(uint) // 激励数量
                                        .setUserId(rdres)
                                        .setExtra(JsonUtils.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), object.getInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{})), object.optDouble(StringDecoder4.decrypt(new byte[]{}, new byte[]{})))).setShowLoading(true));
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block closes the page on every path, including after the
                            // prompt is launched or an exception is caught.
                            finish();
                        }
                    }

                    @Override
                    public void onError(int httpStatusCode, String code, String message) {
                        super.onError(httpStatusCode, code, message);
                        finish();
                    }
                });
    }
}
