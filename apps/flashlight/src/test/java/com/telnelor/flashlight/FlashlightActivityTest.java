package com.telnelor.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.TextView;

import com.benz.flashlight.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    private ShadowCameraManager camera;
    private ActivityController<FlashlightActivity> controller;
    private FlashlightActivity activity;

    @Before
    public void start() {
        camera = shadowOf((CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE));
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        activity = controller.get();
    }

    private boolean torch() {
        return camera.getTorchMode("0");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void torchTurnsOnAndOff() {
        activity.findViewById(R.id.btn_flash).performClick();
        assertTrue(torch());
        assertEquals("Turn Off", text(R.id.btn_flash));
        assertEquals("Flashlight ON", text(R.id.tv_status));
        activity.findViewById(R.id.btn_flash).performClick();
        assertFalse(torch());
        assertEquals("Flashlight", text(R.id.btn_flash));
        assertEquals("Flashlight OFF", text(R.id.tv_status));
    }

    @Test
    public void sosBlinksOnFor200AndOffFor300MillisUntilStopped() {
        activity.findViewById(R.id.btn_sos).performClick();
        idleFor(0);
        assertTrue(torch());
        idleFor(199);
        assertTrue(torch());
        idleFor(1);
        assertFalse(torch());
        idleFor(300);
        assertTrue(torch());
        activity.findViewById(R.id.btn_sos).performClick();
        idleFor(1000);
        assertFalse(torch());
        assertEquals("Flashlight OFF", text(R.id.tv_status));
    }

    @Test
    public void flashButtonOrLeavingTheScreenEndsSosAndTorch() {
        activity.findViewById(R.id.btn_sos).performClick();
        idleFor(0);
        activity.findViewById(R.id.btn_flash).performClick();
        idleFor(1000);
        assertFalse(torch());
        assertEquals("Flashlight", text(R.id.btn_flash));

        activity.findViewById(R.id.btn_flash).performClick();
        assertTrue(torch());
        controller.pause();
        assertFalse(torch());
        assertEquals("Flashlight OFF", text(R.id.tv_status));
    }
}
