// Stand-in for the network helpers of ByteDance's APM SDK, which is not served: only the members that this program
// calls. It reads the network type from Android's ConnectivityManager.
package com.bytedance.apm.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public enum NetworkType {
        NONE, MOBILE, WIFI
    }

    public static NetworkType getNetworkTypeFast(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI : NetworkType.MOBILE;
    }

    public static String getNetworkAccessType(NetworkType type) {
        switch (type) {
            case WIFI: return "wifi";
            case MOBILE: return "mobile";
            default: return "";
        }
    }
}
