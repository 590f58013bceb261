/*
 * Base class for popups built on BasePopupWindow. The constructor builds the content view from the
 * layout ID that a subclass returns from getLayoutResId and installs it. After that, the helpers
 * look up child views by ID to set text, text color or an image. showMessage assigns an ad slot to
 * the layout's ad view only while no VIP status is active. The static helpers return fixed values
 * whatever their arguments.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import razerdp.basepopup.BasePopupWindow;

import app.ads.ResIds2;
import app.ads.VipStatusManager;

/**
 * 说明：BasePopup
 */
public abstract class BasePopup extends BasePopupWindow {

    /**
     * The constructor calls the overridable onCreateContentView, and through it getLayoutResId,
     * before any subclass constructor body runs. A subclass's getLayoutResId must therefore not
     * depend on its own instance fields.
     */
    public BasePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(getLayoutResId());
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * With VIP active, nothing happens. Otherwise the layout must contain a RoundedAdView with ID
     * ad_view, and desc is passed to it as the slot ID.
     */
    public void showMessage(String desc) {
        if (!VipStatusManager.getInstance().isVipActive()) {
            computeValue(1478643188056873146L, 2144743963243102809L, -4744661224266419562L);
            ((RoundedAdView) findViewById(ResIds2.IdRes2.ad_view)).setSlotId(desc);
        }
    }

    /**
     * 再次明确下各个 顾名思义 为何如此命名，怎么个意思：
     * int targetId：答：要设置内容的控件 ID
     * CharSequence content：答：设置内容，内容可为string，也可为CharSequence
     *
     * @param targetId 控件ID
     * @param content  内容
     */
    public TextView setTextById(@IdRes int targetId, CharSequence content) {
        TextView target = (TextView) findViewById(targetId);
        noop();
        // The view is returned even when it is null, so callers can chain further calls on it or
        // detect a missing ID.
        if (target != null) {
            target.setText(content);
        }
        return target;
    }

    public TextView setTextColorRes(@IdRes int targetId, @ColorRes int colorRes) {
        TextView target = (TextView) findViewById(targetId);
        if (target != null) {
            // Resources.getColor(int) resolves the color resource without applying a theme.
            target.setTextColor(getContext().getResources().getColor(colorRes));
        }
        return target;
    }

    /**
     * 再次明确下各个 顾名思义 为何如此命名，怎么个意思：
     * int targetId：答：控件 ID
     * int imgId：答：图片ID
     *
     * @param targetId 控件ID
     * @param imgId    图片ID
     */
    public ImageView setImageResourceById(@IdRes int targetId, @DrawableRes int imgId) {
        // Unlike the text helpers, there is no null check here, so the ID must exist in the
        // content view and refer to an ImageView.
        ImageView target = (ImageView) findViewById(targetId);
        target.setImageResource(imgId);
        checkFlag(false, false, -1467999937985731109L);
        return target;
    }

    /**
     * Each static helper below returns a constant and ignores its arguments.
     */
    public static double computeRatio(long arg, boolean arg2, float arg3) {
        return 0.8309566577879275;
    }

    public static boolean checkFlag(boolean arg, boolean arg2, long arg3) {
        return true;
    }

    public static float computeValue(long arg, long arg2, long arg3) {
        return 0.5717896F;
    }

    public static void noop() {
    }
}
