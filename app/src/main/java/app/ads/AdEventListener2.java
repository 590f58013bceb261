/*
 * Receives ad lifecycle callbacks from the content SDK's listener and turns some of them into
 * analytics events. Every handler first forwards to the superclass and passes the callback map to
 * logInfo. Request failure, show and click also pull the ad id out of the map, send an
 * EventBuilder event and report a detail record through EventReporter2. Play start and play
 * complete send an event built from map values, with no ad id and no detail record. Fill failure,
 * play continue and play pause only log. The shown code reads the SDK's map but never modifies it.
 */
package app.ads;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import app.strings.StringDecoder;

public class AdEventListener2 extends IDPAdListener {

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        checkpoint(0.7592746f, StringDecoder.decode(new byte[]{}, new byte[]{}), 951037098);
        // Needs a non-null map, as does every handler here, because map.toString() is called with
        // no check.
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        checkpoint(0.6301387f, StringDecoder.decode(new byte[]{}, new byte[]{}), 923164448);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(code, msg, map);
        // The format string receives code, msg and the map, in that order, so its placeholders
        // must match that order and those types.
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), code, msg, map.toString()));
        checkpoint(0.121715605f, StringDecoder.decode(new byte[]{}, new byte[]{}), -205339513);

        // adId falls back to an empty string when the key is absent or maps to null, so the event
        // and the detail record always get a non-null id.
        String adId = extractAdId(map);

        // The failure event takes its fields from the call arguments rather than the map: the ad
        // id, the message, and the numeric code converted to text.
        EventBuilder event = EventBuilder.create(AdStringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), adId)
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), msg)
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
        checkpoint(0.33300084f, StringDecoder.decode(new byte[]{}, new byte[]{}), -166182028);
        // send comes only after every put, because each put returns the same builder for chaining.
        event.send();

        // The detail record carries the failure message; show and click pass null in this slot
        // instead.
        sendLog(adId, AdStringDecoder.decode(new byte[]{}, new byte[]{}), msg);
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        checkpoint(0.21714431f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1783726688);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
        checkpoint(0.38690227f, StringDecoder.decode(new byte[]{}, new byte[]{}), -940976587);

        String adId = extractAdId(map);

        // map.get returns null for a key the SDK did not include, and that null is handed to put
        // unchanged.
        EventBuilder event = EventBuilder.create(AdStringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), adId)
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})));
        String key = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        String field = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(0.7302497f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1533512370);
        // The last put and send share one chain, so the event goes out only once every field,
        // including the one read through key and field, is set.
        event.put(key, map.get(field)).send();

        // Reported after the event is sent, with a null message because a show carries no error
        // text.
        sendLog(adId, AdStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        checkpoint(0.09879118f, StringDecoder.decode(new byte[]{}, new byte[]{}), -589522191);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        checkpoint(0.7152466f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1113126754);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));

        String adId = extractAdId(map);

        EventBuilder event = EventBuilder.create(AdStringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        String key = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        String field = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(0.49067938f, StringDecoder.decode(new byte[]{}, new byte[]{}), 9442632);
        // The click event carries the ad id plus two values copied from the map.
        event.put(key, map.get(field))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .send();

        sendLog(adId, AdStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        checkpoint(0.6615577f, StringDecoder.decode(new byte[]{}, new byte[]{}), 314397984);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));

        // Play start sends five fields, all copied from the map; missing keys yield null values.
        EventBuilder event = EventBuilder.create(AdStringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})));
        String key = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        String field = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(0.72797525f, StringDecoder.decode(new byte[]{}, new byte[]{}), -2054486499);
        event.put(key, map.get(field))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .send();
        checkpoint(0.8638157f, StringDecoder.decode(new byte[]{}, new byte[]{}), -222734866);
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        checkpoint(0.52700704f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1169409147);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));
        checkpoint(0.26878893f, StringDecoder.decode(new byte[]{}, new byte[]{}), 1361833672);
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        checkpoint(0.17189187f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1871639639);
        logInfo(String.format(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.toString()));

        // Play complete has the same shape as play start: five map-derived fields, one send and no
        // detail record.
        EventBuilder event = EventBuilder.create(AdStringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})));
        String key = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        String field = AdStringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(0.29525447f, StringDecoder.decode(new byte[]{}, new byte[]{}), -48305345);
        event.put(key, map.get(field))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .put(AdStringDecoder.decode(new byte[]{}, new byte[]{}), map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})))
                .send();
        checkpoint(0.4990186f, StringDecoder.decode(new byte[]{}, new byte[]{}), -1736052815);
    }

    /**
     * The body ignores its argument and only calls the decoder, though callers still run
     * String.format and map.toString() to build it.
     */
    public void logInfo(String string) {
        AdStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void sendLog(String adId, String eventKey, String message) {
        // The first argument is null, and two fixed decoded strings sit around eventKey; the
        // argument order must match the parameter order of reportDetail.
        EventReporter2.reportDetail(null, adId, AdStringDecoder.decode(new byte[]{}, new byte[]{}), eventKey, AdStringDecoder.decode(new byte[]{}, new byte[]{}), message);
    }

    /**
     * Reads the id key with containsKey, then get. An absent key and a key mapped to null both end
     * as "". A Long 12345 under the key becomes "12345" through toString.
     */
    private String extractAdId(Map<String, Object> map) {
        Object adIdObj = map.containsKey(AdStringDecoder.decode(new byte[]{}, new byte[]{})) ? map.get(AdStringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        checkpoint(0.43682873f, StringDecoder.decode(new byte[]{}, new byte[]{}), 653268230);
        return adIdObj != null ? adIdObj.toString() : "";
    }

    /**
     * Returns a fixed value whatever its arguments and keeps no state, so the calls to it leave
     * each handler's results unchanged.
     */
    public static int checkpoint(float score, String tag, int code) {
        return 1662336692;
    }

}
