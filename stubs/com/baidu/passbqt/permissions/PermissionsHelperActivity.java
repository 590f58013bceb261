// Stand-in for the permission-asking screen of an outside SDK, which is not served: only the members that this
// program's button listeners (app.permission.*) call. Nothing starts it with a request, so it asks for nothing.
package com.baidu.passbqt.permissions;

import android.app.Activity;

public class PermissionsHelperActivity extends Activity {
    public interface Callback {
        void onResult(int result);
    }

    public static class Request {
        public String[] permissions = new String[0];
    }

    private final Request request = new Request();
    private final String permissionKey = "";
    private final Callback callback = result -> { };

    public static Callback getCallback(PermissionsHelperActivity activity) {
        return activity.callback;
    }

    public static String getPermissionKey(PermissionsHelperActivity activity) {
        return activity.permissionKey;
    }

    public static Request getRequest(PermissionsHelperActivity activity) {
        return activity.request;
    }
}
