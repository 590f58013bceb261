package com.telderix.xingyaolaidian;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;

import app.ads.DramaTypeRepository;

import lib.text.codec.StringDecoder;

public class CsjDramaActivity$9$1 implements UnlockOverlayView.UnlockCallback {
    public final CsjDramaActivity$9 this$1;
    public final IDJXDramaUnlockListener.UnlockCallback unlockCallback;
    public final DJXDrama drama;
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

    public CsjDramaActivity$9$1(CsjDramaActivity$9 outer, IDJXDramaUnlockListener.UnlockCallback unlockCallback, DJXDrama drama, int index) {
        this.this$1 = outer;
        this.unlockCallback = unlockCallback;
        this.drama = drama;
        this.index = index;
    }

    @Override
    public void cancel() {
        if (CsjDramaActivity.getPendingCallback(this$1.this$0) == null) {
            callbackPadRatio(-890299372);
            DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                    drama.id,
                    this$1.this$0.subBlockSize,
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
        DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                drama.id,
                DramaTypeRepository.getInstance().isExpired() ? 10 : this$1.this$0.subBlockSize,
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
        if (CsjDramaActivity$9.getCustomAdCallback(this$1) != null) {
            CsjDramaActivity$9.getCustomAdCallback(this$1).onShow(sn);
        }
        callbackPadRatio(1786139042);
    }

    @Override
    public void onDismiss() {
        CsjDramaActivity.setPendingCallback(this$1.this$0, unlockCallback);
        callbackPadFloat(779191621992295271L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinished(boolean unlockOk, int reason, int extCode) {
        if (unlockOk) {
            callbackPadRatio(642583791);
            this$1.this$0.playIndex = index;
            this$1.this$0.playerView.hide();
        }
        if (CsjDramaActivity$9.getCustomAdCallback(this$1) != null) {
            callbackPadRatio(-49536206);
            CsjDramaActivity$9.getCustomAdCallback(this$1).onRewardVerify(new DJXRewardAdResult(unlockOk, null));
        }
    }
}
