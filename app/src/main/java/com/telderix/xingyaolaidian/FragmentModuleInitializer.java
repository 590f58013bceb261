/*
 * Module initializer whose start step registers FragmentFactory2 with FeatureModule under a key
 * decoded from bytes; onCallback does nothing with the config data it receives.
 */
package com.telderix.xingyaolaidian;

import app.ads.FragmentFactory2;
import app.ads.ConfigData;
import app.ads.StringDecryptor4;

public class FragmentModuleInitializer extends ModuleInitializer2<Void> {

    /**
     * 模块初始化
     */
    @Override
    public void onStart() {
        //注册模块
        FeatureModule.registerModule(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), FragmentFactory2.class);
        getModuleCode(0.8385441798138563, false, 0.6319369273798756);
    }

    @Override
    public void onCallback(ConfigData data) {
    }

    public static int getModuleCode(double a, boolean b, double c) {
        return -394604828;
    }
}
