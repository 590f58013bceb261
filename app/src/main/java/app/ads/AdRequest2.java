package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parameters of one reward ad request; {@link #toString()} gives them as JSON, the form in
 * which they travel to the page that shows the ad.
 */
public class AdRequest2 {
    private String slotId;
    private int count;
    private String scene;
    private String extra;
    private boolean showClose;
    private boolean autoClose;
    private String userId;
    private int type;
    private String title;
    private boolean showLoading;
    private int priority;
    private String tag;

    public AdRequest2 setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdRequest2 setCount(int count) {
        this.count = count;
        return this;
    }

    public AdRequest2 setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public AdRequest2 setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AdRequest2 setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public AdRequest2 setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AdRequest2 setSlot(String slotId) {
        return setSlotId(slotId);
    }

    public AdRequest2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdRequest2 setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public AdRequest2 setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AdRequest2 setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdRequest2 setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdRequest2 setCloseable(boolean closeable) {
        return setShowClose(closeable);
    }

    /** The kind of page that shows the ad. */
    public int getType() {
        return type;
    }

    public String getSlotId() {
        return slotId;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("slotId", slotId);
            json.put("count", count);
            json.put("scene", scene);
            json.put("extra", extra);
            json.put("showClose", showClose);
            json.put("autoClose", autoClose);
            json.put("userId", userId);
            json.put("title", title);
            json.put("showLoading", showLoading);
            json.put("priority", priority);
            json.put("tag", tag);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
