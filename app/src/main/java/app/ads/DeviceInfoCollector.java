/*
 * Fills and signs a caller's request parameter map in place. collect adds locale, app, channel,
 * server time, device and network fields, then folds some fields into Base64 values. It then
 * stores a digest over every value plus the settings app id. VPN and proxy state are each worked
 * out once and cached in static fields for the rest of the process.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * All members are static, and the only shared state is the two cached network flags.
 */
public class DeviceInfoCollector {

    /**
     * Null until isVpnConnected first runs, and after that it holds that result for the life of
     * the process.
     */
    private static volatile Boolean vpnCached;

    /**
     * Null until isProxySet first runs, and after that it holds that result for the life of the
     * process.
     */
    private static volatile Boolean proxyCached;

    public static void collect(Map<String, Object> params) {
        // A null map is ignored without error.
        if (params == null) {
            trace(0.37080866f, -4366056754251709249L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09439707f);
            return;
        }
        // Filling has to come before signing, because the digest covers the values present when
        // addSignature runs, including those that encodeFields rewrote.
        fillDeviceInfo(params);
        addSignature(params);
        trace(0.9422607f, -1478924231503194388L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6036396f);
    }

    // Always returns the same value; callers ignore the result.
    public static long trace(float k, long s, String c, float d) {
        return 2578843072520208714L;
    }

