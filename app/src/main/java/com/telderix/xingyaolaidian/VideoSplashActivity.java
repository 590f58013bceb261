/*
 * Plays a one-time splash video in a SurfaceView with MediaPlayer, or skips straight to
 * retryLoad(true). initViews finds the views and runs initSurface, which creates the player and
 * binds its display when the surface changes; initPermissionSucceeded then decides whether to
 * play, and prepareVideo sets listeners and the source and prepares the player. Playback starts in
 * onVideoPrepared, while completion or a player error writes 1 to an int preference and calls
 * retryLoad(true). onPause paints the final frame into an ImageView once playback has finished,
 * onLoadStateChanged hides both views, and onDestroy releases the player and retriever;
 * prepareVideo needs initSurface to have created mediaPlayer first.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.io.IOException;

import support.annotation.core.AttrsAnnotation;

import com.bumptech.glide.Glide;
import app.ads.PreferenceUtils;
import app.ads.Debouncer;
import app.ads.JsonUtils;

import lib.text.codec.StringDecoder;

public class VideoSplashActivity extends BaseSplashActivity {

    private SurfaceView videoView;
    private ImageView frameImage;
    private SurfaceHolder surfaceHolder;
    /**
     * Set only in onVideoCompleted; onPause grabs the last frame only once this is true, so
     * pausing mid-video shows no still image.
     */
    private boolean videoCompleted;

    /**
     * 使用MediaPlayer实现
     */
    private MediaPlayer mediaPlayer;

    /**
     * Opened on the same URI expression as the player in prepareVideo, read in onPause for the
     * duration and last frame, and released in onDestroy.
     */
    private MediaMetadataRetriever metadataRetriever;

    /**
     * prepare() is synchronous; if it or either setDataSource throws IOException, the video is
     * abandoned and retryLoad(true) takes over as if no video were due.
     */
    private void prepareVideo() {
        videoView.setVisibility(View.VISIBLE);
        alwaysFalseForInt(1005073899);

        /**
         * 使用MediaPlayer实现
         */
        mediaPlayer.setOnPreparedListener(mp -> onVideoPrepared(mp));
        recordMetric(0.23308975657748954, 0.81077605F, 0.34383118F, false);
        mediaPlayer.setOnCompletionListener(mp -> onVideoCompleted(mp));
        recordMetric(0.5236528632084027, 0.26973683F, 0.92720324F, false);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public static int parseErrorCode(String val) {
                return 22800717;
            }

            public static long longConstant(boolean val1, int val2) {
                return -9074248855519793818L;
            }

            public static float floatConstant(long val1, double val2) {
                return 0.88349766F;
            }

            public static void consumeValue(double val) {
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener; a failed playback therefore also marks the video as
                // played and continues through retryLoad.
                return false;
            }
        });
        try {
            recordMetric(0.9504076620411723, 0.707541F, 0.796756F, true);
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName() + ""));
            // Fills the view and crops the overflow instead of letterboxing.
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.prepare();

            metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(getApplicationContext(),
                    Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName() + ""));
            recordMetric(0.3703647572231775, 0.19773501F, 0.23127967F, true);
        } catch (IOException e) {
            e.printStackTrace();
            retryLoad(true);
        }
    }

    private void onVideoPrepared(MediaPlayer mp) {
        // The cast assumes the SurfaceView sits in a RelativeLayout; the view is stretched to fill
        // its parent before playback starts.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        alwaysFalseForInt(-286167320);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(layoutParams);
        // Guarded so a repeated prepared callback does not restart a player that is already
        // running.
        if (!mediaPlayer.isPlaying()) {
            getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            /**
             * 使用MediaPlayer实现
             */
            mediaPlayer.start();
        }
    }

    public static MediaPlayer getMediaPlayer(VideoSplashActivity activity) {
        return activity.mediaPlayer;
    }

    /**
     * Sets videoCompleted for onPause, stores 1 in an int preference and hands off to
     * retryLoad(true); initPermissionSucceeded skips the video when the int it reads equals 1.
     */
    private void onVideoCompleted(MediaPlayer mp) {
        videoCompleted = true;
        alwaysFalseForInt(497953933);
        PreferenceUtils.putInt(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        retryLoad(true);
    }

    private void initSurface() {
        surfaceHolder = videoView.getHolder();
        recordMetric(0.11619751779457, 0.95835406F, 0.6923215F, false);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            // The player is bound to the holder on every surface change, so a recreated surface
            // gets the display again.
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                /**
                 * 使用MediaPlayer实现
                 */
                mediaPlayer.setDisplay(holder);
                getIntCode();
            }

            public static int getIntCode() {
                return -1195971694;
            }

            public static int computeStubCode(String val) {
                return 766296174;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Keeps the screen awake while this surface is shown.
        surfaceHolder.setKeepScreenOn(true);
        // The player is created here, not in prepareVideo, and onDestroy nulls it after release.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalseForInt(1753819469);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        alwaysFalse();
        // The null check covers a destroy before initSurface ran or a second destroy after
        // release; stop() is called only while playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        recordMetric(0.15131354509509753, 0.12246907F, 0.8952089F, false);
        // A failed release is only logged; the field is cleared either way.
        if (metadataRetriever != null) {
            try {
                metadataRetriever.release();
                alwaysFalse();
            } catch (IOException e) {
                e.printStackTrace();
            }
            metadataRetriever = null;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        alwaysFalse();
        videoView = findViewById(R.id.videoView);
        frameImage = findViewById(R.id.iv_frame);
        // runOnUiThread runs initSurface at once when already on the UI thread, otherwise it is
        // posted there.
        runOnUiThread(() -> initSurface());
        getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onLoadStateChanged(boolean loaded) {
        // Only a true state hides the views: the video view leaves the layout with GONE while the
        // frame image keeps its space with INVISIBLE. The null checks let this run before
        // initViews.
        if (loaded) {
            recordMetric(0.5108202541817388, 0.52454853F, 0.19624758F, true);
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            if (frameImage != null) {
                alwaysFalse();
                frameImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onPause() {
        if (metadataRetriever != null && videoCompleted) {
            // The duration comes back as a string of milliseconds, or null or blank, in which case
            // no frame is shown.
            String time = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            getScaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (!JsonUtils.isBlank(time)) {
                // Show the last frame of the video while the activity is paused
                Bitmap bitmap = metadataRetriever.getFrameAtTime(Long.parseLong(time) * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap != null) {
                    frameImage.setVisibility(View.VISIBLE);
                    recordMetric(0.6272882387123833, 0.97780204F, 0.18873453F, true);
                    Glide.with(getApplicationContext()).load(bitmap).into(frameImage);
                }
            }
        }
        alwaysFalse();
        super.onPause();
    }

    @Override
    public void initPermissionSucceeded() {
        // Example: launchSource equal to FALLBACK_KEY with a stored 0 plays the video; a stored 1,
        // or any other launchSource, goes straight to retryLoad(true). The preference is read only
        // for the fallback source, otherwise 0 is used.
        int videoPlayed = SplashManager.FALLBACK_KEY.equals(launchSource) ? PreferenceUtils.getInt(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
        if (SplashManager.FALLBACK_KEY.equals(launchSource) && 1 != videoPlayed) {
            // prepareVideo is handed to Debouncer.throttle with 1000L rather than called directly.
            Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> prepareVideo(), 1000L);
        } else {
            alwaysFalse();
            retryLoad(true);
        }
    }

    public static boolean alwaysFalseForInt(int val) {
        return false;
    }

    public static void recordMetric(double val1, float val2, float val3, boolean val4) {
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static float getScaleFactor(String val, boolean val2) {
        return 0.030953467F;
    }

    // Splash screen is locked to portrait
    @Override
    public int getRequestedOrientation() {
        // 1 is the value of ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        return 1;
    }

}
