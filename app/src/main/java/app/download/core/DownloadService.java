package app.download.core;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Downloads files: each task fetches one url into one file.
 */
public class DownloadService {

    private static DownloadService instance;

    final Context context;
    final OkHttpClient client = new OkHttpClient();

    private DownloadService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DownloadService(context);
        }
    }

    /** The service that {@link #init} set up. */
    public static DownloadService getInstance() {
        return instance;
    }

    public DownloadTask createTask(String url) {
        return new DownloadTask(this, url);
    }
}
