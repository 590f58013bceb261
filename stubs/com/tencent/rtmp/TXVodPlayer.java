// Stand-in for Tencent's video player SDK (LiteAV), which is not served: only the members that this program calls.
// Its decoders are native code that does not run here: a video never starts, and asking to play reports an error.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** The event that a play request gets: the video can't be played here. */
    static final int PLAY_ERR = -1;

    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private float rate = 1f;
    private int volume = 100;
    private int renderMode;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setConfig(TXVodPlayConfig config) { this.config = config; }
    public void setPlayerView(TXCloudVideoView view) { this.view = view; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    public void setLoop(boolean loop) { this.loop = loop; }
    public void setMute(boolean mute) { this.mute = mute; }
    public void setRate(float rate) { this.rate = rate; }
    public void setAudioPlayoutVolume(int volume) { this.volume = volume; }
    public void setRenderMode(int renderMode) { this.renderMode = renderMode; }
    public void enableHardwareDecode(boolean enable) { }

    public void startPlay(String url) {
        ITXVodPlayListener target = listener;
        if (target != null) {
            Bundle param = new Bundle();
            param.putString("EVT_MSG", "video can't be played: no player here");
            new Handler(Looper.getMainLooper()).post(() -> target.onPlayEvent(this, PLAY_ERR, param));
        }
    }

    public void pause() { }
    public void resume() { }
    public void seek(int seconds) { }
    public void stopPlay(boolean clearLastFrame) { }

    public boolean isPlaying() { return false; }
    public float getCurrentPlaybackTime() { return 0f; }
    public float getDuration() { return 0f; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
