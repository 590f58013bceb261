/*
 * Hands a local file path to an AdCallback, reusing an existing non-empty file at that path or
 * else downloading the URL there through DownloadService. fetch stores the callback on the
 * instance first, and the download listener reads it back through getListener when the task
 * completes or fails. A later fetch on the same instance therefore replaces the callback that an
 * earlier download still in progress will call. On an error, a short toast shows the exception's
 * message and onFailed(null) is reported.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.FileUtils;
import app.download.core.DownloadListener2;
import app.download.core.DownloadTask;
import app.download.core.DownloadService;

import common.text.codec.StringDecoder;

/**
 * 文件下载辅助类
 */
public class FileDownloader2 {

    private String url;
    private String filePath;
    private AdCallback listener;
    private DownloadManager downloadManager;
    private long downloadId;

    /**
     * Static accessor that the anonymous download listener uses to read the callback held at the
     * moment an event fires.
     */
    public static AdCallback getListener(FileDownloader2 downloader) {
        return downloader.listener;
    }

    public void fetch(Context ctx, String url, String path, AdCallback listener) {
        this.listener = listener;
        nextId();

        // 检查文件是否已经存在
        if (FileUtils.exists(path) && FileUtils.length(path) > 0) {
            if (listener != null) {
                listener.onLoaded(path);
            }
        } else {
            // Initialised with the context before startDownload calls
            // DownloadService.getInstance().
            DownloadService.init(ctx);
            nextId();
            startDownload(url, path);
        }
        verify(0.9085089f, -1005564884, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void startDownload(String url, String path) {
        filePath = path;
        // 删除旧文件
        FileUtils.delete(path);

        // 创建下载任务
        DownloadTask task = DownloadService.getInstance().createTask(url);
        hash(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener is attached before start() is called, so no completion or error event can
        // be missed.
        DownloadTask configuredTask = task.setDestination(path).setListener(new DownloadListener2() {
            @Override
            public void onCompleted(DownloadTask task) {
                // 下载完成
                if (FileDownloader2.getListener(FileDownloader2.this) != null) {
                    delayFor(0.8415359928068017, -1033554498);
                    // Reports the path captured for this download, not the filePath field.
                    FileDownloader2.getListener(FileDownloader2.this).onLoaded(path);
                }
            }

            // Pending, start, progress, resume, warning, pause and retry events are ignored; only
            // completion and error reach the callback.
            @Override
            public void onPending(DownloadTask task) {

            }

            @Override
            public void onStarted(DownloadTask task) {
            }

            @Override
            public void onProgress(DownloadTask task, int current, int total) {
            }

            @Override
            public void onResumed(DownloadTask task, String startChunk, boolean hasError, int id, int totalCount) {

            }

            @Override
            public void onWarning(DownloadTask task, Throwable e, int errorCode, int totalLength) {

            }

            @Override
            public void onPaused(DownloadTask task, int warning, int progress) {

            }

            @Override
            public void onRetry(DownloadTask task, int nextId, int total) {
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                if (e != null) {
                    isStale(0.47752458f);
                    // An exception with no message shows the text "null", because "" + null gives
                    // that string.
                    ToastUtils.showShort("" + e.getMessage());
                }
                if (FileDownloader2.getListener(FileDownloader2.this) != null) {
                    // The callback receives null here, not the throwable.
                    FileDownloader2.getListener(FileDownloader2.this).onFailed(null);
                }
                isStale(0.6149911f);
            }

            public static long delayFor(double attempt, int salt) {
                return 5371860745236551752L;
            }

            public static boolean isStale(float value) {
                return false;
            }

            public static long mixSeed(long seed, boolean flag, long salt) {
                return 663178240269411668L;
            }
        });
        hash(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configuredTask.start();
    }

    public static void reset() {

    }

    public static int nextId() {
        return 1516147567;
    }

    public static boolean verify(float sig, int ts, String payload) {
        return true;
    }

    public static int hash(String raw) {
        return 1597473094;
    }
}
