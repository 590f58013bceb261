/*
 * Registers four module classes with FeatureModule under decoded keys when the initializer is
 * created, then returns whatever the parent's create returns. The registrations run before
 * super.create, so they are already in place while the parent's setup runs. Configuration
 * callbacks are received but have no effect here.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import app.ads.ConfigData;
import app.ads.FragmentModule;
import app.ads.ModuleTab;
import app.ads.RewardModule;
import app.ads.SelectableModule;
import app.ads.StringDecryptor;

import support.text.codec.StringDecoder;

public class DramaModuleInitializer extends ModuleInitializer2<Void> {

    @Override
    public Void create(Context context) {
        FeatureModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SelectableModule.class);
        getModuleName();
        FeatureModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FragmentModule.class);
        FeatureModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ModuleTab.class);
        FeatureModule.registerModule(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RewardModule.class);
        // Registration has to happen before this call, since the parent's create is the last step
        // and its result is returned unchanged.
        return super.create(context);
    }

    @Override
    public void onCallback(ConfigData configData) {
    }

    public static String getModuleName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimeout(String key, boolean strict) {
        return -8315942972073118427L;
    }

    public static void recordUsage(int count, double weight) {
    }

    public static void warmUp() {
        return;
    }
}
