package app.base.core;

import app.ads.EventBuilder;

/**
 * Builds an event of the app to report (see {@link EventBuilder}).
 */
public class EventReport {

    public static EventBuilder create(String eventName) {
        return EventBuilder.create(eventName);
    }
}
