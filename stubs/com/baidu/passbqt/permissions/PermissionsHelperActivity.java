// Stand-in for the permission-asking screen of an outside SDK, which is not served: only the members that this
// program's permission classes (app.permission.*) use. PermissionManager starts it for the request it keeps: it shows
// the request's rationale in the program's CommonDialog where asked for, else asks the system at once, and answers
// the manager's callback.
package com.baidu.passbqt.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.dialog.CommonDialog;
import app.permission.CancelClickListener;
import app.permission.DenyClickListener;
import app.permission.PermissionCallback;
import app.permission.PermissionManager;
import app.permission.RequestClickListener;
import app.permission.RequestConfig;

public class PermissionsHelperActivity extends Activity {
    private RequestConfig request;
    private PermissionCallback callback;
    private String permissionKey;

    public static PermissionCallback getCallback(PermissionsHelperActivity activity) {
        return activity.callback;
    }

    public static String getPermissionKey(PermissionsHelperActivity activity) {
        return activity.permissionKey;
    }

    public static RequestConfig getRequest(PermissionsHelperActivity activity) {
        return activity.request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = PermissionManager.getInstance().getRequest();
        callback = PermissionManager.getInstance().getCallback();
        if (request == null || callback == null) {
            finish();
            return;
        }
        permissionKey = TextUtils.join(",", request.permissions);
        if (request.needRationale && request.dialogEnabled) {
            new CommonDialog.Builder(this).setTitle(request.title).setMessage(request.message)
                    .setTextScale(request.textScale)
                    .setPositiveButton(request.positiveText, new RequestClickListener(this))
                    .setNegativeButton(request.negativeText, new CancelClickListener(this))
                    .create().show();
        } else {
            new RequestClickListener(this).onClick(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new DenyClickListener(this).onClick(null);
                return;
            }
        }
        callback.onGranted();
        finish();
    }
}
