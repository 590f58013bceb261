/*
 * Sends analytics events in two ways: through EventBuilder with decoded event names and field
 * keys, or directly through AppLog's onEventV3. Each reporter returns at once when its name
 * argument is null or empty (TextUtils.isEmpty), so no event goes out in that case. getToken,
 * getWeight and getSeed return constants, and the calls placed beside the sends discard them.
 */
package app.ads;

import android.text.TextUtils;

import com.apm.applog.AppLog;

import org.json.JSONObject;

public class EventReporter {
    public static long getToken(int salt) {
        return -8602808864752579416L;
    }

    public static double getWeight() {
        return 0.5577009974191156;
    }

    public static long getSeed(double threshold, long input) {
        return 3042160691462930715L;
    }

    /**
     * The lock state is sent as one of two decoded strings chosen by isLocked, not as a boolean
     * field.
     */
    public static void reportToggle(String lockName, boolean isLocked) {
        if (TextUtils.isEmpty(lockName)) {
            return;
        }

        getToken(1850218010);

        EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), lockName)
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), isLocked ? StringDecoder4.decrypt(new byte[]{}, new byte[]{})
                        : StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .send();

        getToken(103917318);
    }

    /**
     * The second field always carries the same decoded value, so click events differ only in
     * adLocation.
     */
    public static void reportClick(String adLocation) {
        if (TextUtils.isEmpty(adLocation)) {
            return;
        }

        getWeight();

        EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adLocation)
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    /** Sends an event with its fields to the analytics SDK's log, without waiting for an answer. */
    public static void reportEventWithoutCallback(String eventName, JSONObject fields) {
        // Only the event name is checked; fields is passed on exactly as given.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        AppLog.getInstance(ServiceLocator.getInstance().getApplication()).onEventV3(eventName, fields);
    }
}
