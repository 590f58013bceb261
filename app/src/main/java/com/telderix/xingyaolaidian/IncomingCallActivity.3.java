package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.VibratorUtil;
import app.ads.Debouncer;
import app.ads.ResIds2;

import strings.codec.core.StringDecoder;

public class IncomingCallActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private TextView nameView;
    private TextView phoneView;
    private TextView locationView;
    private TextView timeView;
    private RecyclerView recyclerView;
    private ImageView rejectView;
    private ImageView closeView;
    private ImageView answerView;
    private Group ringingGroup;
    private Group connectedGroup;
    private ConstraintSet constraintSet;
    private List<CallActionItem> items;
    // 为 true 时不响铃，也不能切换到通话界面
    private boolean isIncoming = true;
    private Ringtone ringtone;
    private AlarmSettings callInfo;
    private int[] iconResIds = new int[]{ResIds2.DrawableRes2.icon1, ResIds2.DrawableRes2.icon2, ResIds2.DrawableRes2.icon3, ResIds2.DrawableRes2.icon4, ResIds2.DrawableRes2.icon5, ResIds2.DrawableRes2.icon6};
    private int[] labelResIds = new int[]{ResIds2.StringRes2.label1, ResIds2.StringRes2.label2, ResIds2.StringRes2.label3, ResIds2.StringRes2.label4, ResIds2.StringRes2.label5, ResIds2.StringRes2.label6};
    // 通话时长（秒）
    private long elapsedSeconds = 0;
    // 每秒刷新一次通话时长
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                        elapsedSeconds ++;
                        String value = formatDuration(elapsedSeconds);
                        timeView .setText(value);
                        handler.postDelayed(timerRunnable, 1000);
                    }
            );
        }
    };



    private void init(){
        if(null != callInfo){
            locationView.setText(callInfo.getLocation());
            nameView.setText(callInfo.getUserName());
            phoneView.setText(callInfo.getPhoneNumber());
            rootLayout.setBackgroundResource(callInfo.getBgResId());
        }
        if(null == items){
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < iconResIds.length; i++){
            items.add(new CallActionItem(iconResIds[i],getString(labelResIds[i]), i));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dp(28.0F), 3, false));
        recyclerView.setAdapter(new CallActionAdapter(items));
        // 内部逻辑判断，判断是否是呼入状态
        if (isIncoming){
            return;
        }
        if ( null != callInfo ) {
            if (callInfo.isOpenVibrate()){
                VibratorUtil.startVibrate();
            }
            if (callInfo.isOpenBell()){
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    setRingtoneFlag(ringtone);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setVolume(1);
                        ringtone.setLooping(true);
                    }
                    ringtone.play();
                }
            }
        }
    }

    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.rootLayout);
        nameView = findViewById(ResIds2.IdRes2.nameView);
        phoneView = findViewById(ResIds2.IdRes2.phoneView);
        locationView = findViewById(ResIds2.IdRes2.locationView);
        timeView = findViewById(ResIds2.IdRes2.timeView);
        recyclerView = findViewById(ResIds2.IdRes2.recyclerView);
        rejectView = findViewById(ResIds2.IdRes2.rejectView);
        closeView = findViewById(ResIds2.IdRes2.closeView);
        answerView = findViewById(ResIds2.IdRes2.answerView);
        ringingGroup = findViewById(ResIds2.IdRes2.ringingGroup);
        connectedGroup = findViewById(ResIds2.IdRes2.connectedGroup);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.callLayout;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        setImmersiveMode(true);
        if (null != getIntent()){
            isIncoming = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            callInfo = (AlarmSettings) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // view 的点击监听事件
        initView();
        bindClicks();
        // 初始化
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止震动和响铃
        stopRingtone();
    }

    private void closeActivity(){
        finish();
    }

    private void stopRingtone() {
        VibratorUtil.cancelVibration();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * 启动方法
     * @param context   页面所属 Context
     * @param callInfo   来电信息
     */
    public static void launch(Context context, boolean isIncoming, AlarmSettings callInfo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IncomingCallActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isIncoming);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callInfo);
        context.startActivity(intent);
    }

    private void bindClicks() {
        //关闭页面
        Debouncer.bindClick(closeView, this::closeActivity);
        //拒接 关闭页面
        Debouncer.bindClick(rejectView, this::rejectCall);
        //接听
        Debouncer.bindClick(answerView, this::showConnected);
    }

    /**
     * 通过反射把 Ringtone 的一个私有布尔字段设为 true
     */
    private void setRingtoneFlag(Ringtone r) {
        try {
            Field field = Ringtone.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true); // 允许读写私有字段
            field.setBoolean(r, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showConnected() {
        if (isIncoming) {
            return;
        }
        //切换界面
        constraintSet.setVisibility(ringingGroup.getId(), View.INVISIBLE);
        constraintSet.setVisibility(connectedGroup.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
        //关闭响铃
        stopRingtone();
        //计时
        handler.postDelayed(timerRunnable, 1000);
    }


    private void rejectCall() {
        //拒接 关闭页面
        finish();
    }

    private String formatDuration(long seconds) {
        StringBuilder builder = new StringBuilder();
        if (seconds < 0) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            long s = seconds % 60;
            long count = seconds / 60;
            if (count < 10) {
                builder.append("0");
            }
            builder.append(count + ":");
            if (s < 10) {
                builder.append("0");
            }
            builder.append(s);
        }
        return builder.toString();
    }
}
