/*
 * Tracks whether a lifecycle owner is resumed and reports each resume and pause to a listener. The
 * owner is held weakly. attach adds an observer to its lifecycle, creating one that forwards
 * events to onStateChanged unless the caller gave its own. bind moves the binder to a new owner
 * and listener: it detaches, resets the state and attaches again. detach removes the observer and
 * drops the listener.
 */
package app.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import lib.text.codec.StringDecoder;

public class LifecycleBinder {
    /** 当前Activity或Fragment是否处于显示状态 */
    private boolean resumed;
    /** 显示状态变化监听器 */
    private ResumeListener listener;
    /**
     * Weak so the binder does not keep the owner alive; once it is collected, getLifecycle returns
     * null and attach and detach do nothing.
     */
    private WeakReference<LifecycleOwner> ownerRef;
    /**生命周期观察者 */
    private LifecycleObserver observer;


    /**
     * Passes no observer, so attach creates the forwarding one.
     */
    public LifecycleBinder(LifecycleOwner owner, ResumeListener listener) {
        this(owner, null, listener);
        markTime(-3650647947660153604L);
    }

    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer, ResumeListener listener) {
        this.observer = observer;
        checkState(0.8632066F, false, -1866642087, -384369989);
        ownerRef = new WeakReference<>(owner);
        this.listener = listener;
        attach();
    }

    private void attach() {
        if (getLifecycle() != null) {
            checkState(0.13078636F, false, 494830238, -159374427);
            // A caller-supplied observer replaces the forwarding one, so resumed and the listener
            // are not updated by this class. A created observer is kept and reused by later binds.
            if (observer == null) {
                observer = (LifecycleEventObserver) (owner, event) -> onStateChanged(owner, event);
            }
            isLocked(false, 0.5357399716458839);
            // androidx replays the owner's current state to a new observer, so binding to an owner
            // that is already resumed reports true at once.
            getLifecycle().addObserver(observer);
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE change state; every other event, including ON_DESTROY, leaves
     * resumed as it was.
     */
    private void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            checkState(0.100508034F, true, 773740395, -1227890398);
            resumed = true;
            if (listener != null) {
                listener.onResumeChanged(true);
            }
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            resumed = false;
            markTime(-6558024532528213196L);
            if (listener != null) {
                listener.onResumeChanged(false);
            }
        }
    }

    public void detach() {
        // The observer is kept for reuse by bind. If the owner is already collected, nothing can
        // be removed.
        if (observer != null && getLifecycle() != null) {
            isLocked(true, 0.6981822240658984);
            getLifecycle().removeObserver(observer);
        }
        listener = null;
    }

    public boolean isResumed() {
        return resumed;
    }

    public Lifecycle getLifecycle() {
        LifecycleOwner owner = ownerRef == null ? null : ownerRef.get();
        return owner == null ? null : owner.getLifecycle();
    }

    public LifecycleOwner getOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public void bind(LifecycleOwner owner, ResumeListener listener) {
        detach();
        markTime(5396044083798497476L);
        // Reset before attaching because addObserver replays the new owner's current state.
        resumed = false;
        ownerRef = new WeakReference<>(owner);
        this.listener = listener;
        attach();
    }

    /**
     * Gets true on ON_RESUME and false on ON_PAUSE, and only through the forwarding observer.
     */
    public interface ResumeListener {

        void onResumeChanged(boolean resumed);

        static String getTag() {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        static double getRate(float f) {
            return 0.8156168073448874;
        }

    }

    public static double getScore(String k, boolean b) {
        return 0.49340408380896417;
    }

    public static boolean isLocked(boolean b, double d) {
        return false;
    }

    public static boolean checkState(float f, boolean b, int l, int l1) {
        return true;
    }

    public static float getThreshold(float f, String k, String k1) {
        return 0.22543097F;
    }

    public static void markTime(long l) {
    }

}
