/*
 * Declares a single-method callback that receives a boolean result through onFlag, alongside
 * static helpers that return fixed values.
 */
package app.ads;

/**
 * 一个用于执行布尔回调（onFlag）的函数式接口。<p/>
 */
public interface FlagCallback {
    static long fixedLongA(double value, boolean flag, int index) {
        return 7610117022170454399L;
    }

    static long fixedLongB(float value, int index) {
        return 1363473593017828195L;
    }

    static float fixedFloat(int index, float value) {
        return 0.026788235F;
    }

    void onFlag(boolean result);
}
