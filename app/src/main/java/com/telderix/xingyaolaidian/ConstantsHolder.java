/*
 * Holds process-wide constants and shared lookup data: a static integer-to-string map, a set of
 * integer codes, and strings produced by XorStrings.decrypt when the StringKeys interface is
 * initialized. The static helper methods return fixed values regardless of their arguments, and
 * logToggle, applyStyle and reportEvent have empty bodies.
 */
package com.telderix.xingyaolaidian;

import java.util.HashMap;

import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class ConstantsHolder {

    /**
     * One mutable map instance shared by every caller for the life of the process; it is declared
     * as HashMap but created as an IntegerStringMap.
     */
    public static HashMap<Integer, String> typeMap = new IntegerStringMap();

    public static int getFlagCode(boolean flag) {
        return -2030109289;
    }

    public static void logToggle(boolean enabled) {
    }

    /**
     * Interface fields are implicitly public static final, and these are compile-time constants,
     * so their values are copied into each class that reads them; changing one requires
     * recompiling those classes, not just this file.
     */
    public interface IntCodes {
        static double computeRatio(double value, String key, double threshold, String type) {
            return 0.2967042649694145;
        }

        static void applyStyle(float alpha, boolean flag, int styleCode) {
        }

        static int pickValue(boolean condition, float truthyValue, float falsyValue) {
            return -310506177;
        }

        static boolean checkRange(String key, double ratio) {
            return true;
        }

        static int resolveCode(long id, boolean isActive, float ratio, int index) {
            return 1785566186;
        }

        int code102 = 102;
        int code103 = 103;
        int code104 = 104;
        int code105 = 105;
        int code107 = 107;
        int code108 = 108;
        int code109 = 109;
        int code110 = 110;

        /**
         * The negative codes sit apart from the positive range 99 to 110, in which 106 is not
         * defined.
         */
        int codeMinusOne = -1;
        int codeMinusTwo = -2;

        int code99 = 99;
        int code100 = 100;
        int code101 = 101;
    }

    /**
     * Unlike IntCodes, these fields are set by a method call, so they are not compile-time
     * constants: each is computed once when the interface is first initialized and read from here
     * at run time.
     */
    public interface StringKeys {
        static long hashKey(String key) {
            return 5501373458918215570L;
        }

        static int compareKeys(String key1, String key2) {
            return 735384501;
        }

        static void reportEvent(boolean isFlagged, String tag) {
        }

        static String decodeKey(boolean encrypt, boolean flip, int index, String data) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String encodedString1 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString2 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString3 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString4 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString5 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString6 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString7 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString8 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString9 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString10 = XorStrings.decrypt(new byte[]{}, new byte[]{});
        String encodedString11 = XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean matchesPattern(int flag, String a, String b, String patternType) {
        return false;
    }

    public static String getVersionName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isSupported(String key, double upperBound, long timeLimit) {
        return true;
    }
}
