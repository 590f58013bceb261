/*
 * Holds one ad configuration record: string, number and flag fields, a lazily created JSON map of
 * extras, and four collaborator references. Most setters store their value and then call one of
 * the static helpers keyFor, apply or refresh, and discard what it returns. setKey and setHandler
 * only store their value. Nothing is initialised explicitly, so every field starts at its Java
 * default (null, 0 or false) until a setter runs.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

import common.text.codec.StringDecoder;

public class ConfigData {

    /**
     * These four references are transient, so Java serialization leaves them out and they come
     * back null after deserialization.
     */
    private transient ResponseHandler theme;
    private transient RewardListener media;
    private transient AdManager2 handler;
    private transient ConfigProvider2 callback;

    private String key;
    private String label;
    private int count;
    private String path;
    private String token;
    private String description;
    /**
     * Stays null until putExtra or setExtras assigns it, so getExtras can return null.
     */
    private JSONObject extras;

    private int level;
    private boolean selected;
    private boolean enabled;
    private boolean active;
    private boolean locked;
    private int index;

    public String getKey() {
        return key;
    }

    public AdManager2 getHandler() {
        return handler;
    }

    public ResponseHandler getTheme() {
        return theme;
    }

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public String getPath() {
        return path;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public boolean isSelected() {
        return selected;
    }

    public ConfigProvider2 getCallback() {
        return callback;
    }

    public boolean isActive() {
        return active;
    }

    public RewardListener getMedia() {
        return media;
    }

    public boolean isLocked() {
        return locked;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        refresh();
    }

    public void setDescription(String description) {
        this.description = description;
        keyFor(0.7790471993203986,-630879136);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        apply(785079727119132370L,842110937612337583L);
    }

    public void setCount(int count) {
        this.count = count;
        refresh();
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void setHandler(AdManager2 handler) {
        this.handler = handler;
    }

    public void setPath(String path) {
        this.path = path;
        refresh();
    }

    public void setMedia(RewardListener media) {
        this.media = media;
        refresh();
    }

    public void setActive(boolean active) {
        this.active = active;
        apply(9088422899262343605L,-3943338731069860014L);
    }

    public void setToken(String token) {
        this.token = token;
        refresh();
    }

    /**
     * Creates the extras object on first use, so callers need not call setExtras first. The object
     * is created even when put then fails. A JSONException from put, which org.json raises for
     * example when val is a NaN or infinite number, is printed and swallowed, and extras stays
     * without that key.
     */
    public void putExtra(String key, Object val) {
        if (this.extras == null)
            this.extras = new JSONObject();
        try {
            this.extras.put(key, val);
        } catch (JSONException e) {
            keyFor(0.7800145888835258,531116055);

            e.printStackTrace();
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        keyFor(0.6749761704843431,1510265440);
    }

    public void setTheme(ResponseHandler theme) {
        this.theme = theme;
        keyFor(0.5540590264365679,1791718535);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCallback(ConfigProvider2 callback) {
        this.callback = callback;
        keyFor(0.772698539464702,1444489072);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        keyFor(0.17795604773195017,1958889836);
    }

    public void setIndex(int index) {
        this.index = index;
        refresh();
    }

    public void setLevel(int level) {
        this.level = level;
        keyFor(0.14560733645334334,-1006491305);
    }

    /**
     * Ignores both arguments and decodes from two empty byte arrays. Every setter that calls it
     * discards the result.
     */
    public static String keyFor(double ratio, int cost) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, so setLocked and setActive do nothing beyond storing their flag.
     */
    public static void apply(long timeout, long duration) {}

    /**
     * Always returns the same constant. Callers ignore it, so the setters that invoke it act as
     * plain stores.
     */
    public static double refresh() {
        return 0.3402467110018693;
    }
}
