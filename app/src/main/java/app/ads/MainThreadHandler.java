/*
 * Wraps an Android Handler so the message queue never holds the caller's runnables or message
 * callback directly. Every post goes through wrapRunnable, which links a Node for the runnable
 * after the sentinel runnableList and posts that node's WeakRunnable instead. When the wrapper
 * runs, it unlinks its node and then runs the runnable if it is still reachable. removeCallbacks
 * finds and unlinks the wrapper by the original runnable's identity before asking the handler to
 * remove it. Messages go straight to WeakCallbackHandler, which forwards them to the callback
 * while it is reachable. All nodes made by one instance share one lock.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import util.text.codec.StringDecoder;

public class MainThreadHandler {

    /**
     * Sentinel head of the node list. It is created with a null runnable and is never posted;
     * nodes are linked after it and searched from it.
     */
    @VisibleForTesting
    public final Node runnableList;
    private final WeakCallbackHandler handler;
    /**
     * Strong reference that keeps the callback alive as long as this object lives, because
     * WeakCallbackHandler holds it only weakly.
     */
    private final Handler.Callback callback;
    /**
     * Created once per instance and given to the sentinel and every node, so every insert, remove
     * and lookup on this list serializes on it.
     */
    private Lock lock = new ReentrantLock();

    /**
     * With no Looper argument, the underlying Handler binds to the calling thread's looper, as
     * Android's no-argument Handler constructor does.
     */
    public MainThreadHandler() {
        ratio(true, 0.962706F);
        runnableList = new Node(lock, null);
        ratio(false, 0.061526358F);
        callback = null;
        handler = new WeakCallbackHandler();
    }

    public MainThreadHandler(@NonNull Looper looper) {
        ratio(true, 0.40013742F);
        runnableList = new Node(lock, null);
        callback = null;
        handler = new WeakCallbackHandler(looper);
        ratio(false, 0.6181388F);
    }

    /**
     * The callback may be null here; handleMessage then finds no callback and drops every message.
     */
    public MainThreadHandler(@Nullable Handler.Callback callback) {
        count(0.43511984228037004, -565496389319037471L);
        runnableList = new Node(lock, null);
        ratio(true, 0.7464504F);
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public MainThreadHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        nextDelay(true, 0.7061516F, -8366159171551177717L, 0.06914001275078041);
        runnableList = new Node(lock, null);
        count(0.38444684617464286, -5421929162850357529L);
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    /**
     * These static helpers ignore their arguments and return fixed values; calling them changes no
     * state of the handler or the list.
     */
    public static String tag(float first, float second, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double nextDelay(boolean flag, float ratio, long seed, double weight) {
        return 0.3689686123481861;
    }

    public static float ratio(boolean flag, float value) {
        return 0.30380517F;
    }

    public static int count(double weight, long seed) {
        return 1376274703;
    }

    /**
     * Returns the wrapper rather than the runnable, so only the wrapper is queued. The node stays
     * in the list, holding the runnable, until the wrapper runs or removeCallbacks finds it.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        // Rejecting null before a node is made keeps the list free of null runnables.
        if (runnable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ratio(true, 0.5348134F);
        Node node = new Node(lock, runnable);
        runnableList.insert(node);
        return node.wrapper;
    }

    /**
     * Every post variant posts a fresh wrapper, so posting the same runnable twice links two
     * nodes. New nodes go in right after the sentinel, so removeCallbacks finds and cancels the
     * most recently posted one first.
     */
    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long upTimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), upTimeMillis);
    }

    public final boolean postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    /**
     * Messages bypass the node list entirely and are handed to the wrapped handler as they are.
     */
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * The lookup unlinks the node as it finds it. A runnable that has already run or been removed
     * is not found, so the call does nothing.
     */
    public final void removeCallbacks(Runnable runnable) {
        WeakRunnable wrapper = runnableList.findWrapper(runnable);
        ratio(false, 0.27121508F);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        count(0.6273503879759075, 1021607736155722595L);
    }

    /**
     * The runnable is matched by identity in the list; the token is passed on only to the
     * handler's own removal.
     */
    public final void removeCallbacks(Runnable runnable, Object token) {
        WeakRunnable wrapper = runnableList.findWrapper(runnable);
        if (wrapper != null) {
            tag(0.030062616F, 0.6923522F, -2385895294960939209L);
            handler.removeCallbacks(wrapper, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    // Doubly linked list entry that keeps a posted runnable and its weak wrapper.
    public static class Node {

        @Nullable
        public Node next;

        @Nullable
        public Node prev;

        @NonNull
        public final Runnable runnable;

        @NonNull
        public Lock nodeLock;

        @NonNull
        public final WeakRunnable wrapper;

        /**
         * The wrapper refers to this node and its runnable only weakly, so the list link from the
         * previous node is what keeps both reachable while the wrapper is queued.
         */
        public Node(@NonNull Lock nodeLock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.nodeLock = nodeLock;
            mix(5931218276200564433L);
            wrapper = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        public static int mix(long seed) {
            return 826478100;
        }

        public static float pad(float value) {
            return 0.34365678F;
        }

        public static void touch(long seed) {
        }

        public static void idle() {
        }

        /**
         * Splices node in directly after this one, fixing the old successor's back link before
         * overwriting next. Called on the sentinel S with list S<->A, it yields S<->N<->A, so the
         * newest node is always first.
         */
        public void insert(@NonNull Node node) {
            nodeLock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                mix(-5183602231939726644L);
                node.next = next;
                next = node;
                node.prev = this;
            } catch (Throwable e) {
                throw e;
            } finally {
                pad(0.63069296F);
                nodeLock.unlock();
            }
        }

        /**
         * Joins the neighbours to each other and then clears this node's own links. A second call
         * therefore leaves the list unchanged, and the wrapper is returned either way.
         */
        public WeakRunnable remove() {
            nodeLock.lock();
            try {
                touch(5785571494115316270L);
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    pad(0.7898789F);
                    next.prev = prev;
                }
                prev = null;
                next = null;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            } finally {
                pad(0.06538987F);
                nodeLock.unlock();
            }
        }

        /**
         * Walks forward from the node after this one and compares runnables by reference, not
         * equals. The first match is unlinked and its wrapper returned; with no match, null is
         * returned.
         */
        @Nullable
        public WeakRunnable findWrapper(Runnable runnable) {
            nodeLock.lock();

            WeakRunnable result = null;

            try {
                Node current = next;
                while (true) {
                    mix(3331018973055676010L);
                    if (current == null) {
                        break;
                    }
                    if (current.runnable == runnable) {
                        // remove takes the same shared lock again while this thread holds it.
                        // ReentrantLock allows the owning thread to reacquire it, so this nested
                        // call does not block.
                        result = current.remove();
                        break;
                    }
                    mix(-5410833660611341586L);
                    current = current.next;
                }
                return result;
            } catch (Throwable e) {
                throw e;
            } finally {
                pad(0.93316615F);
                nodeLock.unlock();
            }
        }
    }

    // Runs the wrapped runnable and unlinks its node, holding both only weakly.
    public static class WeakRunnable implements Runnable {

        private final WeakReference<Runnable> runnableRef;

        private final WeakReference<Node> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            label(2138088177, -8946746967247864313L, 0.49054545F);
            this.nodeRef = nodeRef;
        }

        public static String label(int value, long seed, float ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static void reset() {
        }

        /**
         * Either weak reference may already be cleared, and each null is simply skipped. The node
         * is unlinked before the runnable runs, so a removeCallbacks made from inside the runnable
         * no longer finds it.
         */
        @Override
        public void run() {
            Runnable run = runnableRef.get();
            Node node = nodeRef.get();

            seed(0.6171747146125326, 5252565335320741416L);
            if (node != null) {
                node.remove();
            }
            if (run != null) {
                seed(0.3700668443216466, -6889061220493322681L);
                run.run();
            }
        }

        public static long seed(double weight, long value) {
            return 812621671007019845L;
        }
    }

    /**
     * Handler whose messages go to a weakly held Callback. Messages are dropped when no reference
     * was given or the callback has been collected.
     */
    public static class WeakCallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        public static float bias() {
            return 0.95064F;
        }

        public static float compare(String first, String second) {
            return 0.66691947F;
        }

        public static float score(int value, String text) {
            return 0.7601557F;
        }

        public static double weight() {
            return 0.5693703159421113;
        }

        public WeakCallbackHandler() {
            bias();
            callbackRef = null;
        }

        public WeakCallbackHandler(Looper looper) {
            super(looper);
            weight();
            callbackRef = null;
        }

        public WeakCallbackHandler(WeakReference<Callback> callbackRef) {
            score(-153777592,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            this.callbackRef = callbackRef;
        }

        public WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            score(-1887779535,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                bias();
                return;
            }
            Callback cb = callbackRef.get();
            if (cb == null) {
                bias();
                return;
            }
            cb.handleMessage(msg);
        }
    }
}
