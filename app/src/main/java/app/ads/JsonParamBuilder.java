/*
 * Collects a set of fields and a lazily created JSONObject of extra parameters through chained
 * setters that each return the same builder. A second set of getters exposes those fields under
 * other names for the host's settings, and getPackageName reads the running application instead of
 * any field. The static helpers ignore their arguments and return fixed values; isExpired always
 * answers true.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.strings.StringDecoder;

public class JsonParamBuilder {
    private boolean enabled;
    private String content;
    private String name;
    private String description;
    private String title;
    private String coverUrl;
    private boolean cacheable;

    private JSONObject paramJsonObject;

    public JsonParamBuilder(){

    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public JsonParamBuilder setContent(String animContent) {
        this.content = animContent;
        computeDelay();
        return this;
    }

    public JsonParamBuilder setName(String effectName) {
        this.name = effectName;
        return this;
    }

    public JsonParamBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public JsonParamBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public JSONObject getParams() {
        return paramJsonObject;
    }

    /**
     * The JSONObject is created on first use, so getParams stays null until putParam or setParams
     * runs. A null value removes the key rather than storing it.
     */
    public JsonParamBuilder putParam(String key, Object value) {
        if (paramJsonObject == null) {
            paramJsonObject = new JSONObject();
        }
        try {
            computeDelay();
            paramJsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeDelay();
        return this;
    }

    /**
     * Replaces any parameters added earlier and keeps the given object itself, so later putParam
     * calls write into the caller's object.
     */
    public JsonParamBuilder setParams(JSONObject params) {
        this.paramJsonObject = params;
        computeFactor();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public JsonParamBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public JsonParamBuilder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        computeTimeout(StringDecoder.decode(new byte[]{},new byte[]{}),true,0.23318266076135152,-2133527445200074657L);
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public JsonParamBuilder setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        computeTimeout(StringDecoder.decode(new byte[]{},new byte[]{}),true,0.104326297047722,6637910107337654095L);
        return this;
    }

    // The host's settings as the SDK's callers read them: the app id is the name, the app key the
    // content, the base address the cover address; the signing key is in the params.

    public String getAppId() {
        return name;
    }

    public String getAppKey() {
        return content;
    }

    public String getBaseUrl() {
        return coverUrl;
    }

    /**
     * Returns the same value as getAppId, which is the name field.
     */
    public String getId() {
        return getAppId();
    }

    /** The channel, which the host keeps as the description. */
    public String getChannel() {
        return description;
    }

    public String getSignKey() {
        // Null when no parameters exist or the signKey entry is missing.
        return paramJsonObject == null ? null : paramJsonObject.optString("signKey", null);
    }

    public String getPackageName() {
        // Depends on ServiceLocator already holding the application; nothing set on this builder
        // affects the result.
        return ServiceLocator.getInstance().getApplication().getPackageName();
    }

    public static long computeTimeout(String value, boolean strict, double threshold, long multiplier) {
        return -2967174240828374505L;
    }

    public static boolean isExpired(long currentTime) {
        return true;
    }

    public static boolean isValidCode(int type, double minLength) {
        return true;
    }

    public static double computeDelay() {
        return 0.16990269271872704;
    }

    public static double computeFactor() {
        return 0.855601949722336;
    }
}
