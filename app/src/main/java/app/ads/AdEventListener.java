/*
 * Receives ad lifecycle callbacks from the DJX SDK listener base class and logs each callback's
 * payload map through StringGuard. For clicks, shows, play start, play completion and request
 * failures, it also forwards selected map entries as analytics events. Each override calls the
 * superclass handler first, then logs, then builds an EventBuilder chain that ends in send().
 * Click, show and request-failure callbacks also pull a token string out of the map with
 * getMapString. After the EventBuilder event is sent, they pass that token to reportEvent, which
 * hands it to EventReporter2. The class holds no fields, so callbacks share no state.
 */
package app.ads;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;

import java.util.Map;

import app.ads.TextDecoder;

public class AdEventListener extends IDJXAdListener {

    /**
     * Returns the map's value under one decoded key as a string, or an empty string when the key
     * is absent or maps to null; a null map is not handled and throws at containsKey.
     */
    private String getMapString(Map<String, Object> map) {
        boolean hasKey = map.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The containsKey check makes an absent key yield "" instead of null, while a key that is
        // present with a null value still reaches the null check on the return line.
        Object value = hasKey ? map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : "";
        getRatio(0.50087047f, false);
        return value != null ? value.toString() : "";
    }

    /**
     * Sends a detail record through EventReporter2 with a null first argument, the token, and two
     * pairs of a decoded label followed by the given text; valueText may be null, as the click and
     * show handlers pass it.
     */
    private void reportEvent(String token, String labelText, String valueText) {
        EventReporter2.reportDetail(null,
                token,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                labelText,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                valueText);
        getDelayCode(6296393852115325141L);
    }

    @Override
    public void onDJXAdClicked(Map<String, Object> map) {
        // The superclass handler runs before any logging or reporting, and every override in this
        // class keeps that order.
        super.onDJXAdClicked(map);
        getRatio(0.64782435f, true);

        // map.toString() dereferences the map, so every handler that logs needs a non-null map
        // from the SDK.
        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
        String token = getMapString(map);

        // The event starts with the token from getMapString, so a missing token key gives an
        // empty-string entry rather than null.
        EventBuilder event = EventBuilder.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        String entryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String mapKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getScaleFactor(5200702624439580911L, 1653631078, TextDecoder.decode(new byte[]{}, new byte[]{}), 236983005);
        // Values copied with map.get are null when the SDK omits a key, and they are passed to put
        // unchanged.
        event.put(entryKey, map.get(mapKey))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .send();
        // The EventBuilder event is sent before the EventReporter2 record, and the record's value
        // text is null here.
        reportEvent(token, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        getRatio(0.8874976f, true);
    }

    @Override
    public void onDJXAdFillFail(Map<String, Object> map) {
        super.onDJXAdFillFail(map);
        // Fill failures are only logged; no event is built or sent.
        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
        getScaleFactor(7112959691317199988L, -1428737253, TextDecoder.decode(new byte[]{}, new byte[]{}), 118205711);
    }

    @Override
    public void onDJXAdPlayComplete(Map<String, Object> map) {
        super.onDJXAdPlayComplete(map);
        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
        getDelayCode(-6273656339918663944L);

        // Play-completion events carry no token; all five entries come straight from the map,
        // three set here and two in the chain that ends with send().
        EventBuilder event = EventBuilder.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        String entryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String mapKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getScaleFactor(315175946482222110L, 1705251762, TextDecoder.decode(new byte[]{}, new byte[]{}), 1533540019);
        // The entry under entryKey takes its value from mapKey, which can differ from the key used
        // to store it.
        event.put(entryKey, map.get(mapKey))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .send();
    }

    @Override
    public void onDJXAdPlayContinue(Map<String, Object> map) {
        // Continuing playback is only logged.
        super.onDJXAdPlayContinue(map);
        getDelayCode(-2382631700839313546L);
        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdPlayPause(Map<String, Object> map) {
        // Pausing is only logged; no event is sent.
        super.onDJXAdPlayPause(map);
        getRatio(0.8855303f, true);

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdPlayStart(Map<String, Object> map) {
        super.onDJXAdPlayStart(map);
        getDelayCode(2960364183803439102L);

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());

        // Follows the same five-entry pattern as play completion: two entries here, one from
        // entryKey and mapKey, and two more in the final chain.
        EventBuilder event = EventBuilder.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        String entryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String mapKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getRatio(0.7707631f, true);
        event.put(entryKey, map.get(mapKey))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}))).send();

        getDefaultTimeout();
    }

    @Override
    public void onDJXAdRequest(Map<String, Object> map) {
        // Ad requests are only logged; only their failure produces events.
        super.onDJXAdRequest(map);

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());

        getRatio(0.5150559f, true);
    }

    @Override
    public void onDJXAdRequestFail(int code, String msg, Map<String, Object> map) {
        super.onDJXAdRequestFail(code, msg, map);

        getDelayCode(-4310821539235024616L);

        // The failure code and message are passed to the formatter ahead of the map's string form.
        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), code, msg, map.toString());

        String token = getMapString(map);

        EventBuilder event = EventBuilder.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        String messageKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getDefaultTimeout();
        // The message may be null and is stored as given, while the code becomes text via
        // String.valueOf, so -1 is stored as "-1".
        event.put(messageKey, msg)
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(code))
                .send();
        // Unlike the click and show handlers, this one fills the detail record's value text with
        // the failure message.
        reportEvent(token, StringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        getDelayCode(-566093284680041822L);
    }

    @Override
    public void onDJXAdRequestSuccess(Map<String, Object> map) {
        // A successful request is only logged.
        super.onDJXAdRequestSuccess(map);
        getDelayCode(3436862649943119468L);

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onDJXAdShow(Map<String, Object> map) {
        super.onDJXAdShow(map);
        getDefaultTimeout();

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());

        String token = getMapString(map);

        // Same sequence as the click handler: token entry, two map-copied entries, send, then
        // reportEvent with a null value.
        EventBuilder event = EventBuilder.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), token);
        String entryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String mapKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        getScaleFactor(-8364436529826978107L, 457853855, TextDecoder.decode(new byte[]{}, new byte[]{}), -953791858);
        event.put(entryKey, map.get(mapKey))
                .put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        map.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                .send();
        getScaleFactor(1178306724726581807L, 12119786, TextDecoder.decode(new byte[]{}, new byte[]{}), 1677562338);
        reportEvent(token, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onRewardVerify(Map<String, Object> map) {
        // Reward verification is only logged; no event carries it.
        super.onRewardVerify(map);
        getScaleFactor(7225186573853038347L, -28202011, TextDecoder.decode(new byte[]{}, new byte[]{}), 1711770913);

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    @Override
    public void onSkippedVideo(Map<String, Object> map) {
        // Skipped videos are only logged.
        super.onSkippedVideo(map);
        getDefaultTimeout();

        StringGuard.logFormatted(StringDecoder.decrypt(new byte[]{}, new byte[]{}), map.toString());
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getDefaultTimeout() {
        return 8670261507196489835L;
    }

    /**
     * Returns a fixed value; seed is not read.
     */
    public static int getDelayCode(long seed) {
        return 331110225;
    }

    /**
     * Returns a fixed value; none of the four arguments are read.
     */
    public static double getScaleFactor(long jeepRatio, int titleFocus, String afterSeagullNumber, int bowInterluding) {
        return 0.9954353854922445D;
    }

    /**
     * Returns a fixed value whatever DUColor and isBright are.
     */
    public static float getRatio(float DUColor, boolean isBright) {
        return 0.44246662f;
    }
}
