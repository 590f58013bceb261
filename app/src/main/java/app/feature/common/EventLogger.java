package app.feature.common;

import app.ads.EventBuilder;

/**
 * Reports an event of the app by its name (see {@link EventBuilder}).
 */
public class EventLogger {

    public static void log(String eventName) {
        EventBuilder.create(eventName).send();
    }
}
