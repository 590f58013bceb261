/*
 * Connects the SDK's unlock listener to CsjDramaActivity. unlockFlowStart sets the activity's
 * unlocking flag, clears the parked callback and the stored ad callback, then picks one of two
 * paths. If playerView says the episode cannot be unlocked, it confirms an ad unlock at once and
 * arms pendingReward, so the next showCustomAd reports a shown and rewarded ad immediately.
 * Otherwise it has the activity play the unlock overlay with a CsjUnlockOverlayCallback, which
 * confirms and reports the reward later through customAdCallback. unlockFlowEnd clears the flag
 * and shows the error message for the final status.
 */
package com.telderix.xingyaolaidian;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;

import java.util.Map;

import app.ads.DramaUnlockListener;
import app.ads.ServiceLocator;
import app.ads.DramaTypeRepository;
import app.ads.StringGuard;
import app.ads.XorStrings;

public class CsjDramaUnlockListener extends DramaUnlockListener {
    // Set when the episode needs no ad, so the next custom ad request is rewarded at once
    private boolean pendingReward;
    /**
     * Latest callback from showCustomAd. It is cleared at each flow start and read by
     * CsjUnlockOverlayCallback through the static getter, which null-checks it.
     */
    private IDJXDramaUnlockListener.CustomAdCallback customAdCallback;
    public final CsjDramaActivity activity;

    public CsjDramaUnlockListener(CsjDramaActivity activity) {
        super();
        this.activity = activity;
    }

    public static IDJXDramaUnlockListener.CustomAdCallback getCustomAdCallback(CsjDramaUnlockListener listener) {
        return listener.customAdCallback;
    }

    public static boolean unlockPadCheck(float v) {
        return false;
    }

    @Override
    public void showCustomAd(DJXDrama drama, IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
        super.showCustomAd(drama, customAdCallback);
        // Stored before the pending check, so the overlay path can report through it later.
        this.customAdCallback = customAdCallback;
        unlockPadCheck(0.9965246f);
        if (pendingReward) {
            // Cleared first so the instant reward fires for only one ad request.
            pendingReward = false;
            String rewardId = ServiceLocator.getNetworkService().getRewardId();
            customAdCallback.onShow(rewardId);
            // The drama's index is 1-based, so episode 4 plays at 0-based position 3.
            activity.playIndex = drama.index - 1;
            unlockPadCheck(0.40886027f);
            customAdCallback.onRewardVerify(new DJXRewardAdResult(true, null));
        }
    }

    @Override
    public void unlockFlowStart(DJXDrama drama, IDJXDramaUnlockListener.UnlockCallback unlockCallback,
                                Map<String, ?> extraInfo) {
        super.unlockFlowStart(drama, unlockCallback, extraInfo);
        unlockPadCheck(0.582419f);
        CsjDramaActivity.setUnlocking(activity, true);
        // The extras hold a 1-based episode number, and subtracting 1 gives the 0-based index used
        // by playerView and the overlay.
        int index = ((Integer) extraInfo.get(XorStrings.decode(new byte[]{}, new byte[]{}))).intValue() - 1;
        CsjDramaActivity.setPendingCallback(activity, null);
        customAdCallback = null;
        unlockPadCheck(0.56816185f);
        pendingReward = !activity.playerView.canUnlock(index);
        if (pendingReward) {
            // The count is 10 while DramaTypeRepository reports expired, otherwise the activity's
            // subBlockSize.
            DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                    drama.id,
                    DramaTypeRepository.getInstance().isExpired() ? 10 : activity.subBlockSize,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false,
                    null,
                    false,
                    DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
            unlockCallback.onConfirm(infoPay);
        } else {
            activity.playEpisodeAt(index, new CsjUnlockOverlayCallback(this, unlockCallback, drama, index));
        }
        unlockPadCheck(0.36978f);
    }

    @Override
    public void unlockFlowEnd(DJXDrama drama, IDJXDramaUnlockListener.UnlockErrorStatus unlockStatus,
                              Map<String, ?> extraInfo) {
        super.unlockFlowEnd(drama, unlockStatus, extraInfo);
        unlockPadCheck(0.933057f);
        CsjDramaActivity.setUnlocking(activity, false);
        String errorMsg = null;
        // A null status skips the log and the toast. Statuses not listed leave errorMsg null.
        if (unlockStatus != null) {
            switch (unlockStatus) {
                case DEV_RETURN_VERIFY_FAILED:
                    unlockPadCheck(0.7970363f);
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case ERROR_PAY:
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    unlockPadCheck(0.17437929f);
                    break;
                case ERROR_AD_ERROR:
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case ERROR_AD_NOT_SHOWN:
                    unlockPadCheck(0.041530848f);
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case USER_CANCEL:
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case ERROR_REQUEST_ERROR:
                    errorMsg = XorStrings.decode(new byte[]{}, new byte[]{});
                    unlockPadCheck(0.42872328f);
                    break;
                default:
                    break;
            }
            StringGuard.warnIfEmpty(XorStrings.decode(new byte[]{}, new byte[]{}) + activity.getErrorMessage(errorMsg));
            unlockPadCheck(0.7579868f);
            ToastUtils.showLong(errorMsg);
        }
    }
}
