/*
 * Runs a runtime permission request through a shared singleton. requestPermissions validates and
 * stores the request and wraps the caller's callback in GuardedCallback. It then does one of three
 * things: reports success at once, reports cancel below API 23, or launches
 * PermissionsHelperActivity to ask the user. Whichever result reaches the wrapper clears the
 * stored request, the callback and the singleton, so a getInstance call after a result returns a
 * fresh manager.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.passbqt.permissions.PermissionsHelperActivity;

import app.core.SdkMarker;

/**
 * 运行时权限处理类
 * 
 * */
public class PermissionManager implements SdkMarker {

    public static final String TAG = "PassPermissions";
    /**
     * clearState empties this field, so a manager lives only until its request reports a result.
     */
    private static PermissionManager instance;
	/**
	 * 权限申请参数
	 * */
    private RequestConfig request;
	/**
	 * 权限申请结果回调
	 * */
    private PermissionCallback callback;

    private PermissionManager() {
    }

    /**
     * GuardedCallback calls this static entry to drop the manager's state before forwarding a
     * result.
     */
    public static void resetManager(PermissionManager manager) {
        manager.clearState();
    }

	/**
	 * 判断权限是否授权
	 * @param permissionName 权限名称
	 * @param context context
	 * @return true|false
	 * */
    public static boolean checkPermission(String permissionName, Context context) {
        try {
            // Runtime grants exist from API 23 on. Earlier versions use
            // checkCallingOrSelfPermission, which reflects install-time grants. Any exception,
            // such as one from a null context, counts as not granted.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && context.checkSelfPermission(permissionName)
                    == PackageManager.PERMISSION_GRANTED
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    && context.checkCallingOrSelfPermission(permissionName)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }
	/**
	 * 单例模式实现
	 * @return 返回当前manager对象
	 * */
    public static synchronized PermissionManager getInstance() {
        // The method is synchronized so that two first calls cannot create two managers. A new
        // manager is created after clearState has nulled the field.
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    private void clearState() {
        this.request = null;
        this.callback = null;
        // Dropping the singleton means the next getInstance never returns a manager whose request
        // has already finished.
        instance = null;
    }

	/**
	 * 获取权限申请请求参数
	 * @return 返回当前请求对象
	 * */
    public RequestConfig getRequest() {
        return request;
    }

	/**
	 * 权限申请
	 * @param request 请求参数
	 * @param callback 权限申请结果回调
	 * */
    public void requestPermissions(RequestConfig request, PermissionCallback callback) {
        // Validation runs before any field changes, so a rejected call keeps the earlier request
        // and callback.
        if (request == null || request.context == null
                || request.permissions == null || request.permissions.length == 0 || callback == null)
            throw new IllegalArgumentException("params is error");

        this.request = request;

        // The wrapper resets this manager before forwarding, so stored state never outlives the
        // result.
        this.callback = new GuardedCallback(this, callback);

        if (hasAllPermissions(request.permissions)) {
            this.callback.onGranted();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before API 23 permissions cannot be asked for at runtime, so any missing one reports
            // RESULT_CANCEL (-1).
            this.callback.onResult(PermissionCallback.RESULT_CANCEL);
        } else {
            Intent intent = new Intent(request.context, PermissionsHelperActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (request.context instanceof Activity) {
                request.context.startActivity(intent);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                request.context.startActivity(intent);
            }
        }
    }
	/**
	 * 权限是否授权的判断，当前判断结果是，所申请的全部权限是否都已经授权
	 * @param permissions 权限
	 * @return 所有权限全部授权则true，否则只要有一个权限未授权，则返回false
	 * */
    public boolean hasAllPermissions(String... permissions) {
        // This reads request.context, so it must run after a request is stored. It stops at the
        // first missing permission, and an empty argument returns true.
        for (String permission : permissions) {
            if (!checkPermission(permission, request.context)) {
                return false;
            }
        }
        return true;
    }

	/**
	 * 获取权限申请回调对象
	 * @return 返回当前对象
	 * */
    public PermissionCallback getCallback() {
        return callback;
    }
}
