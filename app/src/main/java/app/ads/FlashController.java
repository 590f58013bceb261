/*
 * Turns phone call-state events into torch flashing on a singleton. enableListening stores a
 * started flag in MMKV and registers the call-state watcher that suits the Android version. Each
 * watcher reports through statusListener. On result code 1, if a boolean stored in MMKV is true,
 * it reads a JSON FlashConfig from MMKV and passes it to startFlashing; on any other code it stops
 * flashing and toggles the torch. startFlashing drives a java.util.Timer whose task counts cycles
 * and hands each torch toggle to a background thread, while stopFlashing and stopListening tear
 * this down. The timer fields and flashCount are touched by callers and by the timer thread, and
 * are guarded by the instance lock.
 */
package app.ads;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telderix.xingyaolaidian.FlashConfig;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.ads.JsonUtils;
import app.base.util.common.StringUtils;

import lib.text.codec.StringDecoder;

public class FlashController {

    /**
     * Builds the instance on the first getInstance call; the constructor is private, so this
     * holder is where instances come from.
     */
    private final static LazyHolder<FlashController> singletonHolder = new LazyHolder<FlashController>() {

        @Override
        public FlashController create() {
            return new FlashController();
        }
    };

    public static FlashController getInstance() {
        return singletonHolder.getValue();
    }

    /**
     * MMKV key for the persisted flag that enableListening sets and restoreListening reads, so
     * listening can be registered again in a later process.
     */
    public final static String startedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV key under which triggerLoadConfig expects the JSON form of a FlashConfig.
     */
    public final static String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fetched lazily in registerPhoneListener and kept so stopListening unregisters through the
     * same manager; it stays null until the first registration.
     */
    private TelephonyManager telephonyManager;


    // Android12+
    private CallStateTracker telephonyCallback;


    // below 12
    private CallStateListener phoneStateListener;


    /**
     * A cancelled java.util.Timer cannot schedule new tasks, so every path that cancels this timer
     * also nulls it, and startFlashing creates a fresh one on demand.
     */
    private Timer flashTimer;


    /**
     * Both call-state wrappers receive this same listener, so either API level ends up here.
     */
    private Listener statusListener = new Listener() {

        @Override
        public void onResult(int resultCode, String errorMessage) {
            // 根据结果码处理成功或失败
            if (resultCode == 1) {
                // 监听成功，在此处理业务逻辑

                // 检查标志
                boolean isStarted = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (isStarted) {
                    triggerLoadConfig();
                }
            } else {
                // 监听失败

                // 停止闪烁并切换闪光灯
                stopFlashing();
                TorchController.toggle();
            }
        }
    };


    private TimerTask flashTask;

    /**
     * Counts the cycles run by the current task; startFlashing resets it to 0 and the task
     * compares it against FlashConfig.getFlashCount.
     */
    private int flashCount;


    private FlashController() {
        flashCount = 0;
    }


    // 读取保存的配置并开始闪烁
    private void triggerLoadConfig() {
        // 获取配置
        String jsonConfig = MMKV.defaultMMKV().decodeString(configKey);

        // When StringUtils.isEmpty reports the saved value as empty, it returns without starting
        // any flashing.
        if (StringUtils.isEmpty(jsonConfig)) {
            return;
        }

        FlashConfig config = JsonUtils.fromJson(jsonConfig, FlashConfig.class);
        startFlashing(config);
    }


    /**
     * Registers at most one call-state watcher. On API 31 (S) and later it uses a
     * TelephonyCallback delivered on the main executor, otherwise a PhoneStateListener with
     * LISTEN_CALL_STATE. The early returns make repeated calls do nothing until stopListening
     * clears the field.
     */
    private void registerPhoneListener() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) ServiceLocator.getInstance().getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Android 12 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 创建回调
            if (telephonyCallback != null) return;

            telephonyCallback = new CallStateTracker(statusListener);

            // 注册回调
            telephonyManager.registerTelephonyCallback(ServiceLocator.getInstance().getApplication().getMainExecutor(), telephonyCallback);

        } else { // Android 12 以下
            // 创建监听器
            if (phoneStateListener != null) return;

            phoneStateListener = new CallStateListener(statusListener);

            // 注册电话状态监听器
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }


    /**
     * Cancels and drops both timer and task under the same lock the task uses. Toggles already
     * queued through ThreadUtils are not cancelled here and still run.
     */
    public synchronized void stopFlashing() {
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }

        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }


    public void enableListening() {
        MMKV.defaultMMKV().encode(startedFlagKey, true);
        registerPhoneListener();
    }


    // 之前已开启监听且权限已授予时，重新注册监听
    public void restoreListening() {
        // Re-registers only when the persisted flag is true and PermissionUtils.isGranted accepts
        // the permission array.
        if (MMKV.defaultMMKV().decodeBool(startedFlagKey)) {
            String[] permissions = {};
            if (PermissionUtils.isGranted(permissions)) {
                getInstance().registerPhoneListener();
            }
        }
    }


    public void resumeListeningIfPermitted() {
        restoreListening();
    }

    /**
     * Restarts flashing from count 0 with the given config, replacing any running task but keeping
     * an existing timer; a null config is ignored. If flashTime plus flashGapTime is not positive,
     * Timer.schedule throws IllegalArgumentException.
     */
    public synchronized void startFlashing(final FlashConfig config) {
        if (config == null) return;

        // 创建定时器
        if (flashTimer == null) {
            flashTimer = new Timer();
        }

        // 取消任务
        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }

        flashCount = 0;

        // 定义定时器任务，执行闪光灯闪烁
        flashTask = new TimerTask() {
            @Override
            public void run() {
                // 计数
                synchronized (FlashController.this) {
                    flashCount++;
                    // 如果达到了闪光灯闪烁次数，停止定时器任务
                    if (flashCount > config.getFlashCount() && flashTask == this) {
                        flashTask.cancel();
                        flashTask = null;
                        flashTimer.cancel();
                        flashTimer = null;
                        return;
                    }
                }


                if (TorchController.hasFlash()) {
                    TorchController.stopTorch();
                }

                // 在子线程切换手电筒
                ThreadUtils.SimpleTask toggleTask = new ThreadUtils.SimpleTask<Object>() {

                    @Override
                    public Object doInBackground() throws Throwable {
                        // Runs on a ThreadUtils cached-pool thread getFlashTime milliseconds after
                        // the timer tick, which keeps the Timer thread free.
                        TorchController.toggle();
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }
                };


                // 延迟后在子线程执行
                ThreadUtils.executeByCachedWithDelay(toggleTask, config.getFlashTime(), TimeUnit.MILLISECONDS);
            }

        };


        // 执行定时器任务，按照闪烁频率进行闪烁
        flashTimer.schedule(flashTask, 0, config.getFlashTime() + config.getFlashGapTime());
    }


    /**
     * Unregisters whichever watcher this API level uses and nulls it so registerPhoneListener can
     * register again, then toggles the torch and stops flashing. The persisted started flag is
     * left set, so restoreListening would still register again.
     */
    public void stopListening() {
        // 取消电话状态监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12取消电话状态监听
            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                telephonyCallback = null;
            }
        } else { // 取消电话状态监听器
            if (telephonyManager != null && phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
        }

        // 切换闪光灯并停止闪烁
        TorchController.toggle();
        stopFlashing();
    }

}
