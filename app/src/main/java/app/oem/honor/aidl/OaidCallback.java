package app.oem.honor.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback binding that {@link OaidService} hands to the remote OAID service.
 */
public interface OaidCallback extends IInterface {

    /**
     * Local side of the callback: the binder that the remote service calls back on.
     */
    abstract class Stub extends Binder implements OaidCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
