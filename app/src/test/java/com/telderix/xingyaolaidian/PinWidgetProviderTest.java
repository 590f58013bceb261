package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class PinWidgetProviderTest {

    @Test
    public void aPlacedWidgetIsCountedAndItsTapOpensTheProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(PinWidgetProvider.hasWidgets(app));

        // placing the widget runs the provider's update, which sets up the tap
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(PinWidgetProvider.class, R.layout.widget_layout);
        assertTrue(PinWidgetProvider.hasWidgets(app));

        PendingIntent tap = PendingIntent.getActivity(app, 100, new Intent(app, VideoSplashActivity.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        tap.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoSplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
