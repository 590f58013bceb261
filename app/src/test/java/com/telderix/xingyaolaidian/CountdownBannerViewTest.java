package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountdownBannerViewTest {

    @Test
    public void theBannerComesBackWhenItsUsesReturnAfterRunningOut() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CountdownBannerView banner = new CountdownBannerView(host);
        host.setContentView(banner);
        banner.bindLifecycle(host);
        banner.setData(2);
        banner.setData(0);
        banner.setData(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
