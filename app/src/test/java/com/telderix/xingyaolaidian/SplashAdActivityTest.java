package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdListener2;
import app.ads.StringCipher;

/** The splash ad page as launchSplash opens it once the splash ad has preloaded. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void aConfigLaunchLoadsTheSplashAdAndAnswersItsListener() {
        List<Integer> errors = new ArrayList<>();
        SplashAdActivity.setListener(new AdListener2() {
            @Override
            public void onError(int code, String message) {
                errors.add(code);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), new PlatformConfig("c1", 0, 1, 0, 0));
        SplashAdActivity page = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, errors.size());
        assertTrue(page.isFinishing());
    }
}
