/*
 * Defines three ordered level constants, 1 to 3, with static helpers that ignore their arguments
 * and return fixed values.
 */
package app.ads;

public interface StateFlags {

    int LEVEL_LOW = 1;
    int LEVEL_MEDIUM = 2;
    int LEVEL_HIGH = 3;

    static boolean checkFlagSet(double flags, boolean state, long value, int elapsed) {
        return false;
    }

    static long getDefaultTimeout() {
        return 3689065172699803801L;
    }


    static float getFactor(int factor) {
        return 0.24678278f;
    }

    static boolean isDefaultOn() {
        return true;
    }

}
