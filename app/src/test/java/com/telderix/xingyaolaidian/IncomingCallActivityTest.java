package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ads.ResIds2;
import start.PhoneTestRunner;

@RunWith(PhoneTestRunner.class)
public class IncomingCallActivityTest {

    @Test
    public void aLaunchedCallShowsTheCallerAndCloseEndsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlarmSettings caller = new AlarmSettings();
        caller.setUserName("Mum");
        caller.setPhoneNumber("13800138000");
        caller.setLocation("Hangzhou");
        CallLauncher.start(host, true, caller);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());

        IncomingCallActivity page = Robolectric.buildActivity(IncomingCallActivity.class, started).setup().get();
        assertEquals("Mum", ((TextView) page.findViewById(ResIds2.IdRes2.tv_user_name)).getText().toString());
        assertEquals("13800138000", ((TextView) page.findViewById(ResIds2.IdRes2.tv_phone_number)).getText().toString());
        assertEquals("Hangzhou", ((TextView) page.findViewById(ResIds2.IdRes2.tv_location)).getText().toString());

        ImageView hangUp = page.findViewById(ResIds2.IdRes2.iv_close);
        assertNotNull(hangUp.getDrawable());
        hangUp.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutACallerThePageClosesAtOnce() {
        IncomingCallActivity page = Robolectric.buildActivity(IncomingCallActivity.class).setup().get();
        assertTrue(page.isFinishing());
    }
}
