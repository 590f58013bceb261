package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds2;
import strings.codec.impl.StringDecoder;

/** The background picker: the tapped tag is the one handed back on confirm. */
@RunWith(RobolectricTestRunner.class)
public class TagSelectActivityTest {

    @Test
    public void confirmingHandsBackTheTappedTag() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // as RingSettingsFragment starts it, with the tab's current choice
        TagSelectActivity page = Robolectric.buildActivity(TagSelectActivity.class, new Intent().putExtra(key, 0)).setup().get();
        RecyclerView tags = page.findViewById(ResIds2.IdRes2.recycler_view);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        page.findViewById(ResIds2.IdRes2.tv_confirm).performClick();

        assertTrue(page.isFinishing());
        assertEquals(3001, shadowOf(page).getResultCode());
        assertEquals(ResIds2.DrawableRes2.iconSecond, shadowOf(page).getResultIntent().getIntExtra(key, 0));
    }

    @Test
    public void tappingATagWhenNoneIsChosenYetSelectsIt() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // the background row of a new setting starts with no choice (-1)
        TagSelectActivity page = Robolectric.buildActivity(TagSelectActivity.class, new Intent().putExtra(key, -1)).setup().get();
        RecyclerView tags = page.findViewById(ResIds2.IdRes2.recycler_view);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(ResIds2.IdRes2.tv_confirm).performClick();

        assertEquals(ResIds2.DrawableRes2.iconSecond, shadowOf(page).getResultIntent().getIntExtra(key, 0));
    }
}
