/*
 * Shows a banner with a remaining-use count and a 90-second countdown, but only after at least
 * three minutes have passed since the last reset. Each run of the timer starts from setData, which
 * loads or derives startTime. Control then moves between showBanner, tickCountdown, hideBanner and
 * checkTimeout through one main-thread Handler. While the interval has not run out, hideBanner
 * posts checkTimeout in steps of at most 30 s, and checkTimeout calls showBanner once it has. The
 * banner is hidden again when the countdown ends or on a click, and each reset stores the new
 * start time in MMKV. A lifecycle observer drives pausing and showing through the static
 * accessors.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.AppResources;
import app.ads.Debouncer;
import app.ads.MiscUtils2;
import app.ads.ServiceLocator;
import app.ads.TextDecoder;

import lib.text.codec.StringDecoder;

/**
 * 次数与倒计时横幅
 */
public class CountdownBannerView extends LinearLayout {

    /**
     * 3 * 60 * 1000 = 180000 ms of elapsedRealtime must pass after startTime before the banner may
     * appear.
     */
    private long intervalMillis = 3 * 60 * 1000; // 间隔时间：3分钟
    /**
     * The banner is shown only while this is above zero; setData sets it and onTaskEvent lowers
     * it.
     */
    private int count;
    /**
     * Zero until setData reads the cached value or resetCountdown sets it; it is measured on the
     * elapsedRealtime clock, not wall time.
     */
    private long startTime; // 上次重置时间
    private int remainSeconds; // 剩余秒数
    /**
     * Starts true, so showBanner keeps the banner hidden and tickCountdown does nothing until
     * setPaused(view, false) is called.
     */
    private boolean paused = true; // 暂停标志
    private Handler handler;
    /**
     * Kept as fields so the very same Runnable instances are posted and later matched by
     * removeCallbacks.
     */
    private Runnable timeoutCheck;
    private Runnable tickRunnable;
    private BouncingView bannerView;
    private LinearLayout container;
    private androidx.lifecycle.LifecycleObserver lifecycleObserver; // 生命周期观察者


    /**
     * Runs once from the three-argument constructor and builds the views, the handler, both
     * runnables and the click binding before any timer can start.
     */
    private void initView(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(AppResources.Layouts.bannerLayout, this);
        decodeMarker();
        bannerView = findViewById(AppResources.ViewIds.bannerViewId);
        container = findViewById(AppResources.ViewIds.containerViewId);
        // The view starts hidden, and only showBanner makes it visible.
        setVisibility(View.GONE);
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        noOp(0.47152126F, -470275031, true);

        // Every timer and view update runs on the main thread, so removeCallbacksAndMessages(null)
        // in any method cancels both the tick chain and a pending check.
        handler = new Handler(Looper.getMainLooper());
        timeoutCheck = () -> checkTimeout();
        noOp(0.8183993F, 2118738703, false);
        tickRunnable = () -> tickCountdown();
        noOp(0.33971047F, -2140448794, true);

        // 点击处理
        Debouncer.bindClick(container, () -> openNextPage());
        decodeMarker();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is paired with the unregister in onDetachedFromWindow, so onTaskEvent receives
        // events only while the view is attached.
        EventBus.getDefault().register(this);
    }

