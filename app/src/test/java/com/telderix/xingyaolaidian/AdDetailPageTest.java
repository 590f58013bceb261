package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ActivityRouter;
import app.ads.ResourceIds;

/** The ad router's info pages (AdDetailPage, TopButtonActivity) run their own base and show the info they are given. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailPageTest {

    @Test
    public void theRoutersInfoPagesShowTheInfoTheyAreGiven() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The info's keys are hidden strings: every field and the button's fields meet under "".
        String info = "{\"\":{\"\":0}}";
        int[] titles = {ResourceIds.ViewResourceIds.TITLE, ResourceIds.ViewResourceIds.tv_title};
        for (int type = 0; type < titles.length; type++) {
            ActivityRouter.routeByType(type, "https://example.com/ad", host, info);
            Intent started = shadowOf(host).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            assertFalse(page.isFinishing());
            assertEquals("{\"\":0}", ((TextView) page.findViewById(titles[type])).getText().toString());
        }
    }
}
