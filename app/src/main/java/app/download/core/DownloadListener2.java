package app.download.core;

/**
 * Hears how a {@link DownloadTask} goes; each step is told on the main thread. A task of this
 * service tells pending, started, progress and then completed or error; it is never paused,
 * resumed, retried or warned about.
 */
public class DownloadListener2 {

    public void onPending(DownloadTask task) {
    }

    public void onStarted(DownloadTask task) {
    }

    /** {@code total} is -1 when the server does not give the length. */
    public void onProgress(DownloadTask task, int current, int total) {
    }

    public void onResumed(DownloadTask task, String startChunk, boolean hasError, int id, int totalCount) {
    }

    public void onWarning(DownloadTask task, Throwable e, int errorCode, int totalLength) {
    }

    public void onPaused(DownloadTask task, int warning, int progress) {
    }

    public void onRetry(DownloadTask task, int nextId, int total) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onError(DownloadTask task, Throwable e) {
    }
}
