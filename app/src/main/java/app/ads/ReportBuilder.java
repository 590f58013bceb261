/*
 * Collects request parameters through chained setters and turns them into one JSON string in
 * toString. Dialog setters write straight into a JSONObject that is copied into the body first,
 * while every other setter only stores a field for toString to read. The type field chooses the
 * layout: 0 and 1 add device and app details plus optional nested key and extra objects, and any
 * other type adds channel, extra and secret only when they are non-empty. A host/level object is
 * added when either is set. A final status object is always added, under one of two keys chosen by
 * useAltKey.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import lib.text.codec.StringDecoder;

public class ReportBuilder {
    /**
     * Only 0 and 1 get the device-detail layout in toString; every other value takes the short
     * branch.
     */
    private int type;

    private String appId;
    private String source;
    private boolean debug;
    private String deviceId;

    private String appVersion;
    private String timestamp;
    private String osVersion;
    private String version;
    private String brand;
    private boolean enabled;
    private int sdkVersion;
    private String imei;
    private String owner;
    private String keyId;
    private String keySecret;
    private String networkType;
    private int count;
    private String label;
    private boolean withExtra;

    private int level;
    private String host;
    private String uuid;
    private int retryCount;
    private boolean compressed;
    private boolean active;
    private int status;
    private String token;
    private String userId;
    private String sessionId;
    private boolean useAltKey;
    private String extra;
    private String model;
    private String channel;
    private String secret;


    /**
     * Defaults: status 3 and count 3. With count 3, the extra object reports a positive-count flag
     * of 1 unless setCount is called with zero or less.
     */
    public ReportBuilder() {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        uuid = StringDecoder.decode(new byte[]{}, new byte[]{});
        status = 3;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        count = 3;
    }

    public ReportBuilder setAppId(String appId) {
        this.appId = appId;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setSource(String source) {
        this.source = source;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setDebug(boolean debug) {
        this.debug = debug;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Stores the number as decimal text, so 42 becomes "42"; this shares a field with
     * setTimestampText, and the later call wins.
     */
    public ReportBuilder setTimestamp(int timestamp) {
        this.timestamp = String.valueOf(timestamp);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setTimestampText(String timestamp) {
        this.timestamp = timestamp;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setVersion(String version) {
        this.version = version;
        return this;
    }

    public ReportBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public ReportBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    public ReportBuilder setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public ReportBuilder setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public ReportBuilder setKeyId(String keyId) {
        this.keyId = keyId;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setKeySecret(String keySecret) {
        this.keySecret = keySecret;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setNetworkType(String networkType) {
        this.networkType = networkType;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setCount(int count) {
        this.count = count;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setLabel(String label) {
        this.label = label;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public ReportBuilder setHost(String host) {
        this.host = host;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setUuid(String uuid) {
        this.uuid = uuid;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setCompressed(boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    public ReportBuilder setActive(boolean active) {
        this.active = active;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setStatus(int status) {
        this.status = status;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Writes the token field, which getToken returns and which is read into the final status
     * object.
     */
    public ReportBuilder setModelName(String token) {
        this.token = token;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ReportBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setUseAltKeyFlag(boolean useAltKey) {
        this.useAltKey = useAltKey;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setWithExtra(boolean withExtra) {
        this.withExtra = withExtra;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setExtra(String extra) {
        this.extra = extra;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ReportBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ReportBuilder setChannel(String channel) {
        this.channel = channel;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder setSecret(String secret) {
        this.secret = secret;
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    // The reward dialog's texts and options, which travel with the request to the page that shows it.
    private final JSONObject dialog = new JSONObject();

    /**
     * A JSONException from put is printed and the builder is still returned, so chaining never
     * breaks; setting the same key twice keeps the later value.
     */
    private ReportBuilder putDialog(String key, Object value) {
        try {
            dialog.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ReportBuilder setTitle(String title) {
        return putDialog("title", title);
    }

    public ReportBuilder setMessage(String message) {
        return putDialog("message", message);
    }

    public ReportBuilder setSubMessage(String subMessage) {
        return putDialog("subMessage", subMessage);
    }

    public ReportBuilder setAmountText(String amountText) {
        return putDialog("amountText", amountText);
    }

    public ReportBuilder setUnitText(String unitText) {
        return putDialog("unitText", unitText);
    }

    public ReportBuilder setCoins(int coins) {
        return putDialog("coins", coins);
    }

    public ReportBuilder setExtraCoins(int extraCoins) {
        return putDialog("extraCoins", extraCoins);
    }

    public ReportBuilder setExtraText(String extraText) {
        return putDialog("extraText", extraText);
    }

    public ReportBuilder setShowExtra(boolean showExtra) {
        return putDialog("showExtra", showExtra);
    }

    public ReportBuilder setPositiveText(String positiveText) {
        return putDialog("positiveText", positiveText);
    }

    public ReportBuilder setNegativeText(String negativeText) {
        return putDialog("negativeText", negativeText);
    }

    public ReportBuilder setStyle(int style) {
        return putDialog("style", style);
    }

    public ReportBuilder setCancelable(boolean cancelable) {
        return putDialog("cancelable", cancelable);
    }

    @Override
    public String toString() {
        // A fresh body is built on each call, so toString can be repeated, although a filled-in
        // deviceId persists between calls.
        JSONObject body = new JSONObject();
        try {
            // Dialog entries go in first, so any later put below that uses the same key replaces
            // the dialog value.
            for (Iterator<String> keys = dialog.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, dialog.get(key));
            }
            // Only null is replaced by the default; an empty appId is sent as-is.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : appId);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Android's JSONObject.put with a null value removes the name, so unset string fields
            // like source are simply absent from the body.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);

            // Booleans are sent as 1 or 0 rather than true or false.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debug ? 1 : 0);

            // The default is written back into the field, so every later toString call reuses the
            // same encoded value; it only reaches the body in the type 0/1 branch.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = ByteCodec.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (type == 0 || type == 1) {
                // The flag is 0 when timestamp is null or empty, and 1 otherwise.
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(timestamp) ? 0 : 1);

                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appVersion);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
                // An empty IMEI falls back to AppFacade.getDeviceToken().
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(imei) ? AppFacade.getDeviceToken() : imei);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), owner);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The key object is added when either part is non-empty; a null part is left out
                // of it by put.
                if (!TextUtils.isEmpty(keyId) || !TextUtils.isEmpty(keySecret)) {
                    JSONObject key = new JSONObject();
                    key.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyId);
                    key.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keySecret);
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                }

                // The extra object requires both type 1 and withExtra; type 0 never gets it.
                if (type == 1 && withExtra) {
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject extra = new JSONObject();
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(networkType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : networkType);
                    // With setCount(0), both this flag and the count below are 0; with the default
                    // of 3, they are 1 and 3.
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count > 0 ? 1 : 0);
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(label) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : label);

                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                }
            } else {
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(channel)) {
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                }
                // This is the String field extra, because the JSONObject local of the same name
                // exists only inside the type 1 block.
                if (!TextUtils.isEmpty(extra)) {
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                }
                if (!TextUtils.isEmpty(secret)) {
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secret);
                }
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Added when a host is set or level is positive; the level is sent plus one, so level
            // 2 sends 3 and a host-only call sends 1.
            if (!TextUtils.isEmpty(host) || level > 0) {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level + 1);
                // A missing host falls back to a ByteCodec-encoded default, unlike deviceId; this
                // value is not stored back.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(host) ? ByteCodec.encode(StringDecoder.decode(new byte[]{}, new byte[]{})) : host);
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);

                // retryCount is sent only for types other than 0 and 1, matching the short branch
                // above.
                if (type != 0 && type != 1) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
                }

                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), compressed ? 1 : 0);

                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Unlike the other nested objects, this one is always added, whatever the type.
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), active ? 1 : 0);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : token);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Empty user and session ids each fall back to a ByteCodec-encoded default, computed
            // again on every call.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(userId) ? ByteCodec.encode(StringDecoder.decode(new byte[]{}, new byte[]{})) : userId);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(sessionId) ? ByteCodec.encode(StringDecoder.decode(new byte[]{}, new byte[]{})) : sessionId);

            // useAltKey only changes the name the object is stored under, not its contents.
            body.put(useAltKey ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        return body.toString();
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public String getLabel() {
        return label;
    }

    public String getKeySecret() {
        return keySecret;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns a constant regardless of its argument, and no caller in this class reads the result.
     */
    public static double trace(String s) {
        return 0.13596718218555948;
    }
}
