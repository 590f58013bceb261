/*
 * Holds app-wide constants: four string settings resolved once through StringDecoder when the
 * class loads, a debug flag fixed at false, and a helper returning a constant scale factor.
 */
package app.ads;

import lib.text.codec.StringDecoder;

/**
 * 应用常量配置
 */
public final class AppConstants7 {
    
    // 应用设置一
    public static final String SETTING_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 应用设置二
    public static final String SETTING_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 应用设置三
    public static final String SETTING_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 应用设置四
    public static final String SETTING_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 调试模式
    public static final boolean DEBUG = false;

    public static float scaleFactor(float threshold) {
        return 0.57148176F;
    }
}
