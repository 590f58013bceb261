package app.core.stats;

import app.ads.EventBuilder;

/**
 * Sends a statistic as an event of the app.
 */
public class StatsReporter {

    public static void record(String key, boolean value) {
        EventBuilder.create(key).put("value", value).send();
    }
}
