package com.cyrevex.stepcounter;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.stepcounter.R;

/**
 * Step counter screen that tracks steps and converts them to distance and calories.
 * Keeps the step count across app restarts using SharedPreferences.
 */
public class StepCounterActivity extends AppCompatActivity implements SensorEventListener {

    private SensorManager sensorManager;  // Manages step sensors
    private Sensor stepSensor;            // Step counter or detector sensor
    private TextView stepsText;           // Displays current step count
    private TextView distanceText;        // Displays calculated distance in kilometers
    private TextView caloriesText;        // Displays burned calories
    private TextView statusText;          // Shows sensor status messages
    private Button resetButton;           // Resets step count to zero
    
    private int steps = 0;                    // Current step count
    private float lastTotal = -1;             // Counter sensor's last total, -1 before the first event
    private float strideLength = 0.75f;       // Average stride length in meters
    private float weight = 70.0f;             // User weight in kilograms

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stepcounter);

        setTitle("Step Counter");

        stepsText = findViewById(R.id.tv_steps);
        distanceText = findViewById(R.id.tv_distance);
        caloriesText = findViewById(R.id.tv_calories);
        statusText = findViewById(R.id.tv_status);
        resetButton = findViewById(R.id.btn_reset);

        // Initialize sensor manager to access device sensors
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        
        // Try to get step counter sensor, fallback to step detector if unavailable
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor == null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            if (stepSensor == null) {
                statusText.setText("Step sensor not available");
            } else {
                statusText.setText("Using step detector");
            }
        } else {
            statusText.setText("Step counter ready");
        }

        // Restore saved step count from previous session (survives app restarts)
        SharedPreferences prefs = getSharedPreferences("stepdata", MODE_PRIVATE);
        // Defaults to 0 on first launch or after app data is cleared.
        steps = prefs.getInt("saved_steps", 0);
        updateDisplay();

        resetButton.setOnClickListener(view -> resetSteps(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop receiving sensor updates while paused
        if (sensorManager != null) {
            // Removes this listener from every sensor, so with the detector fallback only steps
            // taken while this screen is resumed are counted.
            sensorManager.unregisterListener(this);
        }
        
        // Save current step count to preferences so it persists after app closes
        SharedPreferences prefs = getSharedPreferences("stepdata", MODE_PRIVATE);
        // apply() writes asynchronously; saving on pause keeps the count if the process is later
        // killed without further callbacks.
        prefs.edit().putInt("saved_steps", steps).apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register sensor listener to start receiving step updates
        if (stepSensor != null) {
            // Skipped when neither sensor exists, so the display keeps showing the restored count.
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Called when step count changes.
     * Updates display with current step count, distance, and calorie information.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // The counter sensor reports a running total since the last device reboot, so only its
        // rise since the previous event is added; the first event only gives the starting total.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            if (lastTotal >= 0) {
                steps += (int) (event.values[0] - lastTotal);
            }
            lastTotal = event.values[0];
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            // Each event indicates one step taken
            steps++;
        }
        updateDisplay();
    }

    /**
     * Updates all display fields with current step count.
     * Calculates distance and calories based on steps taken.
     */
    private void updateDisplay() {
        stepsText.setText(String.valueOf(steps));

        // Distance in km
        float distance = (steps * strideLength) / 1000;
        // Example: 1000 steps at 0.75 m gives 750 m, shown as "0.75 km". String.format uses the
        // default locale, so the decimal separator may be a comma.
        distanceText.setText(String.format("%.2f km", distance));

        // Calorie calculation
        float calories = steps * 0.04f * weight / 10f;
        // Example: 1000 steps at 70 kg gives 1000 * 0.04 * 70 / 10 = 280, shown as "280 kcal".
        caloriesText.setText(String.format("%.0f kcal", calories));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void resetSteps(View view) {
        steps = 0;
        
        // Reset the saved steps in preferences
        SharedPreferences prefs = getSharedPreferences("stepdata", MODE_PRIVATE);
        prefs.edit().putInt("saved_steps", 0).apply();
        
        updateDisplay();
    }
}
