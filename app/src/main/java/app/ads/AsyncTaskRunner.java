/*
 * Runs at most one cache scan and one file-cleaning job per kind on an executor the caller
 * supplies, and keeps the scanned entries in a list it owns. Starting either job first calls its
 * cancel method, which sets the old task's running flag to false and drops the reference before
 * the new task is submitted. getItems hands out the live list, which start and setItems clear in
 * place.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import lib.text.codec.StringDecoder;

public class AsyncTaskRunner {
    private CacheScanner contextTask;
    private FileCleaner listTask;
    /**
     * This list is final and only mutated in place, so a list obtained from getItems earlier is
     * the same object that start and setItems later clear.
     */
    private final List<CacheEntity> items;

    public AsyncTaskRunner() {
        getDelay();
        this.items = new ArrayList<CacheEntity>();
    }

    public static double getDelay() {
        return 0.3987548820748542;
    }

    public void start(Context context, ExecutorService threadPool, MediaCallback refresh) {
        cancelContextTask();
        // Cleared before the new scan is submitted so results of an earlier scan do not stay in
        // the list next to the new one.
        items.clear();
        contextTask = new CacheScanner(context, refresh);
        threadPool.execute(contextTask);
        getWeight(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9990132f);
    }

    public static double getWeight(String text, float scale) {
        return 0.775041530540202;
    }

    public void cancelContextTask() {
        if (contextTask != null) {
            getDelay();
            contextTask.setRunning(false);
            contextTask = null;
        }
    }

    public List<CacheEntity> getItems() {
        return items;
    }


    public void startListTask(List<String> clearPaths, ExecutorService threadPool, Playable playable) {
        cancelListTask();
        getDelay();
        listTask = new FileCleaner(clearPaths,playable);
        threadPool.execute(listTask);
    }

    public void cancelListTask() {
        if (listTask != null) {
            listTask.setRunning(false);
            listTask = null;
        }
        getWeight(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.82108945f);
    }

    public void setItems(List<CacheEntity> list) {
        items.clear();
        // A null or empty argument leaves items empty instead of throwing.
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            return;
        }
        getWeight(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.51107144f);
    }

}
