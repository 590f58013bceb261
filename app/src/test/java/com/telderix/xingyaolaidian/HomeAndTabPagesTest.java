package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.ads.FragmentPage2;
import app.ads.ResIds;
import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class HomeAndTabPagesTest {

    private static Fragment shown(List<Fragment> pages) {
        Fragment visible = null;
        for (Fragment page : pages) {
            if (!page.isHidden()) {
                assertEquals(null, visible);
                visible = page;
            }
        }
        return visible;
    }

    @Test
    public void mainTabsSwitchThePageInTheirContainer() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        MainTabFragment tabs = (MainTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        for (Fragment page : pages) {
            assertEquals(ResIds2.IdRes2.FRAGMENT_CONTAINER_ID, ((View) page.getView().getParent()).getId());
        }
        assertTrue(shown(pages) instanceof LabelTabFragment);

        activity.findViewById(ResIds2.IdRes2.TAB_SECOND_ID).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(pages) instanceof SearchTabsFragment);

        activity.findViewById(ResIds2.IdRes2.TAB_FIRST_ID).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(pages) instanceof LabelTabFragment);
    }

    @Test
    public void theHomeTabsEntryOpensTheTabPageWhoseTabsSwitchItsList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeTabsFragment home = HomeTabsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.getView().findViewById(ResIds2.id.entryText).performClick();
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(FragmentTabActivity.class.getName(), sent.getComponent().getClassName());

        FragmentTabActivity tabPage = Robolectric.buildActivity(FragmentTabActivity.class, sent).setup().get();
        FragmentManager manager = tabPage.getSupportFragmentManager();
        Fragment first = shown(manager.getFragments());
        assertTrue(first instanceof VideoLabelListFragment);
        tabPage.findViewById(ResIds2.id.rb_tab_second).performClick();
        ShadowLooper.idleMainLooper();
        Fragment second = shown(manager.getFragments());
        assertTrue(second instanceof VideoLabelListFragment);
        assertFalse(first == second);
    }

    @Test
    public void theSecondFragmentModuleOpensTheDramaGoodsList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = new FragmentPage2().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(ResIds.ViewIds.rv_goods);
        assertNotNull(list.getAdapter());
    }
}
