package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.telderix.xingyaolaidian.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    @Test
    public void theCameraPageFollowsTheDeviceOrientationWhileItIsShown() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));

        ActivityController<PageNavigator> page = Robolectric.buildActivity(PageNavigator.class).setup();
        assertEquals(1, shadowOf(sensors).getListeners().size());

        page.pause();
        assertEquals(0, shadowOf(sensors).getListeners().size());
        page.resume();
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }
}
