package app.ads;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The app's diagnostic log: launches, sessions and network requests, handed to the event log.
 * Events recorded before {@link #init} are kept and sent once it has run.
 */
public final class SlsReporter {
    private static final String EVENT = "sls_log";
    private static final List<JSONObject> PENDING = new ArrayList<>();
    private static Application application;
    private static long startedAt;

    private SlsReporter() {
    }

    public static synchronized void init(Application app) {
        application = app;
        startedAt = System.currentTimeMillis();
        for (JSONObject event : PENDING) {
            send(event);
        }
        PENDING.clear();
    }

    private static void send(JSONObject event) {
        EventReporter.reportEventWithoutCallback(EVENT, event);
    }

    public static synchronized void recordEvent(JSONObject event) {
        if (event == null) {
            return;
        }
        if (application == null) {
            PENDING.add(event);
        } else {
            send(event);
        }
    }

    public static void recordEventAsync(JSONObject event) {
        ThreadManager.runInBackground(() -> recordEvent(event));
    }

    public static void recordEventDeferred(JSONObject event) {
        ThreadManager.postDelayed(1000L, () -> recordEvent(event));
    }

    public static void recordUrlEvent(JSONObject event) {
        recordEvent(event);
    }

    private static JSONObject entry(String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void recordLaunch() {
        recordEvent(entry("launch"));
    }

    public static void recordProcessTag() {
        JSONObject json = entry("process");
        try {
            json.put("pid", Process.myPid());
        } catch (JSONException ignored) {
        }
        recordEvent(json);
    }

    public static void recordSessionInfo() {
        JSONObject json = entry("session");
        try {
            json.put("startedAt", startedAt);
        } catch (JSONException ignored) {
        }
        recordEvent(json);
    }

    public static void reportDeviceState() {
        JSONObject json = entry("device");
        try {
            json.put("model", Build.MODEL);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("network", application != null && NetworkUtils2.isNetworkAvailable(application));
        } catch (JSONException ignored) {
        }
        recordEvent(json);
    }

    private static JSONObject request(String type, Request request) {
        JSONObject json = entry(type);
        try {
            json.put("url", String.valueOf(request.url()));
            json.put("method", request.method());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void recordRequestBody(boolean viaDns, Request request) {
        JSONObject json = request("request", request);
        try {
            json.put("dns", viaDns);
        } catch (JSONException ignored) {
        }
        recordEvent(json);
    }

    public static void recordRequest(boolean viaDns, Request request, String error, boolean retried) {
        JSONObject json = request("request_failed", request);
        try {
            json.put("dns", viaDns);
            json.put("error", error);
            json.put("retried", retried);
        } catch (JSONException ignored) {
        }
        recordEvent(json);
    }

    public static void recordRequestSummary(Request request) {
        recordEvent(request("request_done", request));
    }
}
