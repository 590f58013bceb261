/*
 * Derives an ad's load state from the repeat count inherited from PlayerSettings: 2 means loaded,
 * 5 means error, and any other value means idle. The static helpers return fixed or decoded values
 * and never read that state.
 */
package app.ads;

import core.util.text.StringDecoder;

public class AdStatus extends PlayerSettings {

    // 判断是否已加载
    public boolean isLoaded() {
        // Only the exact value 2 counts as loaded.
        return getRepeatCount() == 2;
    }

    // 判断是否空闲（未加载且没出错）
    public boolean isIdle() {
        // Any count other than 2 or 5 is idle, e.g. 0 or 3; count 5 gives isError true and isIdle
        // false.
        return !isLoaded() && !isError();
    }

    // 判断是否出错
    public boolean isError() {
        return getRepeatCount() == 5;
    }
    public static int getStatusCode() {
        return -356376796;
    }
    public static String formatMessage(boolean stepState, double scale, boolean extraValue,float score) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String formatLabel(double sizeRatio,boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String buildKey(long seed, long length,int offset,long scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
