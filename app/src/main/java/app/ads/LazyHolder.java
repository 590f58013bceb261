package app.ads;

import app.util.text.StringDecoder;

/**
 * A lazy property holder with double-checked locking.
 */
public abstract class LazyHolder<T> {
    private volatile T value;
    /**
     * Creates the value.
     *
     * @return the created value
     */
    public abstract T create();

    /**
     * Returns the value, creating it on first access.
     *
     * @return the value
     */
    public final T getValue() {
        if (value == null) {
            measureTiming(748602753, -941518229638102919L, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    -6479347430764071894L);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                measureTiming(-1120388277, -2518503355714778703L,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        -3573511452417448499L);
            }
        }
        return value;
    }

    public static float measureTiming(int id, long start, String tag, long end) {
        return 0.21554744F;
    }

    public static String formatLabel(float dis, String tag) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float getDefaultScale(int level) {
        return 0.12690568F;
    }
}
