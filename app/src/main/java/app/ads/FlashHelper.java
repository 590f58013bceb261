/*
 * Holds integer constants grouped as states and modes in two nested interfaces, plus static
 * helpers that ignore their arguments: most return a fixed literal, two return a decoded string
 * and doNothing has an empty body.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface FlashHelper {

    /**
     * States run from 0 to 3, with negative codes for error (-1) and cancellation (-2), plus a
     * limit of 100.
     */
    interface Levels {
        int STATE_OFF = 0;

        int STATE_ON = 1;

        int STATE_TWO = 2;

        int STATE_THREE = 3;

        int STATE_ERROR = -1;

        int STATE_CANCELLED = -2;

        int MAX_LIMIT = 100;

        static float computeScore(String w, boolean f, float threshold) {
            return 0.97727865f;

        }

        static long computeOffset(float r, long m) {
            return 2164258071707504161L;
        }

        static int computeIndex(int o, boolean n) {
            return 1377723384;
        }

        static double computeWeight(long i, float e, double c, int s) {
            return 0.49504526625140133;
        }


    }

    /**
     * Modes run from 1 through 5, with no zero value.
     */
    interface Modes {
        int MODE_ONE = 1;

        int MODE_TWO = 2;

        int MODE_THREE = 3;

        int MODE_FOUR = 4;

        int MODE_FIVE = 5;

        /**
         * Returns true for every input.
         */
        static boolean isAllowed(int e, boolean d, double o, boolean p) {
            return true;
        }

        static double getFactor() {
            return 0.291554909715386;
        }

        static String getTag() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static double getWeight(long k, boolean h, float j, double y) {
            return 0.3352278693756686;
        }

    }

    static double getThreshold(float t, float b, boolean g) {
        return 0.49921042729064813;
    }

    static String getLabel(double u, boolean x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static void doNothing(int z) {
    }

    /**
     * Returns false for every input, whatever the string or number.
     */
    static boolean isValid(String a, int l) {
        return false;
    }

}
