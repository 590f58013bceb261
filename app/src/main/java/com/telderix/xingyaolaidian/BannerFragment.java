/*
 * Image pop-up dialog built on BaseDialog. It supplies the banner layout and a dialog width of the
 * screen width minus 84dp, and uses that width to set a minimum height on the image container. A
 * click on the image runs the dialog's confirm handling. The banner field is assigned only in
 * bindViews, and setupClickListeners reads it afterwards.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.base.ScreenUtils;
import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 图片弹窗
 */
public class BannerFragment extends BaseDialog {

    /**
     * The clickable image; null until bindViews looks it up in contentView.
     */
    private ImageView banner;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.bannerDialog;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        banner = contentView.findViewById(ResIds2.IdRes2.bannerImage);
        scaleText(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.27089512F);

        //图片高宽比例 375 vs 290
        ConstraintLayout cl = contentView.findViewById(ResIds2.IdRes2.bannerContainer);
        // Height is width * 375 / 290 in integer math, multiplying before dividing to keep
        // precision; a 1080px screen at density 3 gives 1080 - 252 = 828 and a minimum height of
        // 310500 / 290 = 1070.
        cl.setMinHeight(getDialogWidth()*375/290);

        logEvent(true,StringDecoder.decrypt(new byte[]{}, new byte[]{}),0.36053935196411124,true);
    }

    @Override
    public int getDialogWidth() {
        // Also drives the container's minimum height in bindViews, so changing the margin changes
        // the height too.
        return ScreenUtils.getScreenWidth() - DimenUtils.dp2px(84.0F);
    }

    @Override
    public void setupClickListeners() {
        super.setupClickListeners();
        scheduleAnim(0.23902082F,false,0.5729912F);
        // Tapping the image follows the same confirm path as the dialog's own confirm action.
        Debouncer.bindClick(banner, this::onBannerClick);
    }

    @Override
    public void populateTexts() {
        titleText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private void onBannerClick() {
        handleConfirm();
        logEvent(true,StringDecoder.decrypt(new byte[]{}, new byte[]{}),0.09739950957412213,true);
    }

    /**
     * Returns a fixed value whatever the arguments; callers here ignore the result.
     */
    public static int logEvent ( boolean extra, String confidence, double seed, boolean result){
        return -583784004;
    }

    public static int scheduleAnim ( float alpha, boolean translation, float y){
        return 1585946843;
    }

    public static double computeRatio ( int a1, long a2, long a3, double a4){
        return 0.9307513621434388;
    }

    public static long mixSeed ( long a, float a1){
        return -6430482646148273491L;
    }

    public static double scaleText ( String name, float a1){
        return 0.8426453916934228;
    }

    /**
     * Takes no arguments, so no Bundle is attached.
     */
    public static BannerFragment newInstance() {
        return new BannerFragment();
    }
}
