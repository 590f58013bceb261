package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    @Test
    public void theDrawPageWithoutTheDramaServiceStaysEmpty() {
        DrawActivity page = Robolectric.buildActivity(DrawActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup container = page.findViewById(app.ads.R.id.fl_container);
        assertFalse(page.isFinishing());
        assertEquals(0, container.getChildCount());
    }
}
