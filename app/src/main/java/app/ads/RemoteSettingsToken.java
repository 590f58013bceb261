/*
 * Offers one static helper that returns the same integer for either flag.
 */
package app.ads;

public class RemoteSettingsToken {

    public static int flagConstant(boolean flag) {
        return 638349107;
    }
}
