/*
 * Generic callback that either delivers a list of results of type T or reports cancellation; the
 * static builders ignore their arguments.
 */
package app.ads;

import java.util.ArrayList;

import core.text.codec.StringDecoder;

public interface ResultCallback2<T> {
    void onResult(ArrayList<T> data);
    /**
     * 取消
     */
    void onCancel();
    static String buildTag(int code, String b, String seed, int lisse) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    static String buildKey(double hint, double factor, long b, double offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
