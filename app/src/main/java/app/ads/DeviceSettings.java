package app.ads;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device pages' settings: the ad handler and the request handler of the config that the host
 * hands in, the charge state that the battery broadcasts give to their listeners, and the cache
 * scan and clean-up that the clean page starts.
 */
public class DeviceSettings implements IntentHandler, SdkInitListener {
    private static final DeviceSettings instance = new DeviceSettings();

    private final BatteryStatusMonitor monitor = new BatteryStatusMonitor();
    private final AsyncTaskRunner runner = new AsyncTaskRunner();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ConfigData config;

    public static DeviceSettings getInstance() {
        return instance;
    }

    @Override
    public void onCallback(ConfigData data) {
        config = data;
    }

    private ConfigData getConfig() {
        return config != null ? config : ModuleRegistry.getInstance().getState();
    }

    public AdManager2 getCallback() {
        ConfigData data = getConfig();
        return data == null ? null : data.getHandler();
    }

    public ResponseHandler getListener() {
        ConfigData data = getConfig();
        return data == null ? null : data.getTheme();
    }

    @Override
    public void handleIntent(Intent intent) {
        monitor.onBatteryIntent(intent);
    }

    public void addListener(ResultHandler listener) {
        synchronized (monitor.listeners) {
            monitor.listeners.add(listener);
        }
    }

    public void removeListener(ResultHandler listener) {
        synchronized (monitor.listeners) {
            monitor.listeners.remove(listener);
        }
    }

    /** Scans the caches, reporting each step to {@code callback}. */
    public void submit(Context context, MediaCallback callback) {
        runner.start(context, executor, callback);
    }

    /** Deletes the given files and folders. */
    public void deleteFiles(List<String> paths, Context context) {
        runner.startListTask(paths, executor, null);
    }
}
