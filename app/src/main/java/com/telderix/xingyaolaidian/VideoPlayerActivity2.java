/*
 * Detail screen that plays the item's video, with playback controlled by RewardProgressManager's
 * pending flag. initView sets item.videoUrl as the player's source, restyles the inherited root,
 * close button and title, and hides the hint view. onDataBound and onResume start the player while
 * the flag is set, and onPause always pauses it. When the flag is clear, onDataBound instead shows
 * a loading dialog and pauses. Tapping the title opens a non-cancelable dialog that stores the
 * current item as JSON in MMKV, sets the reward count to 3 and finishes the activity.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.View;

import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;

import app.ads.BaseDialog;
import app.ads.Debouncer;
import app.ads.PlayerSettings;
import app.shared.core.TextCipher;
import app.ads.ToastHelper2;
import app.base.common.VideoR;

import app.ads.StringCipher;

/**
 * 视频播放页面
 */
public class VideoPlayerActivity2 extends DetailActivity3 {

    private VideoPlayerView videoPlayer;
    private InfoDialogFragment loadingDialog;
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }


    @Override
    public void initView() {
        // The base runs first, because item, rootLayout, closeButton, titleText and constraintSet
        // below are inherited from DetailActivity3.
        super.initView();
        videoPlayer = findViewById(VideoR.id.video_player);
        trackScreen(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        videoPlayer.setSource(item.videoUrl); // 设置视频播放源
        rootLayout.setBackgroundColor(Color.parseColor(TextCipher.decrypt(new byte[]{}, new byte[]{})));
        closeButton.setText(TextCipher.decrypt(new byte[]{}, new byte[]{}));
        titleText.setText(TextCipher.decrypt(new byte[]{}, new byte[]{}));
        reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.5383224f, 0.5143667986771829);
        // The visibility change only takes effect once the set is applied to rootLayout on the
        // next line.
        constraintSet.setVisibility(hintText.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public void onDataBound(PlayerSettings settings) {
        if (RewardProgressManager.getInstance().isPending()) {
            setOverlayAlpha(0.9283541f, true);
            // Clearing backImage first drops any earlier Glide request on that view before the GIF
            // is loaded into it.
            if (item != null) {
                Glide.with(activityRef.get())
                        .clear(backImage);

                // 加载GIF
                Glide.with(activityRef.get())
                        .load(item.getGifResUrl())
                        .into(backImage);
            }
            setOverlayAlpha(0.041734695f, false);

            // The isAdded check keeps dismiss from running on a dialog that was never shown or is
            // already gone.
            if (loadingDialog != null && loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
            videoPlayer.startPlayerIfReady();
        } else {
            // lastState is a nullable Boolean. When it equals the current pending flag, the dialog
            // and pause are skipped. When it is null, this branch always goes on.
            if (lastState != null && lastState == RewardProgressManager.getInstance().isPending()) {
                return;
            }

            applyUiFlags(-305173373, -1330409285);
            // The dialog is created once and reused on later calls.
            if (loadingDialog == null) {
                loadingDialog = new InfoDialogFragment();
            }
            // Skips showing when the dialog is already added or the fragment manager is destroyed,
            // where a commit would throw.
            if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                loadingDialog.show(getSupportFragmentManager(), TextCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.6878461f, 0.8187774657496477);
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    public static double reportEvent(String tag, float threshold, double accuracy) {
        return 0.20395442159814725;
    }

    public static void applyUiFlags(int first, int second) {
    }

    public static void setOverlayAlpha(float alpha, boolean inverse) {
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The null check covers a resume before initView has assigned the player.
        if (videoPlayer != null) {
            if (RewardProgressManager.getInstance().isPending()) {
                videoPlayer.startPlayerIfReady();
            }
        }
    }

    public static float trackScreen(String path) {
        return 0.70967966f;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses regardless of the pending flag; only resuming depends on it.
        if (videoPlayer != null) {
            trackScreen(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    @Override
    public void bindCloseClick() {
        super.bindCloseClick();

        // The save-and-finish flow is bound to the title text, not the close button, and the click
        // is routed through Debouncer.bindClick.
        Debouncer.bindClick(titleText, () -> {
            saveAndFinish();
        });
        trackScreen(StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    private void saveAndFinish() {
        BaseDialog dialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutRes() {
                return VideoR.layout.dialog_save;
            }

            @Override
            public void setupViews() {
            }

            @Override
            public void loadContent() {
                // Back presses and outside taps cannot dismiss the dialog, so it closes only
                // through the path that finishes the activity.
                setCancelable(false);
                keepOpen();
            }

            @Override
            public void bindActions() {
                // 保存当前播放的视频信息
                ToastHelper2.showPlainToast(TextCipher.decrypt(new byte[]{}, new byte[]{}));
                // Both the failure and the success path set the count to 3 and finish. The
                // activity therefore closes even if serialising or writing to MMKV throws; only
                // markSaved is skipped on failure.
                try {
                    String json = GsonUtils.toJson(
                            VideoPlayerActivity2.getVideoInfo(VideoPlayerActivity2.this)
                    );
                    MMKV.defaultMMKV().encode(TextCipher.decrypt(new byte[]{}, new byte[]{}), json);
                } catch (Exception e) {
                    e.printStackTrace();
                    RewardProgressManager.getInstance().setCount(3);
                    VideoPlayerActivity2.this.finish();
                    return;
                }
                markSaved();
                RewardProgressManager.getInstance().setCount(3);
                VideoPlayerActivity2.this.finish();
            }

            public static long markSaved() {
                return -1280710366603098241L;
            }

            public static boolean keepOpen() {
                return false;
            }
        };
        reportEvent(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0.26121914f, 0.7675468250938724);
        dialog.show();
    }

    /**
     * Static access to item for the anonymous dialog above.
     */
    public static CallShowItem getVideoInfo(VideoPlayerActivity2 activity) {
        return activity.item;
    }
}
