/*
 * Application entry that sets up the main process, then decides how to leave launch based on
 * network and membership state. prepareLaunch runs checkLoginAndLoad. When the network service is
 * enabled, it waits for an asynchronous VIP check, and on success for user info, before
 * navigateNext runs; otherwise navigateNext runs at once. navigateNext installs a splash ad filter
 * only for VIP users and then relaunches the splash through SplashManager. getSplashConfig and
 * createConfig supply the splash and ad settings the base class asks for.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import app.ads.AdFilter;
import app.ads.AdSettings3;
import app.ads.Callbacks;
import app.ads.Constants3;
import app.ads.ServiceLocator;
import app.ads.StorageHelper;
import app.ads.VipStatusManager;
import com.blankj.utilcode.util.ProcessUtils;

import lib.core.common.SdkFlags;
import lib.text.codec.StringDecoder;

public class CallShowApp extends BaseApplication {
   @Override
   public void attachBaseContext(Context context) {
      super.attachBaseContext(context);
      checkpoint(true, 0.7347439539983974, 0.46834892F);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      checkpoint(true, 0.262279703331457, 0.2074973F);
      // Storage and database setup run only in the main process; other processes of the app skip
      // them.
      if(ProcessUtils.isMainProcess()) {
         StorageHelper.initialized = true;
         DaoManager.getInstance().initDb(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
         scaleFactor(0.4616363F);
         // WebView content debugging is switched on only when isDebug reports true.
         if(this.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(this.isDebug());
         }
      }
   }

   @Override
   public Class getMainActivityClass2() {
      return WebBridgeActivity.class;
   }

   @Override
   public void initPlugins() {
   }

   @Override
   public void initSdk() {
   }

   @Override
   public void prepareLaunch() {
      super.prepareLaunch();
      this.checkLoginAndLoad();
      checkpoint(true, 0.6197712514355829, 0.047777653F);
   }

   private void checkLoginAndLoad() {
      if(ServiceLocator.getNetworkService().isEnabled()) {
         tagFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15030664F);
         // The check completes through a callback, so navigation continues in onLoginResult rather
         // than after this call.
         VipStatusManager.getInstance().checkVip((result) -> this.onLoginResult(result));
      } else {
         scaleFactor(0.48161048F);
         this.navigateNext();
      }
   }

   private void onLoginResult(Boolean result) {
      if(result) {
         scaleFactor(0.9271839F);
         // On success, navigation waits for fetchUserInfo to call back; until that callback runs,
         // navigateNext is not reached from this branch.
         VipStatusManager.getInstance().fetchUserInfo(new Callbacks.Action1<VipInfo>() {
            @Override
            public void invoke(VipInfo info) {
               CallShowApp.proceedToMain(CallShowApp.this);
               stamp(1686368059, 1130483106468349533L);
            }

            public static int stamp(int seed, long time) {
               return 1663689539;
            }

            public static void touch(float seed) {}

            public static int probe(boolean flag, double seed, long time) {
               return 984863504;
            }
         });
         checkpoint(false, 0.5385786879947431, 0.9340546F);
         // These run right after the fetch is requested, not inside its callback; the supplier
         // reads isVipActive each time it is invoked, not once here.
         ServiceLocator.getLoginService().refresh();
         ServiceLocator.getDownloadService().setVipSupplier(() -> VipStatusManager.getInstance().isVipActive());
      } else {
         this.navigateNext();
      }
      scaleFactor(0.33650047F);
   }

   public static void proceedToMain(CallShowApp app) {
      app.navigateNext();
   }

   private void navigateNext() {
      // The splash filter is registered only for VIP users, while the splash is relaunched in
      // every case.
      if(VipStatusManager.getInstance().isVip()) {
         tagFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43850207F);
         this.registerAdListener();
      }
      SplashManager.getInstance().relaunchSplash(this);
      scaleFactor(0.4720773F);
   }

   private void registerAdListener() {
      SplashManager.getInstance().setSplashSlot(new AdFilter() {
         @Override
         public boolean isBlocked(String key) {
            // Blocks every key alike whenever VIP is active, regardless of which key is asked
            // about.
            return VipStatusManager.getInstance().isVipActive();
         }

         // 两个开屏位仅在会员未生效时可用，其余位置始终可用
         @Override
         public boolean isValid(String key) {
            // Example: a key matching neither splash key fails both equals checks and returns
            // true; SECONDARY_SPLASH_KEY passes the first check but not the second, so it falls
            // through to the last line and gets false while VIP is active.
            if(!SplashManager.PRIMARY_SPLASH_KEY.equals(key)) {
               String secondaryKey = SplashManager.SECONDARY_SPLASH_KEY;
               mark(false);
               if(!secondaryKey.equals(key)) {
                  return true;
               }
            }
            return !VipStatusManager.getInstance().isVipActive();
         }

         public static void mark(boolean flag) {}
      });
      scaleFactor(0.045416653F);
   }

   @Override
   public SplashConfig getSplashConfig() {
      SplashConfig config = super.getSplashConfig();
      checkpoint(false, 0.00951091214033506, 0.41692126F);
      // The base class may return null, in which case a fresh SplashConfig is used; the three
      // settings below are applied either way, replacing whatever the base set.
      if(config == null) {
         config = new SplashConfig();
      }

      config.setSplashActivity(VideoSplashActivity.class);
      config.setOriginalLogicLoadSplash(true);
      config.setPauseStartSplash(true);
      scaleFactor(0.43769044F);
      return config;
   }

   @Override
   public AdSettings3 createConfig() {
      AdSettings3.AdSettingsBuilder builder = new AdSettings3.AdSettingsBuilder();
      String fallbackUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
      checkpoint(true, 0.06807812894295118, 0.38824892F);
      AdSettings3.AdSettingsBuilder settings = builder.withFallbackUnitId(fallbackUnitId).withSource(StringDecoder.decode(new byte[]{}, new byte[]{})).withCached(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))).withMuted(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))).withToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
      tagFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7371122F);
      settings = settings.withShown(true).withAutoPlay(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))).withPlacement(StringDecoder.decode(new byte[]{}, new byte[]{})).withLoading(true);
      String extraKey = Constants3.keySeven;
      Boolean enabled = SdkFlags.enabled;
      checkpoint(false, 0.7349580797598221, 0.85750085F);
      // The extra under Constants3.keySeven is true only when SdkFlags.enabled is true and the
      // device brand matches the decoded name, ignoring case; withCached is called again here with
      // false after the earlier call.
      settings = settings.withExtra(extraKey, enabled && StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND)).withExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFlags.extraValue).withCached(false);
      scaleFactor(0.69832087F);
      return settings.build();
   }

   public static double scaleFactor(float seed) {
      return 0.9259366155757603;
   }

   public static String tagFor(String key, float seed) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static void checkpoint(boolean flag, double seed, float weight) {}
}
