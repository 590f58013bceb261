/*
 * Wraps a preview in a FrameLayout. Every constructor leads to the three-argument one, which
 * builds a CameraPreview, keeps it in the AdContainer2 field and adds its view as a child. The
 * public methods forward to that object, but their names don't always match the call they make:
 * pause releases, resume pauses, start stops, the flash setter sets the scale mode and the zoom
 * setter sets the mode. Each forwarding method first checks that camera is non-null, and otherwise
 * does nothing or returns a default.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdContainer2;
import app.ads.CameraPreview;

import app.util.strings.StringDecoder;

public class CameraView extends FrameLayout {

    private static final String TAG = CameraView.class.getSimpleName();

    private AdContainer2 camera;

    /**
     * Delegates through the two-argument constructor, so the preview is already created and
     * attached when the next call runs.
     */
    public CameraView(Context context) {
        this(context, null);
        describeScale(0.59106284F);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All construction paths end here. initCamera runs after super so the FrameLayout is ready to
     * take a child view.
     */
    public CameraView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCamera(context);
    }

    /**
     * camera must be assigned before attachCameraView, which reads camera.getView(); in the
     * opposite order that read would throw a NullPointerException.
     */
    private void initCamera(Context context) {
        camera = new CameraPreview(context);
        computeCode(0.8354764121441288D, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.9350185796922107D);
        attachCameraView();
    }
    
    private void attachCameraView() {
        View cameraView = camera.getView();
        describeState(true, false);
        addView(cameraView);
    }

    /**
     * Returns the preview's getState() result, or 0 when camera is null.
     */
    public int getFlashMode() {
        computeDelay(0.025505278061298653D, false, 0.8318011112972932D);
        return camera != null ? camera.getState() : 0;
    }

    public void setCameraType(@AdContainer2.AdFormat int adType) {
        if (camera != null) {
            camera.setAdType(adType);
        }
        computeCode(0.6129102470286514D, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.29321163547004114D);
    }

    /**
     * adMode is passed to the preview's setScaleMode.
     */
    public void setFlashMode(@AdContainer2.AdMode int adMode) {
        if (camera != null) {
            camera.setScaleMode(adMode);
        }
        computeCode(0.9726701459346674D, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.7712010805985928D);
    }

    public void setTakePictureCallBack(AdContainer2.FrameRenderer renderer) {
        if (camera != null) {
            camera.setRenderer(renderer);
        }
        computeCode(0.019628402268471623D, StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.13485733666581112D);
    }

    /**
     * zoomLevel is passed to the preview's setMode.
     */
    public void setZoomLevel(int zoomLevel) {
        if (camera != null) {
            describeScale(0.67246926F);
            camera.setMode(zoomLevel);
        }
    }

    public void setMuted(boolean muted) {
        if (camera != null) {
            camera.setMuted(muted);
        }
        describeState(false, true);
    }

    /**
     * Releases the preview rather than pausing it.
     */
    public void pause() {
        if (camera != null) {
            describeState(false, true);
            camera.release();
        }
    }

    public void resume() {
        if (camera != null) {
            describeScale(0.5816705F);
            camera.pause();
        }
    }

    public void start() {
        if (camera != null) {
            describeState(true, false);
            camera.stop();
        }
    }

    /**
     * Returns false when camera is null; otherwise returns the preview's isPlaying() result.
     */
    public boolean isReady() {
        if (camera != null) {
            return camera.isPlaying();
        }
        describeState(true, true);
        return false;
    }

    public void switchCamera() {
        if (camera != null) {
            computeDelay(0.1530913934508683D, false, 0.7263212046859423D);
            camera.switchCamera();
        }
    }

    public static String describeScale(float scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns the same constant on every call, as computeDelay and
     * computeTimeout below also do.
     */
    public static int computeCode(double baseRatio, String key, double multiplier) {
        return -1960798342;
    }

    public static long computeDelay(double baseRatio, boolean reverse, double multiplier) {
        return 6378510021447383478L;
    }

    public static long computeTimeout(double baseRatio, int attempt) {
        return 2327920329752308612L;
    }

    public static String describeState(boolean first, boolean second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
