/*
 * Registers a fixed set of feature module classes under string keys and then hands off to
 * BaseInitializer's create. runDeferred refreshes remote config and then loads the playlist.
 * onCallback reacts to a ConfigData event by registering two named actions in AdCallbackHub and
 * asking DramaManager whether binge mode is on. When it is, the session data is requested, login
 * state is cleared and a session expiry check is queued; the remote flag is refreshed in either
 * case. The ratio helpers return constants, and the getters return strings from StringDecoder.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import plib.core.withdraw.mix.ui.WithdrawActivity;

import app.base.util.common.ListUtils;
import app.ads.AdCallbackHub;
import app.ads.AdFragmentProvider;
import app.ads.AdFragmentProvider3;
import app.ads.AdModule;
import app.ads.CallShowModule;
import app.ads.ConditionalFragmentPage;
import app.ads.ConfigData;
import app.ads.ConfigFragmentModule;
import app.ads.ConfigFragmentProvider;
import app.ads.DefaultAdFragmentProvider;
import app.ads.DjxModule;
import app.ads.RemoteConfigManager;
import app.ads.DramaManager;
import app.ads.DramaPageProvider;
import app.ads.SessionManager;
import app.ads.FragmentLauncher;
import app.ads.FragmentPage;
import app.ads.FragmentPage2;
import app.ads.FragmentRouter2;
import app.ads.NativeModuleFragment;
import app.ads.RouteFragmentPage;
import app.ads.SecondaryFragmentProvider;
import app.ads.ServiceLocator;
import app.ads.ShowFragmentProvider;
import app.ads.TabFragmentPicker;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class ModuleInitializer extends BaseInitializer<Void> {
    @Override
    public boolean shouldDefer() {
        return true;
    }

    @Override
    public void onCallback(ConfigData event) {
        // Registers actions by key: the first launches WithdrawActivity with true and the second
        // launches WelcomeActivity.
        AdCallbackHub.getInstance().putAction(XorStrings.decrypt(new byte[]{}, new byte[]{}), () -> WithdrawActivity.launch(true));
        getModuleTag();
        AdCallbackHub.getInstance().putAction(XorStrings.decrypt(new byte[]{}, new byte[]{}), () -> WelcomeActivity.launch());
        // Only a true result runs the session steps; false does nothing inside this callback.
        DramaManager.getInstance().checkBingeEnabled(b -> {
            if (b) {
                ratioScore(-40795502, 0.24737364618547086);
                SessionManager.getInstance().requestData(null);
                ServiceLocator.getLoginService().clear();
                getModuleName();
                // The expiry check is handed to the download service's runAsync instead of running
                // inside this callback.
                ServiceLocator.getDownloadService().runAsync(() -> SessionManager.getInstance().isExpired());
            }
        });
        ratioScore(489109234, 0.9543894594481951);
        DramaManager.getInstance().refreshRemoteFlag();
    }

    @Override
    public void runDeferred() {
        // Refreshes the remote config before loading the playlist in this deferred step.
        RemoteConfigManager.getInstance().refresh();
        ratioScore(-1309900227, 0.539974546661313);
        DramaManager.getInstance().loadPlaylist();
    }

    /**
     * Registers every module class before calling super.create, so all of them are in
     * FeatureModule by the time the base initializer runs; it returns whatever the base returns.
     */
    @Override
    public Void create(Context context) {
        // 将模块注册到系统中
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), AdModule.class);
        ratioBase(0.3740511F, 1378082229821091088L);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), FragmentPage.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), DefaultAdFragmentProvider.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), DjxModule.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), FragmentPage2.class);
        getModuleName();
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), FragmentLauncher.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), RouteFragmentPage.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), ShowFragmentProvider.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaPageProvider.class);
        getModuleTag();
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), AdFragmentProvider3.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), ConditionalFragmentPage.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), CallShowModule.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), ConfigFragmentModule.class);
        ratioBase(0.543362F, -8372675444829136364L);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), FragmentRouter2.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), AdFragmentProvider.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}), SecondaryFragmentProvider.class);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                NativeModuleFragment.class);
        ratioBase(0.22167915F, -3827916934068887803L);
        FeatureModule.registerModule(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                ConfigFragmentProvider.class);

        // The index is ignored, and each name in the array maps to the same TabFragmentPicker
        // class.
        ListUtils.forEachIndexed(ListUtils.asList(new String[]{}),
                (index, moduleName) -> FeatureModule.registerModule(moduleName, TabFragmentPicker.class));

        getModuleKey(-4057042864352532346L, 0.8195548F);
        return super.create(context);
    }

    /**
     * Returns the same constant for any seed and weight.
     */
    public static float ratioScore(int seed, double weight) {
        return 0.5172911F;
    }

    /**
     * Passes fixed byte arrays to StringDecoder, so the result depends only on that decoder;
     * getModuleKey and getModuleName below work the same way.
     */
    public static String getModuleTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getModuleKey(long seed, float factor) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float ratioBase(float factor, long seed) {
        return 0.31053877F;
    }

    public static String getModuleName() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
