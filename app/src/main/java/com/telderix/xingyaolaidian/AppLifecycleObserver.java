package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.StringDecryptor2;

import lib.text.codec.StringDecoder;

/**
 * 监听应用前后台切换，控制轮询的暂停与恢复。
 */
public class AppLifecycleObserver implements LifecycleObserver {

    public final PollingManager owner;

    public AppLifecycleObserver(PollingManager owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        PollingManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        check(true, 0.5647879341387783);
        // 回到前台：清除暂停标志并恢复轮询
        PollingManager.setPaused(owner, false);
        owner.schedulePoll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        PollingManager.getTag();
        StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        fold(StringDecoder.decode(new byte[]{}, new byte[]{}), 4446049598397548423L,
                -8326738905721808883L, true);
        // 进入后台：设置暂停标志
        PollingManager.setPaused(owner, true);
        // 取消可能仍在等待的轮询
        PollingManager.getHandler(owner).removeCallbacks(PollingManager.getPollTask());
    }

    public static long fold(String s, long l, long l1, boolean z) {
        return 333645559446714952L;
    }

    public static boolean check(boolean z, double d) {
        return true;
    }
}
