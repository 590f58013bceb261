/*
 * Captures a scanner, level, file and timestamp at construction and, when run on whichever thread
 * executes it, passes them unchanged to the scanner's publishProgress.
 */
package app.ads;

import java.io.File;

public final class FileTask implements Runnable {
    public final CacheScanner target;
    public final int level;
    public final File file;
    public final long timestamp;

    public FileTask(CacheScanner target, int level, File file, long timestamp) {
        this.target = target;
        this.level = level;
        this.file = file;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        target.publishProgress(level, file, timestamp);
    }

}
