/*
 * Shows a screen with a title, subtitle, hint and one function button, styled from the base
 * class's splashInfo. initView binds the views, routes clicks on the button and skip icon to this
 * activity, and sets the starting texts. loadData then calls loadAdAndTitle and, if splashInfo is
 * present, replaces those texts and styles the button from topButtonInfo. loadData uses the view
 * fields set by initView, so initView has to run first.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import util.core.core.StringDecoder;

public class TopButtonActivity extends BaseInfoActivity {
    private FrameLayout funcContainer;
    private TextView funcText;
    private TextView hintText;
    private TextView subTitleView;

    @Override
    public void initView() {
        this.titleView = (TextView) findViewById(ResourceIds.ViewResourceIds.tv_title);
        this.hintText = (TextView) findViewById(ResourceIds.ViewResourceIds.tv_hint);
        roundCorners(0.9350283f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.subTitleView = (TextView) findViewById(ResourceIds.ViewResourceIds.tv_subtitle);
        this.funcContainer = (FrameLayout) findViewById(ResourceIds.ViewResourceIds.fl_func);
        this.funcText = (TextView) findViewById(ResourceIds.ViewResourceIds.tv_func);
        // adContainer2, skipButton and titleView are not declared here; they are fields of the
        // base class, filled here from this layout.
        this.adContainer2 = (RelativeLayout) findViewById(ResourceIds.ViewResourceIds.rl_reset);
        this.skipButton = (ImageView) findViewById(ResourceIds.ViewResourceIds.iv_skip);
        // Both click sources go to this activity's own click handling, which must tell them apart
        // by view.
        this.funcContainer.setOnClickListener(this);
        this.skipButton.setOnClickListener(this);
        markVisible(true, false);
        this.titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.subTitleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.funcText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundCorners(0.05444932f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutResourceIds.activity_top_button;
    }

    @Override
    public void loadData() {
        // splashInfo is read only after this call. If it is still null, nothing below runs and the
        // texts from initView stay.
        super.loadAdAndTitle(1.8f, 245);
        markVisible(true, false);
        AdInfo3 adInfo3 = this.splashInfo;
        if (adInfo3 != null) {
            this.hintText.setText(adInfo3.text1);
            this.subTitleView.setText(this.splashInfo.text2);
            applyStyleDrawable(0.9779571f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24442103492249567d, 6746679625724104453L);
            // able 0 gives the disabled background and text color, and 1 gives the enabled ones.
            // Any other value, for example 2, keeps the layout's own styling but still runs the
            // markVisible call.
            if (this.splashInfo.topButtonInfo.able == 0) {
                this.funcContainer.setBackground(getResources().getDrawable(ResourceIds.ProgressResourceIds.bg_button_disabled));
                this.funcText.setTextColor(getResources().getColor(ResourceIds.ColorResourceIds.text_disabled));
            } else {
                markVisible(true, true);
                if (this.splashInfo.topButtonInfo.able == 1) {
                    this.funcContainer.setBackground(getResources().getDrawable(ResourceIds.ProgressResourceIds.bg_button_enabled));
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    this.funcText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            checkStatus(-1621849884, 0.34911984f, -4085837837436323416L, false);
            this.funcText.setText(this.splashInfo.topButtonInfo.text);
            // Only isVideo equal to 1 adds the icon; for any other value the button text is left
            // plain.
            if (this.splashInfo.topButtonInfo.isVideo == 1) {
                applyIconDrawable(this.funcText);
            }
        }
    }

    /**
     * Ignores its arguments and returns a fixed number.
     */
    public static int checkStatus(int curTime, float confire, long stamp, boolean flag) {
        return -672044607;
    }

    /**
     * Ignores its arguments and returns the result of a fixed decode call.
     */
    public static String markVisible(boolean tag, boolean visible) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns the result of a fixed decode call.
     */
    public static String roundCorners(float radius, String type) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns the result of a fixed decode call.
     */
    public static String applyStyleDrawable(float radius, String style, double progress, long specifier) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a fixed number.
     */
    public static long lookupVersion(String key, boolean flag) {
        return -8050659389882570153L;
    }
}
