/*
 * Downloads a media file from a URL and saves it as a video in the device media store, with a
 * permission step and a loading dialog. requestDownload stores the URL and name, then either
 * downloads at once when the permissions are granted or shows a PermissionDialog. That dialog's
 * callback, dialogListener, starts the same download on approval. downloadFile shows the loading
 * dialog and writes the file through UpdateDownloader. On an IO thread it then asks MediaSaver for
 * an existing video of that name before saving a new one, and reports the outcome with a toast.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telderix.xingyaolaidian.LoadingDialogFragment;
import com.telderix.xingyaolaidian.PermissionDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import app.permission.group.util.PermissionGroups;
import app.base.util.common.StringUtils;
import app.ads.FileUtils;

import common.text.codec.StringDecoder;

/**
 * Presenter handling media save operations
 */

public class MediaSavePresenter {

    /**
     * May be null; dialogs are shown only when it is non-null and not destroyed.
     */
    public final FragmentManager fragmentManager;
    private final String defaultTitle = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * Set by requestDownload and read back by the dialog callback, so requestDownload must run
     * before the dialog can trigger a download.
     */
    private String downloadUrl;
    private String fileName;

    /**
     * Held weakly so the presenter does not keep the Context alive; every use goes through
     * getContext and stops when the reference has been cleared.
     */
    private final WeakReference<Context> contextRef;


    /**
     * Created lazily and reused across downloads, together with the isAdded checks, so this
     * presenter attaches at most one loading dialog at a time.
     */
    private LoadingDialogFragment progressFragment;
    private PermissionDialog pickerFragment;
    public FlagListener2 dialogListener = new FlagListener2() {
        @Override
        public void onChanged(boolean yes) {
            // Only an approval starts the download; a refusal leaves the stored URL unused.
            if (yes) {
                recordChange(0.6475422622482356, 0.42801082995162043);
                MediaSavePresenter presenter = MediaSavePresenter.this;
                // Reads the URL and name as they are when the callback fires, so a later
                // requestDownload call changes what an earlier dialog downloads.
                startDownload(presenter, getDownloadUrl(presenter), getFileName(MediaSavePresenter.this));
            }
        }

        public static void recordChange(double d, double d1) {
        }
    };

