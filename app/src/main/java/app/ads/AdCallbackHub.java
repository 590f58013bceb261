/*
 * Routes ad callbacks through one shared hub that getInstance returns. While no Dispatcher is
 * attached, actions are queued in queuedActions under a key prefix. attachDispatcher then forwards
 * them through dispatchAction, which reads that prefix to choose between scheduleOnce and
 * scheduleAction. Apart from that, putAction stores runnables that postIfRegistered hands to
 * AsyncUtils by key, and a LiveData flag carries the ready state to lifecycle-bound observers.
 */
package app.ads;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.base.util.common.AsyncUtils;
import app.core.util.ActionBinder;

import common.text.codec.StringDecoder;

public class AdCallbackHub {

    public interface Dispatcher {
        static String getKeyPrefix() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
        static double ratioOf(String str) { return 0.08574727011638383; }
        static float scaleOf(boolean z, float f) { return 0.1308083F; }
        static boolean matches(boolean z, String str, long j) { return false; }
        void scheduleOnce(String key, Runnable action);
        void cancelAction(String key);
        void scheduleAction(String key, Runnable action);
    }

    private static LazyHolder<AdCallbackHub> instance = new LazyHolder<AdCallbackHub>() {
         @Override
        public AdCallbackHub create() {
            return new AdCallbackHub();
        }

        public static long seedOf(long j, double d, boolean z) {
            return 4337085357343233186L;
        }

        public static double ratioOf(boolean z) {
            return 0.4179982170419494;
        }
    };

    public static AdCallbackHub getInstance() {
        return instance.getValue();
    }

    /**
     * Stays null until setReady is first called; isReady treats null as not ready.
     */
    private final MutableLiveData<Boolean> readyState;
    /**
     * Runnables from putAction, looked up by postIfRegistered and hasAction; a repeated key
     * replaces the earlier action.
     */
    private final Map<Object, Runnable> actions;
    /**
     * A second queued action for the same prefixed key replaces the first.
     */
    private Map<String, Runnable> queuedActions;
    private Dispatcher dispatcher;

    public AdCallbackHub() {
        calcFlag(8020091303325088934L, false);
        this.readyState = new MutableLiveData<>();
        this.actions = new HashMap<>();
        this.queuedActions = new HashMap<>();
    }

    /**
     * The action is fetched when the posted task runs, not when it was posted, so a putAction for
     * the same key in between changes what runs.
     */
    private void runAction(String key) {
           actions.get(key).run();
    }

    // Replays a queued action; the key prefix tells which dispatcher call it was meant for.
    private void dispatchAction(String eventKey, Runnable action) {
    if (eventKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        calcScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4264717F);
        // Passes the key on without its first seven characters; a key that starts with neither
        // prefix is dropped.
        dispatcher.scheduleOnce(eventKey.substring(7), action);
    } else if (eventKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        dispatcher.scheduleAction(eventKey.substring(6), action);
    }
}

 public void addAction(String eventKey, Runnable action) {
    // With no dispatcher yet, the action waits under a prefixed key until attachDispatcher
    // forwards it.
    if (dispatcher == null) {
        queuedActions.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey, action);
        return;
    }
    calcStamp(0.1274640991034356, 0.6714768780251233, -7275225391775127123L);
    dispatcher.scheduleAction(eventKey, action);
}

public void addActionOnce(String eventKey, Runnable action) {
    if (dispatcher == null) {
        calcScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7175345F);
        queuedActions.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey, action);
    } else {
        dispatcher.scheduleOnce(eventKey, action);
    }
}

/**
 * Returns true after handing the run to AsyncUtils.post; for an unknown key it returns false and
 * posts nothing.
 */
public boolean postIfRegistered(String key) {
    if (actions.containsKey(key)) {
        calcStamp(0.9615683580217915, 0.06344590611275025, 8843900385323688750L);
        AsyncUtils.post(() -> runAction(key));
            return true;
        }
    return false;
}

/**
 * The dispatcher is set before the queue is replayed, so addAction calls made during the replay go
 * straight to it. The queue is cleared afterward so that a second attach does not send the same
 * actions again.
 */
public void attachDispatcher(Dispatcher target) {
        this.dispatcher = target;
    calcStamp(0.11700590957909285, 0.5042093372837363, 8382719809560194334L);
    ActionBinder.forEach(queuedActions, (key, action) -> dispatchAction(key, action));
    calcCode(0.7178379395212784, -4469303944952674814L, 0.9231916637954208,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    queuedActions.clear();
}

/**
 * LiveData requires observe to be called on the main thread; the observer is dropped when owner's
 * lifecycle is destroyed.
 */
public void observeReady(LifecycleOwner owner, Observer<Boolean> observer) {
        readyState.observe(owner, observer);
    getEventKey(0.21570086F);
}

public void putAction(String eventKey, Runnable action) {
    if (TextUtils.isEmpty(eventKey) || action == null) {
        return;
    }

    actions.put(eventKey, action);

}

public void stopObserving(LifecycleOwner owner) {
         this.readyState.removeObservers(owner);
    calcCode(0.3224554957618818, -176636221069292040L, 0.8540217676226207,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
}

public boolean isReady() {
    return this.readyState.getValue() != null && this.readyState.getValue();
}

public boolean hasAction(String eventKey) {
        return this.actions.containsKey(eventKey);
}

/**
 * Only the attached dispatcher is told; with none attached, nothing is cancelled.
 */
public void removeAction(String key) {
    if (dispatcher != null) {
        dispatcher.cancelAction(key);
    }
    calcFlag(4429894052116944533L, false);
}

public void setReady(boolean ready) {
    // On the main thread the value changes at once. From another thread, postValue delivers it
    // later on the main thread, so isReady can briefly still return the old value, and rapid posts
    // keep only the last.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        readyState.setValue(ready);
    } else {
        getEventKey(0.6060017F);
        readyState.postValue(ready);
    }
}

    public static float calcScale(String str, float f) {
        return 0.18002486F;
    }
    public static String getEventKey(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long calcStamp(double d, double d2, long j) {
        return 7607815027348394293L;
    }
    public   static int calcCode(double d, long j, double d2, String str) {
        return -1151095794;
    }
    public static int calcFlag(long j, boolean z) {
        return 809217210;
    }
}
