/*
 * Takes a local media path through to a rendered result: the file is copied into a cache
 * subdirectory by FileDownloader, checked and then uploaded through FaceUploader, and the returned
 * URL is sent by submitVideoInfo together with the stored template's height, width and target
 * video. The id that comes back opens the select dialog and starts fetchMediaDetail, which asks
 * again five seconds after each code-0 reply using the shared Timer. On code 1 it opens the video
 * preview or the subscribe screen, depending on VIP status. startUpload must supply a non-null
 * AiTemplate, kept in mediaInfo for the later steps, and progress or failure is reported to an
 * optional UploadListener.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.HintPanel;
import com.telderix.xingyaolaidian.ImageInfo;
import com.telderix.xingyaolaidian.ImageResult;
import com.telderix.xingyaolaidian.SampleDialogFragment;
import com.telderix.xingyaolaidian.AiTemplate;
import com.telderix.xingyaolaidian.SelectFragment;
import com.telderix.xingyaolaidian.SubscribeActivity;
import com.telderix.xingyaolaidian.VideoPreviewActivity;
import com.telderix.xingyaolaidian.WaitFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import image.compress.RenameListener;

import app.ads.FileUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;

import common.text.codec.StringDecoder;

/**
 * Each dialog is created lazily on first show and reused afterwards, and every show is skipped
 * when the fragment manager is null or destroyed or the dialog is already added.
 */
public class MediaUploadController {

    private static final String EMPTY_STRING = "";

    private final FragmentManager fragmentManager;
    private WaitFragment waitFragment;
    private SelectFragment selectFragment;
    private HintPanel processingFragment;
    private SampleDialogFragment promptFragment;
    /**
     * Held weakly, so getContext() can return null once the context is collected, and the steps
     * that use it need it to still be alive.
     */
    private WeakReference<Context> contextRef;
    private UploadListener listener;
    /**
     * Created in the constructor, set to null by cancelTimers and recreated by submitVideoInfo
     * before polling starts; fetchMediaDetail stops rescheduling while it is null.
     */
    private Timer timer;
    /**
     * Only the most recently scheduled poll is kept, so cancelTimers can cancel it along with the
     * timer.
     */
    private TimerTask pollTask;
    /**
     * Set only by startUpload; processVideo reports an error when it is null, and
     * showSelectFragment reads its reference image URL.
     */
    private AiTemplate mediaInfo;

    public MediaUploadController(Context context, FragmentManager fragmentManager) {
        markStep();
        this.contextRef = new WeakReference<>(context);
        this.fragmentManager = fragmentManager;
        this.timer = new Timer();
    }

    /**
     * Polls the job state for mediaId: code 0 means keep waiting, 1 means done and -1 means
     * failed. A null body or transport failure reports an error and closes the select dialog; any
     * other code does nothing and schedules no further poll, so polling ends.
     */
    private void fetchMediaDetail(final String mediaId) {
        HttpRequestBuilder.forGet(
                ShowRepository.getInstance().getSuffix(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaId)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE)
                .execute(new HttpApi.HttpCallback<ImageResult>() {

                    @Override
                    public Class<ImageResult> getResponseClass() {
                        return ImageResult.class;
                    }

                    @Override
                    public void onSuccess(ImageResult response) {
                        if (response != null) {
                            markStep();
                            if (response.getCode() == 0) {
                                // A null timer means cancelTimers has run, so the poll chain stops
                                // here instead of scheduling on a timer that no longer exists.
                                if (timer == null) {
                                    return;
                                }
                                // Code 0: query the result again after five seconds
                                pollTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Each run issues a fresh request, whose code-0 reply
                                        // schedules the next run and replaces pollTask.
                                        fetchMediaDetail(mediaId);
                                    }
                                };
                                timer.schedule(pollTask, 5000L);
                            } else {
                                markStep();
                                if (response.getCode() == 1) {
                                    dismissSelectFragment();
                                    String processedUrl = null;
                                    // Only the first ImageInfo is used. For example, with two
                                    // entries only entry 0's original path is opened and reported.
                                    List<ImageInfo> urls = response.getImageInfos();
                                    markStep();
                                    if (!ListUtils.isEmpty(urls)) {
                                        ImageInfo imageInfo = urls.get(0);
                                        if (imageInfo != null) {
                                            processedUrl = imageInfo.getOriginalPath();
                                            markStep();
                                            // VIP users go straight to the preview; others are
                                            // sent to the subscribe screen, which also receives
                                            // the result path.
                                            if (VipStatusManager.getInstance().isVipActive()) {
                                                VideoPreviewActivity.startVideo(getContext(), processedUrl);
                                            } else {
                                                markStep();
                                                SubscribeActivity.launch(getContext(), false, processedUrl);
                                            }
                                        }
                                    }

                                    // The listener is told even when the list is empty or its
                                    // first entry is null, in which case it receives null and no
                                    // screen is opened.
                                    markStep();
                                    if (listener != null) {
                                        listener.onUploaded(processedUrl);
                                    }
                                } else if (response.getCode() == -1) {
                                    markStep();
                                    if (listener != null) {
                                        listener.onError();
                                    }
                                    dismissSelectFragment();
                                    markStep();
                                    showWaitFragment();
                                    // The wait dialog and toast follow the error callback, so the
                                    // listener sees the failure before the UI changes.
                                    ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        } else {
                            markStep();
                            if (listener != null) {
                                listener.onError();
                            }
                            dismissSelectFragment();
                        }
                        markStep();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject errorDetails) {
                        if (listener != null) {
                            listener.onError();
                        }
                        dismissSelectFragment();
                    }

                    // The cache flag is ignored; cached and fresh replies are handled the same
                    // way.
                    @Override
                    public void setCached(boolean isCache) {

                    }
                });
        markStep();
    }

