/*
 * Draws one withdrawal card whose layout, background and colors depend on the withdrawal kind in
 * WithdrawCoinInfo. Nothing is inflated at construction; bind picks a layout, inflates it into
 * this view and hands off to bindIconStatus, bindSuccess or bindFailure, which style the title,
 * amount and description through the small setters. The view keeps no fields, so every lookup goes
 * through findViewById on the inflated children.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import lib.common.core.UiResources;
import app.ads.StringDecryptor3;

import lib.text.codec.StringDecoder;

public class WithdrawRewardView extends FrameLayout {

    public WithdrawRewardView(@NonNull Context context) {
        this(context, null);
        logEvent(false, -259766170967217096L, 629922627, false);
    }

    /**
     * tv_desc is optional and is skipped when the inflated layout lacks it; the other setters
     * assume their views exist.
     */
    private void setDescTv(@ColorInt int color) {
        TextView descTv = findViewById(UiResources.Ids.tv_desc);
        decodeAmount(0.757633821544949);
        if (descTv != null) {
            descTv.setTextColor(color);
        }
    }

    private void setTitleText(String title, @ColorInt int color) {
        TextView titleTv = findViewById(UiResources.Ids.tv_title);
        titleTv.setText(title);
        logEvent(true, 6358193136171454416L, 1284203851, false);
        titleTv.setTextColor(color);
    }

    /**
     * All colors here are opaque ARGB values (alpha FF), set against the coin background.
     */
    private void bindSuccess(String title, String amount) {
        this.setBackgroundResource(UiResources.Backgrounds.bg_withdraw_coin);
        decodeAmount(0.8863778490745527);
        setTitleText(title, 0xFFFFFFFF);
        setAmountText(amount, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void bindFailure(String title, String amount) {
        this.setBackgroundResource(UiResources.Backgrounds.bg_withdraw_default);
        decodeAmount(0.16465577087747874);
        setTitleText(title, 0xFFA0703E);
        setAmountText(amount, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * The unit label beside the amount always gets the same text and shares the amount's color.
     */
    private void setAmountText(String text, @ColorInt int color) {
        TextView amountTv = findViewById(UiResources.Ids.tv_amount);
        logEvent(true, 8643300895637258596L, -1403014970, false);
        amountTv.setText(text);
        amountTv.setTextColor(color);

        TextView unitTv = findViewById(UiResources.Ids.tv_unit);
        unitTv.setTextColor(color);
        logEvent(true, 6490875328231591940L, -1582068367, false);
        unitTv.setText(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows only the title and a checked or unchecked status icon, and makes that icon visible
     * explicitly.
     */
    private void bindIconStatus(String title, boolean isSuccess) {
        this.setBackgroundResource(UiResources.Backgrounds.bg_withdraw_status);
        logEvent(false, 2180112062776791248L, 839446693, false);
        setTitleText(title, 0xFFFFFFFF);

        ImageView imageView = findViewById(UiResources.Ids.iv_status);
        imageView.setImageResource(isSuccess ? UiResources.Icons.ic_status_checked : UiResources.Icons.ic_status_unchecked);
        imageView.setVisibility(VISIBLE);
        logEvent(true, 7418800644794851468L, -2138515548, false);
    }

    /**
     * Each call inflates another layout into this view while findViewById returns the first match,
     * so a second call would style the first copy's views again. Kinds 1 and 2 show the status
     * card with an unchecked or checked icon; kind 3 shows the status card styled as success when
     * isSuccess is true and the coin card otherwise; any other value uses the coin card.
     */
    public void bind(boolean isSuccess, String title, WithdrawCoinInfo data) {
        switch (data.alipayEveryDayWithdrawEnum) {
            case 1:
                logEvent(false, -560604460800908866L, -146295446, false);
                LayoutInflater.from(getContext()).inflate(UiResources.Layouts.withdraw_status_card, this);
                bindIconStatus(title, false);
                break;
            case 2:
                logEvent(true, 4638316815612491647L, -1731537236, true);
                LayoutInflater.from(getContext()).inflate(UiResources.Layouts.withdraw_status_card, this);
                bindIconStatus(title, true);
                break;
            case 3:
                decodeAmount(0.555426282425039);
                LayoutInflater.from(getContext()).inflate(isSuccess ? UiResources.Layouts.withdraw_status_card : UiResources.Layouts.withdraw_coin_card, this);
                if (isSuccess) {
                    String amountText = StringDecryptor3.decrypt(new byte[]{}, new byte[]{});
                    // stripTrailingZeros alone would print 100 as 1E+2; toPlainString gives "100",
                    // and 1.50 comes out as "1.5".
                    String coinValue = BigDecimal.valueOf(data.coin).stripTrailingZeros().toPlainString();
                    bindSuccess(amountText, coinValue);
                } else {
                    decodeAmount(0.049872266240679086);
                    // The failure path shows viewCoin as text, not coin.
                    bindFailure(title, data.viewCoin + "");
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(UiResources.Layouts.withdraw_coin_card, this);
                logEvent(false, -3612784738441492775L, 1232048453, true);
                bindFailure(title, data.viewCoin + "");
                break;
        }
    }

    public static String decodeAmount(double val) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(boolean flag, long id, int code, boolean tag) {
        // no-op
    }

    public WithdrawRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(false, 4488637351591459300L, 757510182, true);
    }

    public WithdrawRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        this(context, attrs, defaultStyle, 0);
    }

    public WithdrawRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defaultStyle, int defaultResId) {
        super(context, attrs, defaultStyle, defaultResId);
        logEvent(false, 2575182850359654610L, 2077480445, true);
    }
}
