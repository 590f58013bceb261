/*
 * Lazily builds one shared IdSupplier through SupplierFactory and asks it for the identifier off
 * the main thread. getOaid rejects a null context and main-thread calls, runs ensureInitialized,
 * then delegates to fetchId, returning null when there is no supplier or fetchId throws an
 * Exception.
 */
package app.identity.oaid;

import android.content.Context;
import android.os.Looper;

import app.identity.oaid.openid.vendor.SupplierFactory;

public class OaidHelper {

    public static IdSupplier idSupplier;
    public static boolean initialized = false;

    public static void ensureInitialized(Context context) {
        // The initialized flag stays true even when the factory returned null, so a failed
        // creation is not attempted again.
        if (idSupplier != null || initialized) return;
        synchronized (OaidHelper.class) {
            if (idSupplier == null && !initialized) {
                idSupplier = SupplierFactory.create(context);
                initialized = true;
            }
        }
    }

    public static synchronized String getOaid(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        ensureInitialized(context);
        try {
            return idSupplier != null ? idSupplier.fetchId(context) : null;
        } catch (Exception e) {
            return null;
        }
    }


}
