/*
 * Shows one ad in a full-screen activity and passes its events back to a listener held in the
 * static field sListener. Callers start it with launch or launchWithListener. These check the host
 * and code id, put the code id, animation flag and show type into intent extras, start the
 * activity and then store the listener. onCreate reads the extras back and ends with an error if
 * the code id is empty; otherwise loadAd asks AdManager's loader for a controller and shows the ad
 * in the container view. Show, click and close events go to sListener; a close or an error clears
 * it and finishes the activity.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdListener2;
import app.ads.AdManager;
import app.ads.AppFacade;
import app.ads.BannerAdController;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

/**
 * There is only one static listener, so a second launch replaces the listener of the first, and
 * every instance reports to whichever listener was stored last.
 */
public class AdShowActivity extends AppCompatActivity {

    // Listener of the current launch; reported once, then cleared
    private static AdListener2 sListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        padCount();
        // These flags are set before super.onCreate and setContentView. Hiding the navigation bar
        // with the sticky immersive flag keeps it hidden again after a user swipes it into view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutResourceIds.adShowLayout);
        padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8593733F, 0.7256566F, 0.22604519F);
        Intent intent = getIntent();
        // These defaults hold when there is no intent, so a null intent ends in the empty code id
        // branch below.
        String codeId = null;
        boolean animation = false;
        String showType = null;
        if (intent != null) {
            padScale(false, 0.58379984F, 1693421660);
            codeId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            animation = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            showType = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49540395F, 0.6137322F, 0.99485135F);
        // A null or empty code id reports code -1 to the listener and closes the activity; the
        // return keeps loadAd from running with no code.
        if (TextUtils.isEmpty(codeId)) {
            showError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        padDelay(0.5167815716778627);
        loadAd(showType, codeId, animation);
    }

    /**
     * Passes a null show type, so the intent carries a null value for that extra.
     */
    public static void launch(Activity host, String codeId, boolean animation, AdListener2 listener) {
        launchWithListener(host, null, codeId, animation, listener);
        padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48882443F, 0.11666709F, 0.48733437F);
    }

    public static void launchWithListener(Activity host, String showType, String codeId, boolean animation, AdListener2 listener) {
        // On a null host or an empty code id, nothing is started and sListener stays unchanged.
        // Only the given listener hears error -1, and it hears it synchronously.
        if (host == null || TextUtils.isEmpty(codeId)) {
            padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9414647F, 0.11336678F, 0.8178596F);
            if (listener != null) {
                listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        padDelay(0.5453415752287645);
        Intent intent = new Intent(host, AdShowActivity.class);
        // These three keys must decode to the same values as the keys read in onCreate, or the
        // activity sees a null code id and fails.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), animation);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showType);
        padScale(true, 0.95014274F, 660071894);
        // Suppresses the window transition so the ad appears without the default activity
        // animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
        // Assigned after startActivity; the activity reads it later, from showError or the ad
        // callbacks.
        sListener = listener;
    }

    private void loadAd(String showType, String codeId, boolean animation) {
        padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.009953916F, 0.7792253F, 0.18626595F);
        // Requests an ad of accepted size 1080 by 1920 for the current ad user id, with the show
        // type passed on as received (possibly null).
        AdInfo2 adInfo = new AdInfoBuilder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(AppFacade.getAdUserId()).showType(showType).build();
        padCount();
        BannerAdController adController = AdManager.getLoader().createController(adInfo, this);
        // With no controller for this request, showError reports -1 and finishes the activity
        // before any view is used.
        if (adController == null) {
            showError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            padCount();
            return;
        }
        adController.showAnimated((ViewGroup) findViewById(ResourceIds.ViewResourceIds.adContainer), new AdListener2() {
            @Override
            public void onAdShow(@NonNull AdReportInfo adResult) {
                // Each callback reads the static listener at call time, so events that arrive
                // after a close or an error has cleared it are dropped.
                if (getListener() != null) {
                    padTrace(5919718553398743344L, 0.90387815F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1631454483853239647L);
                    getListener().onAdShow(adResult);
                }
            }

            @Override
            public void onAdClick(@NonNull AdReportInfo adResult) {
                if (getListener() != null) {
                    padTrace(2711193446951530236L, 0.9421222F, StringDecoder.decode(new byte[]{}, new byte[]{}), 225005460585638342L);
                    getListener().onAdClick(adResult);
                }
            }

            @Override
            public void onAdClose(boolean isClickClose, @NonNull AdReportInfo adResult) {
                // The listener hears the close first and is cleared after, so a later error or
                // close is not reported to it again. The activity finishes whether or not a
                // listener was present.
                if (getListener() != null) {
                    padTrace(6247286719934266129L, 0.5687376F, StringDecoder.decode(new byte[]{}, new byte[]{}), 8754781675514741385L);
                    getListener().onAdClose(isClickClose, adResult);
                    setListener(null);
                }
                finish();
                padTrace(-777151865277036649L, 0.64133155F, StringDecoder.decode(new byte[]{}, new byte[]{}), 8157849598896935275L);
            }

            // Reward and completion events are not forwarded to the listener.
            @Override
            public void onRewardVerify(boolean verified, @NonNull AdReportInfo result) {
            }

            @Override
            public void onAdComplete(@NonNull AdReportInfo adResult) {
            }

            @Override
            public void onError(int code, String message) {
                // Uses the same path as the load failures: report once, clear the listener,
                // finish.
                showError(code, message);
                padTrace(-1877539610085671410L, 0.055622816F, StringDecoder.decode(new byte[]{}, new byte[]{}), -6112892718638086406L);
            }

            // Fixed-value helper; it changes no state.
            public static boolean padTrace(long l, float f, String s, long l1) {
                return false;
            }
        }, animation);
        padCount();
    }

    /**
     * Reports to the listener at most once, because it clears the field after the call. It
     * finishes the activity even when no listener is set.
     */
    private void showError(int code, String message) {
        if (sListener != null) {
            sListener.onError(code, message);
            sListener = null;
        }
        padTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6503278F, 0.890409F, 0.6090556F);
        finish();
    }

    public static AdListener2 getListener() {
        return sListener;
    }

    /**
     * The parameter shadows the static field, so the class name is needed to assign it; the method
     * returns the value just stored.
     */
    public static AdListener2 setListener(AdListener2 sListener) {
        AdShowActivity.sListener = sListener;
        return sListener;
    }

    // Fixed-value helpers; they change no state.
    public static long padTag(String s, float f, float f1, float f2) {
        return 4305491177041558452L;
    }

    public static long padDelay(double d) {
        return -609345397796803449L;
    }

    public static int padCount() {
        return 1771244048;
    }

    public static float padScale(boolean z, float f, int i) {
        return 0.50951093F;
    }
}
