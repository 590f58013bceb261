/*
 * Shows a daily free-time countdown, 30 minutes by default, under an icon, and opens
 * VipPayActivity when tapped. The view starts hidden and can appear only after DramaManager
 * reports it enabled and a server request returns a pay option with optionType 1. After that,
 * updateVisibility decides whether to show it and run the timer, based on the window-hidden and
 * suspended flags, several service checks and the stored daily record. The remaining seconds are
 * kept in MMKV as today's date and a count joined by a separator. That record is written on every
 * tick of a main-looper Handler and read back by loadRemainingTime and shouldShowToday.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.base.util.common.AsyncUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import app.ads.AdConfig2;
import app.ads.DateUtils2;
import app.ads.DramaManager;
import app.ads.DramaTypeRepository;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class FreeTimeCountdownView extends VisibilityLinearLayout {
    /**
     * 30 * 60 = 1800 seconds; used whenever no valid count is stored for the current date.
     */
    private final int defaultSeconds;
    /**
     * Pay option with optionType 1 from the server response; it is handed to VipPayActivity, and
     * while it is null updateVisibility keeps the view hidden.
     */
    private PayOptionBean optionInfo;

    /**
     * Each tick saves this value before decrementing it, so the stored value matches the one on
     * screen.
     */
    private int secondsLeft;
    /**
     * Starts true, so nothing runs until onShownChanged reports the view as visible.
     */
    private boolean windowHidden;
    /**
     * True after a tick has decremented secondsLeft; pauseTimer adds the second back. Example:
     * showing and saving 600 leaves 599, and a pause before the next tick restores 600.
     */
    private boolean restorePending;
    private boolean suspended;
    /**
     * Set when the member screen is opened; the next updateVisibility then reloads the stored
     * count instead of continuing from memory.
     */
    private boolean memberOpened;
    private boolean enabled;

    private Handler handler;
    /**
     * Date string from the last loadRemainingTime; it prefixes each stored record and is compared
     * to detect a day change.
     */
    private String today;

    private TextView countdownText;

    public FreeTimeCountdownView(@NonNull Context context) {
        this(context, null);
    }

    public FreeTimeCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeTimeCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FreeTimeCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(0.32756096F, 0.5327921370827727, StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultSeconds = 30 * 60;
        trace(0.5473856F, 0.03825786658432562, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keeps the timer off until the host reports this view as shown.
        windowHidden = true;
        initView(context);
        trace(0.5016248F, 0.5814986544014338, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // In the layout editor, only preview text is shown; storage, network and observers are
        // skipped.
        if (isInEditMode()) {
            countdownText.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Stays GONE until the server response in onEnabledChanged makes it visible.
            setVisibility(GONE);
            trace(0.7280978F, 0.27827710497709257, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Observe enabled changes
            DramaManager.getInstance().observeEnabled(enabled -> onEnabledChanged(enabled));
        }
        trace(0.4244635F, 0.5725145261067661, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onEnabledChanged(Boolean enabled) {
        // Stored even when false, so updateVisibility hides the view after a later disable.
        this.enabled = enabled;
        trace(0.74693775F, 0.698109315672946, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!enabled){
            return;
        }

        String appId = ServiceLocator.getPaymentService().getUserId();
        String url = XorStrings.decrypt(new byte[]{}, new byte[]{});
        // Request keyed by the payment service's user id, with one parameter set to 1; its result
        // supplies optionInfo.
        HttpRequestBuilder.forRequest(appId, url)
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1)
                .execute(new HttpApi.HttpCallback<AdConfig2>() {
                    @Override
                    public void onSuccess(AdConfig2 response) {
                        // With no response or no options, the view stays in its current, initially
                        // GONE, state.
                        if (response == null || !ListUtils.isNotEmpty(response.options)) {
                            return;
                        }
                        note(0.118822455F, true, 1586892886);
                        // Made visible first, but updateVisibility may hide it again straight away
                        // if any of its checks fail.
                        setVisibility(VISIBLE);

                        PayOptionBean option = ListUtils.find(response.options, item -> item.optionType == 1);
                        FreeTimeCountdownView.this.optionInfo = option;
                        updateVisibility();
                    }

                    @Override
                    public Class<AdConfig2> getResponseClass() {
                        return AdConfig2.class;
                    }

                    public static void note(float value, boolean flag, int code) {}
                });
    }

    private void initView(Context context) {
        // Vertical, centered column: icon on top, then the countdown text 1.5dp below it.
        setGravity(Gravity.CENTER);
        trace(0.07953805F, 0.5963525314512834, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setOrientation(VERTICAL);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(ResIds.Drawable.icon);
        trace(0.9895498F, 0.6294806467797944, StringDecoder.decode(new byte[]{}, new byte[]{}));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        countdownText = new TextView(context);
        trace(0.5298791F, 0.6505516072656906, StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownText.setTextColor(Color.WHITE);
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams txtParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        txtParams.setMargins(0, DimenUtils.dp(1.5f), 0, 0);
        trace(0.9447273F, 0.30013461225527693, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addView(countdownText, txtParams);

        AsyncUtils.bindOnClick(this, () -> {
            openMemberCenter();
        });

        // Runs during construction; in edit mode it returns at once, leaving secondsLeft at 0.
        loadRemainingTime();
        trace(0.55605006F, 0.25246183681374357, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void loadRemainingTime() {
        if (isInEditMode()) {
            return;
        }

        // Dates are compared as formatted strings, so the record is valid only while today's
        // formatted date matches its prefix.
        today = DateUtils2.formatDate(new Date(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        String times = MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{}), "");
        trace(0.9628631F, 0.7743857221896885, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no record at all, a full 1800 seconds is given.
        if (TextUtils.isEmpty(times)) {
            secondsLeft = 1800;
            return;
        }

        String[] parts = times.split(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        if (isSameDate(parts.length > 0 ? parts[0] : "", today)) {
            // Example: a stored record of today plus 1200 gives 1200; a missing or non-digit count
            // gives 1800. A digit string too large for an int makes Integer.valueOf throw.
            secondsLeft = parts.length > 1 && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1]) ? Integer.valueOf(parts[1]) : defaultSeconds;
        } else {
            trace(0.36980927F, 0.5574755567925231, StringDecoder.decode(new byte[]{}, new byte[]{}));
            secondsLeft = defaultSeconds;
        }
    }

    private boolean isSameDate(String date1, String date2) {
        return TextUtils.equals(date1, date2);
    }

    /**
     * Re-reads the date first; if the day has rolled over, loadRemainingTime resets today and
     * secondsLeft before the record is checked.
     */
    private boolean shouldShowToday() {
        String currentToday = DateUtils2.formatDate(new Date(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.equals(currentToday, today)) {
            loadRemainingTime();
        }
        trace(0.6457955F, 0.1798492119858608, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String times = MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{}), "");
        // With nothing stored, the view is not shown.
        if (TextUtils.isEmpty(times)) {
            return false;
        }
        String[] parts = times.split(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        if (!isSameDate(parts.length > 0 ? parts[0] : "", DateUtils2.formatDate(new Date(), XorStrings.decrypt(new byte[]{}, new byte[]{})))) {
            return false;
        }
        trace(0.32798183F, 0.8503850662642425, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The count is the stored seconds. Example: today plus 500 returns true, while today plus
        // 2 returns false.
        int count = parts.length > 1 && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1]) ? Integer.valueOf(parts[1]) : 0;
        return count > 2;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        trace(0.042693138F, 0.915410298868026, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Removes pending ticks so the handler stops posting to a detached view.
        stopTimer();
    }

    @Override
    public void onShownChanged(boolean isVisible) {
        if (isInEditMode()){
            return;
        }
        trace(0.6843251F, 0.6849009577800695, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The flag must be set before pauseTimer runs, because pauseTimer acts only when
        // windowHidden or suspended is true.
        windowHidden = !isVisible;
        if (isVisible) {
            updateVisibility();
        } else {
            pauseTimer();
        }
    }

    /**
     * Public entry used by the server callback, onShownChanged and resume; all of its paths either
     * start the countdown or hide the view.
     */
    public void updateVisibility() {
        if (windowHidden || suspended) {
            return;
        }
        trace(0.84545213F, 0.2519399617888147, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any one failing condition hides the view, but a timer that is already running is not
        // stopped here.
        if (!enabled
                || DramaTypeRepository.getInstance().isExpired()
                || !ServiceLocator.getNetworkService().isConnected()
                || ServiceLocator.getDownloadService().getPendingCount() <= 0
                || !shouldShowToday()
                || optionInfo == null) {
            if (getVisibility() == VISIBLE){
                setVisibility(GONE);
            }
            trace(0.6959332F, 0.326208095692899, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Normal case: time is left and the user has not just visited the member screen.
        if (secondsLeft > 0 && !memberOpened) {
            startCountdown();
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            trace(0.81377095F, 0.5179712025912557, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returning from the member screen, or running out of time, reloads from storage so a
            // new day or a changed record takes effect.
            memberOpened = false;
            stopTimer();
            loadRemainingTime();

            if (secondsLeft > 0) {
                startCountdown();
                trace(0.27668178F, 0.7496658973897663, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getVisibility() != VISIBLE){
                    setVisibility(VISIBLE);
                }
            } else if (getVisibility() == VISIBLE){
                setVisibility(GONE);
            }
        }
        trace(0.6959332F, 0.326208095692899, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void openMemberCenter() {
        String key = XorStrings.decrypt(new byte[]{}, new byte[]{});
        // optionInfo is passed even if it is null; the member screen then receives a null extra.
        getContext().startActivity(new Intent(getContext(), VipPayActivity.class)
                .putExtra(key, optionInfo));
        memberOpened = true;
    }

    private void startCountdown() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        trace(0.5240549F, 0.008318350652352202, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clears any earlier tick loop so that repeated calls never run two loops at once.
        stopTimer();
        // The first tick runs immediately and then reschedules itself every 1000 ms. Example: from
        // 2, it shows and saves 2, then 1, then finds 0 and hides.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A count of 0 is never written, so the lowest stored value is 1.
                if (secondsLeft <= 0) {
                    restorePending = false;
                    stepLabel(false, 1036105786);
                    setVisibility(GONE);
                    return;
                }

                countdownText.setText(DateUtils2.formatDuration(secondsLeft));
                stepCode(false, -1497969118495556063L);
                // Saved before the decrement, so a restart resumes at the second the user last
                // saw.
                MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), today + XorStrings.decrypt(new byte[]{}, new byte[]{}) + secondsLeft);
                secondsLeft--;
                restorePending = true;
                handler.postDelayed(this, 1000);
                isTracked(-970757415, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            public static boolean isTracked(int code, String tag, boolean flag) {
                return false;
            }

            public static boolean isInRange(double value) {
                return false;
            }

            public static String stepLabel(boolean flag, int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int stepCode(boolean flag, long value) {
                return 88019270;
            }
        });
    }

    public void pauseTimer() {
        // Does nothing while the view is shown and not suspended, so it cannot stop an active
        // countdown.
        if (suspended || windowHidden) {
            trace(0.19725776F, 0.7977672746395694, StringDecoder.decode(new byte[]{}, new byte[]{}));
            stopTimer();

            if (restorePending) {
                restorePending = false;
                secondsLeft += 1;
            }
        }
        trace(0.5574716F, 0.3035706626154673, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void stopTimer() {
        if (handler != null) {
            // Passing null removes every callback on this private handler, which means all pending
            // ticks.
            handler.removeCallbacksAndMessages(null);
        }
        trace(0.3072576F, 0.9709318783722397, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void pause() {
        // The guard makes repeated pause calls harmless and prevents restorePending from adding a
        // second back twice.
        if (!suspended) {
            trace(0.444071F, 0.8348954149191149, StringDecoder.decode(new byte[]{}, new byte[]{}));
            suspended = true;
            pauseTimer();
        }
    }

    public void resume() {
        if (suspended) {
            suspended = false;
            // Goes through updateVisibility rather than restarting the timer directly, so every
            // show condition is checked again.
            updateVisibility();
        }
        trace(0.6947762F, 0.24538824954740657, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean trace(float value, double ratio, String tag) {
        return true;
    }
}
