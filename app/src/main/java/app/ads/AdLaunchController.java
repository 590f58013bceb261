/*
 * Shows an ad screen for a launch request and then, after a delay, loads a follow-up ad through
 * AdManager's loader, reporting back through one DialogCallback. show checks the type and data,
 * stores the callback, creates a Handler on first use and calls parseAndLaunch. That parses the
 * JSON into ConfigPayload (type 1) or AdInfo4 (type 2), starts VideoAdActivity or SplashActivity
 * with it, and posts a timer of adConfig.time seconds. When the timer fires, dispatchAdType clears
 * the handler and, if privacy is accepted, loads ad type 4 via createFeedAd or type 5 via
 * createDrawAd. A full-screen fallback is tried when the type 4 ad errors, and failures end in
 * onResult while closes end in onDialogClose.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.ConfigPayload;
import com.telderix.xingyaolaidian.AdInfo2;
import com.telderix.xingyaolaidian.AdInfo4;
import com.telderix.xingyaolaidian.AdInfoBuilder;
import com.telderix.xingyaolaidian.SplashActivity;
import com.telderix.xingyaolaidian.VideoAdActivity;

import org.json.JSONException;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * Holds one callback and one handler per instance, so a second show call replaces the stored
 * callback while the first call's timer may still be pending.
 */
public class AdLaunchController implements DialogLauncher{
    
    /**
     * Created lazily in show and set to null in dispatchAdType, so the next show builds a new one;
     * parseAndLaunch relies on show having created it, since it calls postDelayed without a null
     * check.
     */
    private Handler handler;
    
    /**
     * Shared by every listener registered below; each checks it for null because dismiss may clear
     * it before an ad closes or fails.
     */
    private DialogCallback callback;
    
