package app.ads;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device as the reports describe it: its make and system, and whether its traffic goes
 * through a VPN or a proxy.
 */
public final class DeviceInfo2 {

    private DeviceInfo2() {
    }

    public static void reportEventWithoutCallback(String eventName, JSONObject fields) {
        EventReporter.reportEventWithoutCallback(eventName, fields);
    }

    public static JSONObject getDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os", Build.VERSION.RELEASE);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("vpn", DeviceInfoCollector.isVpnConnected());
            json.put("proxy", DeviceInfoCollector.isProxySet());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
