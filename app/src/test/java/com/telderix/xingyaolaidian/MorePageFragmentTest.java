package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AppResources4;
import app.ads.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class MorePageFragmentTest {

    @Test
    public void theSettingsModuleOpensTheMenuWhoseRowOpensItsPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingPage settings = new SettingPage();
        settings.init(host, new TabConfig2());
        MorePageFragment page = (MorePageFragment) settings.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView menu = page.findView(AppResources4.ViewIds.RECYCLER_VIEW);
        assertEquals(7, menu.getAdapter().getItemCount());
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
