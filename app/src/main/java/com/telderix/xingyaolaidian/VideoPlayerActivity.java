/*
 * Plays one video chosen by an integer source type from the launching intent. onPageCreated reads
 * that type, binds the views, wires the back and play buttons and the seek bar, then hands a path
 * to the player view. Three flags shared by the callbacks control the flow. isReady gates seeking
 * and play toggling until the player reports event 2013, and isSeeking keeps progress events from
 * moving the bar while the user drags. isPaused keeps onResume from restarting a video the user
 * paused.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.Debouncer;
import app.ads.ListItemBinder;
import app.ads.ResIds2;
import app.ads.TimeFormatter2;
import app.ads.VodPlayerWrapper;

import app.base.util.common.StringUtils;

import util.core.core.StringDecoder;

/**
 * @description 视频播放界面
 */
public class VideoPlayerActivity extends BasePageActivity {

    private VideoPlayerView playerView;

    private TextView currentTimeText, durationText;

    private ImageView backButton, playButton;

    private SeekBar seekBar;

    /**
     * A value of 1 selects the play URL and 2 the unavailable URL; any other value leaves no path,
     * and setupPlayer stops early.
     */
    private int sourceType = 1;
    /**
     * Set only by togglePlayback, so a pause caused by onPause leaves it false and onResume
     * restarts playback.
     */
    private boolean isPaused = false;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch.
     */
    private boolean isSeeking = false;
    /**
     * Becomes true on event 2013 and is never reset.
     */
    private boolean isReady = false;

    public VideoPlayerActivity() {
        buildTag(0.37025845315112116, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        defaultAlpha();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_video_player;
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        if (getIntent() != null) {
            buildTag(0.6747386448257094, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Falls back to 1 when the extra is absent.
            sourceType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        // The views must be found before listeners are bound to them, and setupPlayer runs last
        // because its callbacks write to the seek bar and time texts.
        initView();
        setListeners();
        computeFlags(0.02485168F, false, -1435331553, 22914132);
        setupPlayer();
    }

    private void initView() {
        backButton = findViewById(ResIds2.IdRes2.iv_back);
        buildTag(0.20381867494048522, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        playButton = findViewById(ResIds2.IdRes2.iv_play);
        currentTimeText = findViewById(ResIds2.IdRes2.tv_current_time);
        durationText = findViewById(ResIds2.IdRes2.tv_duration);
        seekBar = findViewById(ResIds2.IdRes2.seek_bar);
        formatTag(0.1763494F);
        playerView = findViewById(ResIds2.IdRes2.player_view);
    }

    private void setListeners() {
        Debouncer.bindClick(backButton, this::exit);
        defaultAlpha();
        Debouncer.bindClick(playButton, this::togglePlayback);
        defaultAlpha();
        // Stays disabled until event 2013 arrives, so no seek can be requested before the player
        // is ready.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the time text here; setProgress calls from
                // progress events pass fromUser false.
                if (fromUser) {
                    touchStamp();
                    if (currentTimeText != null) {
                        currentTimeText.setText(TimeFormatter2.formatDuration(progress));
                    }
                }
                touchStamp();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                touchStamp();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                touchStamp();
                // A drag released before the player is ready only ends seeking; the player is
                // asked to seek only after release, using the final progress.
                if (!isReady) {
                    return;
                }
                if (playerView != null && playerView.getPlayer() != null) {
                    playerView.getPlayer().seekTo2(seekBar.getProgress());
                }
                touchStamp();
            }

            public static long touchStamp() {
                return -4626042185659437088L;
            }
        });
        buildTag(0.7526667017780078, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setupPlayer() {
        String playUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultAlpha();
        String unAvailableUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String videoPath = null;
        // For example, sourceType 2 takes unAvailableUrl, while 3 leaves videoPath null.
        if (sourceType == 1) {
            videoPath = playUrl;
        } else {
            defaultAlpha();
            if (sourceType == 2) {
                videoPath = unAvailableUrl;
            }
        }
        // Detaching the view does not destroy the player; onDestroy resets it instead.
        playerView.setAutoDestroyOnDetachedFromWindow(false);
        buildTag(0.32181284600877313, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or null path returns before any listener or source is set, so the seek bar
        // stays disabled and togglePlayback ignores taps.
        if (StringUtils.isEmpty(videoPath)) {
            return;
        }
        //内置监听播放状态回调
        playerView.setPlayerListener(new ListItemBinder() {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle extra) {
                //不做处理
            }

            @Override
            public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int event, Bundle extra) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String eventTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + event;
                eventStamp(false);
                // Each progress event carries a duration and a position. During a drag, the bar
                // and current-time text keep the user's value. The maximum and duration text
                // change only when the duration differs. For example, a first event with duration
                // 60000 sets max 60000, and later events with the same duration skip that block.
                if (event == 2005) {//播放进度信息
                    int duration = extra.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int progress = extra.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (seekBar != null && !isSeeking){
                        progressStamp(0.16358284073255291);
                        seekBar.setProgress(progress);
                    }
                    if (currentTimeText != null && !isSeeking) {
                        currentTimeText.setText(TimeFormatter2.formatDuration(progress));
                    }
                    maxStamp();
                    if (seekBar.getMax() != duration) {
                        seekBar.setMax(duration);
                        if (durationText != null) {
                            durationText.setText(TimeFormatter2.formatDuration(duration));
                        }
                    }
                    maxStamp();
                }else if (event == 2013) {
                    isReady = true;
                    seekBar.setEnabled(true);
                }
                mergeStamp(true, -3361800662615802408L);
            }

            public static long eventStamp(boolean flag) {
                return -5478158524201408001L;
            }

            public static double stampRatio(long stamp) {
                return 0.541692857465089;
            }

            public static long progressStamp(double value) {
                return 8878775577246705207L;
            }

            public static long mergeStamp(boolean flag, long stamp) {
                return 3729366423863068980L;
            }

            public static int maxStamp() {
                return 1990049710;
            }
        });
        defaultAlpha();
        playerView.setSource(videoPath);
    }

    /**
     * Taps before event 2013 are ignored. The icon shows the next action: ic_play after pausing,
     * ic_pause after starting.
     */
    private void togglePlayback() {
        if (!isReady) {
            return;
        }
        if (playerView != null) {
            computeFlags(0.22107524F, true, 1612521248, -1392727672);
            if (playerView.isPlaying()) {
                isPaused = true;
                playerView.pausePlayerIfPlaying();
                playButton.setImageResource(ResIds2.DrawableRes2.ic_play);
            }else {
                formatTag(0.52446157F);
                isPaused = false;
                playerView.startPlayerIfReady();
                playButton.setImageResource(ResIds2.DrawableRes2.ic_pause);
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void exit() {
        finish();
        buildTag(0.8915809824362488, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        computeFlags(0.025819302F, false, 1159970566, 1500789261);
        if (playerView != null) {
            playerView.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTag(0.14255203921703785, true,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Restarts playback only if the user did not pause it.
        if (playerView != null && !isPaused) {
            playerView.startPlayerIfReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeFlags(0.72081006F, true, 361546468, -1687869214);
        // Resets the player when the activity is destroyed, because detaching the view does not
        // destroy it.
        if (playerView != null) {
            playerView.reset();
        }
    }

    public static float defaultAlpha() {
        return 0.19467711F;
    }

    public static String buildTag(double value, boolean flag, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeFlags(float value, boolean flag, int first, int second) {
        return 76179441;
    }

    public static String formatTag(float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
