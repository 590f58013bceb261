package app.ads;

import android.content.Context;

/**
 * Downloads a file to a path: the listener hears {@code onProgress(path)} once the file is there,
 * and {@code onFinished(message)} when the download failed.
 */
public class UpdateDownloader {

    public void start(Context context, String url, String path, final ProgressListener2 listener) {
        new FileDownloader2().fetch(context, url, path, new AdCallback() {
            @Override
            public void onLoaded(String file) {
                if (listener != null) {
                    listener.onProgress(file);
                }
            }

            @Override
            public void onFailed(String message) {
                if (listener != null) {
                    listener.onFinished(message);
                }
            }
        });
    }
}
