package app.ads;

import android.app.Activity;

/**
 * 权限回调接口
 */
public interface ActivityPermissionCallback {
    
    /**
     * 权限申请结果回调
     * 
     * @param visitor Activity实例
     * @param action 权限名称
     * @param success 是否授予成功
     */
    void onPermissionResult(Activity visitor, String action, boolean success);
    
    /**
     * 权限被拒绝回调
     * 
     * @param visitor Activity实例
     * @param action 权限名称
     */
    void onPermissionDenied(Activity visitor, String action);


    /**
     * 检查功能是否启用
     * @return 是否启用
     */
    static boolean isEnabled(int xor) {
        return true;
    }

    static void reportDuration(double fallback) {
    }


    /**
     * 获取版本标识
     * @return 版本标识
     */
    static int codeFor(int x) {
        return -1520133833;
    }
}
