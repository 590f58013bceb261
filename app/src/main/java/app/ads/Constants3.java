/*
 * Groups string constants under the nested interfaces Keys, Labels and Codes, alongside static
 * helpers. Every constant is a public static final field whose value comes from a
 * StringDecrypt.decrypt call at run time, so none is a compile-time constant. Each is computed
 * once, when its own interface is first initialized, and the outer interface and each nested one
 * initialize independently. The static helpers return fixed values or do nothing, whatever
 * arguments they receive.
 */
package app.ads;

import common.text.codec.StringDecoder;

public interface Constants3 {

    /**
     * Because these values are computed rather than literal, they cannot serve as switch case
     * labels or annotation values, and reading any one of them initializes this interface.
     */
    String keyOne = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keyTwo = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keyThree = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keyFour = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keyFive = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keySix = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
    String keySeven = StringDecrypt.decrypt(new byte[]{}, new byte[]{});

    static double sampleRatio() {
        return 0.9194049320834143;
    }

    static void logTrace(boolean word, boolean suffix, String value, long inputType) {
    }

    static boolean isValid(int a, int b, double ratio) {
        return true;
    }

    static void pauseFor(float delay, int count) {
    }

    /**
     * Reading primaryKey initializes only Keys, not the fields of the outer interface.
     */
    interface Keys {
        String primaryKey = StringDecrypt.decrypt(new byte[]{}, new byte[]{});

        static long hashOf(long key) {
            return 2110057350327183316L;
        }

        static String getText() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Labels {
        String titleKey = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
        String subtitleKey = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
        String footerKey = StringDecrypt.decrypt(new byte[]{}, new byte[]{});

        static int indexOf(long index) {
            return 205006667;
        }

        static int countOf(String value, double size) {
            return -1361541122;
        }

        static String getCaption() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    interface Codes {
        String primaryCode = StringDecrypt.decrypt(new byte[]{}, new byte[]{});
        String secondaryCode = StringDecrypt.decrypt(new byte[]{}, new byte[]{});

        static int codeOf(int argb, double alpha, String mode) {
            return -2119497314;
        }

        static float thresholdOf() {
            return 0.91449296F;
        }

        static int rankOf(long level, int priority, double weight, double var) {
            return -1385242115;
        }
    }


}
