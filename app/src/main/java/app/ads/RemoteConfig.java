package app.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The switches that the server sends for the downloads and the reward videos, loaded with the
 * app's remote settings.
 */
public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private int[] ids;
    private int interval;
    private int phase;
    private String phaseText;
    private int count;
    private String typeText;
    private int type;
    private boolean visible;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void reload() {
        PlayerEventListener source = ServiceLocator.getShareService();
        if (source != null) {
            source.onDataLoaded(this::apply);
        }
    }

    synchronized void apply(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONArray array = json.optJSONArray("ids");
        if (array != null) {
            int[] values = new int[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.optInt(i);
            }
            ids = values;
        }
        interval = json.optInt("interval", interval);
        phase = json.optInt("phase", phase);
        phaseText = json.optString("phaseText", phaseText);
        count = json.optInt("count", count);
        typeText = json.optString("typeText", typeText);
        type = json.optInt("type", type);
        visible = json.optBoolean("visible", visible);
    }

    /** The ids of the download categories, null until the server sent them. */
    public synchronized int[] getIds() {
        return ids;
    }

    public synchronized int getInterval() {
        return interval;
    }

    public synchronized int getPhase() {
        return phase;
    }

    public synchronized String getPhaseText() {
        return phaseText;
    }

    public synchronized int getCount() {
        return count;
    }

    /** How the reward video shows: 2 wide, 3 as an interstitial. */
    public synchronized int getType() {
        return type;
    }

    /** Whether the guide to the membership may show. */
    public synchronized boolean isVisible() {
        return visible;
    }

    public synchronized String getTypeText() {
        return typeText;
    }
}
