package sdk.log.core.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app as the log engine tells it to the server: its context, the parameters of the header
 * that goes with each pack, and the addresses that the packs are sent to.
 */
public class AppInfo {

    public final Context context;
    /** The addresses that take the packs, tried in order. */
    public final String[] sendUrls;
    private final Map<String, String> headerParams = new LinkedHashMap<>();

    public AppInfo(Context context, String... sendUrls) {
        this.context = context;
        this.sendUrls = sendUrls;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 0 when there is no connection, 1 on Wi-Fi, 2 on any other network.
     */
    public int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public void putParam(String key, String value) {
        headerParams.put(key, value);
    }

    public Map<String, String> getHeaderParams() {
        return headerParams;
    }
}
