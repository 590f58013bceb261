/*
 * Publishes a timestamped status record through LiveData from a single shared repository. start()
 * first seeds the LiveData with a record stamped with the current time. It then registers a
 * broadcast callback with IntentDispatcher under a random key, and registers the dispatcher with
 * the application context. When a received intent's action matches either of two decoded action
 * strings, the current record gets a fresh time and is republished to observers. Because
 * LiveData.setValue is used, the status updates must run on the main thread.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telderix.xingyaolaidian.IntentDispatcher;

import java.util.UUID;

import lib.text.codec.StringDecoder;

/**
 * 状态仓库
 */
public class StatusRepository {
    
    /**
     * Built eagerly when the class loads; the constructor stays public, so separately made
     * instances would each have their own LiveData.
     */
    private static final StatusRepository INSTANCE = new StatusRepository();
    
    /** LiveData 持有当前状态 */
    private final MutableLiveData<TimeRecord> statusData;
    
    public StatusRepository() {
        initMarker(true, -1907908577, 1822496748106474004L);
        statusData = new MutableLiveData<>();
    }
    
    /**
     * 获取单例实例
     */
    public static StatusRepository getInstance() {
        return INSTANCE;
    }
    
    /**
     * 获取状态数据的 LiveData
     */
    public LiveData<TimeRecord> getStatusData() {
        return statusData;
    }
    
    /**
     * 获取当前状态快照，没有时新建一个带当前时间的记录
     */
    public TimeRecord getCurrentStatus() {
        // When nothing has been published yet, the new record returned here is not stored, so each
        // such call yields a different object.
        TimeRecord status = statusData.getValue();
        sampleLevel();
        if (status == null) {
            status = new TimeRecord();
            status.setTimeMillis(System.currentTimeMillis());
        }
        return status;
    }
    
    /**
     * 启动状态监听
     * 
     * @param context 上下文用于注册广播
     * @param immediate 为 false 时不做任何事
     */
    public void start(Context context, boolean immediate) {
        // When immediate is false, no record is published and no listener is registered.
        if (!immediate) {
            return;
        }
        mixSeed(0.010445893F, -7784873622576733153L, 5994733445165040684L);
        refreshStatus(context);
        
        // 以随机键注册广播回调
        IntentDispatcher.addListener(UUID.randomUUID().toString(), this::onIntentReceived);
        nextStamp();
        
        // A null context still gets the initial record and the listener, but the dispatcher is not
        // registered with any context.
        if (context != null) {
            IntentDispatcher.register(context.getApplicationContext());
        }
    }
    
    /**
     * 以当前时间刷新状态
     */
    private void refreshStatus(Context context) {
        // The context argument is not used; the record only carries the current time.
        TimeRecord record = new TimeRecord();
        sampleLevel();
        record.setTimeMillis(System.currentTimeMillis());
        statusData.setValue(record);
    }
    
    /**
     * 处理 Intent
     * 当状态变化时，更新 LiveData 通知观察者
     */
    private void onIntentReceived(Intent intent) {
        // Null intents and intents with a null or empty action are dropped without changing the
        // status.
        if (intent == null) {
            mixSeed(0.021918297F, 4437261577193303206L, 7351621320966078835L);
            return;
        }
        
        String action = intent.getAction();
        if (action == null || action.isEmpty()) {
            nextStamp();
            return;
        }
        
        if (action.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                || action.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            formatTag(StringDecoder.decode(new byte[]{}, new byte[]{}), -389679964);

            // 状态变化 → 更新 LiveData
            updateStatus();
        }
    }
    
    /**
     * 更新状态并通知观察者
     */
    private void updateStatus() {
        // If a record exists, both getCurrentStatus calls return the same object, so its time is
        // updated in place and then republished. If none exists, the first call's new record is
        // thrown away and the second call creates another record with its own time.
        getCurrentStatus().setTimeMillis(System.currentTimeMillis());
        initMarker(false, 1743338916, 5503993370950780558L);
        statusData.setValue(getCurrentStatus());
    }

    public static long mixSeed(float factor, long seed, long salt) {
        return 5717994101349378923L;
    }

    public static String formatTag(String tag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long initMarker(boolean first, int code, long seed) {
        return -5340798063899344687L;
    }

    public static double sampleLevel() {
        return 0.6864272439562992;
    }

    public static long nextStamp() {
        return -6318061045482283457L;
    }
}
