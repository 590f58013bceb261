package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.telderix.xingyaolaidian.IncomingCallView;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the phone's call state into the call show: while a call rings it shows the caller's
 * video over the screen, and takes it down once the call is answered or ends.
 */
public class CallController {
    private static final CallController INSTANCE = new CallController();

    private IncomingCallView callView;

    public static CallController getInstance() {
        return INSTANCE;
    }

    public void handleAction(int state, String phoneNumber) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            show(ServiceLocator.getInstance().getApplication(), phoneNumber);
        } else {
            dismiss();
        }
    }

    private void show(final Context context, String phoneNumber) {
        if (context == null || phoneNumber == null || phoneNumber.isEmpty()) {
            return;
        }
        dismiss();
        final IncomingCallView view = new IncomingCallView(context);
        view.setListener(new IncomingCallView.Listener() {
            @Override
            public void onEnd() {
                endCall(context);
                callView = null;
            }

            @Override
            public void onError() {
                callView = null;
            }

            @Override
            public void onAnswer() {
                answerCall(context);
                callView = null;
            }
        });
        callView = view;
        view.showVideoFor(phoneNumber);
    }

    private void dismiss() {
        if (callView != null) {
            callView.dismiss();
            callView = null;
        }
    }

    @SuppressLint("MissingPermission")
    private static void answerCall(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telecom.acceptRingingCall();
            }
        } catch (SecurityException ignored) {
        }
    }

    @SuppressLint("MissingPermission")
    private static void endCall(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            if (telecom != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                telecom.endCall();
            }
        } catch (SecurityException ignored) {
        }
    }

    /** Ends the call show when its host goes, and stops listening for bus events. */
    public void unregisterBus() {
        dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
