package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher page with the real CallShowApp, and the agreement gate it opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoSplashActivityTest {

    private VideoSplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(VideoSplashActivity.class.getName(), launch.getComponent().getClassName());
        VideoSplashActivity splash = Robolectric.buildActivity(VideoSplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    @Test
    public void firstStartOpensTheAgreementPageForItsResult() {
        VideoSplashActivity splash = launch();
        ShadowActivity.IntentForResult next = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(ProtocolActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(ProtocolActivity.REQUEST_CODE, next.requestCode);
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        VideoSplashActivity splash = launch();
        ShadowActivity shadow = Shadows.shadowOf(splash);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptingTheAgreementRecordsItAndAnswersOk() {
        ShadowActivity.IntentForResult next = Shadows.shadowOf(launch()).getNextStartedActivityForResult();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next.intent).get();
        protocol.finishWithResult(Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(protocol).getResultCode());
        assertTrue(protocol.isFinishing());
        assertTrue(ProtocolActivity.isAgreed(protocol.getApplicationContext()));
    }

    @Test
    public void theSignInIconAndTheAgreementBoxShowWithinTheScreen() {
        VideoSplashActivity splash = launch();
        int screen = splash.findViewById(android.R.id.content).getHeight();
        for (int id : new int[]{R.id.icon, R.id.check_box}) {
            View view = splash.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(at[1] + view.getHeight() <= screen);
        }
    }
}
