/*
 * Single-method callback that receives one value of type T; describeKey returns a StringDecoder
 * result whatever its arguments.
 */
package app.ads;

import util.text.codec.StringDecoder;

public interface ResultConsumer<T> {
    void accept(T t);

    public static String describeKey(int i, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
