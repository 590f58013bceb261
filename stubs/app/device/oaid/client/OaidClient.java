// Stand-in for the device's OAID service (the anonymous device id that the phone makers' system
// services hand out): this machine has no such service, so no OAID is supported and a request
// answers with an error at once.
package app.device.oaid.client;

import android.content.Context;

public class OaidClient {

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
    }
}
