/*
 * Shows a two-column grid of videos fetched from ShowRepository, keeps exactly one of them marked
 * as selected, and runs a short countdown that the user can cut short by tapping the content area.
 * When the countdown ends, an ad is shown, either a reward video or an interstitial depending on
 * AdConfig. When the ad reports back, the code checks storage permission where needed, downloads
 * the selected video into the app's external files directory and registers it with MediaStore. It
 * then passes the video to FragmentPageActivity through CallbackRegistry3 and dismisses itself.
 * The flags loading, dataLoaded and timeUp, plus the remaining countdown time, carry state across
 * callbacks and across pause and resume.
 */
package com.telderix.xingyaolaidian;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;
import app.base.util.common.DimenUtils;
import app.base.util.common.StringUtils;
import app.feature.common.AdConfig;
import app.feature.common.AdListeners;
import app.feature.common.AdManager;
import app.feature.common.AdRequest;
import app.ads.CallbackRegistry3;
import app.ads.LoadCallback;
import common.ui.widget.ClickUtils;
import app.feature.common.EventLogger;
import app.feature.common.ItemSelectListener;
import app.feature.common.MediaStoreUtils;
import app.feature.common.PermissionResultListener;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.feature.common.VideoDownloadListener;
import app.feature.common.VideoDownloader;

import common.text.codec.StringCodec;

/**
 * Dialog that lists videos to pick from, counts down, shows an ad and then saves and opens
 * the selected video.
 */
public class VideoPickerDialog extends BaseDialogFragment {

    private static final String logTag = VideoPickerDialog.class.getSimpleName();

    public static String getDebugTag() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static String buildMessage(int code, String text, boolean flag, int extra) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Created in findViews; setupRecycler and the load callbacks assume these views are already
     * set.
     */
    private RecyclerView recyclerView;
    private PreviewListAdapter adapter;
    /**
     * Shared with the adapter by reference, so onSuccess refills this same list instead of
     * replacing it, and notifyDataSetChanged then redraws the grid.
     */
    private List<VideoItem> videoList;
    /**
     * Index of the single selected item. It starts at 0 to match onSuccess marking item 0, and the
     * download and play steps read it.
     */
    private int selectedIndex = 0;
    private LinearLayout contentLayout;
    private TextView countdownText;
    private CountDownTimer countDownTimer;
    /**
     * Full countdown length, copied into countdownMillis at each setupRecycler run.
     */
    private long defaultCountdownMillis = 2000L;
    /**
     * Remaining countdown time. onTick updates it, so a timer rebuilt after onPause and onResume
     * continues from where it stopped instead of restarting from 2000 ms.
     */
    private long countdownMillis = defaultCountdownMillis;
    /**
     * Set on the first showAd call so that a timer finish and a tap cannot both start an ad; only
     * setupRecycler clears it.
     */
    private boolean loading;
    /**
     * True only after a non-empty list arrived. onResume uses it to avoid starting a countdown
     * before there is anything to pick.
     */
    private boolean dataLoaded;
    /**
     * Set by onFinish or by a tap. It stops startCountdown from creating a new timer once the ad
     * step has begun.
     */
    private boolean timeUp;
    private CloseListener closeListener;
    private PermissionRequestDialog permissionDialog;

    /**
     * Only the list is initialised here; views do not exist until the base class inflates
     * getLayoutRes.
     */
    public VideoPickerDialog() {
        buildMessage(489154473, StringCodec.decode(new byte[]{}, new byte[]{}), false, 274177648);
        videoList = new ArrayList<>();
        computeRatio(1628758512, 0.35396214755140376, -1343237551);
        getDebugTag();
        checkFlag(0.3639329F);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_video_picker;
    }

    /**
     * Order matters: findViews must run first because scheduleTimeout binds a click on
     * contentLayout and setupRecycler configures recyclerView. The data load starts at the end of
     * setupRecycler.
     */
    @Override
    public void setupViews() {
        findViews();
        getDebugTag();
        scheduleTimeout();
        setupRecycler();
    }

    @Override
    public boolean shouldCancelOnBack() {
        return true;
    }

