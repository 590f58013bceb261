/*
 * Wraps the caller's PermissionCallback so that either outcome first clears the manager's request,
 * callback and singleton, and only then forwards to the caller. A new request started inside the
 * callback therefore gets a fresh manager.
 */
package app.permission;

public class GuardedCallback extends PermissionCallback {
    public final PermissionManager manager;
    public final PermissionCallback callback;

    public GuardedCallback(PermissionManager manager, PermissionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        PermissionManager.resetManager(this.manager);
        this.callback.onGranted();
    }

    @Override
    public void onResult(int resultCode) {
        PermissionManager.resetManager(this.manager);
        this.callback.onResult(resultCode);
    }
}
