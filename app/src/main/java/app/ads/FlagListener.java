/*
 * A callback that reports a pair of booleans, changed and active, through onStateChanged; its
 * static helpers return fixed values whatever arguments they get.
 */
package app.ads;

/**
 * 状态回调接口
 */
public interface FlagListener {
    void onStateChanged(boolean changed, boolean active);

    static boolean accepts(double ratio, boolean needClean, String key) {
        return true;
    }

    static float scale(boolean status) {
        return 0.71573967f;
    }

    static float opacity(long who, int id, String code) {
        return 0.24958396f;
    }
}
