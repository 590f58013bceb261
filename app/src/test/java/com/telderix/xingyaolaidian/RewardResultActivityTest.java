package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.ads.AppResources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The reward result page: without a further claim its button only closes it once the countdown is over. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {

    @Test
    public void claimButtonClosesThePageOnlyAfterTheCountdown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultActivity.startWithReward(host, 50, 0, null);
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        page.findViewById(AppResources.ViewIds.claimButton).performClick();
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        page.findViewById(AppResources.ViewIds.claimButton).performClick();
        assertTrue(page.isFinishing());
    }
}
