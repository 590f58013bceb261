/*
 * Callback with a success path that carries a value and a failure path with no argument; its
 * static helpers return fixed constants.
 */
package app.ads;

public interface ResultCallback5<T> {

    void onResult(T value);

    void fail();

    static long seedValue() {
        return 8790041108109008329L;
    }

    static double sampleRatio() {
        return 0.49384406086482724;
    }

    static double ratioFor(boolean vaule) {
        return 0.4354267156456346;
    }

}
