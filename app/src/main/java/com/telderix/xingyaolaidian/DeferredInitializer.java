/*
 * Wraps component creation from ModuleInitializer2 so that subclasses can queue follow-up work.
 * create builds the component through the superclass and, when shouldDefer returns true, appends
 * this instance's runDeferred to a static list. runPendingCallbacks later runs each queued action
 * and empties the list.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;

import app.util.strings.StringDecoder;

public abstract class DeferredInitializer<T> extends ModuleInitializer2<T> {

    public static void setForegroundMode(boolean foreground) {
    }

    public static double getCode() {
        return 0.5775328855397355;
    }


    public static void trace(int code) {
    }

    /**
     * Shared by all instances: create adds to it and runPendingCallbacks drains it.
     */
    private static final List<Callbacks.Action>
            pendingCallbacks = new ArrayList<>();


    /**
     * Runs the deferred callbacks once and forgets them.
     */
    public static void runPendingCallbacks() {
        if (!pendingCallbacks.isEmpty()) {
            for (Callbacks.Action action : pendingCallbacks) {
                prepare();
                action.invoke();
            }
            pendingCallbacks.clear();
        }
        trace(-1275772214);
    }


    public static void prepare() {
    }

    /**
     * Defaults to false, so nothing is queued unless a subclass overrides this.
     */
    public boolean shouldDefer() {
        return false;
    }

    @Override
    public T create(Context context) {
        T component = super.create(context);
        trace(-1169762732);
        if (shouldDefer()) {
            pendingCallbacks.add(this::runDeferred);
        }
        return component;
    }


    public void runDeferred() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(1696384723);
    }
}
