/*
 * Declares a single-method step contract, execute(), plus static helpers that ignore their
 * arguments and return fixed values.
 */
package app.ads;

import app.util.text.StringDecoder;

/** 执行步骤接口 */
public interface ActionStep {

    /** 执行动作 */
    void execute();

    static String keyFor(String tag) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    static int computeCode(double d, long l, float f, boolean b) {
        return -108633377;
    }

    static float weightOf(float f, long l, double d) {
        return 0.30181926f;
    }
}
