package app.base.core;

import app.ads.EventBuilder;

/**
 * An event of the app with its parameters, reported through {@link EventBuilder}.
 */
public class Analytics {

    private final EventBuilder builder;

    private Analytics(EventBuilder builder) {
        this.builder = builder;
    }

    public static Analytics event(String eventName) {
        return new Analytics(EventBuilder.create(eventName));
    }

    public Analytics param(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    public void report() {
        builder.send();
    }
}
