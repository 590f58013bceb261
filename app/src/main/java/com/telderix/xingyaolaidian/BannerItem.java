package com.telderix.xingyaolaidian;

import androidx.annotation.DrawableRes;

/**
 * One slide of the home page's banner: the image it shows.
 */
public class BannerItem {
    @DrawableRes
    public final int imageRes;

    public BannerItem(@DrawableRes int imageRes) {
        this.imageRes = imageRes;
    }
}
