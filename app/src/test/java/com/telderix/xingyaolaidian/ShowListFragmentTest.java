package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class ShowListFragmentTest {

    @Test
    public void pullingToRefreshAListWithoutIdsStopsTheSpinner() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShowListFragment page = ShowListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SmartRefreshLayout refresh = page.getView().findViewById(ResIds2.IdRes2.refresh_layout);

        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(RefreshState.None, refresh.getState());
    }
}
