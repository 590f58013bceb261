package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import app.ads.AppResources4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main page opens with its page container; with no tab list configured its tab bar stays hidden. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithItsPageHostAndNoTabsWithoutATabList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(AppResources4.ViewIds.page_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(AppResources4.ViewIds.bottom_tab_view).getVisibility());
    }
}
