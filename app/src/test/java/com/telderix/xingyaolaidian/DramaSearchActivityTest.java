package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.ResIds;

@RunWith(RobolectricTestRunner.class)
public class DramaSearchActivityTest {

    @Test
    public void searchingBeforeTheDramaServiceAnswersKeepsThePageOpen() {
        DramaSearchActivity page = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        page.findViewById(ResIds.ViewIds.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
    }

    @Test
    public void openingThePageHearsWhetherTheDramaServiceStarted() {
        Robolectric.buildActivity(DramaSearchActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // no drama SDK asset here, so the status comes back as not started, with a notice
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
