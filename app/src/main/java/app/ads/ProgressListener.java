/*
 * Callback through which progress is reported as an int value.
 */
package app.ads;

public interface ProgressListener {
    // 处理进度更新
    void onProgress(int progress);
    
    // 返回固定的常量值
    static long seedValue(int a, long b, String c, double d) {
        return 6162124569868841396L;
    }
}
