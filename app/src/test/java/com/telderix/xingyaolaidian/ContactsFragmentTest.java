package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.ads.DialerTab;
import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

    @Test
    public void theDialerModulesContactsPageAsksForThePermissionInsteadOfListing() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactsFragment page = (ContactsFragment) new DialerTab().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        View root = page.getView();
        assertEquals(View.VISIBLE, root.findViewById(ResIds2.IdRes2.permissionViewId).getVisibility());
        assertEquals(View.GONE, root.findViewById(ResIds2.IdRes2.contactListId).getVisibility());

        root.findViewById(ResIds2.IdRes2.permissionButtonId).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getChildFragmentManager().getFragments().get(0) instanceof PermissionDialog);
    }

    @Test
    public void pullingToRefreshWithoutThePermissionStopsTheSpinner() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactsFragment page = (ContactsFragment) new DialerTab().getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SmartRefreshLayout refresh = page.getView().findViewById(ResIds2.IdRes2.refreshLayoutId);

        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(RefreshState.None, refresh.getState());
    }
}
