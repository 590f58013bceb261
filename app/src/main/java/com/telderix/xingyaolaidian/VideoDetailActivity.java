/*
 * Video detail screen. It loads a CallShowItem stored as JSON in the default MMKV store, plays
 * that item's video URL and picks the background colour by item id. Two observable sources keep
 * the views current: RewardProgressManager results update the count and tag image, and
 * StatusRepository time records update the title and info text. The activity closes when no item
 * is stored or when the pending state turns false. Lifecycle callbacks pause and resume the
 * player, and onDestroy removes the result observers.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.mmkv.MMKV;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.StringUtils;
import app.ads.TimeFormatter;
import app.ads.JsonUtils;
import app.ads.PlayerSettings;
import app.core.common.R;
import app.ads.StatusRepository;
import app.ads.StringDecryptor2;
import app.ads.TimeRecord;

import lib.text.codec.StringDecoder;

/**
 * 视频详情页
 */
public class VideoDetailActivity extends BaseActivity {

    private ImageView tagImage;
    /**
     * Null until the first settings update; after that it holds the last pending state seen, so
     * onAccountUpdate can react only to changes.
     */
    private Boolean lastState;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private TextView infoText;
    private TextView countText;
    private TextView titleText;
    private CallShowItem videoItem;
    private VideoPlayerView videoPlayer;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // If the key is missing, MMKV gives back the default empty string; whatever fromJson makes
        // of it, a null item is caught just below.
        videoItem = JsonUtils.fromJson(
                MMKV.defaultMMKV().decodeString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), ""),
                CallShowItem.class
        );
        computeFlag(0.6663807762678923, 7420929558687833792L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (videoItem == null) {
            // Returning before findViewById leaves every view field null, which is why onPause and
            // onResume check videoPlayer first.
            finish();
            return;
        }

        videoPlayer = findViewById(R.id.video_player);
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4225747798833024, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        titleText = findViewById(R.id.title_text);
        infoText = findViewById(R.id.info_text);

        countText = findViewById(R.id.count_text);
        tagImage = findViewById(R.id.tag_image);
        computeFlag(0.3425482370603937, 7773644180998357695L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        rootLayout = findViewById(R.id.root_layout);
        // Cloned once from the layout's constraints at creation; onAccountUpdate edits this copy
        // and applies it back, so each applyTo restores all constraints captured here.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        // Ids 1 and 2 each get their own colour string and every other id uses the third;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (videoItem.getId() == 1) {
            computeFlag(0.18762382837250835, -3395484689860233244L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        } else if (videoItem.getId() == 2) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        } else {
            computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16492572990338383, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }

        videoPlayer.setSource(videoItem.videoUrl);
        computeFlag(0.23037853496757654, -6463043273580060073L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Registered with this activity as owner and removed explicitly in onDestroy.
        RewardProgressManager.getInstance().observeResult(this, settings -> onAccountUpdate(settings));

        StatusRepository.getInstance().getStatusData().observe(this, record -> onPlayInfoChanged(record));
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11238042747156296, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }


    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void onPlayInfoChanged(TimeRecord record) {
        // A null record is ignored, so the title and info text keep whatever they showed before.
        if (null == record) return;

        String updatedDate = TimeFormatter.formatTime(record.getTimeMillis(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        computeFlag(0.9608504029680169, -8642411745101112007L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The title changes only when the formatted date is non-empty, while the info text below
        // is always replaced.
        if (!StringUtils.isEmpty(updatedDate))
            titleText.setText(updatedDate);

        // The info text joins a formatted time with a formatted duration in which one substring
        // has been replaced by another.
        String timeRange = TimeFormatter.formatTime(record.getTimeMillis(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                + TimeFormatter.formatDuration(record.getTimeMillis()).replace(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        computeFlag(0.024068730053285803, 8865965746701661138L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        infoText.setText(timeRange);
    }

    private void onAccountUpdate(PlayerSettings playerSettings) {
        if (null == playerSettings) return;
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1362308128983719, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The cast truncates toward zero, so a speed of 2.9 shows "2" and -1.5 shows "-1".
        // Concatenating with "" makes a String; passing the bare int to setText would be read as a
        // resource id.
        countText.setText("" + (int) playerSettings.getSpeed());

        // 根据状态显示或隐藏标记图片
        if (RewardProgressManager.getInstance().isPending()) {
            // INVISIBLE keeps the tag image's space in the layout, so views constrained to it do
            // not move when it hides.
            constraintSet.setVisibility(tagImage.getId(), android.view.View.VISIBLE);
        } else {
            constraintSet.setVisibility(tagImage.getId(), android.view.View.INVISIBLE);
        }
        // The visibility change takes effect only here, when the edited set is applied to the root
        // layout.
        constraintSet.applyTo(rootLayout);
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8018070661631338, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // 状态未变化时不处理；变为 false 时关闭页面
        if (null != lastState && lastState == RewardProgressManager.getInstance().isPending())
            return;

        lastState = RewardProgressManager.getInstance().isPending();

        if (!lastState) {
            computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05018513226299459, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        computeFlag(0.11212733881666492, 4132611330557278051L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 暂停播放器

        if (null != videoPlayer) {
            // Skipped when the activity finished early and never looked up the player.
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeFlag(0.36866233139111326, -6508887677512571755L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (null != videoPlayer) {
            videoPlayer.startPlayerIfReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05154829293574048, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // Removes the observer registered in onPageCreated, which holds a reference to this
        // activity through its lambda.
        RewardProgressManager.getInstance().removeResultObservers(this);
    }

    /**
     * Returns the same constant for any arguments; every call site drops it.
     */
    public static int computeFlag(double ratio, long seed, String label) {
        return 330693740;
    }

    public static double computeRatio(String label, double ratio, String extra, boolean flag) {
        return 0.35913943629464007;
    }
}
