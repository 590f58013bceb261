package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The server addresses and keys that the app is built with, read from its manifest's meta-data
 * when the app starts.
 */
public final class RemoteConfig2 {
    private static Bundle values = Bundle.EMPTY;

    private RemoteConfig2() {
    }

    public static void load(Application application) {
        values = metaData(application);
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? Bundle.EMPTY : info.metaData;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return Bundle.EMPTY;
        }
    }

    private static String value(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The named value of the context's manifest meta-data; where it has none, the value read when
     * the app started if {@code fallback}, else an empty string.
     */
    public static String lookup(Context context, String key, boolean fallback) {
        Object value = context == null ? null : metaData(context).get(key);
        return value != null ? String.valueOf(value) : fallback ? value(key) : "";
    }

    public static String getBaseUrl() {
        return value("base_url");
    }

    public static String getPrimaryValue() {
        return value("primary");
    }

    public static String getSecondaryValue() {
        return value("secondary");
    }

    public static String getTertiaryValue() {
        return value("tertiary");
    }

    public static String getQuaternaryValue() {
        return value("quaternary");
    }

    public static String getQuinaryValue() {
        return value("quinary");
    }

    public static String getSenaryValue() {
        return value("senary");
    }

    public static String getSeptenaryValue() {
        return value("septenary");
    }

    public static String getOctonaryValue() {
        return value("octonary");
    }

    public static String getFallbackValue() {
        return value("fallback");
    }

    /** The hosts that go through the app's DNS, comma-separated in the meta-data. */
    public static List<String> getMatchedValues() {
        String hosts = value("matched");
        return hosts.isEmpty() ? Collections.<String>emptyList() : new ArrayList<>(Arrays.asList(hosts.split(",")));
    }
}
