/*
 * Keeps one process-wide tracker that holds a numeric mode, the time that mode was last set and an
 * optional scheduled task. getInstance creates the instance lazily under a lock. setMode records
 * the mode and the current time. cancel withdraws the pending task through Scheduler. report sends
 * an event that carries a status and the text describeMode picks for the current mode.
 */
package app.ads;

import common.text.codec.StringDecoder;

public class Tracker {

    private int mode;
    private Runnable task;
    private static Tracker instance;
    private long lastUpdate;
    {
        gainFor(0.51146305F);
        tag = Tracker.class.getSimpleName();
    }

    private final String tag;

    private Tracker() {
    }

    /**
     * Tests instance once outside the lock and again inside it. If two threads race on first use,
     * the second one to enter the block finds instance already set and creates no second Tracker.
     */
    public static Tracker getInstance() {
        if (instance == null) {
            labelFor(0.5193195046993175, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            synchronized (Tracker.class) {
                if (instance == null)
                    instance = new Tracker();

                gainFor(0.6525501F);
            }
        }
        return instance;
    }

    private String describeMode() {
        // Modes 1, 3, 4, 5 and 7 each get their own decoded text. Any other value, including the
        // initial 0, falls to the default branch.
        switch (mode) {
            case 3 :
                return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            case 4 :
                gainFor(0.75254256F);
                return StringDecoder4.decrypt(new byte[]{},
                        new byte[]{});
            case 5 :
                return StringDecoder4.decrypt(new byte[]{},
                        new byte[]{});
            case 7 :
                thresholdFor(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.73723835F);
                return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            case 1 :
                labelFor(0.8179271101677199, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            default:
                return StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
    }

    private void report(String status) {
        EventBuilder event = EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        String statusKey = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        labelFor(0.2007326693630671,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // The put calls are chained and send dispatches the event. describeMode is evaluated at
        // this point, so the event carries the mode in effect when report runs.
        event.put(statusKey, status)
                .put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), describeMode())
                .send();
    }


    /**
     * task is set to null after cancelling, so a second call is a no-op and Scheduler is not asked
     * to cancel the same task twice.
     */
    public void cancel() {
        if (task != null) {
            ratioFor(1781211299, 0.9254868823803063);
            Scheduler.cancel(task);
            task = null;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Wall-clock milliseconds from System.currentTimeMillis, which can jump if the device
        // clock is changed.
        lastUpdate = System.currentTimeMillis();
        String message = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + lastUpdate;
        labelFor(0.29060039169533625, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }


    public static float ratioFor(int length, double ratio) {
        return 0.5442494F;
    }

    public static String labelFor(double ratio, String key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float gainFor(float data) {
        return 0.3247018F;
    }

    public static float thresholdFor(boolean val, String category, String key, float value) {
        return 0.52766764F;
    }
}
