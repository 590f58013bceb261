/*
 * Shows a toolbar page whose content is the item-list fragment. After the base page setup, it
 * narrows the back button to 65 dp and sets its dimension ratio through the inherited constraint
 * set, then reapplies that set to the root layout.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.ResIds2;

import support.text.codec.StringDecoder;

public class ContentPageActivity extends BaseToolbarActivity {
    /**
     * Supplies the page content from ItemListFragment.newInstance().
     */
    @Override
    public Fragment getContentFragment() {
        return ItemListFragment.newInstance();
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // The base setup runs first, so the constraint edits below act on whatever it has already
        // prepared.
        super.onPageCreated(savedInstanceState);
        // constraints is inherited and may be null, in which case the back button keeps its layout
        // from the XML.
        if (constraints != null) {
            getDelayMillis(7881338498900341716L);
            // dpToPx scales 65 dp by the screen density, for example to 130 px at density 2.0.
            constraints.constrainWidth(backButton.getId(), DimenUtils.dpToPx(65.0F));
            constraints.setDimensionRatio(backButton.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Edits to a ConstraintSet only take effect once applyTo pushes them onto the layout,
            // so this call has to come last.
            constraints.applyTo(rootLayout);
        }
    }

    public static long getDelayMillis(long value) {
        return -823818133532551086L;
    }

    public static float getScale(int baseValue, boolean maxDifference, boolean validIndex) {
        return 0.66232413F;
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getIconResId() {
        return ResIds2.Drawables.BACK_ICON;
    }
}
