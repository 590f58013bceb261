package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds;

/** The drama home's list pages hold their list inside their refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class DramaListActivityTest {

    @Test
    public void theDramaListsSitInTheirRefreshLayouts() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaHomeFragment home = DramaHomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        int[] entries = {ResIds.ViewIds.entry_content, ResIds.ViewIds.entry_drama_list};
        int[][] listAndRefresh = {{ResIds.id.recycler, ResIds.id.refresh},
                {ResIds.ViewIds.recyclerView, ResIds.ViewIds.refreshLayout}};
        for (int i = 0; i < entries.length; i++) {
            home.getView().findViewById(entries[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(host).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            assertSame(page.findViewById(listAndRefresh[i][1]), page.findViewById(listAndRefresh[i][0]).getParent());
        }
    }
}
