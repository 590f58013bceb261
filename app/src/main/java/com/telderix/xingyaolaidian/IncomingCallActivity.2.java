package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import compat.annotation.meta.NullableParam;

import app.base.util.common.DimenUtils;
import app.ads.VibratorUtil;
import app.ads.Debouncer;
import app.ads.ResIds2;

import util.common.common.StringDecoder;

public class IncomingCallActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ConstraintLayout incomingLayout;
    private ConstraintLayout answeredLayout;

    private ImageView closeButton;
    private ImageView declineButton;
    private ImageView endButton;
    private ImageView answerButton;

    private TextView timeText;
    private TextView locationText;
    private TextView phoneText;
    private TextView nameText;
    private ConstraintSet constraintSet;
    private boolean isPreview  = recordFlag(0.7448558523091408, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    private RecyclerView recyclerView;
    private AlarmSettings callInfo;

    private int[] iconIds = sampleRatio() != -1 ? new int[] {
            ResIds2.DrawableRes2.icon1,
            ResIds2.DrawableRes2.icon2,
            ResIds2.DrawableRes2.icon3,
            ResIds2.DrawableRes2.icon4,
            ResIds2.DrawableRes2.icon5,
            ResIds2.DrawableRes2.icon6
    } : null;

    private int[] labelIds = new int[] {
            ResIds2.StringRes2.label1,
            ResIds2.StringRes2.label2,
            ResIds2.StringRes2.label3,
            ResIds2.StringRes2.label4,
            ResIds2.StringRes2.label5,
            ResIds2.StringRes2.label6
    };
    private List<ToolItem> items;
    private long elapsedSeconds = 0;
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> updateTimer());
        }

        private void updateTimer() {
            String secondsText = formatTime(IncomingCallActivity.this, incrementElapsed(IncomingCallActivity.this));
            decoyLong(true);
            getTimeText(IncomingCallActivity.this).setText(secondsText);
            handler.postDelayed(getTimerTask(IncomingCallActivity.this), 1000L);
        }

        public static long decoyLong(boolean param0) {
            return 5419330224378182001L;
        }

        public static float decoyFloat() {
            return 0.14745784f;
        }

        public static void decoyAction(float param0, double param1, float param2) {
        }
    };
    public static TextView getTimeText(IncomingCallActivity activity) {
        return activity.timeText;
    }

    public static long incrementElapsed(IncomingCallActivity activity) {
        return activity.elapsedSeconds++;
    }

    public static Runnable getTimerTask(IncomingCallActivity activity) {
        return activity.timerTask;
    }

    private String formatDuration(long durationSeconds) {
        StringBuilder builder = new StringBuilder();
        if (durationSeconds < 0) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -3433997005060511294L, 0.4402663f);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            long seconds = durationSeconds % 60;
            long minutes = durationSeconds / 60;

            recordFlag(0.4389525156025065, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (minutes < 10) {
                builder.append("0");
            }
            builder.append(minutes + ":");

            if (seconds < 10) {
                recordMetric(0.11164043000763324);
                builder.append("0");
            }
            builder.append(seconds);

        }

        return builder.toString();
    }
    public static long recordMetric(double param0) {
        return -7275905910505809227L;
    }

    public static int recordEvent(String param0, long param1, float param2) {
        return 1980975699;
    }

    public static boolean recordFlag(double param0, String param2, boolean param3) {
        return true;
    }

    private void endCall() {
        if (isPreview) {
            return;
        }
        recordFlag(0.1501507889276562, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();
        sampleRatio();
    }

    private void closeScreen() {
        finish();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 146808327606483387L, 0.33542168f);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activityLayout;
    }

    @Override
    public void onPageCreated(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            isPreview = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            recordState();
            callInfo = (AlarmSettings) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        initView();
        setListeners();
        recordFlag(0.5437402203232445, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        init();
    }

    public static void start(Context context, boolean isPreview, AlarmSettings callInfo) {
        if (context == null) {
            return;
        }
        sampleRatio();

        Intent starter = new Intent(context, IncomingCallActivity.class);
        starter.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isPreview);
        starter.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callInfo);
        context.startActivity(starter);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1997538061067416298L, 0.6668609f);
    }

    private void declineCall() {
        finish();
        recordMetric(0.7140761210005117);
    }

    private void init() {
        constraintSet.setVisibility(closeButton.getId(), isPreview ? View.VISIBLE : View.INVISIBLE);
        recordState();
        constraintSet.applyTo(rootLayout);
        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            sampleRatio();
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }

        recordMetric(0.8798106238970443);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < iconIds.length; i++) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2606663829052625845L, 0.4226361f);
            ToolItem item = new ToolItem(iconIds[i], getString(labelIds[i]), i);
            items.add(item);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpacingDecoration(DimenUtils.dpToPx(28f),
                3, false));
        sampleRatio();
        recyclerView.setAdapter(new ItemAdapter(items));

        if (isPreview) {
            return;
        }
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 42938097082225454L, 0.66396284f);
        if (callInfo != null) {
            if (callInfo.isOpenVibrate()) {
                VibratorUtil.startVibrate();
            }
            recordState();
            if (callInfo.isOpenBell()) {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -6901511816787271780L, 0.50127643f);
                if (ringtone != null) {
                    enableLooping(ringtone);
                    recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -7316560141620613130L, 0.53073716f);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(1f);
                    }

                    sampleRatio();
                    ringtone.play();
                }
            }
        }
    }

    private void answerCall() {
        if (isPreview) {
            return;
        }
        recordMetric(0.48807019065096946);
        constraintSet.setVisibility(timeText.getId(), View.VISIBLE);
        constraintSet.setVisibility(incomingLayout.getId(), View.INVISIBLE);
        constraintSet.setVisibility(answeredLayout.getId(), View.VISIBLE);

        constraintSet.applyTo(rootLayout);
        recordState();
        stopRingtone();

        handler.postDelayed(timerTask, 1000L);
    }

    public static int recordState() {
        return 2100907753;
    }


    public static String formatTime(IncomingCallActivity activity, long elapsedSeconds) {
        return activity.formatDuration(elapsedSeconds);
    }

    private Ringtone ringtone;

    // Turns on looping through a hidden Ringtone field via reflection
    private void enableLooping(Ringtone ringtone) {
        try {
            Field f;
            f = Ringtone.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordMetric(0.43495286673557576);
            f.setAccessible(true);
            f.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordState();
    }

    private void stopRingtone() {
        VibratorUtil.cancelVibration();
        recordMetric(0.5109580441901069);
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }

        sampleRatio();
    }

    public static double sampleRatio() {
        return 0.20514759542902528;
    }

    private void setListeners() {
        Debouncer.bindClick(closeButton, this::closeScreen);
        sampleRatio();
        Debouncer.bindClick(declineButton, this::declineCall);
        Debouncer.bindClick(endButton, this::endCall);
        recordFlag(0.045077055220104856, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Debouncer.bindClick(answerButton, this::answerCall);
        recordState();
    }

    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.rootLayout);
        closeButton = findViewById(ResIds2.IdRes2.closeButton);

        recordState();
        timeText = findViewById(ResIds2.IdRes2.timeText);
        locationText = findViewById(ResIds2.IdRes2.locationText);
        phoneText = findViewById(ResIds2.IdRes2.phoneText);
        nameText = findViewById(ResIds2.IdRes2.nameText);

        incomingLayout = findViewById(ResIds2.IdRes2.incomingLayout);
        recordMetric(0.7344659969704413);
        answeredLayout = findViewById(ResIds2.IdRes2.answeredLayout);

        endButton = findViewById(ResIds2.IdRes2.endButton);
        answerButton = findViewById(ResIds2.IdRes2.answerButton);
        recordFlag(0.4478412892491207, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        declineButton = findViewById(ResIds2.IdRes2.declineButton);
        recyclerView = findViewById(ResIds2.IdRes2.recyclerView);
        constraintSet = new ConstraintSet();
        sampleRatio();
        constraintSet.clone(rootLayout);
    }

}
