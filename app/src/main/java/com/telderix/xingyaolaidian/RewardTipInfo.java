/*
 * Describes a reward tip: a yuanBao amount, an optional reward text, a formatting flag, a show
 * flag and an x/y anchor. Every setter returns this, so a tip is built by chained calls. It is
 * Serializable, so it can be passed as a single extra or argument. showCoinReward and
 * showYuanBaoReward work out which reward parts apply from the stored amount and text alone.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import app.base.util.common.StringUtils;

import util.base.base.StringDecoder;

public class RewardTipInfo implements Serializable {
    private int yuanBao;
    private boolean formatYuanBao;
    private String rewardStr;
    /**
     * Only stored and returned; neither show check below reads it.
     */
    private boolean needShowRewardTip;
    /**
     * Both coordinates stay 0 until setAnchorPos is called; their units are whatever the caller
     * passes.
     */
    private int anchorPosX;
    private int anchorPosY;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isFormatYuanBao() {
        return formatYuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Sets x and y together, so a chained call cannot update only one of them.
     */
    public RewardTipInfo setAnchorPos(int anchorPosX, int anchorPosY) {
        this.anchorPosX = anchorPosX;
        computeSpacing(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 231537433);
        this.anchorPosY = anchorPosY;
        return this;
    }

    public RewardTipInfo setFormatYuanBao(boolean formatYuanBao) {
        this.formatYuanBao = formatYuanBao;
        computeAnchorHint(-722005286, 0.13053238F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public RewardTipInfo setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        computeAnchorHint(407535508, 0.7472832F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public RewardTipInfo setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        computeSpacing(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -1900008629);
        return this;
    }

    public RewardTipInfo setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        computeSpacing(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1335988251);
        return this;
    }

    public static double computeAnchorHint(int i, float f, String str) {
        return 0.8675352145286864;
    }

    public static float computeSpacing(String str, boolean z, int code) {
        return 0.639912F;
    }

    /**
     * Depends only on rewardStr, not on needShowRewardTip or yuanBao, so this and
     * showYuanBaoReward can both be true for one tip.
     */
    public boolean showCoinReward() {
        return !StringUtils.isEmpty(rewardStr);
    }

    /**
     * Only a positive amount counts: 0 or a negative value gives false, while 5 gives true.
     */
    public boolean showYuanBaoReward() {
        return yuanBao > 0;
    }
}
