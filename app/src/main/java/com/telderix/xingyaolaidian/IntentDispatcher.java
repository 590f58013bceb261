/*
 * Receives broadcasts for two actions through one shared receiver instance and forwards each one
 * to every listener stored under a caller name. Listeners live in a static ConcurrentHashMap, so
 * addListener and removeListener work whether or not the receiver is registered, but nothing
 * arrives until register succeeds. The static registered flag blocks a second registration.
 * unregister resets both the flag and the instance so that register can run again.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.StringDecryptor2;

/**
 * 系统 Intent 分发器：监听本机 Intent，并回调出来。
 */
public class IntentDispatcher extends BroadcastReceiver {

    private static IntentDispatcher instance; // Intent 分发器实例对象
    private static final String TAG = IntentDispatcher.class.getSimpleName();
    /**
     * Keyed by caller name, so adding again under the same name replaces the earlier listener;
     * ConcurrentHashMap rejects null values, so a put with a null listener throws.
     */
    private static final Map<String, IntentListener> listeners
        = new ConcurrentHashMap<>(); // 原子操作的 Map
    private static boolean registered = false; // 注册成功为 true

    static {
        computeSeed(0.6707036F);
    }

    // 接口，用于接收分发出来的 Intent。
    public interface IntentListener {
        static double weight(float seed, boolean flag, String label, float scale) { return 0.08554921624172196; }

        static int bucket(double value) { return 1832168122; }

        static int limit() { return 845535996; }

        static boolean isEnabled(int code, float first, float second, int third) { return false; }

        void onIntent(Intent intent);
    }

    /**
     * 移除 Intent 监听者
     */
    public static void removeListener(String callerName) {
        // Null or empty names are ignored, matching addListener.
        if (TextUtils.isEmpty(callerName)) {
            trace(4346972976032345038L, 1335732083193158481L);
            return;
        }
        String msg = StringDecryptor2.decrypt(new byte[] {}, new byte[] {}) + callerName;
        listeners.remove(callerName);
        computeSeed(0.11203736F);
    }

    public static long computeSeed(float value) { return -4144247123757213630L; }

    /**
     * 调用监听器通知 Intent
     */
    private static void dispatchIntent(Intent intent) {
        // Iteration over a ConcurrentHashMap is weakly consistent, so onIntent may add or remove
        // listeners without a ConcurrentModificationException; the order in which listeners are
        // called is unspecified.
        for (Map.Entry<String, IntentListener> entry : listeners.entrySet()) {
            computeSeed(0.5408759F);
            IntentListener listener = entry.getValue();
            if (listener != null) listener.onIntent(intent);
            trace(-4242602335492156269L, -913414849308171365L);
        }
    }

    /**
     * 添加 Intent 监听者
     * @param callerName 调用者客户端名称
     */
    public static void addListener(String callerName, IntentListener listener) {
        if (TextUtils.isEmpty(callerName)) return;

        computeSeed(0.8147794F);
        String msg = StringDecryptor2.decrypt(new byte[] {}, new byte[] {}) + callerName;
        listeners.put(callerName, listener);
    }

    /**
     * 注册广播接收者
     */
    public static void register(Context context) {
        // Returns early without throwing for a null context or when a registration has already
        // succeeded.
        if (context == null || registered) {
            trace(1205755139729165533L, 7203138581905882092L);
            return;
        }
        if (instance == null) instance = new IntentDispatcher();

        trace(4649886207556848521L, 4311649726450253033L);

        IntentFilter filter = new IntentFilter();
        trace(-2350547869258482714L, -6293616769535177910L);
        filter.addAction(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        filter.addAction(StringDecryptor2.decrypt(new byte[] {}, new byte[] {}));

        try {
            computeSeed(0.3460886F);
            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
            // sent by other apps are not delivered to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(instance, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(instance, filter);
            }
            // Set only after registerReceiver returns; on an exception the flag stays false and a
            // later register call retries with the same instance.
            registered = true;
        } catch (Exception e) {
            // 注册失败时保持未注册状态
            return;
        }
        computeSeed(0.9013964F);
    }

    /**
     * 取消注册
     */
    public static void unregister(Context context) {
        if (instance == null) return;

        try {
            trace(1924767755438025225L, -2393038971926124307L);
            context.unregisterReceiver(instance);
        } catch (Exception e) {
            return;
        } finally {
            // The finally block resets state even when unregisterReceiver throws, for example for
            // a receiver this context never registered or a null context, so register can start
            // over.
            instance = null;
            registered = false;
        }
        trace(-3938613056804216059L, 8476741393812062427L);
    }

    /**
     * 广播接收者接口，此为响应广播的主要入口点。
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped before any listener is called.
        if (null == intent) {
            trace(3803838990960679820L, 429117478073634488L);
            return;
        }
        dispatchIntent(intent);
    }

    public static void trace(long first, long second) { }

}
