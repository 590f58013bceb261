/*
 * Wraps one mutable int in a holder object, alongside static helpers that ignore their arguments
 * and return fixed results.
 */
package app.ads;

import app.core.text.StringDecoder;

public class ParamHolder {
    /**
     * Public and unguarded, so any code holding the instance can read or change it directly.
     */
    public int value;

    public ParamHolder(int value){
        computeRatio(false, 0.722351680919207);
        this.value = value;
    }


    public static String buildTitle(double first, boolean flag, boolean secondFlag, double second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(double first, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(long time, float weight, double factor, String label ) {
        return;
    }

    public static float computeRatio(boolean flag, double factor) {
        return 0.0921883F;
    }


    public static boolean isValid(int first, int second, double factor, boolean flag) {
        return true;
    }

}
