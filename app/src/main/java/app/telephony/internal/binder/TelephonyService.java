package app.telephony.internal.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with two calls. Both ends use DESCRIPTOR as the interface token.
 */
public interface TelephonyService extends IInterface {
    void performAction() throws RemoteException;

    boolean queryState() throws RemoteException;

    abstract class Stub extends Binder implements TelephonyService {
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        public static final int TRANSACTION_performAction = 2;
        public static final int TRANSACTION_queryState = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static TelephonyService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // An object in the same process is returned directly. Otherwise calls go through
            // Proxy2 over the binder.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof TelephonyService)) ? new Proxy2(iBinder) : (TelephonyService) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor without checking a token, and any
            // other code goes to Binder.
            if (code != TRANSACTION_queryState) {
                if (code != TRANSACTION_performAction) {
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                performAction();
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            boolean queryState = queryState();
            reply.writeNoException();
            // The boolean crosses as an int, 1 or 0. Proxy2 reads any nonzero value as true.
            reply.writeInt(queryState ? 1 : 0);
            return true;
        }

        public static void noOp() {
        }

        public static class Proxy2 implements TelephonyService {
            public static TelephonyService sDefaultImpl;
            private IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean queryState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean result = false;
                    // A false return from transact uses the default implementation if one is set.
                    // Otherwise the reply is read, and readException rethrows a failure reported
                    // by the remote side.
                    if (!this.remote.transact(Stub.TRANSACTION_queryState, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryState();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // Both parcels are recycled in every case, also when the default
                    // implementation answered or an exception was thrown.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void performAction() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(Stub.TRANSACTION_performAction, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().performAction();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public static boolean flagProbe(boolean z, int i) {
                return false;
            }

            public static void trace(double d, int i) {
            }

            public static int floatProbe(float f) {
                return 1920162030;
            }

            public static int tagProbe(long l, boolean z, String s) {
                return -1064877487;
            }
        }

        public static TelephonyService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. Later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(TelephonyService telephonyService) {
            if (Proxy2.sDefaultImpl != null || telephonyService == null) {
                return false;
            }
            Proxy2.sDefaultImpl = telephonyService;
            return true;
        }
    }

    /**
     * Has no binder. queryState always reports false and performAction does nothing.
     */
    class NullTelephonyService implements TelephonyService {
        public static float nullProbe(long l6, int i, boolean z, boolean z3) {
            return 0.27224505F;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean queryState() throws RemoteException {
            return false;
        }

        @Override
        public void performAction() throws RemoteException {
        }
    }

    static boolean isSupported(int i, int i6, double d) {
        return true;
    }

    static void doNothing() {
    }
}
