// Stand-in for Tencent's video player (LiteAV), which is not served: only the members that this program calls.
package com.tencent.rtmp;

public class TXVodPlayer {
    public TXVodPlayer(android.content.Context p0) {}
    public void enableHardwareDecode(boolean p0) { }
    public Object getCurrentPlaybackTime() { return null; }
    public float getDuration() { return 0; }
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
    public boolean isPlaying() { return false; }
    public void pause() { }
    public void resume() { }
    public void seek(int p0) { }
    public void setAudioPlayoutVolume(int p0) { }
    public void setAutoPlay(boolean p0) { }
    public void setConfig(com.tencent.rtmp.TXVodPlayConfig p0) { }
    public void setLoop(boolean p0) { }
    public void setMute(boolean p0) { }
    public void setPlayerView(com.tencent.rtmp.ui.TXCloudVideoView p0) { }
    public void setRate(float p0) { }
    public void setRenderMode(int p0) { }
    public void setVodListener(Object p0) { }
    public void startPlay(String p0) { }
    public void stopPlay(boolean p0) { }
}
