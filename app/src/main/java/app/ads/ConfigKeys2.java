/*
 * Non-instantiable holder of static helpers. getRatio returns a fixed value whatever its input,
 * and both key getters return a StringDecoder result that ignores their arguments.
 */
package app.ads;

import app.core.text.StringDecoder;

public final class ConfigKeys2 {
    private ConfigKeys2() {
        // 私有构造函数，防止实例化
    }

    public static double getRatio(double value) {
        return 0.26053509302627753d;
    }

    public static String getKeyName(float weight, int index) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    public static String getPrefKey(float scale, double ratio, long stamp, double offset) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }
}
