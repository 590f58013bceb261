package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.AppResources4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about page opens on its own layout (BaseActivity gives none) and closes from its button. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void opensAndClosesFromItsButton() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertFalse(about.isFinishing());
        about.findViewById(AppResources4.ViewIds.BTN_CLOSE).performClick();
        assertTrue(about.isFinishing());
    }
}
