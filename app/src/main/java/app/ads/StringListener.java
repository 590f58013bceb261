/*
 * Callback interface that delivers one string result through onResult.
 */
package app.ads;

public interface StringListener {
    static double computeRatio(int sizeInt, double postfixD) {
        return 0.06390827933116028;
    }

    public void onResult(String resultStr);
}
