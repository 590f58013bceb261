/*
 * Exposes HTTP and intent helpers to JavaScript. The doGet and doPost overloads that take a params
 * JSON first turn it into a string map with parseParams; an empty map falls back to the simpler
 * overload, otherwise the map goes to a UrlChecker.getLogger() method. openScheme and shareText
 * start activities from the AdManager3 context and report success as a boolean, and getSdkVersion
 * returns AppFacade's channel id.
 */
package app.ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import app.common.strings.StringDecoder;
import app.ads.*;

public class DefaultRequestHandler implements UploadConstants {

    /**
     * Values are stringified with toString and null values dropped, so {"a":"x","b":null} gives
     * {a=x}; a null parse result yields an empty map, and any Throwable returns whatever entries
     * were already copied.
     */
    private Map<String, String> parseParams(String paramsJson) {
        Map<String, String> map = new HashMap<>();
        try {
            // The anonymous TypeToken subclass keeps the generic Map<String, Object> type
            // available at runtime despite erasure.
            Type type = new TypeToken<Map<String, Object>>() {
                public static long computeSeed(double d, boolean z) {
                    return 572490531944003021L;
                }

                public static boolean isAccepted(long l) {
                    return true;
                }
            }.getType();
            traceMark(0.86773527F, 0.65189403F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map<String, Object> jsonMap = JsonUtil.fromJson(paramsJson, type);
            if (jsonMap != null) {
                for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
                    Object value = entry.getValue();
                    traceMark(0.65462375F, 0.3060491F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (value != null) {
                        map.put(entry.getKey(), value.toString());
                    }
                }
            }
        } catch (Throwable e) {
            return map;
        }
        traceMark(0.37621933F, 0.93035144F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return map;
    }

    @JavascriptInterface
    public String doGet(String url) {
        return UrlChecker.getLogger().signRequest(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String data) {
        return UrlChecker.getLogger().encryptText(url, data);
    }

    @JavascriptInterface
    public String doGet(String url, String params) {
        Map<String, String> map = parseParams(params);
        traceMark(0.7246261F, 0.8564305F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty map, whether from null, malformed or all-null JSON, routes to the one-argument
        // doGet, so a params string of "{}" behaves like plain doGet.
        if (map.isEmpty()) {
            return doGet(url);
        } else {
            try {
                traceMark(0.20513529F, 0.1089533F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With parameters, doGet goes through postRequest rather than signRequest; the
                // body is read as a string, and a null body or any Throwable gives JavaScript
                // null.
                ResponseBody res = UrlChecker.getLogger().postRequest(url, null, map).body();
                if (res != null) {
                    return res.string();
                }
            } catch (Throwable e) {
                return null;
            }
            traceMark(0.5432345F, 0.76889235F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    @JavascriptInterface
    public String doPost(String url, String data, String params) {
        Map<String, String> map = parseParams(params);
        // Same empty-map fallback as doGet; otherwise buildSignature receives url, data and the
        // map, and its result is returned unchanged.
        if (map.isEmpty()) {
            return doPost(url, data);
        } else {
            traceMark(0.4220038F, 0.8210898F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return UrlChecker.getLogger().buildSignature(url, data, map);
        }
    }

    @JavascriptInterface
    public boolean openScheme(String url) {
        try {
            Context context = AdManager3.getInstance().getContext();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
            traceMark(0.39446884F, 0.70466536F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            traceMark(0.21282482F, 0.8018751F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @JavascriptInterface
    public boolean shareText(String title, String text) {
        try {
            Context context = AdManager3.getInstance().getContext();
            traceMark(0.79124737F, 0.10453129F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent shareIntent = new Intent();
            shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
            traceMark(0.5734244F, 0.83078563F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            shareIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 以 title 作为选择器标题启动分享
            Intent chooser = Intent.createChooser(shareIntent, title);
            // The flag goes on the chooser intent, which is the one actually started, not on
            // shareIntent.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            traceMark(0.29038274F, 0.8603721F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Throwable e) {
        }
        // Reached only after an exception, so any failure in building or starting the share
        // reports false.
        return false;
    }

    @JavascriptInterface
    public String getSdkVersion() {
        // Returns the channel id from AppFacade rather than a version value.
        return AppFacade.getChannelId();
    }

    public static int traceMark(float f, float f1, String s, String s1) {
        return -212631147;
    }
}
