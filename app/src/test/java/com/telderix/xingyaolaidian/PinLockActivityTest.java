package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.RemoteConfigManager;
import app.ads.ResIds;

/** Setting a PIN: typed once, then again; only a matching second entry sets it. */
@RunWith(RobolectricTestRunner.class)
public class PinLockActivityTest {

    @Test
    public void aPinIsSetWhenTheSecondEntryMatches() {
        PinLockActivity page = Robolectric.buildActivity(PinLockActivity.class).setup().get();
        enter(page, "1234");
        enter(page, "1243");
        assertFalse(page.isFinishing());
        enter(page, "1234");
        assertTrue(page.isFinishing());
        assertTrue(RemoteConfigManager.getInstance().isEnabled());
    }

    private static void enter(PinLockActivity page, String pin) {
        int[] boxes = {ResIds.ViewIds.pinInput1, ResIds.ViewIds.pinInput2, ResIds.ViewIds.pinInput3, ResIds.ViewIds.pinInput4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) page.findViewById(boxes[i])).setText(pin.substring(i, i + 1));
        }
        page.findViewById(ResIds.ViewIds.pinConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }
}
