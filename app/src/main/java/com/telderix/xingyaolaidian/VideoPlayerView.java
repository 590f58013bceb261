/*
 * Wraps a VodPlayerWrapper video surface in a RelativeLayout. It adds a centred play/pause icon,
 * an optional corner mute button, a gradient border and rounded clipping. The constructor builds
 * the player (muted, looping, mirrored, already started) before the layout, because the layout
 * adds the player's video view. The paused flag records a pause the user asked for, apart from the
 * player's own state; resume and startPlayerIfReady check it so a user pause sticks. Detaching
 * pauses playback and, when autoDestroyOnDetach is set, releases and resets the player.
 * Item-binding callbacks from the player are forwarded to an outside ListItemBinder.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppResources3;
import app.ads.ListItemBinder;
import app.ads.common.PlayerFactory;
import app.ads.VodPlayerWrapper;

import util.common.common.StringDecoder;

public class VideoPlayerView extends RelativeLayout implements ListItemBinder {

    private VodPlayerWrapper player;
    private ImageView playIconView;
    /**
     * Receives the bindItem calls the player delivers to this view; when null those callbacks are
     * dropped.
     */
    private ListItemBinder playerListener;

    /**
     * Defaults to true in the constructor; decides whether onDetachedFromWindow releases the
     * player or reset does it instead.
     */
    private boolean autoDestroyOnDetach;
    private boolean supportHandPause;
    /**
     * Set by pause() and cleared by resume() and reset(); it can differ from player.isPlaying(),
     * e.g. before the player has started.
     */
    private boolean paused;
    private boolean muted;

    private Paint strokePaint;
    /**
     * Stays null until the first onSizeChanged, then tracks the view size for the border, shader
     * and outline.
     */
    private RectF bounds;

    private int[] gradientColors;

    /**
     * A single radius for the stroke and outline; the four per-corner fields below are used only
     * by clipToCorners.
     */
    private float cornerRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    @DrawableRes private int playIconResId;
    /**
     * Zero means no separate pause icon, so updatePlayIcon hides the icon while playing instead of
     * swapping images.
     */
    @DrawableRes private int pauseIconResId;
    @DrawableRes private int mutedIconResId;
    @DrawableRes private int unmutedIconResId;

    /**
     * Null until initMuteView runs; toggleMute is only reachable through this view's click
     * listener.
     */
    private ImageView muteView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        autoDestroyOnDetach = true;
        playIconResId = AppResources3.drawable.ic_video_play;
        pauseIconResId = 0;
        mutedIconResId = AppResources3.drawable.ic_volume_off;
        unmutedIconResId = AppResources3.drawable.ic_volume_on;

        // initPlayer must run first: initLayout calls player.getVideoView and would fail on a null
        // player.
        initPlayer(context);
        initLayout(context);
    }

    private void initLayout(Context context) {
        setGravity(Gravity.CENTER);
        // Added first so it sits underneath the play icon and any mute button added later.
        addView(player.getVideoView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playIconView = new ImageView(context);
        playIconView.setImageResource(playIconResId);
        playIconView.setScaleType(ImageView.ScaleType.CENTER);
        playIconView.setVisibility(View.GONE);
        addView(playIconView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A tap only toggles playback when supportHandPause is on; otherwise onContainerClick does
        // nothing.
        setOnClickListener(this::onContainerClick);
    }

    private void initPlayer(Context context) {
        player = PlayerFactory.create(context);
        player.setMuted(true);
        player.setMirror(true);
        player.setLooping(true);
        String url = StringDecoder.decode(new byte[] {}, new byte[] {});
        player.startPlay(url, context);
        player.setRenderView(player.getVideoView(context));
        // Registers this view as the player's ListItemBinder, so player callbacks arrive in
        // bindItem and bindItemAt below.
        player.setListener(this);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The stroke is drawn after the children, so the border lies on top of the video surface.
        setClipToOutline(true);
        super.dispatchDraw(canvas);
        if (strokePaint != null) {
            updateGradientShader();
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        }
        float radius = cornerRadius;
        if (radius > 0) {
            // A new provider is set on each draw pass while radius is positive. It uses bounds
            // once sized and the live width and height before that.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (bounds != null) {
                        outline.setRoundRect(0, 0, (int) bounds.right, (int) bounds.bottom, cornerRadius);
                    } else {
                        outline.setRoundRect(0, 0, VideoPlayerView.this.getWidth(), VideoPlayerView.this.getHeight(), cornerRadius);
                    }
                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping comes before both the stroke and super.onDraw, so both are cut to the
        // per-corner shape.
        clipToCorners(canvas);
        if (strokePaint != null) {
            updateGradientShader();
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The RectF is made once and then updated in place, so draw passes reuse one object.
        if (bounds == null) {
            bounds = new RectF(0, 0, getWidth(), getHeight());
        } else {
            bounds.bottom = getHeight();
            bounds.right = getWidth();
        }
    }

    public VodPlayerWrapper getPlayer() {
        return player;
    }

    public void setSource(String url) {
        // With hand pause on, looping follows the pause state: if paused is true, looping is
        // turned off and the play icon is shown.
        if (supportHandPause) {
            player.setLooping(!paused);
            updatePlayIcon(paused);
        }
        player.setDataSource(url);
    }

    public void setSource(String url, boolean looping) {
        if (supportHandPause) {
            updatePlayIcon(paused);
        }
        // Unlike the one-argument overload, looping is set from the caller even when hand pause is
        // on.
        player.setLooping(looping);
        player.setDataSource(url);
    }

    public void setLoop(boolean isLoop) {
        player.setMirror(isLoop);
    }

    public void setSupportHandPause(boolean support) {
        supportHandPause = support;
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean destroy) {
        autoDestroyOnDetach = destroy;
    }

    public void setPlayIconResId(@DrawableRes int resId) {
        playIconResId = resId;
        if (playIconView != null) {
            playIconView.setImageResource(playIconResId);
        }
    }

    public void setPlayIconResId(@DrawableRes int resId, @DrawableRes int pauseResId) {
        playIconResId = resId;
        pauseIconResId = pauseResId;
        if (playIconView != null) {
            playIconView.setImageResource(playIconResId);
        }
    }

    public void setMuteIconResIds(@DrawableRes int unmuted, @DrawableRes int muted) {
        unmutedIconResId = unmuted;
        mutedIconResId = muted;
        // Each call builds and adds a new mute ImageView; muteView then refers to the newest one.
        initMuteView();
    }

    /**
     * width is the stroke width in pixels; the gradient shader is only applied when colors has at
     * least two entries.
     */
    public void setGradientStrokeLine(int[] colors, int width, float radius) {
        gradientColors = colors;
        cornerRadius = radius;
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        strokePaint.setStrokeWidth(width);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
    }

    public void setPlayerListener(ListItemBinder listener) {
        playerListener = listener;
    }

    public void setVolume(int volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * While paused the icon is shown, and if a pause icon exists it switches back to the play
     * image. While playing it shows the pause image if one is set; otherwise it hides the icon.
     */
    private void updatePlayIcon(boolean isPaused) {
        if (supportHandPause && playIconView != null) {
            if (isPaused) {
                if (playIconView.getVisibility() != View.VISIBLE) {
                    playIconView.setVisibility(View.VISIBLE);
                }
                if (pauseIconResId != 0) {
                    playIconView.setImageResource(playIconResId);
                }
            } else {
                if (pauseIconResId != 0) {
                    playIconView.setImageResource(pauseIconResId);
                    if (playIconView.getVisibility() != View.VISIBLE) {
                        playIconView.setVisibility(View.VISIBLE);
                    }
                } else if (playIconView.getVisibility() == View.VISIBLE) {
                    playIconView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void toggleMute(View view) {
        muted = !muted;
        // Unmuting sets a fixed volume of 50 rather than restoring an earlier level.
        player.setVolume(muted ? 0 : 50);
        muteView.setImageResource(muted ? mutedIconResId : unmutedIconResId);
    }

    private void updateGradientShader() {
        if (strokePaint != null && gradientColors != null && gradientColors.length >= 2) {
            // The gradient runs diagonally from the top-left to the current bounds corner; it is
            // rebuilt each draw so it follows size changes.
            strokePaint.setShader(new LinearGradient(0,0,bounds.right,bounds.bottom, gradientColors, null, Shader.TileMode.REPEAT));
        }
    }

    private int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 8 dp at density 2.0 gives 16.5, which truncates to 16; 9 dp
        // at 2.75 gives 25.25, which gives 25.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper player, Bundle extra) {
        if (playerListener != null) {
            playerListener.bindItem(holder, player, extra);
        }
    }

    @Override
    public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int position, Bundle extra) {
        if (playerListener != null) {
            playerListener.bindItemAt(holder, player, position, extra);
        }
    }

    private void onContainerClick(View view) {
        if (supportHandPause) {
            togglePlayback();
        }
    }

    public void initMuteView() {
        muteView = new ImageView(getContext());
        muteView.setImageResource(muted ? mutedIconResId : unmutedIconResId);
        muteView.setScaleType(ImageView.ScaleType.CENTER);
        muteView.setOnClickListener(this::toggleMute);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // Margins are in dp and converted with system density, giving an 8 dp and 9 dp inset from
        // the bottom-right corner.
        params.bottomMargin = dpToPx(8);
        params.rightMargin = dpToPx(9);
        addView(muteView, params);
    }

    public void reset() {
        // When the view does not release itself on detach, reset pauses and releases here. With
        // auto-destroy on, onDetachedFromWindow has already released before calling reset.
        if (!autoDestroyOnDetach) {
            pausePlayerIfPlaying();
            releasePlayer();
        }
        if (player != null) {
            player.stop();
        }
        paused = false;
        // Passing true makes the play icon visible after a reset, while paused is false.
        updatePlayIcon(true);
    }

    public boolean isPlayerReady() {
        return player != null && player.isStarted();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    public long getCurrentPlaybackTime() {
        return player == null ? 0 : player.getCurrentPlaybackTime();
    }

    public long getCurrentPlaybackTimeInMillis() {
        // The player value is multiplied by 1000, so a reported 3 becomes 3000.
        return player == null ? 0 : player.getCurrentPlaybackTime() * 1000L;
    }

    public void setRate(float rate) {
        if (player != null) {
            player.setRate(rate);
        }
    }

    public void pause() {
        paused = true;
        pausePlayerIfPlaying();
        updatePlayIcon(true);
    }

    public void togglePlayback() {
        if (player == null) return;
        // Checks the player's real state: a playing player is paused, and anything else goes to
        // resume, which only acts if the paused flag is set.
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    public void resume() {
        // Does nothing unless a pause was recorded, so calling resume on a player that was never
        // paused has no effect.
        if (paused) {
            paused = false;
            startPlayerIfReady();
            updatePlayIcon(false);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void pausePlayerIfPlaying() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void startPlayerIfReady() {
        // Starts only if the player is started, not already playing and not held by a user pause.
        if (player != null && !player.isPlaying() && !paused && player.isStarted()) {
            player.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pausing happens whichever way the flag is set; release and reset follow only when
        // autoDestroyOnDetach is true.
        pausePlayerIfPlaying();
        if (autoDestroyOnDetach) {
            releasePlayer();
            reset();
        }
    }

    public void clipToCorners(Canvas canvas) {
        if (topLeftRadius <= 0 && topRightRadius <= 0 && bottomLeftRadius <= 0 && bottomRightRadius <= 0) {
            return;
        }
        // Worked example: radii 10, 10, 0, 0 (TL, TR, BL, BR) give horizontal 10+10=20 and
        // vertical 10+0=10, so clipping needs width at least 20 and height above 10.
        float maxHortRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float maxVertRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        int width = getWidth();
        int height = getHeight();

        // 仅当宽高足以容纳左右、上下圆角时才裁剪
        if (width >= maxHortRadius && height > maxVertRadius) {
            Path clipPath = new Path();
            // Each corner is a quadratic curve whose control point is the corner itself, running
            // between points one radius away along each edge.
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(width - topRightRadius, 0);
            clipPath.quadTo(width, 0, width, topRightRadius);
            clipPath.lineTo(width, height - bottomRightRadius);
            clipPath.quadTo(width, height, width - bottomRightRadius, height);
            clipPath.lineTo(bottomLeftRadius, height);
            clipPath.quadTo(0, height, 0, height - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(clipPath);
        }
    }
}
