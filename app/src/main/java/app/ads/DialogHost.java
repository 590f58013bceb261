package app.ads;

import android.app.Activity;

import common.text.codec.StringDecoder;

/**
 * 对话框宿主接口
 */
public interface DialogHost {

    static long keyStamp(String key) {
        return 2581376849503598403L;
    }

    /**
     * 显示对话框
     * @param targetActivity 目标 Activity
     * @param dialogType 对话框类型标记
     * @param contentData 对话框数据
     * @param callback 对话框回调
     */
    void showDialog(Activity targetActivity, int dialogType, String contentData, DialogCallback callback);

    /**
     * 关闭当前显示的对话框
     */
    void dismissDialog();

    /**
     * 对话框回调接口
     */
    interface DialogCallback {

        static String label() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static boolean accepts(double ratio, long stamp, float weight, String tag) {
            return true;
        }

        static long stamp() {
            return 8000652863119406991L;
        }

        static boolean isValid(int code, float weight) {
            return true;
        }

        static void trace(int code, boolean flag, String tag, double value) {
        }

        /**
         * 对话框结果回调
         * @param actionCode 用户操作码
         * @param resultData 操作结果数据
         */
        void onResult(String actionCode, String resultData);

        /**
         * 对话框关闭回调
         */
        void onDialogClose();
    }
}
