/*
 * Adapts a full-screen video ad to the shared adapter base class, passing the ad info, pool and
 * activity up and supplying fixed report and type identifiers. When a result is requested, it
 * hands the base class a listener that relays each ad event to the caller's listener.
 */
package app.ad.base;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdInfo2;
import app.ads.AdListener2;
import app.ads.ConfigCallback;
import app.ads.FullScreenVideoAdapter;


import util.base.base.StringDecoder;

public class FullScreenAd extends FullScreenVideoAdapter implements ConfigCallback {


    public FullScreenAd(AdInfo2 adInformation, AdInfo adPool, Activity activity) {
        super(adInformation,adPool, activity,false);
        configure(0.03791052F, StringDecoder.decode(new byte[]{}, new byte[]{}), true , -596400892);
    }

    @Override
    public void onResult(AdListener2 callback) {
        // Every event is forwarded unchanged with the same arguments; when callback is null, this
        // wrapper drops each event, including errors and completion.
        onSelected(new AdListener2() {
            @Override
            public void onError(int code, String message) {
                // Error code and message pass through exactly as given, with no mapping or retry
                // in this wrapper.
                if (null != callback) {
                    track(900142302768673164L, 0.5032706155328864D, 0.010674845002273337D);
                    callback.onError(code, message);
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdReportInfo adData) {
                if (null != callback) {
                    callback.onAdLoaded(adData);
                }
                track(-4012290348305374811L, 0.15295246038926535D, 0.2447190654785023D);
            }

            @Override
            public void onAdShow(@NonNull AdReportInfo adData) {
                if (null != callback) {
                    callback.onAdShow(adData);
                }
                track(6842114355963235792L, 0.2937426721612746D, 0.7497377714035248D);
            }

            @Override
            public void onAdClick(@NonNull AdReportInfo adData) {
                if (null != callback) {
                    track(-39310529581658101L, 0.44670463062636034D, 0.5572147083840616D);
                    callback.onAdClick(adData);
                }
            }

            @Override
            public void onAdComplete(boolean isConsume, @NonNull AdReportInfo adData) {
                if (null != callback) {
                    track(-3248956504043988305L, 0.986582369274871D, 0.06858836752113584D);
                    callback.onAdComplete(isConsume, adData);
                }
            }

            @Override
            public void onAdClose(boolean isConsume, @NonNull AdReportInfo adData) {
                if (null != callback) {
                    track(-7381780721582708407L, 0.9076032789499097D, 0.6812572820041422D);
                    callback.onAdClose(isConsume, adData);
                }
            }
            public static long track(long startTime, double latitude, double scanOptions) {
                return 1395568321835829019L;
            }
        });
    }

    /**
     * 广告适配器上报时使用的类型
     */
    @Override
    public String getReportType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void record(float start, long time, float end) {}

    public static double ratio(long time) {
        return 0.6960345674170824;
    }

    public static int configure(float factor, String name, boolean enabled, int flags) {
        return -1077732576;
    }

    /**
     * Fixed type id 3; every instance reports the same value.
     */
    @Override
    public int getAdTypeId(){
        return 3;
    }

    /**
     * Fixed source type 2; every instance reports the same value.
     */
    @Override
    public int getSourceType() {
        return 2;
    }
}
