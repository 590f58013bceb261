package app.download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one url into one file on a background thread and tells its listener on the main thread:
 * pending, started, progress, then completed or error.
 */
public class DownloadTask {

    private final DownloadService service;
    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String destination;
    private DownloadListener2 listener = new DownloadListener2();

    DownloadTask(DownloadService service, String url) {
        this.service = service;
        this.url = url;
    }

    public DownloadTask setDestination(String path) {
        this.destination = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        main.post(() -> listener.onPending(this));
        new Thread(this::download, "download").start();
    }

    private void download() {
        File file = new File(destination);
        File part = new File(destination + ".part");
        try (Response response = service.client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            main.post(() -> listener.onStarted(this));
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            int total = (int) body.contentLength();
            int done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int current = done;
                    main.post(() -> listener.onProgress(this, current, total));
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
            main.post(() -> listener.onCompleted(this));
        } catch (IOException | RuntimeException e) {
            part.delete();
            main.post(() -> listener.onError(this, e));
        }
    }
}
