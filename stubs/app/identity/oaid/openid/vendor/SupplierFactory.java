// Stand-in for the phone makers' OAID suppliers (each reads the id from its maker's system
// service): this machine is no maker's phone, so there is no supplier.
package app.identity.oaid.openid.vendor;

import android.content.Context;

import app.identity.oaid.IdSupplier;

public class SupplierFactory {

    public static IdSupplier create(Context context) {
        return null;
    }
}
