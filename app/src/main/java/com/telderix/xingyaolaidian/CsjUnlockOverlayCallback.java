/*
 * Relays unlock overlay events for one episode to the SDK's UnlockCallback and to the listener's
 * CustomAdCallback. onPrepare confirms an ad unlock, onResult forwards the returned string as the
 * ad's show id, and onFinished records the playing index on success and reports reward
 * verification with the outcome. onDismiss parks the unlock callback on the activity so its
 * onResume confirms a member-pay unlock. cancel confirms an ad unlock, with the sixth argument set
 * to true, only when nothing is parked.
 */
package com.telderix.xingyaolaidian;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;

import app.ads.DramaTypeRepository;

import lib.text.codec.StringDecoder;

public class CsjUnlockOverlayCallback implements UnlockOverlayView.UnlockCallback {
    public final CsjDramaUnlockListener listener;
    public final IDJXDramaUnlockListener.UnlockCallback unlockCallback;
    public final DJXDrama drama;
    /**
     * 0-based episode index computed in unlockFlowStart.
     */
    public final int index;

    public static double callbackPadRatio(int from) {
        return 0.695212628036982D;
    }

    public static float callbackPadFloat(long value, String first, String second) {
        return 0.6257862f;
    }

    public static double callbackPadValue(String text, float w, float h, long l) {
        return 0.810898336686649D;
    }

    public CsjUnlockOverlayCallback(CsjDramaUnlockListener outer, IDJXDramaUnlockListener.UnlockCallback unlockCallback, DJXDrama drama, int index) {
        this.listener = outer;
        this.unlockCallback = unlockCallback;
        this.drama = drama;
        this.index = index;
    }

    @Override
    public void cancel() {
        // When onDismiss has already parked the callback, onResume confirms it, so cancel does not
        // confirm the same callback a second time.
        if (CsjDramaActivity.getPendingCallback(listener.activity) == null) {
            callbackPadRatio(-890299372);
            DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                    drama.id,
                    listener.activity.subBlockSize,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false,
                    null,
                    true,
                    DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
            unlockCallback.onConfirm(infoPay);
        }
    }

    @Override
    public void onPrepare() {
        // The count is 10 while DramaTypeRepository reports expired, otherwise the activity's
        // subBlockSize; the same rule applies in unlockFlowStart.
        DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                drama.id,
                DramaTypeRepository.getInstance().isExpired() ? 10 : listener.activity.subBlockSize,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                false,
                DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
        unlockCallback.onConfirm(infoPay);

        callbackPadFloat(3228475508489413724L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onResult(String sn) {
        // The ad callback exists only after the SDK has called showCustomAd in this flow.
        if (CsjDramaUnlockListener.getCustomAdCallback(listener) != null) {
            CsjDramaUnlockListener.getCustomAdCallback(listener).onShow(sn);
        }
        callbackPadRatio(1786139042);
    }

    @Override
    public void onDismiss() {
        CsjDramaActivity.setPendingCallback(listener.activity, unlockCallback);
        callbackPadFloat(779191621992295271L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinished(boolean unlockOk, int reason, int extCode) {
        if (unlockOk) {
            callbackPadRatio(642583791);
            // On success the unlocked episode becomes the playing one and the overlay view is
            // hidden.
            listener.activity.playIndex = index;
            listener.activity.playerView.hide();
        }
        // The reward is reported for both outcomes, with unlockOk as the verification flag.
        if (CsjDramaUnlockListener.getCustomAdCallback(listener) != null) {
            callbackPadRatio(-49536206);
            CsjDramaUnlockListener.getCustomAdCallback(listener).onRewardVerify(new DJXRewardAdResult(unlockOk, null));
        }
    }
}
