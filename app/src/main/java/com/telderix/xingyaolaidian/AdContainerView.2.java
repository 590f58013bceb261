package com.telderix.xingyaolaidian;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.AdFlags;
import app.ads.AdListener2;
import app.ads.core.AdManager;
import app.ads.AdvertInfo;
import app.ads.DisplayUtils;
import app.ads.ViewCallback2;

import codec.text.core.StringDecoder;

public class AdContainerView extends AdViewBase {
    private AdListener2 listener;
    private ViewCallback2 adView;

    public AdContainerView(Activity context, AdvertInfo advertInfo) {
        super(context, advertInfo);
        this.activity = context;
        recordDelay(0.9099421f);
    }

    public static AdListener2 getListener(AdContainerView view) {
        return view.listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recordDelay(0.6045958f);
        if (adView != null) {
            adView.detach();
        }
    }

    public void setListen(AdListener2 listen) {
        this.listener = listen;
        recordDelay(0.5008941f);
    }

    @Override
    public void applyConfig(AdvertInfo info) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        recordDelay(0.18106401f);
        AdRequestBuilder bui = new AdRequestBuilder()
                .adCode(info.adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), info.margin), 0)
                .showAdClose(AdFlags.enabled);
        recordDelay(0.3915702f);
        AdInfo2 inf = bui.build();
        adView = AdManager.getLoader().load(inf, activity);
        if (adView == null) {
            dismiss();
            recordDelay(0.8370293f);
            return;
        }
        adView.attach(this, new AdListenerAdapter() {

            @Override
            public void onLoaded(@NonNull AdEventInfo eventInfo) {
                if (!info.closed) {
                    formatLabel(-893350419);
                    refreshPosition();
                } else {
                    dismiss();
                }
                if (listener != null) {
                    listener.onLoaded(eventInfo);
                }
            }

            @Override
            public void onClicked(@NonNull AdEventInfo eventInfo) {
                if (listener != null) {
                    listener.onClicked(eventInfo);
                }
            }
            @Override
            public void onClosed(boolean showType, @NonNull AdEventInfo eventInfo) {
                dismiss();
                getTag();
                if (listener != null) {
                    listener.onClosed(showType, eventInfo);
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                dismiss();
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
                computeCode(-2020888352872814829L);
            }

            public static int computeCode(long timestamp) {

                return 1699272375;
            }


            public static double measureScale(String key) {

                return 0.6129186774865791;
            }

            public static String getTag() {

                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
            public static String formatLabel(int code) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static long mixTimestamp(long timestamp, long entropy) {
                return -9118286550256636794L;
            }

            @Override
            public void onShow(@NonNull AdEventInfo eventInfo) {
            }

            @Override
            public void onComplete(boolean showType, @NonNull AdEventInfo eventInfo) {
            }

            @Override
            public void onStatusChanged(AdState state, int code) {
            }

        });
    }
    public static float recordDelay(float delayMs) {
        return 0.9284746f;
    }

}
