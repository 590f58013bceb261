package app.feature.common;

import android.content.Context;

import app.ads.AdCallback;
import app.ads.FileDownloader2;

/**
 * Downloads a video into a file (see {@link FileDownloader2}).
 */
public class VideoDownloader {

    public void start(Context context, String url, String path, VideoDownloadListener listener) {
        new FileDownloader2().fetch(context, url, path, new AdCallback() {
            @Override
            public void onLoaded(String file) {
                listener.onProgress(file);
            }

            @Override
            public void onFailed(String message) {
                listener.onFinished(path);
            }
        });
    }
}
