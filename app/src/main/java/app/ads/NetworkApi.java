/*
 * Declares the network operations an implementation must supply: JSON requests and uploads, event
 * and log reporting, token refresh and verification, request signing and text encryption, and
 * server-sent-event messaging. Most methods return void and hand their outcome to a
 * ResultCallback. A few return a value to the caller instead: postRequest gives back an okhttp
 * Response, getSession a SchemeToken, and the signing and encryption methods a String. The three
 * static helpers return fixed values regardless of their arguments and are called through
 * NetworkApi itself, because implementing classes do not inherit them.
 */
package app.ads;

import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.TrackEvent;
import com.telderix.xingyaolaidian.DeviceReportRequest;
import com.telderix.xingyaolaidian.SchemeToken;

import java.util.Map;

import net.security.device.api.SecurityToken;

import okhttp3.Response;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

public interface NetworkApi {

    void sendRequest(String url, JSONObject params, ResultCallback callback);
    void uploadData(JSONObject data, ResultCallback callback);
    void fetchData(JSONObject data, ResultCallback callback);

    void reportEvent(TrackEvent event);
    void uploadLog(String tag, String msg, JSONObject data);
    void flushLogs();

    void refreshToken(ResultCallback callback);
    void verifyToken(SecurityToken token, ResultCallback callback);
    /**
     * Unlike refreshToken and verifyToken, which answer through a callback, this hands the session
     * straight back as a SchemeToken.
     */
    SchemeToken getSession();

    void handleError(AdReportInfo info);

    void processReport(TrackEvent event, ResultCallback callback);

    /**
     * Static interface methods cannot be overridden, so every caller of NetworkApi.isEnabled()
     * gets true.
     */
    static boolean isEnabled() {
        return true;
    }

    String signRequest(String url, JSONObject params);
    String encryptText(String text, String key);

    static int getLogLevel(double ratio, int seed) {
        return 1403880444;
    }

    /**
     * Headers travel as a separate string map beside the JSON body, and the caller receives the
     * Response object rather than a callback.
     */
    Response postRequest(String url, JSONObject json, Map<String, String> headers);

    static int getStatusCode(boolean flag) {
        return 1546432733;
    }

    void loadSettings(JSONObject params, ResultCallback callback);

    void stopService(ResultCallback callback);

    void syncState(JSONObject state, ResultCallback callback);

    void queryItem(String type, String id, ResultCallback callback);

    void fetchFile(String url, ResultCallback callback);

    void requestData(String url, String name, ResultCallback callback);

    /**
     * sendMessage and sendEvent take identical parameters, so implementations tell them apart only
     * by name; both deliver results to an EventSourceListener instead of a ResultCallback.
     */
    void sendMessage(String eventName, JSONObject data, EventSourceListener handler);

    void setTimeout(String target, int duration);

    void saveData(String path, JSONObject data);

    void sendTask(AdReportInfo task, ResultCallback callback);

    void sendEvent(String eventName, JSONObject data, EventSourceListener handler);

    void checkUpdate(ResultCallback callback);

    void loadConfig(ResultCallback callback);

    void downloadFile(String url, ResultCallback callback);

    void sendStats(JSONObject json, ResultCallback callback);

    void sendBatch(JSONObject json, ResultCallback callback);

    void uploadFile(DeviceReportRequest file, ResultCallback callback);

    void submitData(JSONObject data, ResultCallback callback);

    void postMap(Map<String,Object> map, ResultCallback callback);

    String buildSignature(String url, String action, Map<String, String> params);
}
