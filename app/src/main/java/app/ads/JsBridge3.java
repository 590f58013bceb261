/*
 * Dispatches named calls from a web bridge, with JSON arguments, to static ActivityRouter helpers
 * for the Activity it holds weakly. Query calls return a string through a ResultCallback, and
 * action calls return nothing. Method names and argument keys are decoded by StringDecoder on each
 * call, and the first name equal to the method wins. The Activity must still be alive when
 * dispatch runs.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import core.text.codec.StringDecoder;

public class JsBridge3 {
    /**
     * Weak, so the bridge does not keep a destroyed Activity in memory; once it is collected,
     * every dispatch throws.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge3(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    // Routes a bridge call to the handler matching its method name.
    public void dispatch(String method, JSONObject data, ResultCallback callback) {
        // Rejected before any matching, so no handler runs for a name DeviceUtils.isNullOrEmpty
        // flags.
        if (DeviceUtils.isNullOrEmpty(method)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Checked for every method, including the branches that never use the Activity.
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A name matching no branch returns quietly without calling the callback, so a caller
        // waiting on a result gets none.
        if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // data must be non-null in branches that read arguments. optString turns a missing key
            // into an empty string, not null.
            String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Action branch: the callback is never called here.
            ActivityRouter.openScheme(activityRef.get(), url, title);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String text = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = ActivityRouter.resolveName(activityRef.get(), text);
            // The callback runs on the dispatching thread with whatever resolveName returned.
            callback.onResult(result);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String text = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = ActivityRouter.formatPath(text);
            callback.onResult(result);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This branch and the next read nothing from data, so they work even when it is null.
            String result = ActivityRouter.getCurrentSource();
            callback.onResult(result);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String result = ActivityRouter.currentModelId();
            callback.onResult(result);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String filter = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String matchType = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityRouter.notifyListener(filter, matchType);
        } else if (method.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String host = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String name = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String formatKey = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityRouter.openDefaultPage(activityRef.get(), host, name, formatKey);
        }
    }

    /**
     * Receives the string result of the query branches only.
     */
    public interface ResultCallback {
        void onResult(String result);
    }

    public interface StatusListener {
        void success();

        void fail();
    }
}
