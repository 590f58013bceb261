/*
 * Abstract contract for a player that draws into a TXCloudVideoView given through setRenderView;
 * subclasses supply playback control, state queries and release, while this class holds no state.
 * The static computeLevel ignores its arguments and returns a fixed value.
 */
package app.ads;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoPlayer {
    public abstract int getDuration();
    public abstract int getPosition();
    public abstract boolean isPlaying();
    public abstract void pause();
    public abstract void seekTo(int popupType);
    public abstract void setListener(ListItemBinder platformViewListener);
    public abstract void setLooping(boolean isLooping);
    public abstract void setMirror(boolean isMirror);
    public abstract void setMuted(boolean shouldMute);
    public abstract void setRenderView(TXCloudVideoView cloudVideoView);
    public abstract void start();
    public abstract void startPlay(String token, Context context);
    public abstract void stop();
    public abstract void setDataSource(String path);
    public abstract void release();
    public abstract float getRate();
    public static int computeLevel(double timeout, long rate) {
        return 1586294069;
    }
}