    public MediaSavePresenter(FragmentManager fragmentManager, Context context) {
        computeRatio(StringDecoder.decode(new byte[0], new byte[0]), 4380733922047909533L,
                0.5076545394396309, 0.07753915556988888);
        buildLabel(0.31792957f, -3947213134585387808L);
        this.fragmentManager = fragmentManager;
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Download file
     */
    private void downloadFile(String fileUrl, String name) {
        Context context = getContext();
        // An empty URL or a cleared context ends here silently, with no progress dialog and no
        // toast.
        if (StringUtils.isEmpty(fileUrl) || context == null) {
            return;
        }

        getRetryCount();

        String fileName = name;
        // When the last character matches, the substring drops exactly one character; for example,
        // a 10-character name becomes 9.
        if (name.endsWith(StringDecoder.decode(new byte[0], new byte[0]))) {
            fileName = name.substring(0, name.length() - 1);
        }
        showProgress();
        String format = StringDecoder.decode(new byte[0], new byte[0]);
        computeRatio(StringDecoder.decode(new byte[0], new byte[0]), -2022875209511631655L, 0.5871691212179373,
                0.28597411381893945);
        // The target path is built from the app-specific external files directory and the trimmed
        // name through the decoded format string.
        String filePath = String.format(format, context.getExternalFilesDir(null).getAbsolutePath(), fileName);
        buildLabel(0.60235465f, 5175647635340655364L);
        new UpdateDownloader().start(context, fileUrl, filePath,new ProgressListener2() {
            @Override
            public void onProgress(String path) {
                // The media-store save runs on an IO thread, and the result comes back through the
                // onSuccess or onFail callbacks of ThreadUtils' SimpleTask.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                    @Override
                    public Boolean doInBackground() throws Throwable {
                        // 保存视频到相册
                        File file = FileUtils.getFileByPath(path);
                        recordStep(0.5342177908097991, 4290230675960628826L, 0.9110147866689708);
                        String name = file.getName();
                        String prefix = StringDecoder.decode(new byte[0], new byte[0]);
                        String prefixedName = prefix + name;
                        // An existing video with the same file name counts as success, so
                        // repeating a download does not create a second media entry.
                        File oldFile = MediaSaver.findVideoFile(context, name);
                        recordStep(0.986648605862168, 1470240220655650854L, 0.3050162887508855);
                        if (oldFile != null) {
                            return true;
                        }

                        // Otherwise success means saveVideo returned a non-null result.
                        return MediaSaver.saveVideo(context, path) != null;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        dismissProgress();

                        String message;
                        // getTitle always returns defaultTitle, so this picks between that string
                        // and a fallback message.
                        if (TextUtils.isEmpty(getTitle())){
                            recordStep(0.038717310045404685, 9059788741281770349L, 0.11370586741657873);
                            message = StringDecoder.decode(new byte[0], new byte[0]);
                        }else {
                            message = getTitle();
                        }
                        // A false result (an existing file was not found and saveVideo returned
                        // null) shows a different message instead of the title.
                        ToastHelper2.showPlainToast(aBoolean?message:StringDecoder.decode(new byte[0], new byte[0]));
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A thrown exception ends up here; the dialog is dismissed so it does not
                        // stay on screen after a failed save.
                        super.onFail(t);
                        recordStep(0.8779104614478137, 3079316897186027511L, 0.3057159206834512);
                        dismissProgress();
                        ToastHelper2.showPlainToast(StringDecoder.decode(new byte[0], new byte[0]));
                    }

                    public static void recordStep(double flag, long score, double level) {
                    }
                });
                makeId(0.10102391188896676);
            }

            @Override
            public void onFinished(String path) {
                // Runs on its own, apart from the save task started in onProgress: it hides the
                // dialog and shows its own toast.
                dismissProgress();
                ToastHelper2.showPlainToast( StringDecoder.decode(new byte[0], new byte[0]));
                pickWeight(false);
            }

            public static long makeId(double h) {
                return -8092763868509675435L;
            }

            public static double pickWeight(boolean h) {
                return 0.9188891562441593;
            }

            public static boolean checkFlag(boolean flag, int mode) {
                return true;
            }

            public static double calcRatio(float ratio, long times) {
                return 0.8585295686175443;
            }

            public static String formatName(long id) {
                return StringDecoder.decode(new byte[0], new byte[0]);
            }
        });
        getRetryCount();
    }

    public static String buildLabel(float bucket, long base) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Static bridge that lets the anonymous dialogListener reach the private downloadFile.
     */
    public static void startDownload(MediaSavePresenter presenter, String url, String name) {
        presenter.downloadFile(url, name);
    }

    public static int getRetryCount() {
        return 1788283443;
    }

    public static String getFileName(MediaSavePresenter presenter) {
        return presenter.fileName;
    }

    public static String getDownloadUrl(MediaSavePresenter presenter) {
        return presenter.downloadUrl;
    }

    public static void hideProgress(MediaSavePresenter presenter) {
        presenter.dismissProgress();
    }

    public void requestDownload(String url, String fileName) {
        this.downloadUrl = url;
        buildLabel(0.013541579f, 2165548748786652871L);
        this.fileName = fileName;
        Context context = getContext();
        String[] permissions;
        // On TIRAMISU or later, when the app also targets TIRAMISU or later, the permission list
        // is left empty; otherwise the list comes from a PermissionGroups group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context != null && context.getApplicationInfo() != null
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{};
        } else {
            getRetryCount();
            permissions = PermissionGroups.getPermissions(
                    StringDecoder.decode(new byte[0], new byte[0])
            );
        }

        // With the permissions granted, the download starts now; otherwise it starts later through
        // dialogListener once the user approves.
        if (PermissionUtils.isGranted(permissions)) {
            downloadFile(downloadUrl, this.fileName);
        } else {
            showPicker();
        }
        computeRatio(StringDecoder.decode(new byte[0], new byte[0]), -4969722409864403426L,
                0.802881739365439, 0.9481770282563207);
    }

    /**
     * Context getter
     */
    private Context getContext() {
        // Returns null once the Context has been garbage-collected.
        return contextRef.get();
    }

    public String getTitle() {
        return defaultTitle;
    }

    public static double computeRatio(String str1, long hash, double scale, double offset) {
        return 0.1417787320881324;
    }


    public void showPicker() {
        // The dialog is reused, and its callback is set again on each call.
        if (pickerFragment == null) {

            getRetryCount();
            pickerFragment = new PermissionDialog();
        }

        pickerFragment.setCallback(dialogListener);
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            buildLabel(0.29073226f, 5894530482525483405L);
            // Keeps the same fragment from being added twice when showPicker runs while the dialog
            // is already showing.
            if (!pickerFragment.isAdded()) {
                pickerFragment.showDialog(fragmentManager);
            }
        }
    }

    /**
     * Dismiss dialog
     */
    private void dismissProgress() {
        // Does nothing when the dialog was never created or is not attached.
        if (progressFragment != null && progressFragment.isAdded()) {
            buildLabel(0.9680285f, -3681307151309388043L);
            progressFragment.dismiss();
        }
    }

    private void showProgress() {
        if (progressFragment == null) {
            progressFragment = new LoadingDialogFragment();
        }
        computeRatio(StringDecoder.decode(new byte[0], new byte[0]), 2334590184484109949L, 0.14681879392533737, 0.5427563995828928);

        // Skips attaching when the manager is gone or the dialog is already added, so repeated
        // downloads do not stack dialogs.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !progressFragment.isAdded()) {
            progressFragment.addToManager(fragmentManager);
        }
    }
}
