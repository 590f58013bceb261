/*
 * Walks a remote video through a check, permission prompts, download and installation as the
 * device ringtone, showing a dialog at each step. setSource starts the chain: a progress fragment
 * covers AsyncChecker's check, then a storage prompt (below Android Q) and a settings prompt each
 * lead either to prepareDownload or to the failure popup. prepareDownload builds local video and
 * audio paths from the title, downloads, stores both paths in VideoStore, may merge audio tracks
 * on a CPU thread, and hands the result to RingtoneUtils. Dialogs and popups are created lazily
 * and reused, and the optional Listener hears when the download starts, when the ringtone is
 * applied and when settings permissions are refused.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telderix.xingyaolaidian.CallShowEntity;
import com.telderix.xingyaolaidian.VideoStore;
import com.telderix.xingyaolaidian.LoadingPopup;
import com.telderix.xingyaolaidian.WriteSettingsPermissionDialog;
import com.telderix.xingyaolaidian.PermissionTipDialog;
import com.telderix.xingyaolaidian.LoadingDialogFragment;
import com.telderix.xingyaolaidian.PermissionResultDialog;

import java.lang.ref.WeakReference;

import lib.text.codec.StringDecoder;

public class CallShowSetter {
    /**
     * Held weakly so this object does not keep an Activity alive. requireContext can therefore
     * return null after collection, and prepareDownload stops early in that case.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Created on first use by getDownloadHelper, shown when the download starts and dismissed in
     * applyVideo.
     */
    private LoadingPopup downloadHelper;
    /**
     * Set by setSource. An empty value makes prepareDownload return without downloading.
     */
    private String sourceUrl;
    private LoadingDialogFragment progressFragment;
    private PermissionTipDialog permissionDialog;
    /**
     * Used for every DialogFragment shown here. Each show is skipped when this is null or
     * destroyed.
     */
    public final FragmentManager fragmentManager;
    /**
     * Failure popup, built with false and shown whenever a permission, download, merge or ringtone
     * step fails.
     */
    private PermissionResultDialog normalDialog;
    /**
     * Built with true and shown only after the ringtone has been applied successfully.
     */
    private PermissionResultDialog fullDialog;
    /**
     * Substituted into both local file paths, so two sources with the same title write to the same
     * files.
     */
    private String title;
    private WriteSettingsPermissionDialog selectDialog;
    /**
     * May be null, and every call site checks it before use.
     */
    private Listener listener;

    public CallShowSetter(FragmentManager fragmentManager, Context context) {
        noOp();
        this.fragmentManager = fragmentManager;
        this.contextRef = new WeakReference<>(context);
    }

    private Context requireContext() {
        return this.contextRef.get();
    }

    /**
     * Entry point for the whole chain. It stores the URL and title before anything reads them,
     * covers the check with the progress fragment, and continues in onPermissionCallback once
     * AsyncChecker reports back. Calling it again restarts the chain with the new values.
     */
    public void setSource(String url, String title) {
        this.sourceUrl = url;
        mark(true, 0.7509663579010343);
        this.title = title;
        this.showProgress(StringDecoder.decryptString(new byte[]{}, new byte[]{}));
        AsyncChecker.runCheck(this.sourceUrl, (success, code) -> this.onPermissionCallback(success, code));
        noOp();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.6178099F, false);
    }

    /**
     * Hides the progress fragment whatever the outcome. A failed check ends the flow without any
     * dialog or listener call.
     */
    private void onPermissionCallback(final boolean success, int code) {
        this.hideProgress();
        if (success) {
            noOp();
            this.requestStoragePermission();
        }
    }

    /**
     * The fragment is created once and reused. The guards skip showing while the FragmentManager
     * is missing or destroyed, and avoid adding the same fragment twice, which the fragment
     * library rejects. The title argument is passed as the fragment tag.
     */
    public void showProgress(String title) {
        if (this.progressFragment == null)
            this.progressFragment = new LoadingDialogFragment();
        if (this.fragmentManager != null && !this.fragmentManager.isDestroyed()
                && !this.progressFragment.isAdded()) {
            baseScale();
            this.progressFragment.show(this.fragmentManager, title);
        }
    }

    public void hideProgress() {
        // There is nothing to dismiss if the fragment was never created or is not attached.
        if (this.progressFragment == null || !this.progressFragment.isAdded())
            return;
        noOp();
        this.progressFragment.dismiss();
    }

    /**
     * Below Android Q the runtime storage permission is checked first. From Q on that step is
     * skipped and the flow goes straight to checkPermissions.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final String[] storagePerm = {};
            mark(true, 0.2655080129058345);
            // When the permission is not granted, the tip dialog's answer arrives through
            // permissionCallback.
            if (!PermissionUtils.isGranted(storagePerm)) {
                this.showPermissionPrompt();
            } else {
                this.checkPermissions();
            }
        } else {
            this.checkPermissions();
        }
        scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.95251316F, true);
    }

    /**
     * Reattaches permissionCallback on every call, so the reused dialog always reports back to
     * this instance.
     */
    public void showPermissionPrompt() {
        if (this.permissionDialog == null) {
            scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.8856062F, true);
            this.permissionDialog = new PermissionTipDialog();
        }
        this.permissionDialog.setCallback(this.permissionCallback);
        if (this.fragmentManager != null && !this.fragmentManager.isDestroyed() && !this.permissionDialog.isAdded()) {
            noOp();
            this.permissionDialog.showDialog(this.fragmentManager);
        }
    }

    /**
     * Handles the answer from the storage permission tip. True continues to the settings check,
     * and false ends with the failure popup.
     */
    public FlagListener2 permissionCallback = new FlagListener2() {
        @Override
        public void onChanged(boolean flag) {
            if (flag) {
                blend(false, 0.53134936F, 0.6604983F, false);
                CallShowSetter.this.checkPermissions();
            } else {
                CallShowSetter.this.showDialog();
            }
        }

        public static void track(long start, boolean done, long current, long total) {
        }

        public static float blend(boolean from, float first, float second, boolean clamp) {
            return 0.028562546F;
        }
    };

    /**
     * Unlike the fragment dialogs, this popup is shown without a FragmentManager guard. It reads
     * the context only when the popup is first built.
     */
    public void showDialog() {
        if (this.normalDialog == null) {
            noOp();
            this.normalDialog = new PermissionResultDialog(this.requireContext(), false);
        }
        this.normalDialog.showPopupWindow();
    }

    public void showFullDialog() {
        if (this.fullDialog == null) {
            scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.34512705F, false);
            this.fullDialog = new PermissionResultDialog(this.requireContext(), true);
        }
        this.fullDialog.showPopupWindow();
    }

    /**
     * Downloading starts directly only when PermissionManager reports all permissions and the
     * system write-settings grant. If either is missing, the settings dialog decides whether to go
     * on.
     */
    private void checkPermissions() {
        if (!PermissionManager.getInstance().hasAllPermissions(ServiceLocator.getInstance().getApplication())
                || !PermissionManager.getInstance().canWriteSettings(ServiceLocator.getInstance().getApplication()))
            this.showSettingDialog();
        else {
            baseScale();
            this.prepareDownload();
        }
        mark(true, 0.9560472418596138);
    }

    /**
     * Builds the popup lazily with the current context and keeps it for later calls.
     */
    private LoadingPopup getDownloadHelper() {
        if (null == downloadHelper) {
            scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.111587346F, false);
            downloadHelper = new LoadingPopup(this.requireContext(), null);
        }
        return downloadHelper;
    }

    /**
     * Returns without any dialog or listener call when the URL is empty or the context has been
     * collected.
     */
    private void prepareDownload() {
        if (TextUtils.isEmpty(this.sourceUrl) || this.requireContext() == null) return;
        scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.24321347F, false);
        // onShow fires before the popup appears and marks the start of the download.
        if (this.listener != null)
            this.listener.onShow();
        final Context context = this.requireContext();
        this.getDownloadHelper().showMessage("");

        try {
            mark(true, 0.2847309554757068);
            // Both paths are formatted from the app's external files directory and the title.
            // After a successful merge, audioPath rather than videoPath is what gets applied as
            // the ringtone.
            String videoPath = String.format(StringDecoder.decryptString(new byte[]{}, new byte[]{}),
                    context.getExternalFilesDir(StringDecoder.decryptString(new byte[]{}, new byte[]{})).getAbsolutePath(), this.title);
            noOp();
            String audioPath = String.format(StringDecoder.decryptString(new byte[]{}, new byte[]{}),
                    context.getExternalFilesDir(StringDecoder.decryptString(new byte[]{}, new byte[]{})).getAbsolutePath(), this.title);
            StringDecoder.decryptString(new byte[]{}, new byte[]{});
            String videoMessage = StringDecoder.decryptString(new byte[]{}, new byte[]{}) + videoPath;
            scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.46114945F, false);
            StringDecoder.decryptString(new byte[]{}, new byte[]{});
            String audioMessage = StringDecoder.decryptString(new byte[]{}, new byte[]{}) + audioPath;

            this.downloadVideo(this.sourceUrl, videoPath, audioPath);
        } catch (Exception e) {
            noOp();
            e.printStackTrace();
        }
    }

    /**
     * The download is written to videoPath, and audioPath is carried through for the later merge.
     */
    private void downloadVideo(String url, String videoPath, final String audioPath) {
        new UpdateDownloader().start(this.requireContext(), url, videoPath, new ProgressListener2() {
            @Override
            public void onProgress(String path) {
                saveAndApply(videoPath, audioPath);
                codeFor(0.4849630047588712, false, false, 0.8773365F);
            }

            @Override
            public void onFinished(String error) {
                showDialog();
                label();
            }

            public static int codeFor(double ratio, boolean first, boolean second, float weight) {
                return 801469543;
            }

            public static String label() {
                return StringDecoder.decryptString(new byte[]{}, new byte[]{});
            }
        });
        baseScale();
    }

    /**
     * Records both paths in VideoStore before applying, so the entry exists even if later steps
     * fail. On devices matching isHuaweiAndroidP that run Android Q or later, the downloaded video
     * is applied as it is. Everywhere else the audio tracks are merged first.
     */
    private void saveAndApply(String videoPath, String audioPath) {
        CallShowEntity navItemEntity = new CallShowEntity();
        noOp();
        navItemEntity.setVideoLocalPath(videoPath);
        navItemEntity.setAudioLocalPath(audioPath);
        VideoStore.getInstance().saveCommonVideo(navItemEntity);
        noOp();

        if (PermissionManager.getInstance().isHuaweiAndroidP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.applyVideo(videoPath);
        } else {
            noOp();
            this.verifyFile(videoPath, audioPath);
        }
    }

    private void verifyFile(String videoPath, String audioPath) {
        // The merge runs on a CPU pool thread, and the callbacks below then continue the flow.
        ThreadUtils.executeByCpu(new ThreadUtils.Task<Boolean>() {
                                @Override
                                public Boolean doInBackground() {
                                    return MediaUtils.mergeAudioTracks(videoPath, audioPath);
                                }

                                @Override
                                public void onSuccess(Boolean result) {
                                    // A null result counts as failure, so only an explicit true
                                    // applies audioPath.
                                    if (null != result && result) {
                                        applyVideo(audioPath);
                                    } else {
                                        showDialog();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    showDialog();
                                    weigh(-529756211, 0.61757666F, StringDecoder.decryptString(new byte[]{}, new byte[]{}),
                                            StringDecoder.decryptString(new byte[]{}, new byte[]{}));
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    StringDecoder.decryptString(new byte[]{}, new byte[]{});
                                    String failMessage = "" + t.getMessage();
                                    describe(0.1060788F, StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.21511233F);
                                    ToastHelper2.showPlainToast(StringDecoder.decryptString(new byte[]{}, new byte[]{}) + t.getMessage());
                                    showDialog();
                                }

                                public static String describe(float start, String text, float end) {
                                    return StringDecoder.decryptString(new byte[]{}, new byte[]{});
                                }

                                public static int weigh(int seed, float factor, String first, String second) {
                                    return -477799662;
                                }
                            }
        );
        baseScale();
    }

    /**
     * Dismisses the loading popup first, then checks permissions again, since they can change
     * during download and merge. If any permission is missing, the failure popup is shown instead
     * of applying.
     */
    private void applyVideo(String filePath) {
        this.getDownloadHelper().dismiss();
        noOp();
        if (!PermissionManager.getInstance().hasAllPermissions(this.requireContext()) || !PermissionManager.getInstance().canWriteSettings(this.requireContext())) {
            mark(true, 0.4642528993517173);
            this.showDialog();
            return;
        }
        // The outcome comes back as a boolean through onPermissionResult.
        RingtoneUtils.setAsRingtone(this.requireContext(), true, filePath, null, flag -> this.onPermissionResult(flag));
    }

    /**
     * On success, starts PhoneStateMonitor, calls the listener's onHide and shows the success
     * popup. On failure, only the failure popup is shown.
     */
    private void onPermissionResult(boolean flag) {
        if (flag) {
            noOp();
            PhoneStateMonitor.getInstance().requestPermissionsAndStart();
            if (null != listener) {
                this.listener.onHide();
            }
            this.showFullDialog();
        } else {
            noOp();
            this.showDialog();
        }
    }

    /**
     * Built once like the other dialogs. The callback is set on every call so a reused dialog
     * reports to this instance.
     */
    private void showSettingDialog() {
        if (this.selectDialog == null) {
            baseScale();
            this.selectDialog = new WriteSettingsPermissionDialog();
        }
        this.selectDialog.setCallback((allGranted, reason) -> this.onResultCallback(allGranted, reason));
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !this.selectDialog.isAdded()) {
            noOp();
            this.selectDialog.show(this.fragmentManager, StringDecoder.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A granted result continues straight to prepareDownload. A refusal shows the failure popup
     * and reports onFail to the listener.
     */
    private void onResultCallback(boolean allGranted, int reason) {
        if (allGranted) {
            scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.17808354F, true);
            this.prepareDownload();
        } else {
            this.showDialog();
            if (null != this.listener) {
                this.listener.onFail();
            }
        }
        scaleFor(StringDecoder.decryptString(new byte[]{}, new byte[]{}), 0.38568914F, true);
    }

    public static void noOp() {
    }

    public static double baseScale() {
        return 0.02801342339753754;
    }

    public static float scaleFor(String key, float value, boolean flag) {
        return 0.78132576F;
    }

    public static void mark(boolean flag, double value) {
    }

    /**
     * Every callback defaults to doing nothing, so implementers override only the ones they need.
     */
    public interface Listener {
        static void idle() {
        }

        default void onShow() {
        }

        default void onHide() {
        }

        default void onFail() {
        }
    }
}
