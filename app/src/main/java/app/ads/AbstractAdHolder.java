/*
 * Base for holders that attach to a parent ViewGroup and inflate one root view the first time they
 * are attached. The parent and its Activity are kept through weak references. Subclasses react to
 * numeric states and to being shown through the two abstract callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * 持有父view、Activity与根view的抽象基类
 */
public abstract class AbstractAdHolder {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
 
    /**
     * Held weakly so a holder that outlives its screen does not keep the parent view tree in
     * memory; get() may return null once the parent is collected.
     */
    public WeakReference<ViewGroup> parentRef = null; // 父view

    public WeakReference<Activity> activityRef = null;
    public View rootView; // 根view

    public Runnable pendingTask; // 等待执行的任务
    public MainThreadHandler helper = new MainThreadHandler();

    /**
     * 附加到parent
     *
     * @param parent 父view
     */
    public void attachTo(ViewGroup parent) {
        parentRef = new WeakReference<ViewGroup>(parent);
        // Casts the parent's context to Activity, so attaching a parent whose context is not an
        // Activity throws ClassCastException, and a null parent throws NullPointerException.
        activityRef = new WeakReference<Activity>((Activity) parentRef.get().getContext());
        isReady();

        // 初始化根view
        if (rootView == null) {
            // Inflated only on the first attach; later calls with another parent reuse the same
            // root view. The null root means the view is not added to the parent here and the XML
            // root's layout params are not applied.
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(LayoutResourceIds.layout.holder_root, null);
        }
    }

    public abstract void onStateChanged(int state);

    public abstract void onShow();

    public static int layoutFlag(float f, long l, boolean first, boolean second) {
        return -1644975670;
    }

    public static boolean checkConfig(int a, int b) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static double scaleRatio(double a, double b, int c) {
        return 0.11967704198836515;
    }

    public static long nextStamp(long l) {
        return -2683585260238115205L;
    }
}
