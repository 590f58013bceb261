package app.ads;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A camera preview that shows in a view and hands each picture it takes to a renderer.
 */
public interface AdContainer2 {

    /** Which camera: 0 the back one, 1 the front one, 2 an external one. */
    @interface AdFormat {
    }

    /** The flash mode. */
    @interface AdMode {
    }

    interface FrameRenderer {
        void drawFrame(Bitmap bitmap, int orientation);
    }

    interface Reader {
    }

    View getView();

    int getState();

    void setAdType(@AdFormat int adType);

    void setScaleMode(@AdMode int mode);

    void setRenderer(FrameRenderer renderer);

    void setListener(Reader listener);

    void setMode(int zoom);

    void setMuted(boolean zoomIn);

    boolean isBackCamera();
    /** Whether the camera is open and previewing. */
    boolean isPlaying();

    void start();

    void pause();

    void stop();

    void release();

    void switchCamera();
}
