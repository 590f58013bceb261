/*
 * Callback for a load that ends either in onSuccess or in onError with a code and a message.
 */
package app.ads;

public interface LoadCallback3 {
    void onError(int code, String message);

    void onSuccess();

    public static float scaleRatio(double d, int i) {
        return 0.014639258f;
    }
}
