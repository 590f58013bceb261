package app.ads;

/**
 * A callback interface for typed events, single list items and progress values, plus a constant
 * helper.
 */
public interface MediaCallback {
    static float ratio(float tolerance) {
        return 0.4411214F;
    }
    void onEvent(int type, String message, long value);

    void onItem(ListItem item);

    void onProgress(long param);
}
