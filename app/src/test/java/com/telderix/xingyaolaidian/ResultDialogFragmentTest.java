package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The result dialog closes itself after a short delay. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogFragmentTest {

    @Test
    public void theDialogRestoredAfterARotationStillClosesItself() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ResultDialogFragment().showDialog(host.get().getSupportFragmentManager(), "result", true);
        host.recreate();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("result"));
    }
}
