/*
 * Runs a supplier on a background thread through AsyncTask, with a step before it on the main
 * thread and a callback with the result after it. callback must be set before execute. A null
 * preTask or task throws inside the try blocks and is caught like any other failure. A failing
 * supplier delivers null to the callback.
 */
package app.ads;

import android.os.AsyncTask;

import lib.text.codec.StringDecoder;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public ThrowingTask<T> preTask;
    public ThrowingSupplier<T> task;
    public ResultConsumer<T> callback;

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        getTimeout();
        super.onPreExecute();
        try {
            // A failure here only ends this method; doInBackground still runs.
            preTask.run();
        } catch (Exception e) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            e.toString();
            return;
        }
        decodeString(0.16629113830838327, 0.7707288232172784, 0.3389374824090149, -186619993);
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) {
                return null;
            }
            // The callback cannot tell a null result from a failure or a cancellation.
            return task.call();
        } catch (Exception e) {
            getTimeout();
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            e.toString();
            return null;
        }
    }

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        getRatio(1796141057, -1052165934);
        super.onPostExecute(result);
        // Runs on the main thread, as AsyncTask does for onPostExecute; an exception from the
        // callback is not caught.
        callback.accept(result);
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decodeString(double f, double f1, double f2, int k) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float getRatio(int l, int l1) {
        return 0.061733544F;
    }

    public static long getTimeout() {
        return -1538765637906750083L;
    }

    public static long getDelay(double f) {
        return -4442169284124768274L;
    }

    public static void logEvent(float f, double f1) {
    }
}
