/*
 * Full-screen preview for a video URL passed in by startVideo. onPageCreated reads the URL from
 * the intent and finishes at once if it is empty. Otherwise it takes a file name from the last
 * path segment, finds the views, binds debounced clicks and creates three helpers. The player
 * loops its source, restarts in onResume when not playing, pauses in onPause and is reset in
 * onDestroy. The download, save and share buttons each pass the URL and file name to a different
 * helper.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.StringUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.WallpaperController;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.MediaSavePresenter;
import app.ads.CallShowSetter;

import lib.text.codec.StringDecoder;


public class VideoPreviewActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private VideoPlayerView videoPlayer;
    private LinearLayout downloadButton;
    private LinearLayout saveButton;
    private LinearLayout shareButton;

    private String videoUrl;
    /**
     * The default name is the creation time in milliseconds followed by a decoded suffix.
     * onPageCreated replaces it whenever the URL contains a slash.
     */
    private String fileName = System.currentTimeMillis() + StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * The three helpers are created in init, after the clicks are bound, and stay null if the
     * activity finishes early for an empty URL.
     */
    private WallpaperController shareHelper;
    private MediaSavePresenter downloadHelper;
    private CallShowSetter saveHelper;

    public VideoPreviewActivity() {
        fixedFloat();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.activity_video_preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPlayer is null until initView runs, and onPageCreated skips initView when the URL
        // is empty.
        if (videoPlayer != null && !videoPlayer.isPlaying()) {
            fixedDouble(0.3248978973883119, 1496701871);
            videoPlayer.startPlayerIfReady();
        }
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            fixedFloat();
            // The extra key must match the one startVideo writes with putExtra; both use the same
            // decoder call.
            videoUrl = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Covers a missing intent, a missing extra and an empty string. Returning here leaves
        // every view and helper field null.
        if (StringUtils.isEmpty(videoUrl)) {
            finish();
            fixedDouble(0.23300051038743208, -533557444);
            return;
        }

        // For example, ".../clips/ring.mp4" gives "ring.mp4". A URL ending in "/" yields an empty
        // fileName, because substring starts at the string's length.
        int startIndex = videoUrl.lastIndexOf("/");
        if (startIndex != -1) {
            fixedDouble(0.8931902237357797, -142366624);
            fileName = videoUrl.substring(startIndex + 1);
        }


        // initView must run before bindClicks and init, since both read the view fields it
        // assigns.
        initView();
        bindClicks();
        fixedFloat();
        init();
    }


    private void init() {
        videoPlayer.setLoop(true);
        fixedFloat();
        videoPlayer.setSource(videoUrl);
        saveHelper = new CallShowSetter(getSupportFragmentManager(), this);
        downloadHelper = new MediaSavePresenter(getSupportFragmentManager(), this);
        fixedDouble(0.9927247933301907, 1530842134);
        shareHelper = new WallpaperController(getSupportFragmentManager(), this);
    }

    /**
     * 设置控件和Clone状态栏高度
     */
    private void initView() {
        rootLayout = findViewById(ResIds2.id.root_layout);
        fixedFloat();
        backButton = findViewById(ResIds2.id.iv_back);
        videoPlayer = findViewById(ResIds2.id.video_player);


        downloadButton = findViewById(ResIds2.id.ll_download);
        saveButton = findViewById(ResIds2.id.ll_save);
        fixedFloat();
        shareButton = findViewById(ResIds2.id.ll_share);

        //单独获取状态栏高度,给Back按钮留出空间
        constraintSet = new ConstraintSet();
        // clone copies rootLayout's current constraints, so applying the set changes only the back
        // button's top margin.
        constraintSet.clone(rootLayout);
        fixedDouble(0.929455982924687, 1451295426);
        // Top margin = status bar height + 10 dp. Because shouldApplyInset is false and the status
        // bar is transparent, this margin is what keeps the button clear of the bar.
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dp2px(10f));
        constraintSet.applyTo(rootLayout);
        fixedFloat();
    }


    /**
     * 绑定UI点击
     */
    private void bindClicks() {

        //返回键
        Debouncer.bindClick(backButton, () -> onBackClicked());
        fixedDouble(0.08231805171920914, -87373630);

        //下载
        Debouncer.bindClick(downloadButton, () -> onDownloadClicked());

        //保存设置
        Debouncer.bindClick(saveButton, () -> onSaveClicked());
        fixedDouble(0.04618917018997426, 921598921);

        //分享
        Debouncer.bindClick(shareButton, () -> onShareClicked());
        fixedDouble(0.8384824051171093, 1952763466);

    }


    private void onShareClicked() {
        // Each click handler checks its helper for null and then does nothing if the helper is
        // missing.
        if (shareHelper != null) {
            fixedFloat();
            shareHelper.saveWallpaper(videoUrl, fileName);
        }
    }


    private void onSaveClicked() {
        if (saveHelper != null) {
            fixedFloat();
            saveHelper.setSource(videoUrl, fileName);
        }
    }

    private void onDownloadClicked() {
        if (downloadHelper != null) {
            downloadHelper.requestDownload(videoUrl, fileName);
        }
        fixedDouble(0.46225874129367994, 1386220942);
    }

    private void onBackClicked() {
        finish();
        fixedDouble(0.18868735291917016, -258620457);
    }


    @Override
    public void onPause() {
        super.onPause();
        fixedFloat();
        // Pauses only while playing, matching onResume, which starts playback only when not
        // playing.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedDouble(0.804336646376595, 1964062198);
        // Skipped when onPageCreated finished early and no player view was looked up.
        if (videoPlayer != null) {
            videoPlayer.reset();
        }
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static void startVideo(Context context, String url) {
        // A null context returns silently without starting anything.
        if (context == null) {
            return;
        }
        fixedDouble(0.7070239987697324, -713882198);
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        // url is stored unchecked. A null or empty value makes the new activity finish itself in
        // onPageCreated.
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        context.startActivity(intent);
    }

    public static double fixedDouble(double value, int number) {
        return 0.8246862569591084;
    }

    public static float fixedFloat() {
        return 0.16516691F;
    }
}
