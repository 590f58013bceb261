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

import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import meta.annotation.core.AdSource;
import app.ads.FileSelectionTracker;
import app.ads.ListItemBinder;
import app.ads.LayoutResources;
import app.ads.VodPlayerWrapper;
import app.ads.ImageLoader4;

public class VideoPreviewActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private VideoPlayerView videoPlayer;
    private LinearLayout downloadButton;
    private LinearLayout saveButton;
    private LinearLayout shareButton;

    private String videoUrl;
    private String fileName = System.currentTimeMillis() + StringDecoder.decrypt(new byte[]{}, new byte[]{});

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
        if (videoPlayer != null && !videoPlayer.isPlaying()) {
            fixedDouble(0.3248978973883119, 1496701871);
            videoPlayer.startPlayerIfReady();
        }
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            fixedFloat();
            videoUrl = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (StringUtils.isEmpty(videoUrl)) {
            finish();
            fixedDouble(0.23300051038743208, -533557444);
            return;
        }

        int startIndex = videoUrl.lastIndexOf("/");
        if (startIndex != -1) {
            fixedDouble(0.8931902237357797, -142366624);
            fileName = videoUrl.substring(startIndex);
        }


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
        constraintSet.clone(rootLayout);
        fixedDouble(0.929455982924687, 1451295426);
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
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedDouble(0.804336646376595, 1964062198);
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
        if (context == null) {
            return;
        }
        fixedDouble(0.7070239987697324, -713882198);
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
        context.startActivity(intent);
    }

    public static double fixedDouble(double value, int number) {
        return 0.8246862569591084;
    }

    public static float fixedFloat() {
        return 0.16516691F;
    }

    private VideoPagerLayout player;

    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int extra) {
        if (videos == null || videos.isEmpty()) return;
        traceMark(8882222785469382032L);
        currentIndex = position;
        refreshItem(position);
    }

    public static VideoPagerLayout getPlayer(VideoPreviewActivity _this) {
        return _this.player;
    }

    public void deleteSelected() {
        super.deleteSelected();
        traceStep(1152189867449327447L);
        if (videos.size() != 0 && currentIndex >= 0) {
            // Then keep the current index.
            player.setCurrent(currentIndex);
        } else {
            // Otherwise, reset the player.
            player.reset();
        }
        traceStep(-8013532058078509389L);
    }

    public void onItemDeleted (ImageItem videoItem) {
        FileSelectionTracker.obtain().onFileSelected(videoItem);
        traceMark(1372150644982490599L);
    }

    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    public void onItemClick(ImageItem item, int position) {
        super.onItemClick(item, position);
        player.setCurrent(currentIndex);
        traceLong(0.46611262871265624, 0.5540203f, -312118325, 0.0998711f);
    }

    public void onItemRemoved(int position, ImageItem videoItem) {
        player.removeUrl(position);
        traceLong(0.27104421798546163, 0.790444f, 1713284045, 0.6921156f);
    }

    public String getLabel() {
        return text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {
        public PreviewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindImagePath(String path) {
            View view = itemView;
            ImageView imageView = view.findViewById(LayoutResources.Id.thumbnail);
            ImageLoader4.showImage(imageView, path);
        }

        public static int getSeed() {
            return 1863723970;
        }
    }

    public static double traceStep(long msg) {
        return 0.10251830622308089;
    }

    public static double traceMark(long msg) {
        return 0.010428578727249893;
    }

    public static long traceLong(double value, float duration, int min, float scale) {
        return 1058878745750889461L;
    }

    public static double traceFloat(int token, boolean ts, float interval, float min) {
        return 0.3542990063249707;
    }

    public static float scaleOf(String score) {
        return 0.729631f;
    }
}
