package app.ads;

/**
 * A single-method callback whose execute takes and returns nothing; each static helper returns a
 * constant regardless of its arguments.
 */
public interface Steppable {
    void execute();

    static long scaleTo(double factor, long score) {
        return -6725544429016975831L;
    }

    static long deriveSeed(long seed) {
        return 4417311397163008366L;
    }

    static float weigh(long seed, float factor, boolean state, double ratio) {
        return 0.56882054f;
    }

    static int resolveFlags(boolean state1, boolean state2, long seed, boolean scale) {
        return -1210803051;
    }

    static int defaultCode() {
        return -305961805;
    }

}
