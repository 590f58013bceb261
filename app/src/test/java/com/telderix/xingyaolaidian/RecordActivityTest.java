package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ads.ResIds;
import start.PhoneTestRunner;

@RunWith(PhoneTestRunner.class)
public class RecordActivityTest {

    @Test
    public void anEmptyRecordListLeadsBackToTheHomePageThatTheManifestHolds() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordActivity.start(caller, DramaSource.ALL, "");
        RecordActivity page = Robolectric.buildActivity(RecordActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        page.findViewById(ResIds.ViewIds.EMPTY_ACTION_BUTTON).performClick();

        assertTrue(page.isFinishing());
        Intent home = shadowOf(page).getNextStartedActivity();
        ResolveInfo target = page.getPackageManager().resolveActivity(home, 0);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        assertFalse(Robolectric.buildActivity(HomeActivity.class, home).setup().get().isFinishing());
    }
}
