/*
 * Builds a named event with optional JSON parameters and hands it to a single static reporter.
 * create or the constructor fixes the name, put adds pairs in a chain, and send passes the name
 * and parameters on. setReporter must be called before send for anything to be delivered.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件构建器
 * 用于构建和发送事件
 */
public class EventBuilder {
    /**
     * Shared by every builder; setReporter replaces it for all events sent afterwards.
     */
    private static JsonListener reporter;
    private final String eventName;
    private JSONObject params;

    public EventBuilder(String eventName) {
        this.eventName = eventName;
    }

    public static void setReporter(JsonListener reporter) {
        EventBuilder.reporter = reporter;
    }

    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }

    /**
     * The JSONObject is made only on the first put, so an event sent without any put reaches the
     * reporter with null params; a pair that JSONObject rejects, such as a null key or a NaN
     * number, is silently dropped.
     */
    public EventBuilder put(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public void send() {
        // With no reporter set, send does nothing and the event is lost.
        if (reporter != null) {
            reporter.onJsonResult(eventName, params);
        }
    }

    public static int versionCode() {
        return 1743456386;
    }

    public static long timestampOf(int i, int i1, float f, float f1) {
        return -2653442035084482262L;
    }

    public static float ratio() {
        return 0.19191551F;
    }

    public static boolean flagFor(boolean z, String s, float f) {
        return false;
    }

    public static int countFor(boolean z, long l) {
        return 1287203241;
    }
}
