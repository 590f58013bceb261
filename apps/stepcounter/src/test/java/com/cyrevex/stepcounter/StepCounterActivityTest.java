package com.cyrevex.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.benz.stepcounter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class StepCounterActivityTest {

    private ShadowSensorManager sensors;

    @Before
    public void device() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
    }

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float value) {
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {value}).build());
    }

    private static String text(StepCounterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsSinceResetAreCountedFromTheCounterAndKeptAcrossRestart() {
        Sensor counter = addSensor(Sensor.TYPE_STEP_COUNTER);
        ActivityController<StepCounterActivity> controller =
                Robolectric.buildActivity(StepCounterActivity.class).setup();
        StepCounterActivity activity = controller.get();
        assertEquals("Step counter ready", text(activity, R.id.tv_status));
        send(counter, 7000); // the total since boot only gives the starting point
        send(counter, 8000);
        assertEquals("1000", text(activity, R.id.tv_steps));
        assertEquals("0.75 km", text(activity, R.id.tv_distance));
        assertEquals("280 kcal", text(activity, R.id.tv_calories));
        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals("0", text(activity, R.id.tv_steps));
        send(counter, 8025);
        assertEquals("25", text(activity, R.id.tv_steps));
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(StepCounterActivity.class).setup();
        assertEquals("25", text(controller.get(), R.id.tv_steps));
        send(counter, 8030);
        send(counter, 8040);
        assertEquals("35", text(controller.get(), R.id.tv_steps));
    }

    @Test
    public void detectorAddsOneStepPerEventAndOnlyWhileTheScreenIsShown() {
        Sensor detector = addSensor(Sensor.TYPE_STEP_DETECTOR);
        ActivityController<StepCounterActivity> controller =
                Robolectric.buildActivity(StepCounterActivity.class).setup();
        assertEquals("Using step detector", text(controller.get(), R.id.tv_status));
        send(detector, 1);
        send(detector, 1);
        assertEquals("2", text(controller.get(), R.id.tv_steps));
        controller.pause();
        send(detector, 1);
        assertEquals("2", text(controller.get(), R.id.tv_steps));
    }
}
