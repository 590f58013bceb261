/*
 * Registers a call-state observer with the telephony service when the service is created and
 * removes it when the service is destroyed. Each reported state and reason is passed to the
 * CallController singleton's handleAction. On API level 31 (S) and above it uses a
 * CallStateTracker through registerTelephonyCallback; below that it uses a CallStateListener
 * through listen with LISTEN_CALL_STATE. onDestroy uses the same version check to pick the
 * matching unregister call.
 */
package com.telderix.xingyaolaidian;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.base.util.common.StringUtils;
import app.ads.CallController;
import app.ads.CallStateListener;
import app.ads.CallStateTracker;
import app.ads.Listener;

import lib.text.codec.StringDecoder;

/**
 * 已弃用的通话状态监听服务。
 */
@Deprecated
public class CallStateService extends Service {

    private static final String serviceName = StringDecoder.decode(new byte[] {}, new byte[] {});

    private TelephonyManager telephonyManager;
    private CallStateListener legacyListener;
    private CallStateTracker telephonyCallback;

    @Override
    public void onCreate() {
        try {
            // The system service name is a decoded string, and the cast assumes it yields a
            // TelephonyManager; any exception here or during registration goes to the catch block,
            // leaving the service running with no observer.
            telephonyManager = (TelephonyManager) getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The null check keeps a tracker that is already set instead of building a second
                // one.
                if (telephonyCallback == null) {
                    telephonyCallback = new CallStateTracker(new Listener() {
                        @Override
                        public void onResult(int state, String reason) {
                            CallController.getInstance().handleAction(state, reason);
                        }
                    });
                }
                // getMainExecutor delivers the callbacks, and so handleAction, on the main thread.
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
            } else {
                legacyListener = new CallStateListener(new Listener() {
                    @Override
                    public void onResult(int state, String reason) {
                        CallController.getInstance().handleAction(state, reason);
                    }
                });
                telephonyManager.listen(legacyListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage();
            }
        }
        // super.onCreate runs after registration whether or not it threw.
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that failed before assigning the manager or observer;
        // on S and above with no tracker, control falls to the legacy branch, which acts only if
        // legacyListener was set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && telephonyManager != null && telephonyCallback != null) {
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        } else if (telephonyManager != null && legacyListener != null) {
            telephonyManager.listen(legacyListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
