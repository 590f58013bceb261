package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.ResIds1;
import app.ads.StringDecoder2;

/** The check-in tip counts down, then offers its skip button, which closes it. */
@RunWith(RobolectricTestRunner.class)
public class CheckinTipActivityTest {

    @Test
    public void afterTheCountdownSkipClosesTheTip() {
        // as CheckinPopupActivity starts it, with the reward message under its (hidden) key
        Intent intent = new Intent().putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), "10 coins");
        CheckinTipActivity page = Robolectric.buildActivity(CheckinTipActivity.class, intent).setup().get();
        assertEquals("10 coins", ((TextView) page.findViewById(ResIds1.IdRes1.titleExtraKey)).getText().toString());
        View skip = page.findViewById(ResIds1.IdRes1.skipButtonId);
        assertEquals(View.GONE, skip.getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(page.isFinishing());
    }
}
