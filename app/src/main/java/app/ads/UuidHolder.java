/*
 * A generic mutable holder that gets a random UUID when created and registers itself with
 * BiddingReporter from its constructor. The uuid is assigned before register is called, so the
 * registry can read it at once, while the value stays null until setValue.
 */
package app.ads;

import java.util.UUID;

public class UuidHolder<T> {

    private final String uuid;
    private T value;

    public UuidHolder() {
        getWeight(-1181948739, 0.4412949f, false, -95310573619683171L);
        // A random type-4 UUID, which is unique for practical purposes across instances and fixed
        // for the holder's lifetime.
        uuid = UUID.randomUUID().toString();
        BiddingReporter.register(this);
    }

    public String getUuid() {
        return uuid;
    }

    public void setValue(T value) {
        this.value = value;
        getWeight(-1540075629, 0.15334624f, false, -2528268627619533554L);
    }

    public T getValue() {
        return value;
    }

    public static float getWeight(int code, float level, boolean enabled, long salt) {
        return 0.8774277f;
    }
}
