package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ads.ResIds;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void aCategoryWithNothingWatchedShowsAnEmptyList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryActivity.launch(from, DramaSource.DRAMA_CSJ);
        Intent sent = Shadows.shadowOf(from).getNextStartedActivity();
        CategoryActivity page = Robolectric.buildActivity(CategoryActivity.class, sent).setup().get();
        RecyclerView list = page.findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        assertFalse(page.isFinishing());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
