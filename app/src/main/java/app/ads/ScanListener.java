package app.ads;

/**
 * The progress of a scan of files to clean.
 */
public interface ScanListener {
    void onProgress(String path, long size);

    void onFinish(long totalSize);
}
