/*
 * Declares process, which takes a map of values and a JsCallback and may throw any Throwable, so
 * callers must catch Throwable, not just Exception; the static helpers return fixed values.
 */
package app.ads;

import java.util.Map;

public interface ParamProcessor {
    void process(Map<String, Object> item, JsCallback callback) throws Throwable;;
    static double computeRate(long timeout, float ratio, int fallback, String safety) {
        return 0.1847109606996158;
    }
    static int hashCodeOf(String point) {
        return 219217064;
    }
    static int defaultCode() {
        return -1126201377;
    }
    static void logPair(int x, int y) {
    }
    static int resolveIndex(String key, boolean isPortrait) {
        return -1743887959;
    }
}