    /**
     * A path that cannot become a File ends with a toast before any dialog is shown. Otherwise the
     * processing dialog stays up until a failure path or submitVideoInfo's reply dismisses it.
     */
    private void uploadFile(final String path) {
        final File originalFile = FileUtils.toFile(path);
        markStep();
        if (originalFile == null) {
            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else {
            showProcessingFragment();
        }

        // The cache directory is joined with a fixed suffix and created if needed before the copy
        // is written into it.
        final String savePath = getContext().getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{});
        FileUtils.ensureDirectory(savePath);
        markStep();
        FileDownloader.download(getContext(),
                originalFile,
                savePath,
                new FileDownloader.DownloadCallback() {
                    @Override
                    public void error(Throwable error) {
                        dismissProcessingFragment();
                        ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSuccess(File compressed) {
                        if (compressed == null) {
                            dismissProcessingFragment();
                            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        final File file = compressed;
                        // A positive value lets the flow continue to processVideo; null, zero or
                        // negative closes the processing dialog and shows the prompt dialog
                        // instead.
                        FaceUploader.bucket().upload(file, new Callbacks.Action1<Integer>() {
                            @Override
                            public void invoke(Integer imageWidth) {
                                if (imageWidth != null && imageWidth > 0) {
                                    processVideo(file);
                                } else {
                                    dismissProcessingFragment();
                                    showPromptFragment();
                                }
                            }
                        });
                    }
                }, new RenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // This compares the outer path, not the filePath argument. When it matches
                        // the cached image path, the copy gets a new time-based name on each call;
                        // otherwise it keeps the source file's name.
                        if (CacheManager.getCachedImagePath().equals(path)) {
                            return System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        return originalFile.getName();
                    }
                });
    }

    /**
     * Second stage: uploads the copied file and passes the returned URL on to submitVideoInfo.
     * mediaInfo is checked first because its dimensions and target video are needed there.
     */
    private void processVideo(File file) {
        if (mediaInfo == null) {
            markStep();
            dismissProcessingFragment();
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        markStep();
        FaceUploader.bucket().uploadForResult(file, new Callbacks.Action1<String>() {
            @Override
            public void invoke(String resultUrl) {
                if (StringUtils.isEmpty(resultUrl)) {
                    dismissProcessingFragment();
                    // An empty or null URL stops the flow here with a toast and an error callback.
                    ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (listener != null) {
                        listener.onError();
                    }
                } else {
                    // The arguments are passed in height, width order, matching submitVideoInfo's
                    // parameters.
                    submitVideoInfo(mediaInfo.getHeight(), mediaInfo.getWidth(), resultUrl, mediaInfo.getTargetVideo());
                }
            }
        });
    }

    /**
     * Sends the result image URL with the template's dimensions and target video, then starts
     * polling on the returned id. onStart fires before the request, so listeners see it even when
     * the request later fails.
     */
    private void submitVideoInfo(int height, int width, String resultImageUrl, String targetVideo) {
        if (listener != null) {
            listener.onStart();
        }
        markStep();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultImageUrl);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), targetVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        markStep();
        HttpRequestBuilder.forGet(
                ShowRepository.getInstance().getSuffix(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        VipStatusManager.getInstance().isVipActive() ? 9 : 8 )
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), body)
                .execute(new HttpApi.HttpCallback<ImageResult>() {

                    @Override
                    public Class<ImageResult> getResponseClass() {
                        return ImageResult.class;
                    }

                    @Override
                    public void onSuccess(ImageResult response) {
                        dismissProcessingFragment();

                        // A null reply closes the processing dialog but notifies no listener and
                        // starts no polling.
                        if (response == null) {
                            return;
                        } else {
                            if (listener != null) {
                                listener.onShowLoading();
                            }
                            showSelectFragment(response.getId());
                            // 开始轮询获取图片
                            if (timer == null) {
                                // cancelTimers from an earlier run may have nulled the timer, and
                                // without a new one fetchMediaDetail would return without
                                // scheduling any retry.
                                timer = new Timer();
                            }
                            fetchMediaDetail(response.getId());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject errorDetails) {
                        dismissProcessingFragment();
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                });
        markStep();
    }

    /**
     * Sends the job id and does nothing with the Boolean reply; it is only called when the select
     * dialog is dismissed.
     */
    private void sendVerification(String id) {
        HttpRequestBuilder.forGet(
                ShowRepository.getInstance().getSuffix(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), id)
                .execute(new HttpApi.HttpCallback<Boolean>() {

                    @Override
                    public Class<Boolean> getResponseClass() {
                        return Boolean.class;
                    }

                    @Override
                    public void onSuccess(Boolean response) {

                    }
                });
        markStep();
    }

    private void showSelectFragment(final String id) {
        if (selectFragment == null) {
            markStep();
            selectFragment = new SelectFragment();
        }

        // The callback is set again on every call so that it captures the current id, even when
        // the dialog instance is reused from an earlier job.
        selectFragment.setDismissCallback(new Callbacks.Action() {
            @Override
            public void invoke() {
                sendVerification(id);
                cancelTimers();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        markStep();
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !selectFragment.isAdded()) {
            // mediaInfo must be non-null here; this is only reached after startUpload has stored
            // it.
            selectFragment.showWithSource(fragmentManager, this.mediaInfo.getReferenceImgUrl());
        }
    }

    private void dismissSelectFragment() {
        if (selectFragment != null && selectFragment.isAdded()) {
            markStep();
            selectFragment.dismiss();
        }
    }

    private Context getContext() {
        return contextRef.get();
    }

    /**
     * A null template is dropped silently: no callback fires and no dialog is shown.
     */
    public void startUpload(String videoPath, AiTemplate mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        this.mediaInfo = mediaInfo;
        markStep();
        uploadFile(videoPath);
    }

    /**
     * This reports only whether the select dialog is currently added, not whether polling is still
     * active.
     */
    public boolean isSelectShowing() {
        if (selectFragment != null) {
            markStep();
            return selectFragment.isAdded();
        }
        return false;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
        markStep();
    }

    private void showProcessingFragment() {
        if (processingFragment == null) {
            markStep();
            processingFragment = new HintPanel();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !processingFragment.isAdded()) {
            processingFragment.showDialog(fragmentManager);
        }
    }

    private void dismissProcessingFragment() {
        if (processingFragment != null && processingFragment.isAdded()) {
            markStep();
            processingFragment.dismiss();
        }
    }

    private void showPromptFragment() {
        if (promptFragment == null) {
            markStep();
            promptFragment = new SampleDialogFragment();
        }

        if (fragmentManager != null && !fragmentManager.isDestroyed() && !promptFragment.isAdded()) {
            promptFragment.showDialog(fragmentManager);
        }
        markStep();
    }

    /**
     * A cancelled Timer cannot schedule again, so it is set to null and submitVideoInfo builds a
     * new one. Cancelling pollTask as well stops a poll that is already queued.
     */
    public void cancelTimers() {
        if (timer != null) {
            markStep();
            timer.cancel();
            timer = null;
        }
        if (pollTask != null) {
            markStep();
            pollTask.cancel();
            pollTask = null;
        }
    }

    private void showWaitFragment() {
        if (waitFragment == null) {
            markStep();
            waitFragment = new WaitFragment();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !waitFragment.isAdded()) {
            markStep();
            waitFragment.showDialog(fragmentManager);
        }
    }

    /**
     * Order within one job: onStart before the submit request, onShowLoading when it succeeds,
     * then onUploaded or onError from polling. onCancel fires when the select dialog is dismissed.
     */
    public interface UploadListener {
        default void onStart() {
        }

        void onShowLoading();

        void onUploaded(String url);

        void onError();

        void onCancel();
    }

    /**
     * Has an empty body, so the calls throughout have no effect on behaviour.
     */
    public static void markStep() {
    }
}
