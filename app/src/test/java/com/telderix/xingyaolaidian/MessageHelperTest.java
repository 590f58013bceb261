package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.core.R;

/** The reward message page counts down on the page's main handler, then offers to continue. */
@RunWith(RobolectricTestRunner.class)
public class MessageHelperTest {

    @Test
    public void afterTheCountdownTheContinueButtonShows() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageHelper.launchWithExtras(host, "You earned 10 coins", "Keep going");
        Intent started = shadowOf(host).getNextStartedActivity();
        MessageHelper page = Robolectric.buildActivity(MessageHelper.class, started).setup().get();
        View next = page.findViewById(R.id.btn_continue);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_countdown).getVisibility());
        assertEquals(View.GONE, next.getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_countdown).getVisibility());
    }
}
