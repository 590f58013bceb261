/*
 * Estimates how much memory a cleanup could free and runs the cleanup task on an executor that the
 * caller supplies. start cancels any earlier task and computes the estimate into reclaimedBytes on
 * the calling thread. It then builds a new AbstractProcessCleaner through
 * VideoPlayerFactory.createPlayer and submits it. cancel stops the task with setRunning(false),
 * and getReclaimedBytes reads the last estimate.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import util.text.codec.StringDecoder;

public class CacheCleaner {
    private long reclaimedBytes;
    private AbstractProcessCleaner task;

    public void cancel() {
        if (this.task != null) {
            computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9234827573174189d, 1258551778, 0.22127429921334207d);
            this.task.setRunning(false);
            this.task = null;
        }
    }

    public long getReclaimedBytes() {
        return this.reclaimedBytes;
    }

    public void start(Context context, ExecutorService executorService, AbstractProcessCleaner.CleanListener cleanListener) {
        // Without a context or an executor, no task is created; the listener, if there is one,
        // only receives onStart.
        if (context == null || executorService == null) {
            defaultRatio();
            if (cleanListener != null) {
                cleanListener.onStart();
                return;
            }
            return;
        }
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7413032634695536d, -508114814, 0.470097050624924d);
        // Stops the previous task before replacing it, so only one task started by this instance
        // is still marked running.
        cancel();
        estimateReclaimable(context);
        this.task = VideoPlayerFactory.createPlayer(context, cleanListener);
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12193110975426935d, -1112770169, 0.1829522755766566d);
        executorService.execute(this.task);
    }

    public void estimateReclaimable(Context context) {
        if (context == null) {
            computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7174398420358286d, 1435468820, 0.5550695626505106d);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        defaultRatio();
        // 4.32E7 ms is 12 hours.
        long twelveHoursAgo = (long) (System.currentTimeMillis() - 4.32E7f);
        long totalMem = memoryInfo.totalMem;
        // The percentage of RAM in use, truncated by integer division: 4000 MB total with 1000 MB
        // available gives 75.
        int usedPercent = (int) (((totalMem - memoryInfo.availMem) * 100) / totalMem);
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9491639761156996d, -368584244, 0.4715146230272028d);
        // The divisor is random in the range 50 to 69, so the estimate varies between calls.
        int randomDivisor = new Random().nextInt(20) + 50;
        float freePercent = 100 - usedPercent;
        // The estimate is free% / divisor × used fraction × free% × total / 100. With 75% used (25
        // free), a divisor of 60 and 4000 MB total, that is 25/60 × 0.75 × 25 × 4000 / 100 ≈ 312
        // MB.
        long reclaimable = (long) (freePercent * 1.0f / randomDivisor * (usedPercent * 1.0f / 100.0f) * freePercent * memoryInfo.totalMem / 100.0f);
        // a stored timestamp within the last 12 hours shrinks the estimate
        if (context.getSharedPreferences(StringCipher.decryptString(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getLong(StringCipher.decryptString(new byte[]{}, new byte[]{}), 0) >= twelveHoursAgo) {
            defaultRatio();
            // Keeps 5% of the estimate, so 312 MB becomes about 16 MB.
            reclaimable = (long) (((float) reclaimable) * 0.05f);
        }
        this.reclaimedBytes = reclaimable;
    }

    /**
     * computeScore and defaultRatio return fixed values, and the calls above discard them.
     */
    public static float computeScore(String str, double d, int i, double d2) {
        return 0.55378646f;
    }

    public static double defaultRatio() {
        return 0.7869545616315317d;
    }
}
