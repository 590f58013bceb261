package sdk.log.core.event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Packs the logged events with the header, and keeps the packs that wait to be sent again.
 */
public class PackManager {

    /** The events waiting to be packed, oldest first; an event named "launch" marks its pack. */
    public final ArrayList<JSONObject> events = new ArrayList<>();
    private final ArrayList<LogPack> pending = new ArrayList<>();

    /**
     * Puts the waiting events in one pack, {"header": header, "events": [...]}; none gives no pack.
     */
    public ArrayList<LogPack> buildPacks(JSONObject header) {
        ArrayList<LogPack> packs = new ArrayList<>();
        if (events.isEmpty()) {
            return packs;
        }
        JSONArray list = new JSONArray();
        boolean launch = false;
        for (JSONObject event : events) {
            list.put(event);
            launch |= "launch".equals(event.optString("event"));
        }
        try {
            JSONObject pack = new JSONObject().put("header", header).put("events", list);
            packs.add(new LogPack(pack.toString().getBytes(StandardCharsets.UTF_8), launch));
        } catch (JSONException e) {
            return packs;
        }
        events.clear();
        return packs;
    }

    public ArrayList<LogPack> getPendingPacks() {
        return new ArrayList<>(pending);
    }

    /**
     * Drops the packs that are done; the packs to retry, and the new packs that were not handled,
     * wait for the next run.
     */
    public void updatePacks(List<LogPack> done, List<LogPack> retry, List<LogPack> built) {
        pending.removeAll(done);
        ArrayList<LogPack> waiting = new ArrayList<>(retry);
        waiting.addAll(built);
        for (LogPack pack : waiting) {
            if (!done.contains(pack) && !pending.contains(pack)) {
                pending.add(pack);
            }
        }
    }
}
