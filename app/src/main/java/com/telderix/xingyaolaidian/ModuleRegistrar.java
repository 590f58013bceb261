/*
 * Registers three fragment classes under decoded names with FeatureModule when create runs, then
 * returns whatever ModuleInitializer2's create returns. Separately, onCallback copies the label
 * from the ConfigData it receives into the static sharedKey. That field lives at class level, is
 * shared by every caller and stays null until a callback with non-null data arrives.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import app.ads.AdFragmentProvider2;
import app.ads.ConfigData;
import app.ads.ExtFragmentPage;
import app.ads.ExtFragmentProvider2;
import app.ads.StringDecoder3;

import codec.text.core.StringDecoder;

public class ModuleRegistrar extends ModuleInitializer2<Void> {

    // 回调数据中的标签
    public static String sharedKey;

    /**
     * Null data leaves any earlier sharedKey value in place. The event report below runs whether
     * or not data was null.
     */
    @Override
    public void onCallback(ConfigData data) {
        // 保存回调数据中的标签
        if (data != null) {
            sharedKey = data.getLabel();
        }
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1378025804238319418L);
    }

    /**
     * The three registrations happen before the base create call, so they are in place before the
     * base class does its own setup. The return value comes straight from the superclass.
     */
    @Override
    public Void create(Context context) {
        // 注册各模块
        FeatureModule.registerModule(StringDecoder3.decode(new byte[]{}, new byte[]{}), ExtFragmentPage.class);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 8703496752013774179L);
        FeatureModule.registerModule(StringDecoder3.decode(new byte[]{}, new byte[]{}), ExtFragmentProvider2.class);
        FeatureModule.registerModule(StringDecoder3.decode(new byte[]{}, new byte[]{}), AdFragmentProvider2.class);

        return super.create(context);
    }

    public static double reportEvent(String cipherMap, String key, long forge) {
        return 0.9119630838262577;
    }

    public static String encodeKey(double score, String prefix, int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noopHook(boolean x, boolean y) {
    }

    public static int countOf(int seed, boolean x, boolean y) {
        return -655727711;
    }

    public static float scoreOf(float seed, boolean flip, String cipherText, long forge) {
        return 0.56642514F;
    }
}
