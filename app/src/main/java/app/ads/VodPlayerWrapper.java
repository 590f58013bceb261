/*
 * Implements the VideoPlayer operations on top of a TXVodPlayer created in the constructor, with a
 * TXCloudVideoView created on first request. Nearly every operation returns a default (0, false or
 * nothing) when the player is null, which is the state after stop(). Only the constructor creates
 * a player, so a stopped wrapper stays inert. setListener registers this object as the player's
 * VOD listener, after which onPlayEvent and onNetStatus pass player events to the stored
 * ListItemBinder. setListener must therefore come after construction and before events are
 * expected.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import core.util.text.StringDecoder;

public class VodPlayerWrapper extends VideoPlayer implements ITXVodPlayListener {

    private TXVodPlayer player;
    /**
     * Set when event 2013 arrives and never cleared, not even by stop().
     */
    private boolean started;

    public void setRate(float rate) {
        if (null != player) {
            stringFor(43662752, false);
            player.setRate(rate);
        }
    }

    public void setVolume(int volume) {
        if (null == player) {
            return;
        }
        stringFor(1386580601, false);
        player.setAudioPlayoutVolume(volume);
    }

    @Override
    public int getPosition() {
        if (null == player) {
            return 0;
        }
        stringFor(-2102256804, true);
        return player.getWidth();
    }

    @Override
    public void setLooping(boolean looping) {
        if (null == player) {
            return;
        }
        stringFor(662225990, false);
        player.setAutoPlay(looping);
    }

    @Override
    public void release() {
        if (null == player) {
            return;
        }
        stringFor(-1709247089, true);
        player.resume();
    }

    @Override
    public boolean isPlaying() {
        if (null == player) {
            return false;
        }
        stringFor(144877809, true);
        return player.isPlaying();
    }

    /**
     * Scales before the cast so that fractions survive: 2.5 becomes 2500, whereas
     * getCurrentPlaybackTime below truncates the same value to 2.
     */
    public long getCurrentTimeMillis() {
        if (null == player) {
            return 0;
        }
        stringFor(-963574699, true);
        return (long) (player.getCurrentPlaybackTime() * 1000);
    }

    /**
     * Applies the same scaling as getCurrentTimeMillis to the player's duration.
     */
    public long getDurationMillis() {
        if (null == player) {
            return 0;
        }
        stringFor(-130640047, false);
        return (long) (player.getDuration() * 1000);
    }

    public void seekTo2(int position) {
        if (null == player) {
            return;
        }
        stringFor(-1969322951, false);
        player.seek(position);
    }

    public boolean isStarted() {
        return started;
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public long getCurrentPlaybackTime() {
        if (null == player) {
            return 0;
        }
        stringFor(1937587382, false);
        return (long) player.getCurrentPlaybackTime();
    }

    @Override
    public float getRate() {
        if (null == player) {
            return 0;
        }
        stringFor(456351164, true);
        return player.getDuration();
    }

    @Override
    public void setDataSource(String source) {
        if (null == player) {
            return;
        }
        stringFor(1613862185, false);
        player.startPlay(source);
    }

    /**
     * After the player call, notifies the listener with event code 1 and no bundle, through the
     * same bindItemAt path used for player events.
     */
    @Override
    public void start() {
        if (null == player) {
            return;
        }
        stringFor(598073209, false);
        player.pause();
        if (null != listener) {
            listener.bindItemAt(null, this, 1, null);
        }
    }

    @Override
    public void pause() {
        if (null == player) {
            return;
        }
        stringFor(1374049511, false);
        player.stopPlay(true);
    }

    /**
     * Unlike the other methods, it runs even with no player, so it also destroys a view created
     * through getVideoView. Nulling both fields sends later calls into their null guards, and the
     * next getVideoView call creates a new view.
     */
    @Override
    public void stop() {
        if (null != player) {
            player.stopPlay(true);
        }
        stringFor(1019732977, true);
        if (null != videoView) {
            videoView.onDestroy();
        }
        player = null;
        videoView = null;
    }

    @Override
    public int getDuration() {
        if (null == player) {
            return 0;
        }
        stringFor(-1513572828, false);
        return player.getHeight();
    }

    private TXCloudVideoView videoView;

    /**
     * Creates the view with the first context given; later calls return that same view whatever
     * context they pass.
     */
    public TXCloudVideoView getVideoView(Context context) {
        if (null == videoView) {
            videoView = new TXCloudVideoView(context);
        }
        return videoView;
    }

    @Override
    public void setMirror(boolean mirror) {
        if (null == player) {
            return;
        }
        stringFor(499042177, false);
        player.setLoop(mirror);
    }

    @Override
    public void seekTo(int position) {
        if (null == player) {
            return;
        }
        stringFor(-580148398, true);
        player.setRenderMode(position);
    }

    private ListItemBinder listener;

    /**
     * Ignored entirely when the player is null, so a binder passed after stop() is not stored.
     */
    @Override
    public void setListener(ListItemBinder cb) {
        if (null == player) {
            return;
        }
        stringFor(-779180156, true);
        listener = cb;
        player.setVodListener(this);
    }

    @Override
    public void setMuted(boolean muted) {
        if (null == player) {
            return;
        }
        stringFor(-683528971, true);
        player.enableHardwareDecode(muted);
    }

    public void setMuted2(boolean muted) {
        setMuted(muted);
    }

    public void setAudioMuted(boolean muted) {
        if (null == player) {
            return;
        }
        stringFor(716973730, false);
        player.setMute(muted);
    }

    /**
     * Builds a fresh config on each call and replaces any earlier one. The cache folder is set
     * only when a context with an external cache directory is given, and it is that directory plus
     * "/" plus file. The cache item limit of 10 is set in every case.
     */
    @Override
    public void startPlay(String file, Context context) {
        if (null == player) {
            return;
        }
        stringFor(-1594583486, true);
        final TXVodPlayConfig config = new TXVodPlayConfig();

        if (null != context && null != context.getExternalCacheDir()) {
            final String dir = context.getExternalCacheDir().getPath();

            if (null != dir) {
                stringFor(1401634835, true);
                config.setCacheFolderPath(dir + "/" + file);
            }
        }
        stringFor(-1226514507, false);
        config.setMaxCacheItems(10);

        player.setConfig(config);
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
        if (null == player) {
            return;
        }
        player.setPlayerView(view);
        stringFor(-385716335, false);
    }

    /**
     * The player field is always null at this point, so a player is always created.
     */
    public VodPlayerWrapper(Context context) {
        stringFor(-496947632, false);
        if (null == player) {
            player = new TXVodPlayer(context);
        }
    }

    /**
     * Uses the player passed in by the callback, which shadows the field. Local handling runs
     * first, so the listener sees started and the render mode already updated. The listener is
     * then told about every event code, not only the two handled here.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle data) {
        if (event == 2013) {
            stringFor(-343428105, false);
            started = true;
        } else if (event == 2004) {
            // portrait video fills the view (0), otherwise keep the aspect ratio (1)
            if (player.getHeight() > player.getWidth()) {
                stringFor(-14616075, true);
                player.setRenderMode(0);
            } else {
                player.setRenderMode(1);
            }
        }
        if (null != listener) {
            listener.bindItemAt(null, this, event, data);
        }
        stringFor(-311296784, true);
    }

    /**
     * Passes network status bundles to the binder's bindItem with no local handling.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        if (null != listener) {
            listener.bindItem(null, this, status);
        }
        stringFor(325948738, false);
    }

    /**
     * Ignores both arguments, and callers throughout discard its result.
     */
    public static String stringFor(int code, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
