/*
 * Lets a type report its integer item type. The static helpers ignore their arguments and return
 * fixed values.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public interface ItemTypeProvider {
    int getItemType();

    static float getScale() {
        return 0.74906236f;
    }

    static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static long getStamp(double factor, boolean flag) {
        return -4955263008326738707L;
    }

    static int getFlags(int offset, String seed, int len, int max) {
        return 1787008745;
    }
}
