package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CsjDramaActivityTest {

    @Test
    public void aDramaPageOpenedWithoutItsDramaClosesWithANotice() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CsjDramaActivity.class);
        CsjDramaActivity page = Robolectric.buildActivity(CsjDramaActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
