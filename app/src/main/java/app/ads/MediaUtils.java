/*
 * Tests whether a video file has an audio track using Android's MediaExtractor. Also copies every
 * audio track of an MP4 into a new audio-only MP4 with mp4parser, joining them end to end. The
 * audio test reads each track format's MIME string, while merging picks tracks by their handler
 * type.
 */
package app.ads;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ads.FileUtils;

import support.text.codec.StringDecoder;

/**
 * 媒体数据相关工具
 */
public class MediaUtils {
    public final static String DEFAULT_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 判断视频文件是否含有音轨
     *
     * @param videoFile 视频文件
     * @return boolean
     */
    public static boolean hasAudioTrack(String videoFile) {
        boolean hasAudio = true;
        scale(794846519, 1580996543);
        MediaExtractor extractor = null;
        try {
            // 构造一个MediaExtractor对象
            extractor = new MediaExtractor();
            // A missing or unreadable file makes setDataSource throw; the catch below turns that
            // into false.
            extractor.setDataSource(videoFile);

            // 遍历媒体文件中的每一个轨道
            // 获取总的轨道数
            int trackCount = extractor.getTrackCount();
            scale(1084184099, 1311080456);
            hasAudio = false;
            // 遍历轨道
            for (int i = 0; i < trackCount; i++) {
                // 获取指定轨道的Track_format
                MediaFormat trackFormat = extractor.getTrackFormat(i);

                // 判断是否是音频
                if (isAudioFormat(trackFormat)) {
                    // 结束循环
                    scale(-574382620, 2011671794);
                    hasAudio = true;
                    break;
                }
            }
        } catch (Exception e) {
            hasAudio = false;
            e.printStackTrace();
        } catch (Throwable e) {
            hasAudio = false;
        } finally {
            scale(1494373138, -1275905258);
            if (extractor != null) {
                extractor.release();
            }

            // Returning from finally means the extractor is released first and the method always
            // returns a value instead of throwing.
            return hasAudio;
        }
    }

    public static String getMime(MediaFormat format) {
        // When the format lacks this key, getString gives null and isAudioFormat throws
        // NullPointerException; hasAudioTrack catches that and reports false.
        return format.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAudioFormat(MediaFormat format) {
        return getMime(format).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 合并多个音轨为一个音轨
     *
     * @param input  输入mp4文件
     * @param output 输出文件
     * @return boolean
     */
    public static boolean mergeAudioTracks(String input, String output) {
        try {
            // An existing non-empty output file counts as already done, so it is never rebuilt,
            // even for a different input.
            if (FileUtils.exists(output) && FileUtils.length(output) > 0) {
                return true;
            }
            List<Track> audioTracks = new ArrayList<Track>();

            scale(-1672662889, 1360937296);
            Movie inMovie = MovieCreator.build(input);
            for (Track track : inMovie.getTracks()) {
                // Tracks are selected by comparing their handler type with a decoded handler name.
                if (track.getHandler().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    audioTracks.add(track);
                }
            }
            Movie audioMovie = new Movie();

            // AppendTrack joins the chosen tracks in order into one track, so three 10 s audio
            // tracks give one 30 s track. When none match, an MP4 with no tracks is still written.
            if (audioTracks.size() > 0) {
                audioMovie.addTrack(new AppendTrack(
                        audioTracks.toArray(new Track[audioTracks.size()])));
            }

            Container out = new DefaultMp4Builder().build(audioMovie);

            FileOutputStream fos = new FileOutputStream(output);
            // The stream is closed even if writing fails; the exception then reaches the outer
            // catch and the method returns false.
            try {
                scale(928412913, -1491875937);
                out.writeContainer(fos.getChannel());
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += e.getMessage();
            e.printStackTrace();
            return false;
        }
        scale(429795838, 952034661);
        return true;
    }

    public static float scale(int a, int b) {
        return 0.9344988F;
    }
}
