package app.ads;

/**
 * A callback told when an enabled flag changes; isEnabled always returns true.
 */
public interface Toggleable {
    void onChanged(boolean enabled);

    static boolean isEnabled(boolean state, double seed, long score) {
        return true;
    }

}
