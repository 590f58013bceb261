package app.ads;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the given files and folders on a worker thread, telling the listener when it starts and
 * stops; {@link #setRunning(boolean) setRunning(false)} cancels what is left.
 */
public class FileCleaner implements Runnable {
    private final List<String> paths;
    private final Playable listener;
    private volatile boolean running = true;

    public FileCleaner(List<String> paths, Playable listener) {
        this.paths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        this.listener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        if (listener != null) {
            ThreadManager.runOnMainThread(listener::onStart);
        }
        for (String path : paths) {
            if (!running) {
                break;
            }
            if (path != null) {
                delete(new File(path));
            }
        }
        if (listener != null) {
            ThreadManager.runOnMainThread(listener::onStop);
        }
    }

    private void delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!running) {
                    return;
                }
                delete(child);
            }
        }
        file.delete();
    }
}
