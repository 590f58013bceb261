/*
 * Wires up the app at startup and again when configuration arrives. create pairs a run of
 * runtime-decoded keys with handler classes through FeatureModule.registerModule, then hands off
 * to the base initializer. onCallback starts phone-state monitoring only when storage is ready and
 * permissions allow it. It then reloads remote config and settings, starts an async contacts load,
 * reads one stored string from MMKV into AppConstants4, and copies an asset directory into the
 * cache path. The two static helpers return fixed results whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.ads.RemoteConfig;
import app.ads.ConfigData;
import app.ads.PhoneStateMonitor;
import app.ads.ServiceLocator;
import app.ads.StorageHelper;
import app.ads.RemoteSettings;
import app.ads.AppConstants4;
import app.ads.PermissionManager;
import app.ads.FragmentRouter;
import app.ads.DialerTab;
import app.ads.SystemUtils;
import app.ads.CallTypeFragmentSelector;
import app.ads.NavFragmentFactory;
import app.ads.FragmentProvider2;

import text.codec.core.StringDecoder;

public class AppBootstrap extends ModuleInitializer2<Void> {
    // Registers each module key with the class that handles it.
    @Override
    public Void create(Context context) {
        // Each key comes from a StringDecoder call at runtime. Several consecutive calls name the
        // same class: DialerTab here, NavFragmentFactory in the block below. Each of those keys
        // therefore leads to one handler type.
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), DialerTab.class);
        resolveTag(477727214);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), DialerTab.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{},
                new byte[]{}), DialerTab.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        resolveTag(-1409595050);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 2102104483);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 1606553302);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        resolveTag(-823267525);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        // From here the target class changes to FragmentRouter for the next four registrations.
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{},
                new byte[]{}), FragmentRouter.class);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 2066908775);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), FragmentRouter.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), FragmentRouter.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), FragmentRouter.class);
        resolveTag(192897174);
        // CallTypeFragmentSelector takes the next six keys before the mapping returns to
        // NavFragmentFactory.
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{},
                new byte[]{}), CallTypeFragmentSelector.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), CallTypeFragmentSelector.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), CallTypeFragmentSelector.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), CallTypeFragmentSelector.class);
        resolveTag(-1310719375);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), CallTypeFragmentSelector.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), CallTypeFragmentSelector.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}),
                NavFragmentFactory.class);
        resolveTag(-1892756530);
        // FragmentProvider2 gets exactly one registration, between two NavFragmentFactory ones.
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{},
                new byte[]{}), FragmentProvider2.class);
        FeatureModule.registerModule(StringDecoder.decode(new byte[]{}, new byte[]{}), NavFragmentFactory.class);
        resolveTag(856213134);

        // All registrations complete before the base class's create runs, and its return value is
        // passed straight through.
        return super.create(context);
    }

    @Override
    public void onCallback(ConfigData config) {
        // When the storage flag is false, monitoring is skipped with no retry here, and the method
        // still goes on to the loads below.
        if (StorageHelper.initialized) {
            checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -656967002);
            // Both checks use the application from ServiceLocator. Because && short-circuits,
            // canWriteSettings is only asked once hasAllPermissions has returned true.
            if (PermissionManager.getInstance().hasAllPermissions(ServiceLocator.getInstance().getApplication())
                    && PermissionManager.getInstance().canWriteSettings(ServiceLocator.getInstance().getApplication())) {
                PhoneStateMonitor.getInstance().requestPermissionsAndStart();
            }
        }
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1930289355);
        // These loads run on every callback, whatever the outcome of the permission checks above.
        RemoteConfig.getInstance().reload();
        RemoteSettings.getInstance().load();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), -1936771797);
        // The contacts load starts asynchronously, so the steps after it do not wait for it to
        // finish.
        SystemUtils.loadContactsAsync(ServiceLocator.getInstance().getApplication());
        // MMKV's decodeString without a default returns null for a missing key, so
        // AppConstants4.stringValue can become null here.
        AppConstants4.stringValue = MMKV.defaultMMKV()
                .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resolveTag(-1429044605);
        // Decoded values here are not used further.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Copies an asset directory of the application into StorageHelper's cache directory path.
        // The method carries on to its end whether or not the copy reports success.
        if (!SystemUtils.copyAssetDir(ServiceLocator.getInstance().getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StorageHelper.getCacheDirPath())) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        resolveTag(557240928);
    }

    /**
     * The result comes only from the decoder call, so every id yields the same string for the same
     * decoder input.
     */
    public static String resolveTag(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for every key and id.
     */
    public static boolean checkFlag(String key, int id) {
        return false;
    }
}
