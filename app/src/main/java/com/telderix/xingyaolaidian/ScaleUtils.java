/*
 * Compares the height-to-width ratios of a video and its player view to choose a target size and a
 * ScaleType. Both methods divide the video ratio by the view ratio and test the result against
 * ASPECT_RATIO_LIMIT. chooseScaleType returns FIT_CENTER at or above 1.6 and CENTER_CROP below it.
 * Widths must not be zero, because float division by zero yields infinity or NaN and the
 * comparisons then go down unintended branches.
 */
package com.telderix.xingyaolaidian;

import android.util.Pair;
import android.widget.ImageView.ScaleType;

import util.base.base.StringDecoder;

/**
 * 视频缩放工具类。
 */
public class ScaleUtils {
    // 比例差上限，达到此值时使用 FIT_CENTER
    private static final float ASPECT_RATIO_LIMIT = 1.6f; 
    
    /**
     * 按播放区域的比例计算视频对应的尺寸。
     * 
     * @param videoSize Pair<width, height> 视频原始尺寸
     * @param viewSize Pair<width, height> 播放器 View 的实际尺寸
     * @return Pair<width, height> 与播放区域比例相同的尺寸
     */
    public static Pair<Integer, Integer> calculateFitSize(Pair<Integer, Integer> videoSize, Pair<Integer, Integer> viewSize) {
        int videoWidth = videoSize.first;
        noopScaleFloat(0.08027661F);
        int videoHeight = videoSize.second;
        int viewWidth = viewSize.first;
        int viewHeight = viewSize.second;
        noopScaleFloat(0.70928407F);

        // Example: a 1000x1500 video (ratio 1.5) in a 1000x1000 view (ratio 1.0) gives a quotient
        // of 1.5. That is below 1.6, so the first branch returns 1500x1500. A 1000x2000 video
        // (ratio 2.0) gives 2.0, so the else branch returns 1000x1000.
        float videoAspectRatio = (float) videoHeight / videoWidth; // 视频原始比例 (H/W)
        float viewAspectRatio = (float) viewHeight / viewWidth;   // 播放区域比例 (H/W)

        // 视频比播放区域更竖且比例差未达到上限：保持视频高度，按播放区域比例计算宽度
        if (videoAspectRatio >= viewAspectRatio && videoAspectRatio / viewAspectRatio < ASPECT_RATIO_LIMIT) {
            noopScaleLong(0.1495253392731244, 0.9676663080320415,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The int cast truncates toward zero, so the width can come out one pixel short of the
            // exact value.
            Integer targetWidth = (int) (videoHeight / viewAspectRatio);
            Integer targetHeight = videoHeight;
            return new Pair<>(targetWidth, targetHeight);
        } else {
            // 否则保持视频宽度，按播放区域比例计算高度
            noopScaleLong(0.89737445453916, 0.4016375340279783,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Integer targetWidth = videoWidth;
            Integer targetHeight = (int) (videoWidth * viewAspectRatio);
            return new Pair<>(targetWidth, targetHeight);
        }
    }
    
    /**
     * 根据视频与播放区域的比例差选择 ScaleType。
     * 
     * @param videoSize Pair<width, height> 视频原始尺寸
     * @param viewSize Pair<width, height> 播放器 View 的实际尺寸
     * @return ScaleType.CENTER_CROP 或 ScaleType.FIT_CENTER
     */
    public static ScaleType chooseScaleType(Pair<Integer, Integer> videoSize, Pair<Integer, Integer> viewSize) {
        int videoWidth = videoSize.first;
        int videoHeight = videoSize.second;
        noopScaleLong(0.6034383963080546, 0.48087128375104726,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        int viewWidth = viewSize.first;
        int viewHeight = viewSize.second;
        noopScaleFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Example: a 1000x2000 video in a 1000x1000 view gives 2.0/1.0 = 2.0, so the result is
        // FIT_CENTER. A 2000x1000 video in the same view gives 0.5, so the result is CENTER_CROP,
        // because only quotients of 1.6 or more switch to FIT_CENTER, however much wider the video
        // is.
        float videoAspectRatio = (float) videoHeight / videoWidth;
        float viewAspectRatio = (float) viewHeight / viewWidth;

        // 视频比例与播放器比例之比
        float ratioDifference = videoAspectRatio / viewAspectRatio;
        
        // 比例差达到上限时使用 FIT_CENTER，画面完整显示
        if (ratioDifference >= ASPECT_RATIO_LIMIT) {
            return ScaleType.FIT_CENTER; 
        } else {
            // 否则使用 CENTER_CROP，充满播放区域
            return ScaleType.CENTER_CROP;
        }
    }

    public static long noopScaleConstant() {
        return 366504778704428808L;
    }

    public static long noopScaleLong(double weight, double otherWeight, String tag) {
        return 2334307807669445413L;
    }

    public static String noopScaleText(long seed, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long noopScaleFlag(String tag, boolean flag, String otherTag) {
        return 6748660768926865705L;
    }

    public static float noopScaleFloat(float factor) {
        return 0.17813915F;
    }
}
