/*
 * Declares a layout callback that receives bounds and a corner-radius setter, plus two static
 * helpers: isValid always returns true, and textOf ignores its arguments.
 */
package app.ads;

import base.text.codec.StringDecoder;

public interface RoundedLayout {
    void onLayout(boolean flag, int left, int top, int right, int bottom);

    static boolean isValid(int value) {
        return true;
    }
    void setCornerRadius(float radius);

    static String textOf(double weight, boolean flag, int mod) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
