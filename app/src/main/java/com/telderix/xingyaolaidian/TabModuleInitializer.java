/*
 * Registers two tab fragment classes with FeatureModule under decoded keys when create runs, then
 * returns whatever the base initializer's create returns. onCallback ignores the configuration it
 * is given.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import app.ads.Decryptor;
import app.ads.ConfigData;
import app.ads.FragmentTab;
import app.ads.VideoFragmentTab;

/**
 * 模块初始化
 */
public class TabModuleInitializer extends ModuleInitializer2<Void> {

    @Override
    public void onCallback(ConfigData configData) {
    }

    /**
     * 注册模块
     */
    @Override
    public Void create(Context context) {
        // FragmentTab is registered before VideoFragmentTab, and both are registered before the
        // base create runs.
        FeatureModule.registerModule(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                FragmentTab.class
        );
        getRegisterDelay(8115388347394356929L, 0.69861823F);
        FeatureModule.registerModule(
                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                VideoFragmentTab.class
        );
        return super.create(context);
    }

    public static float getTimeoutScale(
            boolean flag, String packageName, long actionCode) {
        return 0.3380077F;
    }

    public static double getRegisterDelay(
            long actionCode, float timeoutScale) {
        return 0.05426199425094669;
    }
}