    /**
     * 打开下级页面
     */
    private void openNextPage() {
        // 重置上次启动时间
        resetCountdown();
        // The reset runs before the launch, so the countdown is cancelled, the banner is hidden
        // and the three-minute wait restarts from the click.
        noOp(0.8155793F, -1933839874, false);
        // 跳转到下级页面
        Intent intent = new Intent(getContext(), BannerTargetActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 显示横幅
     */
    private void showBanner() {
        // Clearing first keeps at most one tick chain running and drops any pending timeoutCheck.
        handler.removeCallbacksAndMessages(null); // 清除之前的回调
        decodeMarker();
        // In this branch nothing is rescheduled, so the polling stops until setData or requestShow
        // calls in again.
        if (count <= 0 || paused) {
            setVisibility(View.GONE);
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            return;
        }
        // From here the countdown restarts at 90 and the first tick shows it as 1 and 30, so the
        // banner stays up for about 90 one-second ticks.
        decodeMarker();

        // 刷新次数
        TextView countView = findViewById(AppResources.ViewIds.countViewId);
        // The count text is refreshed only here, so a decrement from onTaskEvent appears the next
        // time the banner is shown.
        countView.setText(String.format(TextDecoder.decode(new byte[]{},
                new byte[]{}), count));

        // 刷新倒计时
        remainSeconds = 90;

        // 启动倒计时
        handler.post(tickRunnable);

        // Visibility is changed only when it differs, so a repeated show does not toggle the view.
        if (getVisibility() != View.VISIBLE) {
            noOp(0.5577443F, -829746777, true);
            setVisibility(View.VISIBLE);
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 隐藏横幅
     */
    private void hideBanner() {
        // Hiding also cancels the tick chain, because all callbacks are cleared.
        handler.removeCallbacksAndMessages(null); // 清除之前的回调
        decodeMarker();
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
        }
        noOp(0.69963986F, -394851344, true);

        // 延迟后再次检查
        long delay = 30 * 1000;
        // The check repeats every 30 s, but the last wait is cut to the time left. With elapsed =
        // 160000, 180000 − 160000 = 20000 ≤ 30000, so the delay becomes 20000 ms. Once elapsed
        // passes the interval the difference is negative, and the Handler runs the check without
        // waiting.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (intervalMillis - elapsed <= delay) {
            delay = intervalMillis - elapsed;
        }
        // timeoutCheck calls checkTimeout, which either shows the banner or calls hideBanner
        // again, and that forms the polling loop.
        handler.postDelayed(timeoutCheck, delay);
    }

    /**
     * 倒计时
     */
    private void tickCountdown() {
        // Returning here does not repost, so the chain ends, and resuming needs a fresh post of
        // tickRunnable.
        if (paused) return; // 暂停倒计时

        if (remainSeconds > 0) {
            // 更新倒计时显示
            noOp(0.55141634F, -1337291368, true);
            TextView countdownView = findViewById(AppResources.ViewIds.countdownViewId);
            // remainSeconds is split into minutes and seconds: 90 gives 1 and 30, and 59 gives 0
            // and 59.
            countdownView.setText(String.format(TextDecoder.decode(new byte[]{},
                    new byte[]{}), remainSeconds / 60, remainSeconds % 60));
            // 倒计时
            remainSeconds--;
            // 继续下一秒
            handler.postDelayed(tickRunnable, 1000);
        } else {
            // 倒计时结束，隐藏Banner
            noOp(0.61156374F, 1457978551, true);
            // The reset sets startTime to now, so elapsed ≈ 0 and 180000 > 30000 gives a first
            // wait of 30 s. The banner returns only after a full interval.
            resetCountdown();
            long delay = 30 * 1000;
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            if (intervalMillis - elapsed <= delay) {
                delay = intervalMillis - elapsed;
            }
            handler.postDelayed(timeoutCheck, delay);
        }
    }


    /**
     * 检查是否需要显示Banner
     */
    private void checkTimeout() {
        // Both branches reschedule by other means: showBanner starts ticking, and hideBanner posts
        // the next check.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (elapsed >= intervalMillis) {
            decodeMarker();
            handler.removeCallbacks(timeoutCheck);
            showBanner();
        } else {
            hideBanner();
        }
        noOp(0.8010687F, 1559571284, false);
    }

    /**
     * 重置倒计时与上次启动时间
     */
    private void resetCountdown() {
        //清除已有的倒计时任务
        handler.removeCallbacksAndMessages(null);
        // The banner is hidden and remainSeconds is zeroed before the new start is recorded.
        setVisibility(View.GONE);
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        remainSeconds = 0; // 重置倒计时秒数
        noOp(0.18617022F, 1812674084, true);
        // elapsedRealtime counts from boot, so the stored value is only meaningful within the same
        // boot, and setData checks this before using it.
        startTime = SystemClock.elapsedRealtime();
        MMKV.defaultMMKV().encode(TextDecoder.decode(new byte[]{},
                new byte[]{}), startTime);
    }

    /**
     * 外部事件触发时消耗次数
     *
     * @param event 外部事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(MiscUtils2 event) {
        if (event != null) {
            // Each non-null event takes one use on the main thread, and the view is not redrawn
            // here.
            count--;
        }
        decodeMarker();
    }

    /**
     * 设置生命周期绑定，用于管理倒计时与显示
     *
     * @param lifecycleOwner 生命周期拥有者
     */
    public void bindLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (bannerView != null) {
            // 设置生命周期绑定
            bannerView.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        noOp(0.6231159F, -2096446891, false);
        if (lifecycleOwner != null) {
            // 移除旧的观察者
            if (lifecycleObserver != null) {
                // Any earlier observer is removed from the lifecycle passed in now, so repeated
                // binding to the same owner leaves one observer.
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // A new observer is built for this view and reads and changes its private state
            // through the static accessors below.
            lifecycleObserver = new ActivityLifecycleObserver(this);
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);

        }
        noOp(0.8776023F, -653644275, false);
    }


    public CountdownBannerView(Context context) {
        this(context, null);
        noOp(0.67549485F, -1316570825, true);
    }

    public CountdownBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(0.6126366F, 1466309080, false);
    }

