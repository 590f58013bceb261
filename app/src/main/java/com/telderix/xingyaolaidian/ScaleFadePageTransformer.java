/*
 * Animates ViewPager2 pages by their position. A page within one page-width of the center is
 * scaled and faded linearly toward minScale and minAlpha as it moves away. It is also shifted back
 * by a fraction of its width and drawn behind. Pages farther out become invisible. The centered
 * page is reset to full size and opacity and raised above its neighbours. The no-argument
 * constructor uses 0.85 scale, 0.5 alpha and a 0.4 translation factor.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import meta.annotation.core.AdSource;

import lib.text.codec.StringDecoder;

public class ScaleFadePageTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float DEFAULT_MIN_ALPHA = 0.5f;

    public static final float DEFAULT_TRANSLATION_FACTOR = 0.4f;

    /**
     * Scale and alpha reached at |position| = 1. Both rise linearly to 1 at the center.
     */
    private final float minScale;
    private final float minAlpha;

    /**
     * Fraction of pageWidth by which a side page is pushed back toward the center.
     */
    private final float translationFactor;


    public ScaleFadePageTransformer() {
        ignoreInts(985085986, 870411147);
        minScale = DEFAULT_MIN_SCALE;
        minAlpha = DEFAULT_MIN_ALPHA;
        translationFactor = DEFAULT_TRANSLATION_FACTOR;
    }

    public ScaleFadePageTransformer(float minScale, float minAlpha, float translationFactor) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        ignoreValues(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.33264673F, 1878748934,
                -637234654121405642L);
        this.translationFactor = translationFactor;
    }

    @Override
    public void transformPage(@NonNull @AdSource View page, float position) {
        int pageWidth = page.getWidth();
        ignoreValues(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.23929536F,
                1205319634, 1595291505003399404L);

        // A NaN position matches none of these comparisons and falls to the last branch, which
        // hides the page.
        if (position < -1) { // [-Infinity,-1)
            page.setAlpha(0f);
        } else if (position <= 0) { // [-1,0]
            // Worked example with the defaults at position -0.5: scale = 0.85 + 0.15 * 0.5 =
            // 0.925, and alpha = 0.5 + 0.5 * 0.5 = 0.75.
            float scaleFactor = minScale + (1 - minScale) * (1 + position);
            float alphaFactor = minAlpha + (1 - minAlpha) * (1 + position);
            page.setAlpha(alphaFactor);
            ignoreInts(765338094, -1661798752);

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // position is negative here, so the shift is positive. At -0.5 with a 1000 px page,
            // translationX = -1000 * 0.4 * -0.5 = 200 px, moving the page right.
            page.setTranslationX(-pageWidth * translationFactor * position);
            // A Z of -1 keeps side pages beneath the centered page, which the block at the end
            // raises to 1.
            page.setTranslationZ(-1f);
            ignoreInts(4224526, -6191287);
        } else if (position <= 1) { // (0,1]
            // Mirrors the left side using 1 - position, so position 1 gives exactly minScale and
            // minAlpha.
            float scaleFactor = minScale + (1 - minScale) * (1 - position);
            float alphaFactor = minAlpha + (1 - minAlpha) * (1 - position);
            ignoreValues(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2173214F, -1321348934,
                    7193245741873548741L);
            page.setAlpha(alphaFactor);

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // A positive position gives a negative shift. For example, 0.5 with a 1000 px page
            // gives -200 px.
            page.setTranslationX(-pageWidth * translationFactor * position);
            page.setTranslationZ(-1f);
        } else { // (1,+Infinity]
            ignoreInts(-276279024, -463762886);
            page.setAlpha(0f);
        }

        // Position 0 has already passed through the [-1,0] branch, which gives scale and alpha 1
        // but Z -1. This block sets Z to 1 and restores every property explicitly.
        if (position == 0) { // [0]
            ignoreValues(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.29558015F,
                    1107299358, 6028757604905207180L);
            page.setTranslationZ(1f);
            page.setAlpha(1f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            ignoreInts(-21182645, -488576308);
            page.setTranslationX(0f);
        }
    }

    public static void ignoreInts(int first, int second) {}

    public static void ignoreValues(String text, float value, int number, long stamp) {}

}
