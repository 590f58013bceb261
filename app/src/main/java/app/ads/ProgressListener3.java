/*
 * A single int progress callback. Both static helpers ignore their arguments and return fixed
 * values.
 */
package app.ads;

public interface ProgressListener3 {
    void onProgress(int progress);

    static boolean isEnabledFor(long time,boolean start,boolean runnable,boolean run) {
        return true;
    }

    static double scaleFactor(String timeStl,float of,boolean mul,String dex) {
        return 0.17029003929750752;
    }
}
