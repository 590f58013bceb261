package app.feature.common;

/**
 * Hears how a video download ends: {@link #onProgress} with the saved file once it is down,
 * {@link #onFinished} when it failed.
 */
public interface VideoDownloadListener {

    void onProgress(String videoPath);

    void onFinished(String videoPath);
}
