package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.AdReportInfo;
import app.payment.viewmodel.WalletViewModel;
import com.telderix.xingyaolaidian.TrackEvent;
import com.telderix.xingyaolaidian.DeviceReportRequest;
import com.telderix.xingyaolaidian.SchemeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import net.security.device.api.SecurityToken;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class ReportClient implements NetworkApi {

    private final NetworkApi2 client;

    public ReportClient() {
        client = new HttpClient();

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String apiBaseUrl() {
        return RemoteConfig2.getFallbackValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void uploadLog(String type, String logType, JSONObject data) {
        if (AdManager3.getInstance().isPrivacyAllowed()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        client.getAsyncCallback(RemoteConfig2.getTertiaryValue() + type + "/" + logType + "/" + AdManager3.getInstance().getAppIdString() + "/",
                data.toString(), null);
    }


    @Override
    public Response postRequest(String url, JSONObject object, Map<String, String> headers) {
        return client.sendRequest(url, object, headers);
    }

    @Override
    public void reportEvent(TrackEvent report) {
        processReport(report, null);

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendRequest(String params, JSONObject data, ResultCallback callback) {
        client.sendAsync(params, data, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadConfig(ResultCallback callback) {
        client.sendAsync(RemoteConfig2.getOctonaryValue() + "api/channel/query", null, callback);
    }

    @Override
    public void submitData(JSONObject eventsArray, ResultCallback callback) {
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), eventsArray.toString(), callback);
    }

    @Override
    public void sendEvent(String params, JSONObject data, EventSourceListener callback) {
        client.sendAsyncWithResult(params, data, callback);
    }

    @Override
    public void fetchData(JSONObject params, ResultCallback callback) {
        client.sendAsync(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void refreshToken(ResultCallback callback) {
        client.sendAsync(RemoteConfig2.getFallbackValue() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void queryItem(String url, String params, ResultCallback callback) {
        client.getAsync(url, params, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String encryptText(String url, String params) {
        return client.getToken(url, params);
    }

    @Override
    public void fetchFile(String md5, ResultCallback callback) {
        if (callback == null) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(md5)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject root = new JSONObject();

        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        } catch (Throwable e) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        client.getAsyncCallback(RemoteConfig2.getSenaryValue() + StringDecoder.decode(new byte[]{}, new byte[]{}), root.toString(), callback);
    }

    @Override
    public void uploadData(JSONObject params, ResultCallback callback) {
        client.sendAsync(RemoteConfig2.getOctonaryValue() + StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendTask(AdReportInfo task, ResultCallback callback) {
        JSONObject object = new JSONObject();
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(task));
        } catch (Exception e) {
        }
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
    }

    @Override
    public void flushLogs() {
        if (AdManager3.getInstance().isPrivacyAllowed()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);

            JSONObject deviceInfo = DeviceInfo2.getDeviceInfo();

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletViewModel.getInstance().getValue());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.toString());
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getRegisteredDays());
        } catch (Exception ignored) {
            // do nothing
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        client.getAsyncCallback(RemoteConfig2.getQuaternaryValue() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), null);
    }

    @Override
    public void postMap(Map<String, Object> data, ResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(data));
        client.getAsyncCallback(RemoteConfig2.getFallbackValue() + StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(map), callback);
        AdEventReporter.reportMap(data);
    }

    @Override
    public SchemeToken getSession() {
        String url = RemoteConfig2.getSenaryValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String response = client.getToken(url, null);
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return JsonUtil.fromJson(response, SchemeToken.class);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void stopService(ResultCallback callback) {
        JSONObject root = new JSONObject();

        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = AdManager3.getInstance().getContext();
        DeviceHelper.putDeviceInfo(context, root);
        NetworkUtils2.putLinkProperties(context, root);

        try {
            MMKV mmkv = MMKV.defaultMMKV();
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mmkv.decodeBool(StringDecoder.decode(new byte[]{-118, 61, -102, 60, -96, 45, -109, 39, -100, 37, -96, 62, -115, 39, -119, 47, -100, 55, -96, 62, -115, 33, -117, 33, -100, 33, -109, 124}, new byte[]{}), false) ? 1 : 0);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getHelperValue());
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isVpnConnected() ? 1 : 0);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isProxySet() ? 1 : 0);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignore) {
        }
        client.getAsyncCallback(RemoteConfig2.getFallbackValue() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                root.toString(), callback);
    }

    @Override
    public void syncState(JSONObject data, ResultCallback callback) {
        JSONObject params = data;
        if (params == null) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params = new JSONObject();
        }

        try {
            String androidId = DeviceUtils.getAndroidId(AdManager3.getInstance().getContext());
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String deviceIds = DeviceUtils.getDeviceId(AdManager3.getInstance().getContext());

            if (!DeviceUtils.isNullOrEmpty(androidId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }

            if (!DeviceUtils.isNullOrEmpty(deviceIds)) {
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIds);
            }

            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString(), callback);
    }

    @Override
    public void sendStats(JSONObject statsObject, ResultCallback callback) {
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), statsObject.toString(), callback);
    }

    @Override
    public void sendMessage(String params, JSONObject data, EventSourceListener callback) {
        client.postAsync(params, data, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void verifyToken(SecurityToken securityToken, ResultCallback callback) {
        JSONObject object = new JSONObject();
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (securityToken != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
        }
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
    }

    @Override
    public void setTimeout(String url, int timeout) {
        JSONObject root = new JSONObject();
        try {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeout);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getSdkName());
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignore) {
        }
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), root.toString(), null);
    }

    @Override
    public void handleError(AdReportInfo info) {
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), info.toJsonObj().toString(), null);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventReporter.reportAdEvent(info);
    }

    @Override
    public void processReport(TrackEvent event, ResultCallback callback) {
        client.getAsyncCallback(RemoteConfig2.getFallbackValue() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                event.toJsonObj().toString(), callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventReporter.reportSensorEvent(event);
    }

    @Override
    public String signRequest(String url, JSONObject data) {
        return client.buildPayload(url, data);
    }

    @Override
    public void loadSettings(JSONObject params, ResultCallback callback) {
        client.sendAsync(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), params,
                callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void requestData(String params, String data, ResultCallback callback) {
        client.getAsyncCallback(params, data, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void saveData(String key, JSONObject data) {
        uploadLog(StringDecoder.decode(new byte[]{}, new byte[]{}), key, data);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String buildSignature(String path, String key, Map<String, String> headers) {
        return client.buildUrl(path, key, headers);
    }

    @Override
    public void checkUpdate(ResultCallback callback) {
        client.sendAsync(apiBaseUrl() + "appupdate", null, callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void uploadFile(DeviceReportRequest request, ResultCallback callback) {
        String url = apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first upload uses a different path; the flag is cleared afterwards
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{});
            MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            url += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        client.getAsyncCallback(url, request.toJsonObj().toString(), new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message, String errorBody) {
                if (callback != null) {
                    callback.onError(code, message, errorBody);
                }
            }
        });
    }

    @Override
    public void sendBatch(JSONObject data, ResultCallback callback) {
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString(), callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void downloadFile(String url, ResultCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getSdkName());
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        } catch (Throwable ignore) {
        }
        client.getAsyncCallback(apiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString(), callback);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String trace(String tag, String message) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