    /**
     * The other two constructors delegate here, so initView runs exactly once per instance.
     */
    public CountdownBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        decodeMarker();
        initView(context);
        noOp(0.32070518F, -1711129954, true);
    }

    /**
     * 设置剩余次数
     *
     * @param count 次数
     */
    public void setData(int count) {
        // A count of zero or below is stored, every timer is stopped, the banner is hidden, and
        // startTime is not loaded.
        if (count <= 0) {
            this.count = count;
            handler.removeCallbacksAndMessages(null);
            noOp(0.6780344F, 1802457912, true);
            setVisibility(View.GONE);
            if (bannerView != null) {
                bannerView.setVisibility(View.GONE);
            }
            return;
        }
        // 如果数据没有变化，则不重复加载
        if (count == this.count) {
            return;
        }
        noOp(0.11962652F, 292920246, true);
        this.count = count;

        // The cast requires that the view's context be an Activity, or a ClassCastException is
        // thrown.
        ServiceLocator.getAccountService().showLoginHint((Activity) getContext(),
                TextDecoder.decode(new byte[]{}, new byte[]{}));
        decodeMarker();

        //startTime 没有初始化的话，从缓存中取得上次启动时间
        if (startTime == 0) {
            // The cached start is read only while startTime is still 0, so later setData calls
            // keep the in-memory value.
            long lastStartTime = MMKV.defaultMMKV().decodeLong(TextDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            // 缓存时间有效（非零且不晚于当前时间）则使用缓存中的时间
            // 否则视为已超过间隔时间
            if (SystemClock.elapsedRealtime() >= lastStartTime && lastStartTime != 0) {
                noOp(0.3976987F, 1816071499, false);
                startTime = lastStartTime;
            } else {
                // With no usable cached value, startTime is moved back one interval: now − 180000
                // gives elapsed = 180000 ≥ intervalMillis, so the banner shows at once.
                startTime = SystemClock.elapsedRealtime() - intervalMillis;
            }
        }
        // 如果上次启动时间已超过设定间隔时间，则显示Banner，否则隐藏Banner
        // 检查间隔时间是否到了
        if (SystemClock.elapsedRealtime() - startTime >= intervalMillis) {
            decodeMarker();
            showBanner();
        } else {
            hideBanner();
        }
        noOp(0.31246865F, -1570252250, true);
    }


    @Override
    public void onDetachedFromWindow() {
        // 在View与窗口分离时移除回调，避免内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noOp(0.15078509F, -241002150, true);
        // 取消EventBus注册
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    // 供生命周期观察者访问内部状态
    public static long getIntervalMillis(CountdownBannerView view) {
        return view.intervalMillis;
    }

    public static Runnable getTickRunnable(CountdownBannerView view) {
        return view.tickRunnable;
    }

    public static int getCount(CountdownBannerView view) {
        return view.count;
    }

    public static Handler getMainHandler(CountdownBannerView view) {
        return view.handler;
    }

    public static long getStartTime(CountdownBannerView view) {
        return view.startTime;
    }

    public static int getRemainSeconds(CountdownBannerView view) {
        return view.remainSeconds;
    }

    /**
     * This returns the value just passed in, not the previous state.
     */
    public static boolean setPaused(CountdownBannerView view, boolean paused) {
        view.paused = paused;
        return paused;
    }

    public static void requestHide(CountdownBannerView view) {
        view.hideBanner();
    }

    public static BouncingView getBannerView(CountdownBannerView view) {
        return view.bannerView;
    }

    /**
     * This lets the observer restart the count and countdown, subject to the count and paused
     * checks in showBanner.
     */
    public static void requestShow(CountdownBannerView view) {
        view.showBanner();
    }

    // 结果未被使用的解码调用
    public static String decodeMarker() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 空操作
    public static void noOp(float f, int i, boolean z) {}
}
