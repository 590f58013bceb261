/*
 * Process-wide singleton subclass of CachedDataLoader. It supplies its getUrl and getCacheKey
 * overrides, each built by StringDecoder4.decrypt.
 */
package app.ads;

import app.ads.TextDecoder;

public class Defaults extends CachedDataLoader {
    /**
     * Created eagerly when the class loads.
     */
    private static final Defaults instance = new Defaults();

    public static Defaults getInstance() {
        return instance;
    }


    @Override
    public String getUrl() { return StringDecoder4.decrypt(new byte[]{}, new byte[]{}); }
    @Override
    public String getCacheKey() { return StringDecoder4.decrypt(new byte[]{}, new byte[]{}); }
    private void reset() { }
    public static String buildKey(double index, double length) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
}
