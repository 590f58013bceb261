package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.ads.ResIds;

@RunWith(RobolectricTestRunner.class)
public class DramaEpisodeGridViewTest {

    @Test
    public void aDramaWithNoEpisodesShowsAnEmptySelector() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EpisodeSelectorView selector = new EpisodeSelectorView(host, null, 0);
        host.setContentView(selector);
        ShadowLooper.idleMainLooper();
        selector.setData(new RecordItem(), new ArrayList<>(), null);
        ShadowLooper.idleMainLooper();
        DramaEpisodeGridView grid = selector.findViewById(ResIds.ViewIds.drama_list);
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
