package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.telderix.xingyaolaidian.CallStateService;

/**
 * Starts and stops the service that follows the phone's call state, once the app may read it.
 */
public class PhoneStateMonitor {
    private static final PhoneStateMonitor INSTANCE = new PhoneStateMonitor();

    public static PhoneStateMonitor getInstance() {
        return INSTANCE;
    }

    /** Starts listening when the phone state may be read; the permission pages ask for it first. */
    public void requestPermissionsAndStart() {
        Context context = ServiceLocator.getInstance().getApplication();
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            startListening(context);
        }
    }

    public void startListening(Context context) {
        try {
            context.startService(new Intent(context, CallStateService.class));
        } catch (IllegalStateException ignored) {
            // the app is in the background: the call state receiver starts it on the next call
        }
    }

    public void stopListening(Context context) {
        context.stopService(new Intent(context, CallStateService.class));
    }
}
