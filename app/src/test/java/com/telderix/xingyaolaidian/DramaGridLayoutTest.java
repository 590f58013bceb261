package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DramaGridLayoutTest {

    @Test
    public void theGridLoadsMoreAtTheBottomAndDoesNotPullToRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaGridLayout grid = new DramaGridLayout(activity, null);
        activity.setContentView(grid);
        ShadowLooper.idleMainLooper();
        assertFalse(grid.autoRefresh());
        assertTrue(grid.autoLoadMore());
    }
}
