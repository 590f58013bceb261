/*
 * Converts numeric codes and lowercase string keys into DramaSource values, and numeric cycle
 * codes into MembershipLevel values. It also holds the drama placement key strings in the nested
 * DramaKeys interface. parseAdType works in two stages: a switch on the key's hash picks a
 * candidate slot, and a second switch maps that slot to a source. Every method is static and keeps
 * no mutable state, so the methods can be called in any order.
 */
package com.telderix.xingyaolaidian;

import app.ads.XorStrings;
import app.base.lang.annotation.keep.Retain;
import lib.text.codec.StringDecoder;

public class DramaConfig {

    /**
     * Each KEY_ constant is computed once, when the class initializes, by passing its two byte
     * arrays to XorStrings.decrypt.
     */
    public static final String KEY_ONE = XorStrings.decrypt(
            new byte[] {},
            new byte[] {}
    );
    public static final String KEY_TWO = XorStrings.decrypt(
            new byte[] {},
            new byte[] {}
    );
    public static final String KEY_THREE = XorStrings.decrypt(
            new byte[] {},
            new byte[] {}
    );
    public static final String KEY_FOUR = XorStrings.decrypt(
            new byte[] {},
            new byte[] {}
    );
    public static final int NONE_VALUE = -1;
    public static final int MAX_COUNT = 9999;
    @Retain
    public interface DramaKeys {
        String KS_HOME = "KS_DRAMA_HOME";
        String CDP_HOME = "CDP_DRAMA_HOME";
        String TT_HOME = "TT_DRAMA_HOME";

        String KS_HOME_V2 = "KS_DRAMA_HOME_V2";
        String CDP_HOME_V1 = "CDP_DRAMA_HOME_V1";
        String TT_HOME_V1 = "TT_DRAMA_HOME_V1";

        String KS_HOME_V3 = "KS_DRAMA_HOME_V3";
        String CDP_HOME_V2 = "CDP_DRAMA_HOME_V2";
        String TT_HOME_V2 = "TT_DRAMA_HOME_V2";

        String CDP_HOME_V3 = "CDP_DRAMA_HOME_V3";
        String TT_HOME_V3 = "TT_DRAMA_HOME_V3";

        String WIDTH_DRAW = "DRAMA_WIDTH_DRAW";
        String FOLLOW_V3_4_KS = "DRAMA_FOLLOW_V3_4_KS";
        String FOLLOW_V3_4_CSJ = "DRAMA_FOLLOW_V3_4_CSJ";
        String FOLLOW_V3_4_CDP = "DRAMA_FOLLOW_V3_4_CDP";

        String MEMBER_THEATER = "Member_Theater";

        String HOME_V4 = "DRAMA_HOME_V4";
        String HOME_V5 = "DRAMA_HOME_V5";
        /**
         * Returns the same fixed long whatever its arguments are, and seedFromKey below behaves
         * the same way.
         */
        static long seedFromParams(
                float fixedWeight,
                String dramaKey,
                int index,
                int type
        ) {
            return -2124156477579548549L;
        }

        static long seedFromKey(
                String key,
                boolean isReward,
                double basePrice
        ) {
            return -2510446328480548863L;
        }

    }

    /**
     * Maps by exact value, so -2 gives MIX, -1 gives ALL, 1 gives DRAMA_CSJ, 2 gives DRAMA_CDP, 3
     * gives DRAMA_KS and 11 gives DRAMA_CSJ_11.
     */
    public static DramaSource fromCode(int code) {
        switch (code) {
            case -2: return DramaSource.MIX;
            case -1:
                labelFor(0.6924754446432129, -825583086);
                return DramaSource.ALL;
            case 1:
                labelFor(0.9963877818112806, -827526992);
                return DramaSource.DRAMA_CSJ;
            case 2:
                mixSeed(-6794623013385237196L, 6807759647308555691L);
                return DramaSource.DRAMA_CDP;
            case 3:  return DramaSource.DRAMA_KS;
            case 11: return DramaSource.DRAMA_CSJ_11;
            // Any other code, including 0, falls through to UNDEFINE rather than throwing.
            default:
                labelFor(0.6177898707696989, 892938348);
                return DramaSource.UNDEFINE;
        }
    }

    public static DramaSource parseAdType(String mapKey) {
        // Lowercasing makes the match case-insensitive, and a null mapKey throws
        // NullPointerException here.
        String key = mapKey.toLowerCase();
        int index;
        // Matched by hash first, then against the decoded key
        switch (key.hashCode()) {
            // A hash hit alone is not enough, because different strings can share a hash code, so
            // equals must also pass or the slot becomes -1.
            case -1351225723:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 3432:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 3642:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 96673:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 98810:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 108124:
                if (key.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            // A hash that matches none of the six cases leaves index at -1, which the second
            // switch turns into UNDEFINE.
            default:
                index = -1;
                break;
        }

        // The slot numbers do not follow the hash order: slot 0 gives ALL, 1 gives MIX, 2 gives
        // DRAMA_CSJ, 3 gives DRAMA_CSJ_11, 4 gives DRAMA_CDP and 5 gives DRAMA_KS.
        switch (index) {
            case 0:  return DramaSource.ALL;
            case 1:
                labelFor(0.14609850676903524, 859131680);
                return DramaSource.MIX;
            case 2:  return DramaSource.DRAMA_CSJ;
            case 3:  return DramaSource.DRAMA_CSJ_11;
            case 4:
                formatLabel(-363953421643692448L);
                return DramaSource.DRAMA_CDP;
            case 5:  return DramaSource.DRAMA_KS;
            default:
                formatLabel(8147111388908171689L);
                return DramaSource.UNDEFINE;
        }
    }


    /**
     * Ignores seed and decodes the same two byte arrays with StringDecoder, so every call yields
     * the same string.
     */
    public static String formatLabel(long seed) {
        return StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
    }


    /**
     * Both arguments are ignored and the method always returns one fixed long.
     */
    public static long mixSeed(long priceMicro, long rawPic) {
        return -2546456511989232111L;
    }


    /**
     * Codes 1 to 7 each map to one level, for example 3 gives WEAK and 6 gives DAY5, and any other
     * code returns null, which callers must check.
     */
    public static MembershipLevel getCycle(int code) {
        switch (code) {
            case 1: return MembershipLevel.YEARS;
            case 2:
                formatLabel(-5878377332737211473L);
                return MembershipLevel.MONTH;
            case 3: return MembershipLevel.WEAK;
            case 4: return MembershipLevel.TEN_YEARS;
            case 5:
                mixSeed(2466769542289245820L, 3063273427957783990L);
                return MembershipLevel.TRAIL;
            case 6: return MembershipLevel.DAY5;
            case 7:
                mixSeed(5594314729061922397L, 393966146479185214L);
                return MembershipLevel.DAY_MULTI;
            default:
                return null;
        }
    }


    /**
     * Ignores ratio and boxCount, so the result depends only on the fixed byte arrays given to
     * StringDecoder.
     */
    public static String labelFor(double ratio, int boxCount) {
        return StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
    }
}
