package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchingWithAnEmptyBoxAsksForAKeyword() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        page.findViewById(ResIds2.IdRes2.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(page.getString(ResIds2.StringRes2.emptyKeywordHint), shown.getText().toString());
    }

    @Test
    public void searchingAKeywordStartsLoadingItsResults() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) page.findViewById(ResIds2.IdRes2.searchInput)).setText("  love  ");
        page.findViewById(ResIds2.IdRes2.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        SmartRefreshLayout refresh = page.findViewById(ResIds2.IdRes2.refreshLayout);
        assertTrue(refresh.isRefreshing());
        assertSame(refresh, page.findViewById(ResIds2.IdRes2.recyclerView).getParent());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
