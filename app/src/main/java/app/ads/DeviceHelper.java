package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's description for the ad reports: make, model, system, screen and network.
 */
public final class DeviceHelper {
    private static String deviceId;

    private DeviceHelper() {
    }

    /** Reads the device id once, at start. */
    public static void initDevice(Application application) {
        deviceId = DeviceUtils.getDeviceId(application);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The device id read at start. */
    public static String getHelperValue() {
        return deviceId;
    }

    public static void fillDeviceInfo(Context context, JSONObject json) {
        putDeviceInfo(context, json);
    }

    public static void putDeviceInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("os", Build.VERSION.RELEASE);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
            json.put("network", DeviceUtils.getNetworkTypeName(context));
            json.put("carrier", DeviceUtils.getCarrierName(context));
        } catch (JSONException ignored) {
        }
    }
}