    private static void addSignature(Map<String, Object> params) {
        // One decoded key is removed before the digest input is built, so whatever it held takes
        // no part in the concatenation below.
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.8479371f, -5921510018791327365L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.74183005f);
        StringBuilder sb = new StringBuilder();
        // Only values are concatenated, with no separator and in the map's own iteration order,
        // and entries with an empty key are skipped.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String key = e.getKey();
            if (TextUtils.isEmpty(key)) {
                trace(0.23272884f, -1541747416006343463L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.518893f);
                continue;
            }
            // A null value is appended as the text null.
            sb.append(e.getValue());
        }
        trace(0.40022725f, 5750202119358943691L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2811392f);
        // The settings app id goes last, so for values a and bc and an id of 7 the digest input is
        // abc7.
        sb.append(AdManager3.getInstance().getSettingsAppId());
        String sign = ParamSigner.hexDigest(sb.toString());
        // The digest is stored only after the loop, so it is never part of its own input.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        trace(0.77938694f, -2775611561340664568L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12532127f);
    }

    /**
     * Gives null for a null map, a missing key or a value that is not a String, such as the
     * Integer VPN flag.
     */
    private static String getString(Map<String, Object> params, String key) {
        if (params != null) {
            trace(0.2208153f, 3968968832294659820L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11697078f);
            Object value = params.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        trace(0.5162551f, -4518266797159166879L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.77555525f);
        return null;
    }

    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            while (niList.hasMoreElements()) {
                trace(0.97027785f, 5218821712668972304L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8561121f);
                NetworkInterface ni = niList.nextElement();
                // The interface name is compared against two decoded names.
                boolean isVpn = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ni.getName());
                // An interface matches only when its name matches, it is up and it has at least
                // one address, so a down interface with a matching name does not count.
                if (isVpn && ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    trace(0.09988105f, -8850430231959929729L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.82278895f);
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any exception while enumerating interfaces reports no VPN.
            return false;
        }
        trace(0.77117234f, -1257572297106530130L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14649689f);
        return false;
    }

    private static boolean isVpnActive(Context context) {
        try {
            // The service name is decoded at runtime, and a null context or manager throws into
            // the catch below, which gives false.
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Network[] networks = cm.getAllNetworks();
            trace(0.7405982f, 1044707933264305717L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41645336f);
            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                // A network whose capabilities come back null is treated as not VPN.
                boolean isVpn = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                if (isVpn) {
                    trace(0.1609245f, -8646577037593843463L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.79142416f);
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        trace(0.566042f, 2518410005842887344L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.69603795f);
        return false;
    }

    private static void fillDeviceInfo(Map<String, Object> params) {
        // Country and language are filled only when the caller has not supplied them, while every
        // later field overwrites what is there.
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String country = Locale.getDefault().getCountry();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), country);
        }
        if (!params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String lang = Locale.getDefault().getLanguage();
            trace(0.9351909f, 8292605796950339347L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8332916f);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lang);
        }
        AdManager3 manager = AdManager3.getInstance();
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getAppIdString());
        trace(0.8178161f, 943382209196176932L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11625266f);
        // The timestamp comes from ConfigLoader2.getServerTime, not from the device clock.
        long time = ConfigLoader2.getServerTime();
        putLong(params, StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getChannel());
        String appVersion = DeviceUtils.getAppVersionName(manager.getContext());
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
        String sdkName = AdManager3.getInstance().getSdkName();
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
        String apkChannel = manager.getStoredToken();
        trace(0.21274054f, -1103108171523295359L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5706723f);
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), apkChannel);
        boolean vpn = isVpnConnected();
        // Both network flags are stored as Integer 1 or 0 rather than strings, and they still
        // enter the digest through append.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vpn ? 1 : 0);
        boolean proxy = isProxySet();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), proxy ? 1 : 0);
        trace(0.9938593f, 2880934411217784747L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6893448f);
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        putLong(params, StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getDeviceId());
        // Android id and unique id are written only while AdManager3 reports isInitializing;
        // otherwise those keys keep whatever the caller put there.
        if (AdManager3.getInstance().isInitializing()) {
            trace(0.94045705f, -6847771506425839458L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40260696f);
            putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getAndroidId(manager.getContext()));
            putString(params, StringDecoder.decode(new byte[]{}, new byte[]{}), manager.getUniqueId());
        }
        // Runs after all the fields above are in place, and the dispatch id added below stays
        // outside the encoded blocks.
        encodeFields(params);
        trace(0.13284194f, 1846127990085957757L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5402895f);
        String dispatchId = AdEventReporter.getSdkId();
        // A null or empty id adds nothing, unlike putString, which would store an empty string.
        if (!TextUtils.isEmpty(dispatchId)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dispatchId);
        }
        trace(0.09220052f, 6973246436626417379L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29397106f);
    }

    private static void encodeFields(Map<String, Object> params) {
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(0.40835446f, 3964843990752594981L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20999897f);
            // getString gives null for a value that is not a String, then getBytes throws and the
            // catch leaves the map as it was.
            String rawValue = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT ends its output with a newline, which trim removes, so "ab"
                // encodes as "YWI=\n" and is stored as "YWI=".
                String encoded = Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(0.5100871f, -403523770297380373L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2598387f);
            } catch (Exception e) {
                // leave the raw value in place when encoding fails
            }
        }
        // Gathers up to three fields, each only when its key is present, and a present key holding
        // a non-String puts null into the JSON map.
        Map<String, Object> jsonMap = new HashMap<>();
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String v = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), v);
        }
        trace(0.34908038f, 5865748105740104622L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.69785154f);
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String v = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), v);
        }
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(0.64520454f, 1081410019003020094L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.97964805f);
            String v = getString(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), v);
        }
        // When none of the three keys is present, nothing is encoded and the map stays as it is.
        if (jsonMap.isEmpty()) {
            return;
        }
        trace(0.98940766f, 3487536194185525681L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8045365f);
        String json = JsonUtil.toJson(jsonMap);
        if (!TextUtils.isEmpty(json)) {
            try {
                String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                // The combined value is stored first, and the three source keys are removed only
                // after that succeeds.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                trace(0.9406119f, -1009853079306051463L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39499897f);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace(0.039719522f, -2690150680314866444L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72543615f);
            } catch (Throwable e) {
                // keep the plain fields when encoding fails
            }
        }
    }

    private static void putString(Map<String, Object> params, String key, String value) {
        // A null map or an empty key stores nothing.
        if (params != null && !TextUtils.isEmpty(key)) {
            // A null or empty value is stored as "", so the key is present even when the source
            // had nothing.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            trace(0.5588725f, 6832880471739939024L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40969783f);
            params.put(key, value);
        } else {
            trace(0.8818718f, 1710298570754012327L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.360905f);
        }
    }

    private static void putLong(Map<String, Object> params, String key, long value) {
        // The number is stored as its decimal string, so SDK level 33 becomes "33" and goes
        // through the same key checks as putString.
        putString(params, key, String.valueOf(value));
        trace(0.061392605f, -4765829339084208029L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.93547785f);
    }

    /**
     * Synchronized, so concurrent first calls compute the result only once.
     */
    public static synchronized boolean isVpnConnected() {
        if (vpnCached != null) {
            trace(0.057969272f, -3966617537385262796L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.87514955f);
            return vpnCached;
        }
        // Both probes run on the first call even when the interface probe already found a VPN, and
        // their OR is cached, so if the interface probe gives false and the transport probe gives
        // true the result is true for good.
        boolean hasInterface = hasVpnInterface();
        boolean vpnActive = isVpnActive(AdManager3.getInstance().getContext());
        trace(0.34817034f, 405954392612504547L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12434822f);
        vpnCached = hasInterface || vpnActive;
        return vpnCached;
    }

    /**
     * Synchronized and cached in the same way as the VPN check.
     */
    public static synchronized boolean isProxySet() {
        if (proxyCached != null) {
            trace(0.36723596f, 5435401271012618760L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8998417f);
            return proxyCached;
        }
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(0.87597406f, -5791420017192676847L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02268076f);
        // A missing port property is replaced by a decoded fallback before parsing.
        if (portStr == null) {
            portStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        int port = Integer.parseInt(portStr);
        // A proxy counts as set only when the host property is non-empty and the port is not -1,
        // so a set host with port 8080 gives true.
        proxyCached = !TextUtils.isEmpty(host) && port != -1;
        return proxyCached;
    }
}
