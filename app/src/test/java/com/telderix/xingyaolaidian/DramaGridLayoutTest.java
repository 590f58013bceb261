package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.ResIds;

@RunWith(RobolectricTestRunner.class)
public class DramaGridLayoutTest {

    @Test
    public void theGridLoadsMoreAtTheBottomAndAppendsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaGridLayout grid = new DramaGridLayout(activity, null);
        activity.setContentView(grid);
        ShadowLooper.idleMainLooper();
        DramaGridLayout.applyList(grid, fullPage());

        assertFalse(grid.autoRefresh());
        assertTrue(grid.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DramaGridLayout.applyList(grid, fullPage());

        RecyclerView list = grid.findViewById(ResIds.ViewIds.recycler_view);
        assertEquals(1 + 24, list.getAdapter().getItemCount());
    }

    private static List<DramaInfo> fullPage() {
        List<DramaInfo> page = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            page.add(new DramaInfo());
        }
        return page;
    }
}
