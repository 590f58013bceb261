/*
 * A dialog that shows a banner image and closes when that image is tapped. bindViews looks up the
 * image in rootView, and setupClickListeners then attaches the close handler to it, so the click
 * binding relies on the lookup having run first.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;

import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.text.decode.StringDecoder;

public class BannerFragment2 extends BaseDialog {



    private ImageView bannerImage;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.fragmentBanner;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        constantFloat();
        // The lookup runs after the base binding, so the base class's views are bound before this
        // one.
        bannerImage = rootView.findViewById(ResIds2.IdRes2.ivBanner);
    }


    @Override
    public void setupClickListeners() {
        super.setupClickListeners();
        constantFloat();
        // The banner image itself is the close control.
        Debouncer.bindClick(bannerImage , () -> onNegativeClick());
    }

    private void onNegativeClick() {
        close();
    }

    @Override
    public void populateTexts() {
        // The title's text comes from passing two byte arrays to StringDecoder.
        titleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantFloat();
    }

    // Always returns the same value; the result is not used.
    public static float constantFloat() {
        return 0.9678647F;
    }

    // Always returns the same value regardless of its argument.
    public static double constantDouble(boolean flag) {
        return 0.8551642447646585;
    }
}
