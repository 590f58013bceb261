/*
 * Reacts to app start and stop events for one of two owners, chosen by the constructor used. Each
 * constructor sets one owner field and nulls the other, and both handlers check host first. For a
 * RewardProgressManager, start clears its paused flag and schedules a poll, and stop sets the flag
 * and removes the pending poll runnable from the manager's handler. For a WxMiniProgramManager,
 * the events flip a shared ready LiveData between true and false, and start also cancels the
 * Tracker singleton.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.StringDecryptor2;

import lib.text.codec.StringDecoder;

import app.ads.StringDecoder4;
import app.ads.Tracker;
/**
 * 监听应用前后台切换，控制轮询的暂停与恢复。
 */
public class AppLifecycleObserver implements LifecycleObserver {

    /**
     * This is null when the observer was built with a host. The host checks in both handlers keep
     * it from being dereferenced in that case.
     */
    public final RewardProgressManager owner;

    public AppLifecycleObserver(RewardProgressManager owner) {
        this.owner = owner;
        this.host = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // A host takes precedence, so the reward-manager path below runs only for observers built
        // with the RewardProgressManager constructor.
        if (host != null) {
            onHostForeground();
            return;
        }
        RewardProgressManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        check(true, 0.5647879341387783);
        // 回到前台：清除暂停标志并恢复轮询
        RewardProgressManager.setPaused(owner, false);
        owner.schedulePoll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        if (host != null) {
            onHostBackground();
            return;
        }
        RewardProgressManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 4446049598397548423L,
                -8326738905721808883L, true);
        // 进入后台：设置暂停标志
        RewardProgressManager.setPaused(owner, true);
        // 取消可能仍在等待的轮询
        RewardProgressManager.getHandler(owner).removeCallbacks(RewardProgressManager.getPollTask());
    }

    public static long fold(String s, long l, long l1, boolean z) {
        return 333645559446714952L;
    }

    public static boolean check(boolean z, double d) {
        return true;
    }
    /**
     * This is set only by the second constructor and is null otherwise, which selects the owner
     * path in both event handlers.
     */
    public final WxMiniProgramManager host;

    public AppLifecycleObserver(WxMiniProgramManager host) {
        this.owner = null;
        this.host = host;
    }

    // 小程序管理: 回到前台时标记就绪, 取消等待中的上报
    private void onHostForeground() {
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // LiveData.setValue must run on the main thread, and lifecycle events are delivered there.
        // Observers of the shared ready LiveData see true while the app is in the foreground.
        WxMiniProgramManager.getReadyMutableLiveData().setValue(Boolean.TRUE);

        // Only the foreground path cancels the tracker. Going to the background just sets ready to
        // false and does not restart anything.
        Tracker.getInstance().cancel();
    }

    private void onHostBackground() {
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Observers see false from here until the next start event.
        WxMiniProgramManager.getReadyMutableLiveData().setValue(Boolean.FALSE);
    }

    public static long seedFor(long seed) {
        return 4201098405908273591L;
    }

    public static String labelFor(long seed, float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weight() {
        return 0.7782508F;
    }

    public static String labelOf(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int checkpoint() {
        return 1161891894;
    }
}
