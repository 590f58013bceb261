package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.SettingPage;

@RunWith(RobolectricTestRunner.class)
public class NavigationTabBarTest {

    @Test
    public void aTabThatTurnsFlatModeOffWithoutAUsableColourStillShowsTheTabs() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationTabBar bar = new PageTabView(host).getBottomTabView();
        TabConfig2 config = new TabConfig2();
        // the flat flag and the colour keys are hidden strings, both "" here: the colour reads as "false"
        config.setExt(Collections.singletonMap("", false));
        SettingPage first = new SettingPage();
        first.init(host, config);
        SettingPage second = new SettingPage();
        second.init(host, new TabConfig2());

        bar.setData(Arrays.asList(first, second));

        assertEquals(2, bar.getTabSize());
        assertEquals(2, bar.getChildCount());
    }
}
