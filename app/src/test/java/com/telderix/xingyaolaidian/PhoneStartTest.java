package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads.ServiceLocator;
import start.PhoneTestRunner;

@RunWith(PhoneTestRunner.class)
public class PhoneStartTest {

    @Test
    public void theManifestsProvidersHandTheAppOnBeforeItStartsSoTheShotPageOpens() {
        Application app = RuntimeEnvironment.getApplication();

        assertSame(app, ServiceLocator.getInstance().getApplication());
        BannerDialogActivity page = Robolectric.buildActivity(BannerDialogActivity.class).setup().get();
        assertFalse(page.isFinishing());
    }
}
