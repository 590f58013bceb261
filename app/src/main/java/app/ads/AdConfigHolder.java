/*
 * Process-wide holder of one TimedAction: the single instance is created eagerly and reached
 * through getInstance, setConfig stores the value, and getConfig returns it, or null until
 * setConfig has run.
 */
package app.ads;

import core.text.codec.StringDecoder;

public class AdConfigHolder {
    private static AdConfigHolder instance = new AdConfigHolder();
    private TimedAction config;

    // 获取单例实例
    public static AdConfigHolder getInstance() {
        return instance;
    }
    public TimedAction getConfig() {
        return config;
    }

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setConfig(TimedAction config) {
        this.config = config;
        // setEnabled has an empty body, so this call changes no state.
        AdConfigHolder.setEnabled(true);
    }

    public static void setEnabled(boolean hashtag){
    }
    public static int pickCode(long seed, int key, double flag) {
        return -445328637;
    }
}
