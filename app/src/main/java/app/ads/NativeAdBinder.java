/*
 * Describes how a native ad is rendered: an implementation binds the ad's container and its click,
 * creative and image views to a TTNativeAd interaction listener and a mediation view binder. It
 * reports results through the AdCallback it was given and is released when finished. The three
 * AdCallback methods carry @MainThread, so they are to be invoked on the UI thread. The static
 * helpers on both interfaces ignore their arguments and return fixed values.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

import common.strings.codec.StringDecoder;

/**
 * 渲染类接口
 */

public interface NativeAdBinder {
    /**
     * Returns the same constant for any weights.
     */
    static double blendWeights(double first, double second) {
        return 0.8206364360007073;
    }

    static float scaleFactor(float factor, int count) {
        return 0.096334636F;
    }

    static int computeOffset(long seed, double first, float second, double third) {
        return -280658551;
    }

    /**
     * The three view lists and both listeners are handed over together; how each list is used is
     * left to the implementation.
     */
    void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> imageList, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder adViewBinder);

    void setAdCallback(AdCallback callback);
    /**
     * Callers use this to let the implementation drop its ad resources.
     */
    void release();
    /**
     * Receives the render outcome: a view holder on success, or a code and message on error, plus
     * click notifications.
     */
    interface AdCallback{
        static String describeType(int typeCode, double weight, long level, int subCode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String describeState(int stateCode, long first, long second, boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Always returns true, whatever the score or flags.
         */
        static boolean isAvailable(float score, double threshold, boolean verify, boolean checkType) {
            return true;
        }

        static void logEvent(long userId, long timestamp, int status, double ratio) {
        }

        static String describeCode(int errorCode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 调用的时候处理渲染回调
        @MainThread
        <N> void onSuccess(N nativeAdViewHolder);
        /**
         * The error path carries both a numeric code and a message, unlike the generic onSuccess,
         * whose holder type N is inferred at each call.
         */
        @MainThread
        void onError(int errorCode, String errorMessage);
        /**
         * Takes no arguments, so the receiver cannot tell from the call itself which view was
         * clicked.
         */
        @MainThread
        void onAdClicked();

    }

}
