package web.kit.core;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The kind of network that the device is on, for error reports.
 */
public class NetworkUtil {

    /** Such as NETWORK_WIFI, NETWORK_4G or NETWORK_NO. */
    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkType().name();
    }
}