    @Override
    public void show(Activity activity, int type, String data, DialogCallback callback){
        
        // Type 1 is accepted even with empty data, and its JSON parse then throws into the catch
        // that reports onResult; type 2 needs non-empty data. Any other type, or type 2 with empty
        // data, goes to the else branch.
        if(type==1||(type==2&&!DeviceUtils.isNullOrEmpty(data))){
            
            this.callback=callback;
            trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An existing handler is reused, so a timer posted by an earlier show that has not
            // fired yet stays queued alongside the new one.
            if(handler==null) handler=new Handler();
            parseAndLaunch(activity,type,data);
            
        }else if(callback!=null){
            
            stepMarker();
            // This is the parameter, not the field, so a rejected request reports its result
            // without replacing the stored callback.
            callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
        }
        trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void parseAndLaunch(Activity activity,int type,String data){
        if(type==1){
        try{
          // Any exception from parsing through startActivity, including a missing adConfig, lands
          // in the catch below, which reports and returns before any timer is posted.
          JSONObject dataObject = new JSONObject(data);
          stepMarker();
          ConfigPayload info = new ConfigPayload();
          info.jsonToObject(dataObject);
          trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
          Intent intent = new Intent();
          intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),info);
          intent.setClass(activity, VideoAdActivity.class);  
          activity.startActivity(intent);
          trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
          // A time of zero or less falls back to 3 seconds: time 0 gives a 3000 ms delay, time 5
          // gives 5000 ms.
          int duration=info.adConfig.time;
          if(duration<=0) duration=3;
          stepMarker();
          // The Runnable runs on the looper of the thread that created the handler, and it uses
          // the activity that called show, not the started VideoAdActivity.
          handler.postDelayed(
            new Runnable(){
                @Override
                public void run(){
                    // The ad code goes in as param1 and null as param2, so the loaders get no
                    // adData from here and build the request with empty actionId and taskId.
                    dispatchAdType(activity, info.adConfig.adType, info.adConfig.adCode, null);
                    isEnabled(false, 0.02577871f, 7049531153424219601L);
                }
            public static boolean isEnabled(boolean input, float priority, long value){
              return false;
            }
            },duration*1000L);
        }catch(Exception e){
            stepMarker();
            // Parse or launch failure ends the flow with onResult.
            if(callback!=null){
                callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        }else if(type==2){
            // Mirrors the type 1 path but parses AdInfo4 and starts SplashActivity; the same 3
            // second default applies when adConfig.time is zero or less.
            try{
              markProgress(0.16353560004255052, -3750326624442317956L, 0.5659795269746576, 176543455);
              JSONObject dataObject = new JSONObject(data);
                AdInfo4 info = new AdInfo4();
                markProgress(0.12334684833423759, 7088284914430670032L, 0.5954945210455855, -1626401487);
                info.jsonToObject(dataObject);
                Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),info);
                    markProgress(0.12094057273639924, 7181884004326956335L, 0.359757990726443, 572186008);
                    intent.setClass(activity, SplashActivity.class);  
                    activity.startActivity(intent);
                    stepMarker();
                    int duration=info.adConfig.time;
                    if(duration<=0) duration=3;
                    stepMarker();
                    handler.postDelayed(
                    new Runnable(){
                    @Override
                    public void run(){
                            dispatchAdType(activity, info.adConfig.adType, info.adConfig.adCode, null);
                            countRetries(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                public static int countRetries(boolean input, String message){
                  return 1570521987;
                }
                public static String describeState(boolean input){
                  return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                public static int calcDelay(long timestamp, double ratio, double base){
                  return -1754946921;
                }
                public static int resolveCode(double threshold, long seed, int id, String tag){
                  return 1542205722;
                }
                    },duration*1000);
            }catch(Exception e){
                if(callback!=null){
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Reached only when the try completed, since the catch returns.
            trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 根据广告类型执行对应的广告展示逻辑
     */
    private void dispatchAdType(Activity activity, int adType, String param1, String param2) {
        // Removing all pending posts cancels any other queued timer, so only the first timer to
        // fire dispatches an ad; nulling the field makes the next show create a fresh handler.
        if (handler != null) {
            stepMarker();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        
        // Without privacy acceptance no ad is loaded and the flow ends as a close rather than as
        // an error.
        if (!DeviceUtils.isPrivacyAccepted()) {
            markProgress(0.2754514677709997, -7797149236034940684L, 0.32231277869710906, 186432725);
            if (callback != null) {
                callback.onDialogClose();
            }
        } else {
            // 根据广告类型调用对应的方法
            stepMarker();
            // Ad types other than 4 and 5 load nothing and send nothing to the callback.
            if (adType == 4) {
                // 开屏广告
                loadSplashAd(activity, param1, param2);
            } else if (adType == 5) {
                // 全屏广告
                loadFullScreenAd(activity, param1, param2);
            }
        }
        stepMarker();
    }
    
    /**
     * 开屏广告加载失败时改为加载备用广告
     */
    private void loadFallbackAd(Activity activity, AdInfo2 adInfo) {
            // Reuses the AdInfo2 built for the failed type 4 request but asks the loader for a
            // full-screen ad; a null registry ends the flow with onResult.
            AdListenerRegistry fallbackListenerRegistry = AdManager.getLoader().createFullScreenAd(adInfo, activity);
        stepMarker();
        if (fallbackListenerRegistry == null) {
            if (callback != null) {
                callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
                trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Only close and error reach the callback; show, reward, click and skip are ignored. An
        // error here ends the flow with onResult instead of loading another ad.
        fallbackListenerRegistry.addListener(new AdListener2() {
            @Override
            public void onAdShow(@NonNull AdReportInfo event) {}
            @Override
            public void onReward(boolean rewardVerify, @NonNull AdReportInfo event) { }
            @Override
            public void onAdClose(boolean closeByUser, @NonNull AdReportInfo event) {
                if (callback != null) {
                    buildMessage(0.5770915671411047, -1657489743992355385L, 0.6747628f);
                    callback.onDialogClose();
                }
            }
            public static String buildMessage(double ratio, long seed, float weight){
              return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClick(@NonNull AdReportInfo event) { }
            
            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                buildMessage(0.4690889711489552, -2434315730567990253L, 0.99600285f);
            }

            @Override
            public void onSkip(@NonNull AdReportInfo event) {

            }
        });
    }

    @Override
    public void dismiss() {
        // Clears only the callback; a timer already posted still fires and loads an ad, whose
        // events then find no callback.
        if (callback != null) {
            stepMarker();
            callback = null;
        }
    }
    public static double stepMarker(){
      return 0.2816441641211438;
    }
    public static int markProgress(double ratio, long seed, double base, int type2){
      return 1080988386;
    }
    public static long trackStep(String type, String message){
      return 1808274710343562395L;
    }
    /**
     * 加载开屏广告
     */
    private void loadSplashAd(Activity activity, String adCode, String adData) {

    markProgress(0.7972279386260136, -4011287125331958820L, 0.04232469451075227, -1199054410);
    // actionId and taskId stay empty when adData is empty or not valid JSON, since the
    // JSONException is only printed.
    AdInfo2 adInfo = null;
    String actionId = "";
    String taskId = "";
    if (!DeviceUtils.isNullOrEmpty(adData)) {
      try {
        JSONObject json = new JSONObject(adData);
        markProgress(0.5346796966224173, -5683634052602967003L, 0.35400768708004093, 316045736);
        // optString returns an empty string for a missing key, so JSON holding only one of the two
        // keys leaves the other ID empty.
        actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepMarker();
      } catch (JSONException e) {
        e.printStackTrace(); // 处理异常
      }
    }
    AdInfoBuilder prepareAd = new AdInfoBuilder().adCode(adCode);
    stepMarker();
    // Requests a 1080 by 1920 view and uses the pending model ID from AdManager3 as the user ID.
    adInfo = prepareAd.adViewAcceptedSize(1080, 1920)
                    .userId(AdManager3.getInstance().getPendingModelId())
                    .actionId(actionId)
                    .taskId(taskId)
                    .build();
    trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    AdListenerRegistry splashListenerRegistry = AdManager.getLoader().createFeedAd(adInfo, activity);
    markProgress(0.2606416875729486, -5729522382961154999L, 0.26491829990477944, 1631192594);

    // The loader gave no registry, so no listener can report; the flow ends with onResult.
    if (splashListenerRegistry == null) {
      if (callback != null) {
        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      markProgress(0.9626043951830134, -4691767127563430739L, 0.37837376767833697, -1006541537);
      return;
    }

    // adInfo is reassigned above and so cannot be captured by the anonymous listener; this final
    // copy carries it into loadFallbackAd.
    final AdInfo2 adInfo1 = adInfo;

    splashListenerRegistry.addListener(new AdListener2() {
      @Override
      public void onAdShow(@NonNull AdReportInfo event) {}

      @Override
      public void onAdClose(boolean closeByUser, @NonNull AdReportInfo event) {
        if (callback != null) {
          buildTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 6258605746108165837L, true, 883777387);
          callback.onDialogClose();
        }
      }
      public static String buildTag(String name, long seed, boolean flag, int priority){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      }
        public static float pickWeight(boolean keep, int target){
          return 0.723927f;
        }
        public static float fadeRate(double factor){
          return 0.62336934f;
        }
      public static void resetState(){

        
      }
      public static float clampValue(float factor){
        return 0.7883048f;
      }

      @Override
      public void onReward(boolean rewardVerify, @NonNull AdReportInfo event) {}

      @Override
      public void onAdClick(@NonNull AdReportInfo event) {}

      @Override
      public void onSkip(@NonNull AdReportInfo event) {}

    // An error does not reach the callback directly; the fallback ad's listener reports the final
    // outcome instead.
    @Override
    public void onError(int errorCode, String message) {
      // 开屏广告出错时加载备用广告
      loadFallbackAd(activity, adInfo1);
      }
    });
    markProgress(0.5079365394988891, -5192583304046914936L, 0.594815896789203, -1315745731);
  }
    
    /**
     * 加载全屏广告
     */
    private void loadFullScreenAd(Activity activity, String adCode, String adData) {

      trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    
      AdInfo2 adInfo = null;
        String actionId = "";
        String taskId = "";
        // True only means adData is non-empty; it decides whether to parse and nothing more.
        boolean isRewardValid = !DeviceUtils.isNullOrEmpty(adData);
        if (isRewardValid) {
            try {
        JSONObject json = new JSONObject(adData);
        markProgress(0.5972817045277404, -8325262809766842647L, 0.7780174060483444, -2015796941);
        actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace(); // 处理异常
            }
        }
        
      // 构建广告请求，包含userId、actionId和taskId
      markProgress(0.7648290126060745, -3957545248954648254L, 0.7901665647452523, -766267049);
      AdInfoBuilder prepareFullAd = new AdInfoBuilder().adCode(adCode);
      trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      adInfo = prepareFullAd.adViewAcceptedSize(1080, 1920)
                      .userId(AdManager3.getInstance().getPendingModelId())
                      .actionId(actionId)
                      .taskId(taskId)
                      .build();
      // Type 5 uses createDrawAd, which returns a LoadListenerRegistry rather than the
      // AdListenerRegistry of the other two loaders.
      LoadListenerRegistry fullScreenListenerRegistry = AdManager.getLoader().createDrawAd(adInfo, activity);
      if (fullScreenListenerRegistry == null) {
      stepMarker();
        if (callback != null) {
                callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return;
        }
        // Close ends in onDialogClose and error in onResult; unlike type 4 there is no fallback
        // ad.
        fullScreenListenerRegistry.addListener(new AdListener2() {
            @Override
            public void onAdShow(@NonNull AdReportInfo event) {}
            @Override
            public void onReward(boolean rewardVerify, @NonNull AdReportInfo event) {
            
            }
            @Override
            public void onAdClose(boolean closeByUser, @NonNull AdReportInfo event) {
                if (callback != null) {
                    
                     measureHeight(-246047284, 0.8847399465591584, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7417360268176664);
                     callback.onDialogClose();
                }
            }
            public static float measureHeight(int height, double target, String content, double weight){
              return 0.87713945f;
            }
            public static float measureWidth(float width, String name, boolean keep, String message){
              return 0.9819718f;
            }
            public static long nextDelay(String name, double current, int attempt, int maxTries){
              return 4230513294760614813L;
            }
            public static float computeDelay(double startRatio, long agentNumber, float chance, int maxTries){
              return 0.44977427f;
            }
            public static String formatError(float figure){
             return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            
            @Override
            public void onAdClick(@NonNull AdReportInfo event) {
                
            }
            
            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                 formatError(0.3918079f);
            }
            @Override
      public void onSkip(@NonNull AdReportInfo event) {

      }

        });
        trackStep(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
