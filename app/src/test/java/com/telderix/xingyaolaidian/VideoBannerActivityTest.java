package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.core.R;

/** The VIP status bar opens the VIP plan page, which shows its own status bar and draws its pay button. */
@RunWith(RobolectricTestRunner.class)
public class VideoBannerActivityTest {

    @Test
    public void theVipStatusOpensThePlanPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VipStatusView status = new VipStatusView(host);
        status.bindLifecycle3(host);
        status.performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoBannerActivity.class.getName(), started.getComponent().getClassName());

        VideoBannerActivity page = Robolectric.buildActivity(VideoBannerActivity.class, started).setup().get();
        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(R.id.toolbar) instanceof VipStatusView);
    }

    @Test
    public void thePayButtonDrawsItsGradientBackground() {
        VideoBannerActivity page = Robolectric.buildActivity(VideoBannerActivity.class).setup().get();
        page.payButton.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)));
    }
}
