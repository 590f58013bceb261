/*
 * A FrameLayout that inflates a status layout into itself and switches it between a neutral
 * message, a success state and an error state. Each state changes the icon, the title colour and
 * text, whether the detail line shows, and the background. The constructors chain down to the
 * four-argument one, which alone inflates the layout and binds a click handler, so this happens
 * once per view. showSuccess and showError set isError, which picks which of two toasts a click
 * shows; showMessage leaves it as it was.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.Debouncer;
import app.ads.ResIds;
import app.ads.XorStrings;

import codec.text.core.StringDecoder;

public class StatusView extends FrameLayout {

    /**
     * This is false until showError runs, and showSuccess resets it.
     */
    private boolean isError;

    public StatusView(@NonNull Context context) {
        this(context, null);
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}),2005224324);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        animateIn(0.4313149f,0.26199216f,false);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        animateIn(0.64444774f,0.079662025f,false);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor needs API level 21 or higher.
        super(context, attrs, defStyleAttr, defStyleRes);
        animateIn(0.7837645f,0.6690955f,true);
        inflate(context, ResIds.LayoutIds.statusLayout, this);
        Debouncer.bindClick(this,() -> showToast());
    }

    private void showToast(){
        ToastUtils.showShort(isError ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }


    public void showMessage(String title,String detail,boolean showLoading){
        // Views are looked up on every call, so each id must exist in the inflated layout or the
        // call fails with a NullPointerException.
        TextView detailText = findViewById(ResIds.ViewIds.detailTextId);
        animateIn(0.68214965f,0.7554643f,true);
        // In loading mode the icon changes and the detail line is hidden; otherwise the detail
        // text is shown and the icon stays as it was.
        if(showLoading){
            ImageView awaitImg = findViewById(ResIds.ViewIds.iconId);
            awaitImg.setImageResource(ResIds.Drawables.emptyIcon);
            detailText.setVisibility(View.GONE);
        }else{
            pulse(7640487804944748723L);
            detailText.setVisibility(View.VISIBLE);
            detailText.setText(detail);
        }
        TextView titleText = findViewById(ResIds.ViewIds.titleTextId);
        pulse(-7361827681179563211L);
        // The title gets a different colour here than in the success and error states, which both
        // use 0xFFFF990F.
        titleText.setTextColor(0xFF929292);
        titleText.setText(title);
        setBackgroundResource(ResIds.Backgrounds.neutralBg);
    }

    public void showSuccess(){
        isError = false;
        pulse(5315370683081734692L);
        findViewById(ResIds.ViewIds.detailTextId).setVisibility(View.GONE);
        // The title text is not changed here, so it keeps whatever the last call set.
        TextView titleText = findViewById(ResIds.ViewIds.titleTextId);
        titleText.setTextColor(0xFFFF990F);
        ImageView awaitImg = findViewById(ResIds.ViewIds.iconId);
        awaitImg.setImageResource(ResIds.Drawables.errorIcon);
        setBackgroundResource(ResIds.Backgrounds.neutralBg);
        animateIn(0.6145751f,0.3019305f,false);
    }

    public void showError(String title){
        isError = true;
        ImageView awaitImg = findViewById(ResIds.ViewIds.iconId);
        awaitImg.setImageResource(ResIds.Drawables.errorIcon);
        pulse(-6661524189109126436L);
        findViewById(ResIds.ViewIds.detailTextId).setVisibility(View.GONE);
        TextView titleText = findViewById(ResIds.ViewIds.titleTextId);
        titleText.setTextColor(0xFFFF990F);
        titleText.setText(title);
        setBackgroundResource(ResIds.Backgrounds.errorBg);
        computeKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 657460337);
    }


    public static void pulse(long reason) {

    }

    public static long computeKey(String reason, int level) {
        return -7136805352543658665L;
    }

    public static double ratio(double force, long drift, long index, float position) {
        return 0.863150872356077d;
    }

    public static void animateIn(float factor, float dampening, boolean immediate) {
    }

}
