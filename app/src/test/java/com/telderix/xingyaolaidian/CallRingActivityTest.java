package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class CallRingActivityTest {

    @Test
    public void theSubmittedRingSettingsRingAfterTheDelayOnTheChosenBackgroundUntilHungUp() {
        // Android creates the manifest's providers when the process starts; one of them hands the app to ServiceLocator
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppFileProvider2.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".fileprovider2", 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RingSettingsFragment.newInstance()).commitNow();
        host.findViewById(ResIds2.IdRes2.tv_submit).performClick();

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ring = shadowOf(host).getNextStartedActivity();
        assertEquals(CallRingActivity.class.getName(), ring.getComponent().getClassName());

        CallRingActivity page = Robolectric.buildActivity(CallRingActivity.class, ring).setup().get();
        ImageView background = page.findViewById(ResIds2.IdRes2.iv_ring_bg);
        assertEquals(ResIds2.DrawableRes2.item_6_value, shadowOf(background.getDrawable()).getCreatedFromResId());

        page.findViewById(ResIds2.IdRes2.iv_ring_hangup).performClick();
        assertTrue(page.isFinishing());
    }
}
