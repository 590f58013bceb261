/*
 * Holds one shared set of ad settings that is filled from a JSON response and read through
 * getters. load registers applyJson as a callback on the share service that ServiceLocator
 * returns, so the fields change only when that service passes a response in. applyJson reads the
 * top level and several nested objects with org.json opt methods, which give defaults rather than
 * exceptions for missing keys. A field is overwritten only when its enclosing object exists, so
 * values from an earlier response survive a later one that lacks that object. The message, active
 * and allowed fields are rewritten on every non-null response.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.util.common.StringUtils;
import lib.text.codec.StringDecoder;

public class RemoteSettings {

    /**
     * Fields start at Java defaults (0, false, null) and change only inside applyJson.
     */
    private int priority;
    private int delay;
    private String url;
    private String hint;
    private String message;
    private String imageUrl;
    private String label;
    private int limit;
    private boolean allowed;
    private boolean suppressed;
    private boolean dismissable;
    private boolean forced;
    private boolean visible;
    private boolean active;
    private boolean locked;
    private boolean flagged;

    /**
     * Private, so the one instance held by InstanceHolder is the only one.
     */
    private RemoteSettings() {
        floatConstant();
    }

    /**
     * Every call returns that same instance.
     */
    public static RemoteSettings getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Parsing does not happen here: the fields keep their current values until the share service
     * invokes the registered callback.
     */
    public void load() {
        ServiceLocator.getShareService()
                .onDataLoaded(response -> applyJson(response));
        floatConstantFor(0.5181682416739556, -8476352647018330324L, 1945390969, true);
    }

    /**
     * A null response leaves every field unchanged.
     */
    private void applyJson(JSONObject response) {
        if (response != null) {
            floatConstant();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            String responseText = StringDecoder.decode(new byte[] {}, new byte[] {}) + response.toString();
            // Worked cases for the index rule: five entries pick index 2, two entries pick index
            // 1, one entry picks index 0. A missing or empty array stores the decoded fallback
            // instead.
            JSONArray messages = response.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Third entry from the end when there are at least three, otherwise the last one
            message = messages != null && messages.length() != 0
                    ? messages.optString(messages.length() - (messages.length() >= 3 ? 3 : 1),
                    StringDecoder.decode(new byte[] {}, new byte[] {}))
                    : StringDecoder.decode(new byte[] {}, new byte[] {});
            floatConstant();

            // When this object is absent, suppressed keeps its previous value.
            JSONObject suppressedSection = response.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (suppressedSection != null) {
                suppressed = suppressedSection.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            // Only an exact int of 1 sets active. A missing object, a missing key (optInt gives 0)
            // or a value such as 2 all give false.
            JSONObject activeSection = response.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            active = activeSection != null
                    && activeSection.optInt(StringDecoder.decode(new byte[] {}, new byte[] {})) == 1;
            intConstant();

            // The next five settings sit inside this object. When it is missing, all of them keep
            // their previous values, including visible.
            JSONObject mainSection = response.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (mainSection != null) {

                JSONObject forcedSection = mainSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (forcedSection != null) {
                    doubleConstant(0.9726964F, 0.83229077F,
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            5470682774133765044L);
                    // forced and url come from the same sub-object. A missing key there gives
                    // false and an empty string, not null.
                    forced = forcedSection.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    url = forcedSection.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                visible = mainSection.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
                intConstant();
                JSONObject labelSection = mainSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (labelSection != null) {
                    label = labelSection.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                floatConstant();

                // limit and delay share a sub-object. A missing key resets that field to 0 rather
                // than keeping the old value.
                JSONObject limitsSection = mainSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (limitsSection != null) {
                    limit = limitsSection.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    delay = limitsSection.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                doubleConstant(0.14991325F, 0.30109507F,
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        7610724304189270601L);

                // flagged and imageUrl are set together, and only when this sub-object exists.
                JSONObject flaggedSection = mainSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (flaggedSection != null) {
                    flagged = flaggedSection.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    imageUrl = flaggedSection.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                floatConstant();

                // locked, hint and priority are set together from one sub-object. A missing key
                // gives false, an empty string and 0 respectively.
                JSONObject lockedSection = mainSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (lockedSection != null) {
                    locked = lockedSection.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    hint = lockedSection.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    doubleConstant(0.7539322F, 0.30872452F,
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            -4553792091699834201L);
                    priority = lockedSection.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
            intConstant();

            // dismissable sits two levels deep. Both objects must be present for it to change.
            JSONObject dismissSection = response.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (dismissSection != null) {
                JSONObject dismissableSection = dismissSection.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (dismissableSection != null) {
                    dismissable = dismissableSection.optBoolean(
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
            doubleConstant(0.6189861F, 0.19352233F,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    4184256672215235501L);

            // Read at the top level on every response. A missing key gives false, which also turns
            // off isLaunchAdEnabled.
            allowed = response.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }
    
    public int getPriority() {
        return priority;
    }
    
    public int getDelay() {
        return delay;
    }
    
    public boolean isAllowed() {
        return allowed;
    }
    
    public boolean isDismissable() {
        return dismissable;
    }
    
    public boolean isVisible() {
        return visible;
    }

    public boolean isSuppressed() {
        return suppressed;
    }
    
    public int getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public boolean isLocked() {
        return locked;
    }
    
    /**
     * Gives exactly the same answer as isAllowed.
     */
    public boolean isLaunchAdEnabled() {
        return isAllowed();
    }

    /** The launch ad's kind, by the name the label gives it. */
    public String getLaunchAdType() {
        return getLabel();
    }

    public boolean isActive() {
        return active;
    }
    
    public String getUrl() {
        return url;
    }
    
    /**
     * Before any response arrives, message is null. Whenever StringUtils.isEmpty reports it empty,
     * a decoded fallback string is returned in place of the stored value.
     */
    public String getMessage() {
        if (StringUtils.isEmpty(message)) {
            floatConstantFor(0.49929231099702653, 7422819460082969651L, 375067539, true);
            return StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return message;
    }

    public boolean isForced() {
        return forced;
    }

    public String getHint() {
        return hint;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public static float floatConstant() {
        return 0.13314968F;
    }

    public static int intConstant() {
        return -1565865184;
    }

    public static double doubleConstant(float first, float second, String text, long seed) {
        return 0.5372387678223892;
    }

    public static float floatConstantFor(double value, long seed, int count, boolean flag) {
        return 0.24794579F;
    }

    public static class InstanceHolder {

        /**
         * Built during InstanceHolder's class initialization, which the JVM runs once on first
         * use, so concurrent first calls still see a single instance.
         */
        private static RemoteSettings instance = new RemoteSettings();

        private InstanceHolder() {
        }

        public static RemoteSettings getInstance() {
            return instance;
        }

        public static float ratioConstant(String first, int count, String second) {
            return 0.95337516F;
        }

        public static int countConstant() {
            return 583499345;
        }
    }
}
