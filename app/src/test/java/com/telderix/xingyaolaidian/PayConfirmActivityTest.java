package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import sdk.common.util.ChargeResIds;

/** The pay confirmation page: an unpaid answer keeps it open; cancelling closes it as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PayConfirmActivityTest {

    @Test
    public void unpaidSubmitStaysAndCancelReturnsCancelled() {
        PayConfirmActivity page = Robolectric.buildActivity(PayConfirmActivity.class).setup().get();
        page.findViewById(ChargeResIds.Ids.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());

        page.findViewById(ChargeResIds.Ids.btn_cancel).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());
    }
}
