package com.telnelor.flashlight;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.flashlight.R;

/**
 * Flashlight Activity - Uses the device camera torch via CameraManager.
 * - Flashlight button: turn ON / OFF
 * - SOS button: repeating blink loop
 * Torch control is only available on Android 6.0+.
 */
public class FlashlightActivity extends AppCompatActivity {

    private boolean torchOn = false;
    private boolean sosOn = false;
    private CameraManager cameraManager;
    private String cameraId;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean blinkState = false;
    private Button flashButton;
    private Button sosButton;
    private TextView statusText;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flashlight);
        setTitle("Flashlight");

        flashButton = (Button) findViewById(R.id.btn_flash);
        sosButton = (Button) findViewById(R.id.btn_sos);
        statusText = (TextView) findViewById(R.id.tv_status);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show();
            }
        }

        flashButton.setOnClickListener(view -> onFlashClicked(view));
        sosButton.setOnClickListener(view -> onSosClicked(view));
    }

    /**
     * Called when the user taps the Flashlight button.
     */
    private void onFlashClicked(View view) {
        toggleTorch();
    }

    /**
     * Called when the user taps the SOS button.
     */
    private void onSosClicked(View view) {
        toggleSos();
    }

    /**
     * Toggles the camera torch for normal flashlight mode.
     */
    private void toggleTorch() {
        if (sosOn) {
            stopAll();
            return;
        }
        torchOn = !torchOn;
        setTorch(torchOn);
        flashButton.setText(torchOn ? "Turn Off" : "Flashlight");
        statusText.setText(torchOn ? "Flashlight ON" : "Flashlight OFF");
    }

    /**
     * Starts or stops the SOS flashing pattern.
     */
    private void toggleSos() {
        sosOn = !sosOn;
        if (sosOn) {
            torchOn = true;
            flashButton.setText("Turn Off");
            sosButton.setText("");
            statusText.setText("");
            handler.post(sosRunnable);
        } else {
            stopAll();
        }
    }

    private void setTorch(boolean on) {
        if (cameraManager == null || cameraId == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            Toast.makeText(this, "Camera access denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * SOS blink loop: while SOS is active, toggles the torch, keeping it on for
     * 200 ms and off for 300 ms, and reschedules itself.
     */
    private Runnable sosRunnable = new Runnable() {
        @Override
        public void run() {
            if (!sosOn) return;
            blinkState = !blinkState;
            setTorch(blinkState);
            handler.postDelayed(this, blinkState ? 200 : 300);
        }
    };

    private void stopAll() {
        sosOn = false;
        handler.removeCallbacks(sosRunnable);
        setTorch(false);
        torchOn = false;
        flashButton.setText("Flashlight");
        sosButton.setText("");
        statusText.setText("Flashlight OFF");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sosOn) {
            stopAll();
        }
        if (torchOn) {
            setTorch(false);
            torchOn = false;
            flashButton.setText("Flashlight");
            statusText.setText("Flashlight OFF");
        }
    }
}
