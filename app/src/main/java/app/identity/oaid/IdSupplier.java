/*
 * Contract for fetching an identifier string, given an Android Context.
 */
package app.identity.oaid;

import android.content.Context;

public interface IdSupplier {
    String fetchId(Context context);
}
