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

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is queryState and code 2 is performAction. 1598968902 is answered with the
            // descriptor without checking a token, and any other code goes to Binder.
            if (i != 1) {
                if (i != 2) {
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                performAction();
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            boolean queryState = queryState();
            parcel2.writeNoException();
            // The boolean crosses as an int, 1 or 0. Proxy2 reads any nonzero value as true.
            parcel2.writeInt(queryState ? 1 : 0);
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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean z = false;
                    // A false return from transact uses the default implementation if one is set.
                    // Otherwise the reply is read, and readException rethrows a failure reported
                    // by the remote side.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryState();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    // Both parcels are recycled in every case, also when the default
                    // implementation answered or an exception was thrown.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void performAction() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().performAction();
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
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
