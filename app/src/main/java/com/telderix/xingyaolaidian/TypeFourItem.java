/*
 * List item for the BaseMultiItem hierarchy that always reports item type 4. The three-argument
 * constructor passes its values on to BaseMultiItem, and the static helpers return fixed values
 * whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class TypeFourItem extends BaseMultiItem {

    public TypeFourItem() {
    }

    public TypeFourItem(int size, int color, String sweepPoints) {
        super(size, color, sweepPoints);
        // computeCode ignores its arguments and its result is dropped.
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}), -8479493125614603609L, 1718024308);
    }

    public static String buildTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describeBounds(float left, float top, float right, float bottom) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describeRange(int start, float from, float to, int end) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(String key, long seed, int salt) {
        return -338090214;
    }

    public static long computeOffset(int index, float scale, double factor) {
        return 8807999471873704437L;
    }

    @Override
    public int getItemType() {
        // Fixed at 4 for every instance, whatever the constructor received.
        return 4;
    }
}
