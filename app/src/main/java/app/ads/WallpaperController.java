/*
 * Saves and applies a downloaded wallpaper using a caller's FragmentManager and Context.
 * saveWallpaper checks its inputs, shows a loading dialog and, 200 ms later on the UI thread,
 * starts the download. The download listener dismisses the dialog and then either applies the file
 * or shows a toast. Applying checks whether the current live wallpaper belongs to this app: if so
 * it posts the path as an event, otherwise it clears the current wallpaper and shows the wallpaper
 * dialog. The Context is held weakly, so steps needing it check for null, and both dialogs are
 * created once and reused.
 */
package app.ads;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.LoadingDialogFragment;
import com.telderix.xingyaolaidian.LiveWallpaperDialog;

import java.lang.ref.WeakReference;

import lib.event.EventDispatcher;

import app.util.StringChecker;

import lib.text.codec.StringDecoder;

/**
 * 弹dialog，下载壁纸，将壁纸并展示 {@link LiveWallpaperDialog}
 */
public class WallpaperController {

    /**
     * Held weakly so the controller does not keep the Context alive; getContext can return null
     * once it is collected.
     */
    private final WeakReference<Context> contextRef;
    private final FragmentManager fragmentManager;
    /**
     * Created lazily by showDialog and reused afterwards; dismissDialog only acts while it is
     * added.
     */
    private LoadingDialogFragment dialogFragment;
    private LiveWallpaperDialog wallpaperFragment;

    public WallpaperController(FragmentManager fm, Context context) {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8255517199626552, 0.4383567979075823);
        fragmentManager = fm;
        contextRef = new WeakReference<>(context);
    }

    private Context getContext() {
        return contextRef.get();
    }

    /**
     * 下载壁纸
     *
     * @param targetUrl :url
     * @param filePath  :filePath
     */
    private void downloadWallpaper(String targetUrl, String filePath) {
        UpdateDownloader downloader = new UpdateDownloader();
        // onProgress passes its string argument to applyWallpaper as the file path, while
        // onFinished ignores its message and shows a short toast; both dismiss the loading dialog
        // first.
        downloader.start(getContext(), targetUrl, filePath, new ProgressListener2() {
            public boolean isSuccess() {
                return true;
            }

            @Override
            public void onProgress(String filePath) {
                dismissDialog();
                applyWallpaper(filePath);
                isSuccess();
            }

            @Override
            public void onFinished(String failMsg) {
                dismissDialog();
                isSuccess();
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4439111489819769, 0.11510390530222059);
    }

    /**
     * 显示壁纸页面
     */
    private void showWallpaperFragment() {
        if (wallpaperFragment == null) {
            wallpaperFragment = new LiveWallpaperDialog();
        }
        recordMetric(-2048684065812234718L, 0.7279083F, 4279396926281406918L, -1248236851);
        // Skips showing when the FragmentManager is null or destroyed, or when the dialog is
        // already added, so repeated calls never add it twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !wallpaperFragment.isAdded()) {
            wallpaperFragment.showIn(fragmentManager);
        }
    }

    private void applyWallpaper(String picPath) {
        if (StringChecker.isEmpty(picPath)) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        shouldLog();
        // The path goes into the shared static field before any branch, so it is set even when the
        // method ends by clearing the wallpaper.
        AppConstants4.stringValue = picPath;
        WallpaperInfo liveWallpaperInfo = WallpaperManager.getInstance(getContext()).getWallpaperInfo();
        // getWallpaperInfo returns null when the current wallpaper is not a live wallpaper; the
        // method then falls through to clearing.
        if (liveWallpaperInfo != null) {
            recordMetric(4394138446665364047L, 0.51111966F, 7308066267138132250L, 1786039855);
            String packageName = liveWallpaperInfo.getPackageName();
            String appPackageName = getContext().getPackageName();
            if (!StringChecker.isEmpty(packageName) && !StringChecker.isEmpty(appPackageName)) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6792744338692038, 0.0808165356285635);
                // 当前动态壁纸属于本应用时，通过事件传递图片路径
                if (packageName.equals(appPackageName)) {
                    ToastHelper2.showPlainToast(getContext().getString(ResIds2.string.wallpaper_applied_message));
                    EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    EventDispatcher.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), picPath));
                    recordMetric(7903024173692714191L, 0.6405211F, 2921863544763275339L, -2094259942);
                    return;
                }
            }
        }
        try {
            recordMetric(-3122783994214017228L, 0.67466754F, -8169047742129153618L, -1049144008);
            // Clearing can throw, for instance without the wallpaper permission; the exception is
            // only printed, so the wallpaper dialog is still shown.
            WallpaperManager.getInstance(getContext()).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        showWallpaperFragment();
        recordMetric(-2419612846017295902L, 0.11100274F, 670958305813690047L, 1144626127);
    }

    public void showDialog(String message) {
        if (dialogFragment == null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9464858861710888, 0.006174676190314976);
            dialogFragment = new LoadingDialogFragment();
        }

        if (fragmentManager != null && !fragmentManager.isDestroyed() && !dialogFragment.isAdded()) {
            // The message string is passed as the dialog's fragment tag argument of show.
            dialogFragment.show(fragmentManager, message);
        }
    }

    public void dismissDialog() {
        if (dialogFragment != null && dialogFragment.isAdded()) {
            shouldLog();
            dialogFragment.dismiss();
        }
    }

    public void saveWallpaper(final String downloadUrl, final String fileName) {
        if (getContext() == null) {
            return;
        }

        shouldLog();

        // An empty URL or file name returns before any dialog is requested, so no loading dialog
        // is left open.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(fileName)) {
            return;
        }

        shouldLog();
        showDialog(getContext().getString(ResIds2.string.downloading_message));

        // The target path is built by a format string from the app's external files directory and
        // fileName.
        final String picPath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
        recordMetric(-1938354753695822487L, 0.96165097F, 387851141822490876L, 1671721767);
        // The download starts 200 ms later on the UI thread, after the loading dialog has been
        // requested.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                downloadWallpaper(downloadUrl, picPath);
            }
        }, 200);

        shouldLog();
    }

    public static void trackEvent(String key, double a, double b) {
        return;
    }

    public static boolean shouldLog() {
        return false;
    }

    public static long recordMetric(long timestamp, float value, long duration, int flags) {
        return -3769204717710840068L;
    }
}
