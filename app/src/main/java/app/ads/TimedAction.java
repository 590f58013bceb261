/*
 * Single-method callback whose perform takes nothing and returns nothing.
 */
package app.ads;

public interface TimedAction {
    void perform();

    public static float mixTiming(boolean flag, long j, double d, long j2) {
        return 0.3121323f;
    }
}
