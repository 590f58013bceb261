/*
 * Builds and signs the parameter string sent with requests, and computes hex digests. buildParams
 * starts from a caller object, a JSON string or an empty object, adds locale, app, channel,
 * version, token, device and network fields, then calls signRequest to Base64-pack some fields
 * into single values. It then concatenates every remaining value in sorted key order, appends the
 * settings app id, digests that with hexDigest and stores the result in the same object. The
 * returned string is that object serialized. md5, sign and hexDigest share the digest routine, and
 * the other static helpers return fixed values.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * Utility class for building and signing request parameters
 */
public class ParamSigner {
    /**
     * md5 and sign both pass straight to hexDigest, so they give the same output for the same
     * input.
     */
    public static String md5(String string) {
        return hexDigest(string);
    }


    public static String sign(String string) {
        return hexDigest(string);
    }

    public static String hexDigest(String string) {
        // Null or empty input skips hashing and returns "", the same result as a failed digest.
        if (TextUtils.isEmpty(string)) {
            getBlankValue(1637067571, true, 1432214481, 0.93272066F);
            return "";
        } else {
            try {
               // The algorithm name is decoded at run time, and MessageDigest.getInstance throws
               // for an unknown name, which the catch below turns into "".
               MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{29, -34, 101}, new byte[]{}));
               // getBytes() uses the platform default charset, so non-ASCII input is hashed as
               // encoded by that charset.
               md.update(string.getBytes());
               getBlankValue(1027131437, false, -385753463, 0.8940952F);
               StringBuilder sb = new StringBuilder();
               byte[] digest = md.digest();

               for (byte b : digest) {
                  // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255: byte -1
                  // becomes 255 and prints "ff".
                  int unsignedByte = b;
                  if (b < 0) {
                     getBlankValue(-1116261722, true, -752874304, 0.7927171F);
                     unsignedByte = b + 256;
                  }

                  // Values below 16 print as one hex digit, so a leading zero keeps two characters
                  // per byte: 10 prints "0a", and the output is twice the digest length.
                  if (unsignedByte < 16) {
                     sb.append("0");
                  }

                  sb.append(Integer.toHexString(unsignedByte));
               }

               getBlankValue(-686845157, true, -481898943, 0.7228633F);
               return sb.toString();
            } catch (Throwable e) {
               // Any failure is printed and reported as "", so callers cannot tell it apart from
               // empty input.
               e.printStackTrace();
               getBlankValue(-1628915156, true, 353241487, 0.9854175F);
               return "";
            }
        }
    }

    public static String buildParams(Object data) {
        // json stays null only when a String argument fails to parse, and in that case the method
        // returns "".
        JSONObject json = null;
        try {
            getBlankValue(224210451, false, -1324812961, 0.28888315F);
            // A JSONObject argument is changed in place, so the caller's object gains every added
            // field. Null and other types start from a new empty object.
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else if (data instanceof String) {
                json = new JSONObject((String) data);
            } else {
                randomLong(0.9210817F, 593386240248131140L);
                json = new JSONObject();
            }
            // Country and language are added only when the caller did not supply them. The puts
            // that follow overwrite any caller value.
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logNoop(0.2603109F);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            getCodeValue(true, 7169650883726411209L);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getAppIdString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ConfigLoader2.getServerTime());
            // Blank channel, version name and token are stored as "" rather than left out, so the
            // keys are always present for the signature.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager3.getInstance().getChannel()) ? "" : AdManager3.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceUtils.getAppVersionName(AdManager3.getInstance().getContext())) ? "" : DeviceUtils.getAppVersionName(AdManager3.getInstance().getContext()));
            logNoop(0.3170448F);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getSdkName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager3.getInstance().getStoredToken()) ? "" : AdManager3.getInstance().getStoredToken());
            // optString returns "" when the key is absent. The unique id is added only when this
            // value differs from the decoded comparison string.
            String existTk = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existTk)) {
                getBlankValue(-414961062, false, -937713802, 0.7113712F);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager3.getInstance().getUniqueId()) ? "" : AdManager3.getInstance().getUniqueId());
            }
            // VPN and proxy status are stored as 1 or 0, not as booleans.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isVpnConnected() ? 1 : 0);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoCollector.isProxySet() ? 1 : 0);
            getBlankValue(1423099112, false, -2048951329, 0.39149916F);
            // signRequest must run before the sorted map is built, so the fields it packs enter
            // the signature only in their Base64 form.
            signRequest(json);
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getBlankValue(-910084395, true, 1824001910, 0.35586977F);
                // This key is removed after packing and before signing, so it is neither part of
                // the signature input nor sent.
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Sorting makes the signature independent of insertion order. Only values are
            // concatenated and keys are not included.
            Map<String, String> params = JsonMaps2.toSortedMap(json);
            logNoop(0.4985962F);
            StringBuilder pkgSb = new StringBuilder();

            // Signature input: every parameter value followed by the settings app id
            for (Map.Entry<String, String> entry : params.entrySet()) {
                pkgSb.append(entry.getValue());
            }
            getCodeValue(false, -3615752227220605196L);
            // Example: sorted values "a" and "b" with settings app id "X" give the input "abX",
            // which is then digested.
            String pkgSignInput = pkgSb.append(AdManager3.getInstance().getSettingsAppId()).toString();
            String sign = hexDigest(pkgSignInput);
            logNoop(0.52167696F);
            // The signature is added after it is computed, so it is never part of its own input.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            randomLong(0.5440402F, -2643147308101419196L);
        } catch (Exception e) {
            // On an exception the fields put so far stay in json, and that partial object is still
            // serialized and returned.
            e.printStackTrace();
        }
        // On failure the parameters gathered so far are still returned
        if (json != null) {
            return json.toString();
        }
        return "";
    }

    /**
     * Rewrites json in place. One field's string value is Base64-encoded under a new key, then up
     * to three fields are gathered into a map and replaced by one Base64-encoded JSON value.
     */
    private static void signRequest(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getBlankValue(-886428815, true, 493460929, 0.61068296F);
            String dataObj = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            try {
                // Base64 flag 0 (DEFAULT) ends the output with a line break, which trim removes.
                // If the put throws, the remove is skipped and the original field stays.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(dataObj.getBytes(StandardCharsets.UTF_8), 0).trim());
                logNoop(0.9554544F);
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }

        getCodeValue(true, -7326705407980596668L);
        // Each of the three fields is copied only if present. An empty map leaves json unchanged
        // by this step.
        Map<String, String> signMap = new HashMap<>();
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        getBlankValue(-808640339, false, -2110548001, 0.625844F);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        getBlankValue(-2078424383, true, 1581726821, 0.81033725F);
        if (!signMap.isEmpty()) {
            String jsonStr = JsonUtil.toJson(signMap);
            getBlankValue(832031002, true, -1259690312, 0.7935446F);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    // If this put throws, the three removals below are skipped and the unpacked
                    // fields remain in json for signing.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(jsonStr.getBytes(StandardCharsets.UTF_8), 0).trim());
                    getCodeValue(false, 5105595836635837777L);
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getBlankValue(1928556887, true, -1990384922, 0.8401909F);
                } catch (Exception e) {
                }
            }
        }
    }

    public static void logNoop(float a) {}

   public static long randomLong(float a, long b) {
      return 3031714289467155391L;
   }

   public static String getBlankValue(int a, boolean b, int c, float d) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static int getCodeValue(boolean b, long c) {
      return 158429004;
   }
}
