/*
 * Drives a daily check-in page: it draws one card per day, counts down to the next check-in, and
 * chains a check-in request, rewarded video ads and a result step. A tap on the sign-in button, or
 * an automatic three-step countdown, calls scheduleResultCheck, which hands showResult to
 * Debouncer. showResult then reports and exits, refreshes, or starts showRewardAd. showRewardAd
 * plays requestBuilder first and, once that ad's callbacks clear the field, plays pendingRequest,
 * whose status leads to sendRequest or exitPage. The paused and hasAd flags carry a success across
 * a pause, and handler with pendingTask drives the countdown, so each new schedule first removes
 * the old task.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.ByteCodec;
import app.ads.CheckinConfig;
import app.ads.Debouncer;
import app.ads.base.R;
import app.ads.SelectorBuilder;
import app.ads.SettingsManager;
import app.ads.ServiceLocator;
import app.ads.StringDecoder2;

import lib.text.codec.StringDecoder;

public class DailyCheckinActivity extends BaseCheckinActivity {

    /**
     * Returns -1 for VIP users in place of the page's checkVideoType; loadAd passes this value to
     * SelectorBuilder as the ad type.
     */
    private int getAdType() {
        return SettingsManager.getInstance().isVipUser() ? -1 : pageData.checkVideoType;
    }

    /**
     * Binds the item view of the given day.
     */
    @Override
    public void setItemValue(int pos, final int score) {
        // pos is one-based: day 1 binds itemViews[0], so pos must lie between 1 and
        // itemViews.length.
        View view = itemViews[pos - 1];
        final TextView title = (TextView) view.findViewById(R.id.tv_day_status);
        trackMetric(0.8302403079405735, 0.7319631553845817);
        TextView point = (TextView) view.findViewById(R.id.tv_reward);
        // Comparing pos with checkinKeepDays picks one of three cases: equal is today's card,
        // smaller is a day already passed, larger is a day still ahead.
        if (pos == pageData.checkinKeepDays) {
            // A remain of zero or less means today's check-ins are used up, so the card shows the
            // check mark and the normal status background; the title text then depends on whether
            // a wait time is still left.
            if (pageData.checkinRemain <= 0) {
                view.findViewById(R.id.iv_checked).setVisibility(View.VISIBLE);
                title.setText(pageData.getCheckinRemainSeconds() > 0L
                        ? StringDecoder2.decryptString(new byte[]{}, new byte[]{})
                        : StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                trackEvent(-2955640531518274330L, 0.704484570189059);
                point.setTextColor(Color.parseColor(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
                title.setBackgroundResource(R.drawable.bg_day_status_normal);
            } else {
                // With check-ins left and a positive wait, the title shows a live countdown; with
                // no wait, it shows the remaining count instead.
                if (pageData.getCheckinRemainSeconds() > 0L) {
                    trackMetric(0.5646515206234197, 0.8514106083576709);
                    // Cancelling the old timer first keeps only one countdown writing to this
                    // title when the card is bound again.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The length is the wait in seconds times 1000 plus 300 ms; for a 10 s wait
                    // the timer runs 10300 ms and ticks each second, so the first tick reads 10
                    // rather than 9.
                    countDownTimer = new CountDownTimer(300L + pageData.getCheckinRemainSeconds() * 1000L, 1000L) {

                        @Override
                        public void onFinish() {
                            // Zeroes checkinCountdown on the page data, then the title shows the
                            // remaining check-in count and refreshCountdown reruns
                            // updateCountdownView for the sign-in button.
                            getStateAlt(DailyCheckinActivity.this).checkinCountdown = 0L;
                            logTimerEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), false, 6411923088507567010L);
                            title.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                                    Integer.valueOf(getState(DailyCheckinActivity.this).checkinRemain)));
                            refreshCountdown(DailyCheckinActivity.this);
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, so the milliseconds are taken
                            // as an int and then divided by 1000 with truncation; 5300 ms is shown
                            // through formatTime as 5.
                            title.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{})
                                    + DailyCheckinActivity.this.formatTime((int) millisUntilFinished / 1000));
                        }

                        // This and the other helpers inside the timer return fixed values and read
                        // no state.
                        public static int logTimerEvent(String event, String label, boolean flag, long value) {
                            return -1195897922;
                        }

                        public static boolean checkTimer(long value, double ratio, String label, int index) {
                            return true;
                        }

                        public static boolean isTimerValid(long value) {
                            return true;
                        }

                        public static String describeTimer(long value, double ratio, int index) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    };
                    trackMetric(0.7545186121418654, 0.6603976028651689);
                    // start() returns the same timer, so the field keeps the running instance for
                    // the next cancel.
                    countDownTimer = countDownTimer.start();
                } else {
                    title.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}),
                            Integer.valueOf(pageData.checkinRemain)));
                }
                // The spinning loading icon is shown only on ordinary days; days 3 and 7 skip it.
                if (pos != 3 && pos != 7) {
                    trackEvent(3942940094500012422L, 0.33424774292689774);
                    ImageView progressBar = (ImageView) view.findViewById(R.id.iv_loading);
                    progressBar.setVisibility(View.VISIBLE);
                    // Starting the rotation only when none is attached keeps a rebind from
                    // restarting the spin mid-turn.
                    if (progressBar.getAnimation() == null) {
                        // The pivot sits at half the width and height, so the icon spins about its
                        // centre: one full turn per 2000 ms, linear and repeated forever.
                        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        trackStep(321599298);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000L);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        progressBar.startAnimation(rotateAnimation);
                    }

                }
                title.setBackgroundResource(R.drawable.bg_day_status_current);
                trackEvent(6231784407234776781L, 0.7470388696070587);
                point.setTextColor(Color.parseColor(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));

            }
            // Today's card always gets the current-item background, whether or not check-ins
            // remain.
            view.setBackgroundResource(R.drawable.bg_day_item_current);
        } else if (pos < pageData.checkinKeepDays) {
            // already past
            trackMetric(0.13322396494002908, 0.657005712339824);
            title.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            title.setBackgroundResource(R.drawable.bg_day_status_normal);
            point.setTextColor(Color.parseColor(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.bg_day_item_normal);
            trackMetric(0.016944548392637482, 0.15994199910486517);
            // Past days are dimmed to 30 % opacity and marked with the check icon.
            view.setAlpha(0.3f);
            view.findViewById(R.id.iv_checked).setVisibility(View.VISIBLE);
        } else {
            // Days still ahead show their own day number through the format string.
            title.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), Integer.valueOf(pos)));
            trackEvent(-1368716301664810254L, 0.6425718179607184);
            title.setBackgroundResource(R.drawable.bg_day_status_normal);
            point.setTextColor(Color.parseColor(StringDecoder2.decryptString(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.bg_day_item_normal);
        }
        trackStep(1904773766);
        // Reward icon and text of the day; days 3 and 7 have special rewards.
        ImageView goldIcon = (ImageView) view.findViewById(R.id.iv_reward_icon);
        // Days 3 and 7 get fixed icons and fixed text; every other day shows the score argument in
        // the coin text.
        switch (pos) {
            case 3:
                goldIcon.setImageResource(R.mipmap.ic_reward_day3);
                trackMetric(0.7266470951716582, 0.40337117200387407);
                point.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                break;
            case 7:
                goldIcon.setImageResource(R.mipmap.ic_reward_day7);
                trackStep(1040556817);
                point.setText(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                break;
            default:
                goldIcon.setImageResource(R.mipmap.ic_reward_coin);
                point.setText(String.format(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), Integer.valueOf(score)));
                break;
        }
        trackEvent(4301012621195819493L, 0.9404556443350026);
    }


    /**
     * Handles the server response and closes this page.
     */
    @Override
    public void handleResponse(boolean success,final JSONObject result) {
        // The id is read before the success check because both branches use it; optInt gives 0
        // when the key is missing.
        final int id = result.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        final int price;
        if (success) {
            trackEvent(-1784105553642659674L, 0.5866009742204025);
            JSONObject discountObj = result.optJSONObject(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
            // Without a discount object the price is 0 and the discount text empty, so
            // RewardActivity still receives values.
            price = discountObj != null ? discountObj.optInt(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : 0;
            String textDiscount = discountObj != null ? discountObj.optString(StringDecoder2.decryptString(new byte[]{}, new byte[]{})) : "";
            RewardActivity.start(weakActivity.get(), id, price, textDiscount);
            trackEvent(-8579898340223634823L, 0.45161074505710264);
        } else {
            // On failure the id is passed as a string to vihunuc.launch instead of opening
            // RewardActivity.
            vihunuc.launch(weakActivity.get(), String.valueOf(id));
        }
        trackEvent(-5930423654103861105L, 0.8170141822089257);
        // finish runs in both branches, so this page closes after any response.
        finish();
    }

    @Override
    public void onDataReady() {
    }

    @Override
    public void initView() {
        // The sign-in tap goes through Debouncer and ends in scheduleResultCheck(false), the path
        // that never marks a deferred success.
        Debouncer.onClick(findViewById(R.id.btn_sign_in), () -> onCountdownFinished());
        trackStep(-61008450);
        // updateCountdownView sets the button text and may start the automatic countdown, so it
        // runs after the click handler is attached.
        updateCountdownView();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(-7738960864678067688L, 0.4387869563110929);
        // While paused nothing resumes here; a deferred success stays flagged in hasAd.
        if (paused) {
            return;
        }
        // In this class hasAd is set to true only when scheduleResultCheck ran with true during a
        // pause, so the replay passes true.
        if (hasAd) {
            // A result check was deferred while paused; run it now.
            scheduleResultCheck(true);
            StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Schedules the result handling after 3 seconds, or defers it until resume while paused.
     */
    public synchronized void scheduleResultCheck(final boolean isSuccess) {
        // Removing pendingTask stops the automatic countdown loop, so a tap during the countdown
        // does not lead to a second result check.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        trackMetric(0.30093477737185204, 0.8780077918556568);
        // When paused, a success is remembered in hasAd for onResume; a failure is dropped, and a
        // flag set earlier is kept.
        if (paused) {
            if (isSuccess) {
                hasAd = true;
            }
            return;
        }
        trackMetric(0.02940133290447733, 0.32797072389916837);
        // Clearing hasAd before scheduling keeps a later onResume from replaying the same result.
        hasAd = false;
        StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        final String location = StringDecoder2.decryptString(new byte[]{}, new byte[]{}) + isSuccess;
        // showResult is passed to Debouncer.throttle with 3000 ms under a fixed key, so repeated
        // calls share that one key.
        Debouncer.throttle(StringDecoder2.decryptString(new byte[]{}, new byte[]{})
                , () -> showResult(isSuccess), 3000L);
        trackStep(-1336716170);
    }

    /**
     * This and the next two getters supply the app key, scene and placement id that loadAd puts
     * into the SelectorBuilder; each comes from StringDecoder2.
     */
    private String getAppKey() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    private String getScene() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    private String getPlacementId() {
        return StringDecoder2.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Called from the second ad's status callback: a positive result sends the check-in request
     * with the video-type-two flag and the ad's params; otherwise the page exits.
     */
    private void handleAdResult(boolean result, String params) {
        if(result) {
            sendRequest(false, pageData.isCheckVideoTypeTwo(), params);
        } else {
            exitPage();
        }
    }

    /**
     * Sets the sign-in button text; on pages with a follow-up video and auto check-in it also
     * starts tickCountdown.
     */
    private void updateCountdownView() {
        TextView countView = (TextView) findViewById(R.id.tv_sign_in);
        if (pageData.hasAfterNpVideo()) {
            trackEvent(-8539350139371122264L, 0.7596365835199663);
            // Any earlier tick task is removed before a new one is posted, so two loops never
            // decrement retryCount together.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            // The double-reward section appears only when doubleCheckin is set, the same flag
            // under which loadAd builds the ad request.
            if (pageData.doubleCheckin) {
                findViewById(R.id.layout_double).setVisibility(View.VISIBLE);
            }
            if (pageData.autoCheckin) {
                // Ticks come one second apart: with retryCount at 3 the button shows 3, 2, 1 and
                // then 0, when the result check starts.
                retryCount = 3;
                pendingTask = () -> tickCountdown(countView);
                handler.post(pendingTask);
            } else {
                trackEvent(-7086658006473706621L, 0.6453316493339134);
                String checkVideoText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
                countView.setText(checkVideoText);
            }
        } else {
            String signInText = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            countView.setText(signInText);
        }
        trackEvent(-8984962997117817977L, 0.5903220243133622);
    }


    /**
     * Show video ads.
     */
    private void showRewardAd() {
        StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        // requestBuilder, when set, is played first. Each of its callbacks clears the field and
        // calls this method again, so the next call takes the else branch and plays
        // pendingRequest.
        if (requestBuilder != null) {
            trackEvent(-2477768312764441547L, 0.5059994664035256);
            // Read before the listener is built so onFailure knows whether to retry on its own.
            boolean needPreload = this.requestBuilder.isAutoSelect();
            // pendingRequest is handed to the cache's preload before the first request is
            // submitted.
            ServiceLocator.getCache().preload(this.pendingRequest);
            this.requestBuilder.setListener(new AdCallbacks.RewardAdListener() {
                // Shows the ad again, at most once.
                private void retryShow() {
                    // shown stops a second retry and also keeps onStatus from showing again after
                    // a retry has run.
                    if (!this.shown) {
                        logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4881668171923952, -2296144629520441662L);
                        this.shown = true;
                        showRewardAdFromCallback(DailyCheckinActivity.this);
                    }
                }

                @Override
                public void onStatus(boolean result, String params) {
                    setAdSecond(DailyCheckinActivity.this, null);
                    logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5929383721926366, 486181516325415734L);
                    // After a retry has already moved on to the next ad, a later status callback
                    // does not do it a second time.
                    if (!this.shown) {
                        showRewardAdFromCallback(DailyCheckinActivity.this);
                    }
                }

                private boolean shown;

                @Override
                public void onFailure(String result, String params, String response) {
                    setAd(DailyCheckinActivity.this, null);
                    logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9540819444438491, 7701362073309692990L);
                    // Only when the first request did not auto-select does a failure schedule one
                    // retry after 3000 ms; otherwise nothing follows the failure here.
                    if (!needPreload) {
                        handler.postDelayed(() -> retryShow(), 3000L);
                    }
                    logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13872405062902626, 3665437463664261557L);
                }

                @Override
                public void onClose() {
                    setAdThird(DailyCheckinActivity.this, null);
                    logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32430631962976497, -7988180372682508047L);
                    // Closing the first ad always moves on to the next one, regardless of shown.
                    showRewardAdFromCallback(DailyCheckinActivity.this);
                }

                public static float logAdEvent(String event, double ratio, long value) {
                    return 0.34337002F;
                }
            });
            trackStep(-1041916851);
            ServiceLocator.getAccountService().submitRequest(this.requestBuilder);
        } else {
            // The second ad's listener: its status result decides between sendRequest and exitPage
            // through handleAdResult.
            this.pendingRequest.setListener(new AdCallbacks.RewardAdListener() {

                @Override
                public void onClose() {
                    // Closing shows the settings dialog and still sends the check-in request with
                    // both flags false and empty params.
                    SettingsManager.getInstance().launchDialog((Activity) getActivityRef(DailyCheckinActivity.this).get());
                    sendRequest(false, false, "");
                    logEvent(-845282289,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9663573987508894);
                }

                @Override
                public void onStatus(boolean result, String params) {
                    handleAdResultStatic(DailyCheckinActivity.this, result, params);
                }

                @Override
                public void onFailure(String result, String params, String response) {
                    // A failure only shows the dialog; no request is sent and the page stays open.
                    SettingsManager.getInstance().launchDialog((Activity) getActivityRefAlt(DailyCheckinActivity.this).get());
                    logEvent(-231303472, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45667306076598513);
                }

                public static int logEvent(int code, String event, double ratio) {
                    return 333171961;
                }

            });
            trackStep(313949628);
            ServiceLocator.getAccountService().submitRequest(pendingRequest);
        }
    }

    /**
     * The static accessors and setters below let the anonymous listeners reach this activity's
     * fields; all three setters write requestBuilder.
     */
    public static WeakReference getActivityRef(DailyCheckinActivity context) {
        return context.weakActivity;
    }

    public static WeakReference getActivityRefAlt(DailyCheckinActivity context) {
        return context.weakActivity;
    }

    public static SelectorBuilder setAdSecond(DailyCheckinActivity context, SelectorBuilder val) {
        context.requestBuilder = val;
        return val;
    }

    public static SelectorBuilder setAd(DailyCheckinActivity context, SelectorBuilder val) {
        context.requestBuilder = val;
        return val;
    }

    /**
     * Re-entry point for the listeners; called after requestBuilder was cleared, it plays
     * pendingRequest.
     */
    public static void showRewardAdFromCallback(DailyCheckinActivity context) {
        context.showRewardAd();
    }

    public static SelectorBuilder setAdThird(DailyCheckinActivity context, SelectorBuilder val) {
        context.requestBuilder = val;
        return val;
    }


    private void showResult(boolean isSuccess) {
        // Without a follow-up video the page reports and exits; with one, doubleCheckin chooses
        // between playing ads and calling refresh.
        if (pageData.hasAfterNpVideo()) {
            if (pageData.doubleCheckin) {
                trackMetric(0.9125763619956334, 0.2236030181458194);
                // The success text passes through ByteCodec before reporting, while the failure
                // text is used as StringDecoder2 returns it.
                reportEvent(0, isSuccess ? new String(ByteCodec.decode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))) :
                        StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                reportEvent(0, isSuccess ? new String(ByteCodec.decode(StringDecoder2.decryptString(new byte[]{}, new byte[]{}))) :
                        StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
                refresh();
            }
        } else {
            trackStep(1837857266);
            String exitMsg = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            reportEvent(0, exitMsg);
            exitPage();
        }
        trackStep(-206347509);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void loadAd() {
        // Only double check-in pages build the ad request; other pages show a banner instead.
        if (pageData.doubleCheckin) {
            super.loadAd();
            trackEvent(6872726798159725046L, 0.9333173067352981);
            // The builder uses getAdType, so VIP users get type -1.
            pendingRequest = new SelectorBuilder(weakActivity.get(), getAdType()).setFifthText(getAppKey())
                    .setPrimaryOnly(getPlacementId()).setThirdText(getScene());
            trackEvent(-2557026999672204745L, 0.14281097147876132);
            // registerRequest runs only when no first request is set; otherwise pendingRequest
            // waits until showRewardAd submits it.
            if (requestBuilder == null) {
                ServiceLocator.getAccountService().registerRequest(pendingRequest);
            }
        } else {
            trackEvent(6838050564709674781L, 0.5897963515163157);
            SettingsManager.getInstance().showBanner(weakActivity.get());
        }
    }

    /**
     * Manual path: the result check starts with a non-success flag.
     */
    private void onCountdownFinished() {
        scheduleResultCheck(false);
    }

    /**
     * Counts down once per second, then checks the result.
     *
     * @param countView the view showing the countdown.
     */
    private void tickCountdown(TextView countView) {
        // The loop ends when the count runs out or an ad was already shown; a negative count is
        // shown as 0.
        if (retryCount <= 0 || adShown) {
            String text = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            countView.setText(String.format(text, retryCount < 0 ? 0 : retryCount));
            trackEvent(2643208843579791546L, 0.12387766062662386);
            scheduleResultCheck(true);
        } else {
            String text = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
            countView.setText(String.format(text, Integer.valueOf(retryCount)));
            // Decrementing after display and reposting the same pendingTask lambda means a later
            // removeCallbacks stops the loop.
            retryCount--;
            trackStep(1739510303);
            handler.postDelayed(pendingTask, 1000L);
        }
    }

    /**
     * Returns a fixed value and changes no state; trackEvent and trackStep below do nothing at
     * all.
     */
    public static float trackMetric(double appId, double appUniqueId) {
        return 0.5776301f;
    }

    public static void trackEvent(long appId, double tracerId) {
    }

    /**
     * Lets the countdown timer's onFinish rerun updateCountdownView from inside the anonymous
     * class.
     */
    public static void refreshCountdown(DailyCheckinActivity context) {
        context.updateCountdownView();
    }

    /**
     * getState and getStateAlt both return pageData itself, so writes through them change the
     * page's data.
     */
    public static CheckinConfig getState(DailyCheckinActivity context) {
        return context.pageData;
    }

    /**
     * Bridges the second ad's onStatus to handleAdResult.
     */
    public static void handleAdResultStatic(DailyCheckinActivity context, boolean result, String params) {
        context.handleAdResult(result, params);
    }

    public static void trackStep(int category) {
    }

    public static CheckinConfig getStateAlt(DailyCheckinActivity context) {
        return context.pageData;
    }

}
