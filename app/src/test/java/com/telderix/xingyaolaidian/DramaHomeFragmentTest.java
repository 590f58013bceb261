package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragmentTest {

    @Test
    public void theDramaHomesEntriesOpenTheirPages() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaHomeFragment home = DramaHomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        int[] entries = {ResIds.ViewIds.entry_ranking, ResIds.ViewIds.entry_content,
                ResIds.ViewIds.entry_recommend, ResIds.ViewIds.entry_drama_list};
        Class<?>[] pages = {RankingActivity.class, ContentActivity.class, RecommendDramaActivity.class,
                DramaListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.getView().findViewById(entries[i]).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(pages[i].getName(), opened.getComponent().getClassName());
            if (pages[i] == RankingActivity.class) {
                // the ranking page holds the ranking panel of the home's source
                RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, opened).setup().get();
                assertFalse(ranking.isFinishing());
                assertNotNull(ranking.findViewById(R.id.ranking_panel).findViewById(R.id.presenterId));
            }
        }
    }
}
