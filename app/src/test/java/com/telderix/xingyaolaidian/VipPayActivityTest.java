package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** VIP pay page: opened without a chosen plan it closes instead of offering a payment. */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {

    @Test
    public void pageWithoutAPlanCloses() {
        assertTrue(Robolectric.buildActivity(VipPayActivity.class, new Intent()).setup().get().isFinishing());
    }
}
