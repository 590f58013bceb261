package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
}
