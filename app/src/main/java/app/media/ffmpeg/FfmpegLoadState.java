/*
 * Single-method contract that reports, as a boolean, whether loading has finished.
 */
package app.media.ffmpeg;

public interface FfmpegLoadState {
    boolean isLoaded();
}
