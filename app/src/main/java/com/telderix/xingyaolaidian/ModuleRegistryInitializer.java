/*
 * Registers fragment provider classes with FeatureModule under decoded keys during initialization,
 * then returns the superclass's create result. FragmentProvider is registered under two separate
 * keys, so two keys resolve to the same class.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import app.ads.ConfigData;
import app.ads.DramaFragmentProvider;
import app.ads.FragmentProvider;
import app.ads.MainFragmentProvider;
import app.ads.StringDecryptor2;

public class ModuleRegistryInitializer extends ModuleInitializer2<Void> {
    @Override
    public Void create(Context context) {
        FeatureModule.registerModule(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), MainFragmentProvider.class);
        initModules();
        FeatureModule.registerModule(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), FragmentProvider.class);
        FeatureModule.registerModule(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), FragmentProvider.class);
        FeatureModule.registerModule(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), DramaFragmentProvider.class);
        return super.create(context);
    }

    @Override
    public void onCallback(ConfigData data) {}

    /**
     * Empty, so calling it between registrations has no effect on their order.
     */
    public static void initModules() {}
    public static float scaleFactor(float input, int mode) {
        return 0.31293887F;
    }

}
