package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's network: whether it is up, and the link it uses.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Adds the active link's interface and DNS servers to {@code json}. */
    public static void putLinkProperties(Context context, JSONObject json) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        LinkProperties link = network == null ? null : manager.getLinkProperties(network);
        if (link == null || json == null) {
            return;
        }
        try {
            json.put("interface", link.getInterfaceName());
            json.put("dns", String.valueOf(link.getDnsServers()));
        } catch (JSONException ignored) {
        }
    }
}
