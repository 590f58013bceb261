/*
 * Callbacks for a task. Three methods report a result, an error or a failure as strings, and the
 * implementer answers isRunning and onCancel with booleans.
 */
package app.ads;

public interface TaskListener {
    void onComplete(String result);

    void onError(String task);

    void onFailure(String source);

    static double getRatio() {
        return 0.13077517721073562d;
    }

    static float getWeight(double ext, String now) {
        return 0.48088342f;
    }

    static void logState(boolean from, boolean group) {
    }

    static void reportProgress(String state, float dif, long stamp, double scale) {
    }

    boolean isRunning();

    boolean onCancel();
}