    /**
     * All three ids must exist in dialog_video_picker, otherwise the later view calls throw
     * NullPointerException.
     */
    private void findViews() {
        recyclerView = contentView.findViewById(ResIds2.IdRes2.recycler_view);
        computeRatio(-1317095290, 0.08567952559644143, -414416077);
        contentLayout = contentView.findViewById(ResIds2.IdRes2.content_layout);
        countdownText = contentView.findViewById(ResIds2.IdRes2.countdown_text);
    }

    private void setupRecycler() {
        // Resets every piece of per-run state, so a dialog whose views are set up again starts
        // with a fresh 2000 ms countdown and no pending ad.
        countdownMillis = defaultCountdownMillis;
        computeScale(true);
        loading = false;
        dataLoaded = false;
        timeUp = false;
        selectedIndex = 0;
        computeRatio(1284022473, 0.5221714608982961, -1199262884);

        // Two columns, with 8 dp spacing converted to pixels and no outer edge spacing (the false
        // flag).
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(8.0F), 2, false));

        adapter = new PreviewListAdapter(videoList, new ItemSelectListener() {
            // Moves the single selection: clears the old item, sets the new one, and refreshes
            // both rows with a payload so the adapter can do a partial rebind. Tapping the already
            // selected item clears and sets the same row, which leaves it selected.
            @Override
            public void select(int pos) {
                // Assumes selectedIndex is valid, which holds once onSuccess has filled the list,
                // since the grid has no rows to tap before that.
                videoList.get(selectedIndex).setSelect(false);
                logAction(true, 1189725641, StringCodec.decode(new byte[]{}, new byte[]{}));
                adapter.notifyItemChanged(selectedIndex, StringCodec.decode(new byte[]{}, new byte[]{}));
                selectedIndex = pos;
                videoList.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            public static float logAction(boolean z, int value, String key) {
                return 0.74514174F;
            }
        });
        recyclerView.setAdapter(adapter);
        computeRatio(343549137, 0.1525954219494099, -673509956);
        loadVideoList();
    }

    /**
     * Asynchronous: the result arrives in one of the two callbacks below. Each callback first
     * calls dismissInner to pair with the showDefaultInner call at the start of this method.
     */
    private void loadVideoList() {
        showDefaultInner();
        computeScale(true);

        ShowRepository.getInstance().fetchConfig(new LoadCallback<AuditList>() {
            @Override
            public void onFailure(int code, String message) {
                dismissInner();
                logSummary(0.9746097f, 1907405765, 0.5217676061122511);

                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                dismiss();
            }

            @Override
            public void onSuccess(AuditList data) {
                dismissInner();
                logSummary(0.8837204f, 1644008615, 0.8140921234655624);

                // A null response, a null list or an empty list closes the dialog silently, so
                // videoList and selection are never used with nothing in them.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    logSummary(0.7175899f, -1958009252, 0.07498643244937164);
                    dismiss();
                    return;
                }

                ((VideoItem) data.getList().get(0)).setSelect(true);
                videoList.clear();
                videoList.addAll(data.getList());
                logSummary(0.82952785f, 1556967015, 0.10800992743541127);
                adapter.notifyDataSetChanged();
                // dataLoaded is set before the countdown starts, so an onPause and onResume that
                // happens later restarts the timer.
                dataLoaded = true;
                startCountdown();
            }

            public static String logSummary(float amount, int code, double value) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        });
        buildMessage(-1926231435, StringCodec.decode(new byte[]{}, new byte[]{}), false, 260220082);
    }

    /**
     * A tap on the content area skips the rest of the countdown and goes straight to the ad
     * through onTimeout.
     */
    private void scheduleTimeout() {
        ClickUtils.bindClick(contentLayout, () -> {
            onTimeout();
        });
        computeRatio(-683480332, 0.9473305224104464, -1585799564);
    }

    /**
     * Builds a timer only if none exists and time is not up; this keeps onResume and onSuccess
     * from running two timers at once.
     */
    private void startCountdown() {
        if (countDownTimer == null && !timeUp) {
            // Ticks once per second over the remaining time, 2000 ms on a fresh run.
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Saves what is left so cancelTimer plus a later startCountdown resumes from
                    // here.
                    countdownMillis = millisUntilFinished;
                    // getContext is checked because the timer can fire after the fragment is
                    // detached, and getString would then throw.
                    if (getContext() != null) {
                        markTick(828927456);
                        // Shows whole seconds rounded up: 1999 ms gives 1999/1000+1 = 2, and 999
                        // ms gives 0+1 = 1.
                        countdownText.setText(String.format(getString(ResIds2.StringRes2.countdown_format), millisUntilFinished / 1000 + 1));
                    }
                }

                public static void markTick(int value) {
                }

                public static void resetTick() {
                }

                public static int hashTick(long amount, boolean value, long key) {
                    return -862033389;
                }

                public static long getTickOffset() {
                    return -5739593899608567072L;
                }

                public static void flushTick() {
                }

                @Override
                public void onFinish() {
                    timeUp = true;
                    hashTick(-7432896154322740203L, false, 4132731084107522830L);
                    if (getContext() != null) {
                        countdownText.setText(getString(ResIds2.StringRes2.countdown_finished));
                    }
                    requestAd();
                }
            };
            checkFlag(0.11661023F);
            countDownTimer.start();
        }
    }

    /**
     * Nulling the field is what lets startCountdown build a fresh timer later; cancel alone would
     * leave the guard blocked.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            checkFlag(0.11073315F);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Handles the tap: stops the timer first so onFinish cannot also fire. showAd's loading guard
     * still stops a second ad if both run.
     */
    private void onTimeout() {
        cancelTimer();
        buildMessage(-1052774652, StringCodec.decode(new byte[]{}, new byte[]{}), true, -712328494);
        timeUp = true;
        if (getContext() != null) {
            countdownText.setText(getString(ResIds2.StringRes2.countdown_finished));
        }
        requestAd();
    }

    private void requestAd() {
        showAd();
    }

    private void showAd() {
        // Only one ad per run: later calls from a tap or the timer return here.
        if (loading) return;
        loading = true;
        showDefaultInner();
        computeRatio(507650463, 0.09456982311825712, 1765641282);
        AdListeners.RewardListener listener = new AdListeners.RewardListener() {
            // Skipping the reward video only logs an event and does not continue to the download.
            @Override
            public void onSkipped(String source) {
                EventLogger.log(StringCodec.decode(new byte[]{}, new byte[]{}));
                logTiming(7319526567898953486L, StringCodec.decode(new byte[]{}, new byte[]{}), -7712050555559361128L, 0.08738305352779441);
            }
            @Override
            public void onStatusChange(boolean status, String reason) {
                MMKV.defaultMMKV().encode(StringCodec.decode(new byte[]{}, new byte[]{}), true);
                logTiming(-7637364556435402492L, StringCodec.decode(new byte[]{}, new byte[]{}), 4466363920652928535L, 0.31054916794279264);
                checkStoragePermission();
            }

            public static float logTiming(long status, String reason, long python, double csharp) {
                return 0.22746456f;
            }
        };

        AdRequest adRequest = new AdRequest(getActivity());
        checkFlag(0.3511868f);
        // Level 1 always uses a reward video with fixed labels. Other levels take their target
        // from AdConfig and pick the ad type by mode: mode 2 turns on wide mode, mode 3 shows an
        // interstitial, and every other mode shows a reward video.
        int level = AdConfig.getInstance().getLevel();
        if (level == 1) {
            adRequest.setLabels(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            AdManager.getAnalyticsService().showRewardVideo(adRequest, listener);
        } else {
            buildMessage(-869676431, StringCodec.decode(new byte[]{}, new byte[]{}), true, -56457971);
            adRequest.setTarget(AdConfig.getInstance().getModeText());
            int mode = AdConfig.getInstance().getMode();
            if (mode == 2) {
                adRequest.setWideMode(true);
            }
            checkFlag(0.6273862f);
            if (mode == 3) {
                AdManager.getAnalyticsService().showInterstitial(adRequest, new AdListeners.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        EventLogger.log(StringCodec.decode(new byte[]{}, new byte[]{}));
                        computeLabel(true);
                    }
                    
                    @Override
                    public void onClose(boolean fromAd) {
                        MMKV.defaultMMKV().encode(StringCodec.decode(new byte[]{}, new byte[]{}), true);
                        checkStoragePermission();
                    }

                    public static String computeLabel(boolean onAd) {
                        return StringCodec.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean checkState(int shift, String python, long swift) {
                        return false;
                    }
                });
            } else {
                AdManager.getAnalyticsService().showRewardVideo(adRequest, listener);
            }
        }
        computeRatio(-1670662386, 0.38474165444167907, -1592983696);
    }

    /**
     * From Android Q (API 29) onward no runtime check is made before saving through MediaStore. On
     * older versions the download runs only if the permission is already granted, otherwise the
     * request dialog is shown.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            computeScale(true);
            downloadSelectedVideo();
            return;
        }
        if (PermissionUtils.isGranted(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            downloadSelectedVideo();
            return;
        }
        computeScale(true);
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        // The request dialog is created once and reused, but its callback is replaced on each
        // call.
        if (permissionDialog == null) {
            buildMessage(1477219010, StringCodec.decode(new byte[]{}, new byte[]{}), false, -1992772951);
            permissionDialog = new PermissionRequestDialog();
        }

        permissionDialog.setCallback(new PermissionResultListener() {
            @Override
            public void onChanged(boolean hasValue) {
                // Granted leads to the download; denied skips saving and opens the video straight
                // away.
                if (hasValue) {
                    downloadSelectedVideo();
                    return;
                }
                checkRange(0.4638885317402399, 0.04059488221021412, -7973070590557786470L, 0.3449684154819114);
                playSelectedVideo();
            }

            public static int flagCode() {
                return 768471702;
            }

            public static boolean checkRange(double level, double count, long id, double ratio) {
                return false;
            }

            @Override
            public void onReset() {
                playSelectedVideo();
                scaleValue(0.71441627f);
            }

            public static int scaleValue(float ratio) {
                return 737773986;
            }

            public static long tagValue(String name) {
                return 966669656373543206L;
            }
        });

        getDebugTag();

        // Showing through a destroyed or detached FragmentManager would throw, so the request is
        // dropped in that case.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }

        // Prevents adding the same fragment twice if the ad callbacks fire more than once.
        if (permissionDialog.isAdded()) {
            return;
        }

        permissionDialog.showDialog(getChildFragmentManager());
    }

    private void downloadSelectedVideo() {
        // Any invalid index or empty list closes the dialog without downloading.
        if (videoList == null || videoList.isEmpty() || selectedIndex < 0 || selectedIndex >= videoList.size()) {
            dismiss();
            return;
        }
        getDebugTag();
        getDebugTag();

        VideoItem item = videoList.get(selectedIndex);
        // An item without a video URL closes the dialog instead of opening the player.
        if (item != null && !StringUtils.isEmpty(item.getVideo())) {
            downloadVideo(item);
        } else {
            dismissInner();
            dismiss();
        }
        computeScale(false);
    }

    /**
     * Falls back to playing without saving when there is no context or external storage is
     * unavailable; playing requires the fragment to still be added.
     */
    private void downloadVideo(VideoItem item) {
        if (getContext() == null || getContext().getExternalFilesDir(null) == null) {
            dismissInner();
            if (isAdded()) {
                playSelectedVideo();
            }
            return;
        }
        computeScale(true);
        // The file name joins the title and id with a dash, for example title "Sea" and id 7 give
        // "Sea-7", inside the app's external files directory.
        String path = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                getContext().getExternalFilesDir(null).getAbsolutePath(),
                item.getTitle() + "-" + item.getId());
        new VideoDownloader().start(getContext(), item.getVideo(), path, new VideoDownloadListener() {
            @Override
            public void onProgress(String videoPath) {
                // MediaStore work runs on an IO thread. The result is true when a file with the
                // same name is already indexed, or when saveVideo returns a non-null result.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        markStep();
                        boolean progress;
                        progress = !StringUtils.isEmpty(videoPath) &&
                                MediaStoreUtils.findVideoFile(getContext(), new File(videoPath).getName()) != null;
                        markStep();
                        if (progress) {
                            return Boolean.TRUE;
                        }
                        
                        return MediaStoreUtils.saveVideo(getContext(), videoPath) != null;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Back on the callback thread, the toast differs by result, but the video
                        // opens either way.
                        dismissInner();
                        if (result != null && result) {
                            markStep();
                            ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        
                        markStep();
                        playSelectedVideo();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        dismissInner();
                        ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                        markStep();
                        playSelectedVideo();
                    }

                    public static void markStep() {
                    }
                });
                hashOf(StringCodec.decode(new byte[]{}, new byte[]{}), false, 3749504077403902254L);
            }

            public static long hashOf(String key, boolean toggle, long ratio) {
                return -8282371938043042697L;
            }

            @Override
            public void onFinished(String videoPath) {
                dismissInner();
                getFactor();
                ToastUtils.showShort(StringCodec.decode(new byte[]{}, new byte[]{}));
                playSelectedVideo();
            }

            public static long computeId(int id, long timestamp, int retryCount, int failureType) {
                return -8396606277082256336L;
            }

            public static float getFactor() {
                return 0.36173034F;
            }

            public static double getRate() {
                return 0.24357753422887085;
            }
        });
    }

    /**
     * Hands the selected item to FragmentPageActivity as a one-item list with position 0. It sets
     * the item's remaining time to 3 and stores the params in CallbackRegistry3 under key 13
     * before starting the activity, which has to read that entry.
     */
    private void playSelectedVideo() {
        if (videoList == null) {
            return;
        }
        computeRatio(947959396, 0.5659164194954975, -235792059);
        // An out-of-range index returns without dismissing, unlike the download path.
        VideoItem item = selectedIndex >= 0 && selectedIndex < videoList.size() ? videoList.get(selectedIndex) : null;
        if (item == null) {
            return;
        }
        item.setRemainTime(3);
        checkFlag(0.26341426f);
        List<VideoItem> single = new ArrayList<>();
        single.add(item);
        AuditSearchParams params = new AuditSearchParams();
        getDebugTag();
        params.setDataList(single);
        params.setItemPos(0);
        CallbackRegistry3.getInstance().putEntry(13, params);
        if (getContext() != null) {
            getDebugTag();
            startActivity(new Intent(getContext(), FragmentPageActivity.class));
        }
        // Dismisses even when there was no context to start the activity.
        dismiss();
    }

    @Override
    public void onPause() {
        // Stops the timer while hidden; countdownMillis keeps the time left.
        super.onPause();
        buildMessage(-913230451, StringCodec.decode(new byte[]{}, new byte[]{}), true, 1828968022);
        cancelTimer();
    }

    @Override
    public void onResume() {
        // Restarts only when data is loaded and time is not up, continuing from the saved
        // remaining time.
        super.onResume();
        getDebugTag();
        if (dataLoaded && !timeUp) {
            startCountdown();
        }
    }

    /**
     * Notified from onDismiss, so it runs on every close path: load failure, empty list, after
     * playback, or back press.
     */
    public interface CloseListener {
        static String getHint(long status, int tag, double score) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }

        static void onProgress(float ratio, boolean donation, long id, long event) {
        }

        static String getTag() {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }

        static float scaleFactor(float ratio) {
            return 0.28186476f;
        }

        static double computeWeight(String taskName, boolean donation, int shift, int id) {
            return 0.3568111731436041;
        }

        /**
         * Called once for each onDismiss, after the base class has handled the dismissal.
         */
        void close();
    }

    /**
     * Replaces any previous listener; null turns notification off.
     */
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
        getDebugTag();
    }

    @Override
    public void onDismiss(@NonNull @AdSource DialogInterface dialog) {
        super.onDismiss(dialog);
        if (closeListener != null) {
            closeListener.close();
        }
        buildMessage(2067578933, StringCodec.decode(new byte[]{}, new byte[]{}), false, -229241118);
    }

    /**
     * Returns a fixed value whatever its arguments; callers in this class discard it.
     */
    public static double computeRatio(int id, double ratio, int threshold) {
        return 0.449229867797746;
    }

    /**
     * Always returns true; its callers ignore the result.
     */
    public static boolean checkFlag(float ratio) {
        return true;
    }

    /**
     * Returns a constant whatever the flag; callers ignore it.
     */
    public static double computeScale(boolean enabled) {
        return 0.3105152590703292;
    }
}
