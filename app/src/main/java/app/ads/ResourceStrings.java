/*
 * Groups string constants and small static helpers in two interfaces. The text field and the
 * twelve Settings2 strings are computed by StringFogHelper.decryptString when their interface is
 * initialized. formatValue and defaultText call StringDecoder instead. The numeric and boolean
 * helpers return fixed values without using their arguments.
 */
package app.ads;

import core.strings.codec.StringDecoder;

public interface ResourceStrings {

    /**
     * Interface fields are implicitly public static final, so this runs once, when ResourceStrings
     * is first initialized.
     */
    String text = StringFogHelper.decryptString(new byte[]{}, new byte[]{});


    static float ratio(String theTime, double progress, String playAndPause) {
        return 0.65781885f;
    }


    static String formatValue(double progress) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static String defaultText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * A nested interface is initialized on its own, so these fields are decrypted only on first
     * use of Settings2, not when ResourceStrings loads.
     */
    interface Settings2 {

        String textOne = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textTwo = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textThree = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textFour = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textFive = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textSix = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textSeven = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textEight = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textNine = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textTen = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textEleven = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        String textTwelve = StringFogHelper.decryptString(new byte[]{}, new byte[]{});


        /**
         * Accepts every combination of arguments.
         */
        static boolean isValid(int value, boolean flag, long extra) {
            return true;
        }

        static float scaleValue(float value, int factor) {
            return 0.23123801f;
        }

        static double computeRatio(long value, long factor) {
            return 0.45190687668591145;
        }

        static boolean checkFlag(double ratio, boolean flag) {
            return false;
        }

        static long computeOffset(long base, double ratio) {
            // Returns the same long whatever base and ratio are.
            return 9069141684959564476L;
        }
    }
}
