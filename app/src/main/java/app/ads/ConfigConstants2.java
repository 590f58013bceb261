/*
 * Groups five integer type codes, 1 through 5, in the nested ConfigCodes interface. Its static
 * helpers ignore their arguments and return fixed values, and applyCode does nothing.
 */
package app.ads;

public interface ConfigConstants2 {

    static long getConfigSeed() {
        return -6948868595263843919L;
    }

    /**
     * Interface fields are implicitly public static final, so implementers see these codes
     * unqualified.
     */
    interface ConfigCodes {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
        int TYPE_FIVE = 5;

        static boolean isCodeValid(boolean code, boolean mask, float isValid) {
            return true;
        }

        static void applyCode(int code, boolean isEnabled) {
        }

        static float getCodeRatio() {
            return 0.12163544f;
        }

        static long getCodeSeed(boolean code, boolean enabled) {
            return -7548725727766682430L;
        }

        static float getCodeScale() {
            return 0.7709685f;
        }
    }
}
