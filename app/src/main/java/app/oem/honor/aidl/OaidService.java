/*
 * Declares a binder interface for passing OaidCallback objects to a remote service, with a client
 * proxy that marshals each call. Proxy2 wraps the remote IBinder; each method writes the interface
 * token and the callback's binder into a Parcel, sends it with transaction code 2 or 3, then
 * rethrows any exception the remote side wrote into the reply.
 */
package app.oem.honor.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binding for com.hihonor.cloudservice.oaid.IOAIDService.
 */
public interface OaidService extends IInterface{
    void registerCallback(OaidCallback callback) throws RemoteException;

    void unregisterCallback(OaidCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements OaidService {
        public static final int TRANSACTION_DEFAULT = 0;

        public static class Proxy2 implements OaidService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(OaidCallback callback) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, even if
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A null callback is sent as a null binder; a non-null one must be an
                    // OaidCallback.Stub or the cast throws.
                    _data.writeStrongBinder((callback != null ? (OaidCallback.Stub) callback : null));
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int i = TRANSACTION_DEFAULT;
                    }
                    // Nothing besides a possible reported exception is read from the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(OaidCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    _data.writeStrongBinder((callback != null ? (OaidCallback.Stub) callback : null));
                    // Same token and payload layout as registerCallback, but transaction code 3
                    // instead of 2.
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        int i = TRANSACTION_DEFAULT;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
