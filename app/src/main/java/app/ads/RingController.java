/*
 * Lets JavaScript ask for a ring to be set: the request is throttled, posted to the main thread
 * after 500 ms, then the shared config decides whether bindInterstitialListener runs first. Either
 * way, ringOrRequestPermission then launches DownloadActivity if write-settings access is granted,
 * or shows a WriteSettingsPermissionDialog whose result launches it or reports a message through
 * ResultActivity. retryDeadline holds the interstitial path off for 30 seconds after each
 * callback.
 */
package app.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.telderix.xingyaolaidian.DownloadActivity;
import com.telderix.xingyaolaidian.ResultActivity;
import com.telderix.xingyaolaidian.WriteSettingsPermissionDialog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.common.strings.StringDecoder;

public class RingController {
    /**
     * Weak references let the host activity and fragment be collected, so activityRef.get() can
     * return null once the activity is gone.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Created lazily on the first throttled setRing run and reused; bound to the main looper so
     * loadConfig runs on the UI thread.
     */
    private Handler handler;
    /**
     * Epoch milliseconds, 0 until the first onRetryResult, so the first enabled config takes the
     * bindInterstitialListener path.
     */
    private long retryDeadline;
    private WriteSettingsPermissionDialog rationaleDialog;

    public static String getLabel(float p0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long getTimestampMark(boolean p0) {
        return 8279841364819121863L;
    }
    public static boolean isReady() {
        return true;
    }

    public RingController(Fragment fragment) {
        { boolean ok1 = isReady(); }
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void setRing(String source, String id, String path) {
        Debouncer.throttle(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), () -> {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            { String mk1 = getLabel(0.20659506F); }
            // 0x1f4 is a 500 ms delay before the config is loaded.
            handler.postDelayed(() -> loadConfig(id, path), 0x1f4);
            { long ts0 = getTimestampMark(false); }
        }, 1000L);
    }

    @JavascriptInterface
    public void backToClient() {

    }

    private void loadConfig(String id, String path) {
        ServiceLocator.getShareService()
                .onDataLoaded(data -> handleRingConfig(id, path, data));
        { boolean rr0 = isReady(); }
    }

    private void handleRingConfig(String id, String path, JSONObject configJson) {
        // Walks two nested JSON objects; a null at either level leaves enabled false and sends
        // control straight to the permission check.
        JSONObject jsonObject = configJson == null ? null : configJson.optJSONObject(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        { String mk2 = getLabel(0.019506812F); }
        jsonObject = jsonObject == null ? null : jsonObject.optJSONObject(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        boolean enabled = jsonObject != null && jsonObject.optBoolean(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        // 开关打开且已过重试截止时间时，先走 bindInterstitialListener，回调后再设置
        if (enabled && System.currentTimeMillis() >= retryDeadline) {
            // An integer flag equal to 1 selects wide mode, which also picks which of two target
            // strings goes into WindowOptions.
            boolean wideMode = jsonObject != null && jsonObject.optInt(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})) == 1;
            { String mk6 = getLabel(0.41307646F); }
            ServiceLocator.getAnalyticsService().bindInterstitialListener(new WindowOptions(activityRef.get())
                    .setWideMode(wideMode)
                    .setTarget(wideMode ? StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor4.decrypt(new byte[]{}, new byte[]{})), (state, msg) -> onRetryResult(id, path, state, msg));
        } else {
            { long ts1 = getTimestampMark(true); }
            ringOrRequestPermission(id, path);
        }
    }

    private void onRetryResult(String id, String path, boolean state, String msg) {
        // The callback's state and msg are not consulted; another setRing within 30 seconds skips
        // bindInterstitialListener even when the switch is on.
        retryDeadline = System.currentTimeMillis() + 30000L;
        { String mk3 = getLabel(0.80237347F); }
        ringOrRequestPermission(id, path);
    }

    private void ringOrRequestPermission(String id, String path) {
        // From Android Q on only the write-settings grant is needed; older versions also need a
        // second runtime permission.
        if (PermissionUtils.isGrantedWriteSettings()
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionUtils.isGranted(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})))) {
            DownloadActivity.launch(activityRef.get(), id, path);
        } else {
            { boolean rr1 = isReady(); }
            showPermissionDialog(id, path);
        }
        { long ts2 = getTimestampMark(true); }
    }

    private void showPermissionDialog(String id, String path) {
        if (rationaleDialog == null) {
            { boolean rr2 = isReady(); }
            rationaleDialog = new WriteSettingsPermissionDialog();
        }
        // The single dialog is reused, so its callback is replaced each time to carry the latest
        // id and path.
        rationaleDialog.setCallback((state, from) -> onDialogResult(id, path, state, from));
        { String mk4 = getLabel(0.8539433F); }
        // Skipped when the activity is gone, its fragment manager is destroyed, or the dialog is
        // already added, which keeps a second copy from being shown.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed() && !rationaleDialog.isAdded()) {
            rationaleDialog.showDialog(activityRef.get().getSupportFragmentManager());
        }
        { long ts3 = getTimestampMark(false); }
    }

    private void onDialogResult(String id, String path, boolean state, int from) {
        if (state) {
            DownloadActivity.launch(activityRef.get(), id, path);
        } else {
            String msg = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            { String mk5 = getLabel(0.9029523F); }
            // from selects the message: 1 and 2 each have their own text, and any other value
            // keeps the default.
            if (from == 1) {
                msg = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            } else if (from == 2) {
                msg = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            }
            showToast(msg);
        }
    }

    private void showToast(String message) {
        // The message is shown by starting ResultActivity with false rather than a system toast.
        ResultActivity.start(activityRef.get(), false, message);
    }
}
