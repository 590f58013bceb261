package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ResIds;
import app.ads.XorStrings;

/** VIP pay page: it pays for the plan its caller hands it, and closes when given none. */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {

    @Test
    public void pageWithoutAPlanCloses() {
        assertTrue(Robolectric.buildActivity(VipPayActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void aPlanFromItsCallerIsOffered() {
        PayOptionBean plan = new PayOptionBean();
        plan.type = 2;
        plan.amount = 19.9;
        // as FreeTimeCountdownView hands it over, under its (hidden) key
        Intent intent = new Intent().putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), plan);
        VipPayActivity page = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        assertEquals("30", ((TextView) page.findViewById(ResIds.ViewIds.DAYS_TEXT)).getText().toString());
    }
}
