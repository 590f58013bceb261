/*
 * Shows a live Camera2 preview in its own TextureView and takes still photos, handing each photo
 * to a FrameRenderer on the UI thread as a rotated, cropped Bitmap. Calling stop() enables the
 * orientation listener; once the texture surface exists, onSurfaceReady runs configure (background
 * thread, camera lookup, zoom steps, size choice, ImageReaders), builds the preview Surface and
 * the aspect-fill matrix, and opens the camera. The session callback then starts the repeating
 * preview request. release() sends one still capture to the capture reader, whose listener
 * converts the frame and passes it through decodeCapture. Zoom and flash changes rewrite the
 * shared requestBuilder and reissue the repeating request, and pause() tears everything down;
 * camera and reader callbacks run on the background HandlerThread.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.blankj.utilcode.util.StringUtils;
import lib.text.codec.StringDecoder;

/**
 * One instance owns at most one open camera device, one capture session and one background thread
 * at a time; switchCamera reuses the instance by running pause() and then stop().
 */
public class CameraPreview implements AdContainer2 {

    private static final String EMPTY = "";
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    /**
     * Number of zoom steps between the full sensor area (zoomLevel 0) and the largest digital zoom
     * (zoomLevel MAX_ZOOM); the constructor fixes it at 10.
     */
    private final int MAX_ZOOM;// 最大缩放
    /**
     * Kept within 0..MAX_ZOOM by setMuted and setMode, and reset to 0 by switchCamera.
     */
    private int zoomLevel;// 当前缩放
    /**
     * Sensor pixels trimmed from each side per zoom step, computed by computeZoomSteps;
     * updateCropRegion multiplies it by zoomLevel.
     */
    private float cropStepX;// 每次缩放的裁剪面积
    private float cropStepY;

    private Context context;
    /**
     * Target dimensions used by filterSizesWithinView, chooseAspectSize and chooseSizeByArea to
     * rank output sizes; they are fixed at construction and do not follow the view size.
     */
    private final int targetHeight;
    private final int targetWidth;
    /**
     * Created by the constructor and returned by getView; its SurfaceTexture backs previewSurface.
     */
    private final TextureView textureView;

    private CameraManager cameraManager;
    private HandlerThread backgroundThread;
    /**
     * Handler of the background thread; camera state, session, capture and ImageReader callbacks
     * are delivered here, and it is null after stopBackgroundThread.
     */
    private Handler backgroundHandler;
    /**
     * Wraps the TextureView's SurfaceTexture; it is the first surface of the capture session and a
     * target of both preview and still requests.
     */
    private Surface previewSurface;
    private ImageReader previewReader; // 预览回调
    /**
     * Receives still-capture frames at pictureSize; its surface is added to the session so that
     * release() can target it.
     */
    private ImageReader captureReader; // 拍照回调
    private Callback2 errorListener;
    private CaptureCallback captureCallback;

    /**
     * Kept after createPreviewRequest so that zoom and flash changes can be written onto it and
     * rebuilt; null until the first session is configured.
     */
    private CaptureRequest.Builder requestBuilder = null;
    private CameraCaptureSession captureSession;
    /**
     * Last built preview request, sent as the repeating request by startRepeatingRequest and
     * setScaleMode.
     */
    private CaptureRequest captureRequest;
    /**
     * Non-null from onOpened until close, error or disconnect; isPlaying reports on it, and most
     * request paths return early while it is null.
     */
    private CameraDevice cameraDevice;

    /**
     * Filled by enumerateCameras per lens direction; getCharacteristics chooses among them by
     * comparing cameraId with the matching id field.
     */
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;

    /**
     * Sensor orientations in degrees from SENSOR_ORIENTATION; getJpegOrientation adds the one for
     * the current facing to the device angle.
     */
    private int externalSensorOrientation;// 外部摄像头方向
    private int frontSensorOrientation;// 前摄像头方向
    private int backSensorOrientation;// 后摄像头方向
    private OrientationEventListener orientationListener;
    /**
     * Set by the orientation listener to 0, 90, 180 or 270 only; starts at 0.
     */
    private int deviceOrientation; // 设备旋转角度

    /**
     * Flash setting 0, 1 or 2 as interpreted by applyFlashMode; getState returns it.
     */
    private int flashMode = 0;
    private boolean closing = false;

    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;
    /**
     * Id of the camera that is opened; enumerateCameras sets it only for the lens matching facing,
     * and closeCamera clears it.
     */
    private String cameraId;

    /**
     * Lens direction: 0 for back, 1 for front and 2 for external, matching the cases in
     * enumerateCameras and getJpegOrientation; front (1) also makes decodeCapture mirror photos.
     */
    @AdContainer2.AdFormat
    private int facing;// 实际用作摄像头
    /**
     * Receives finished photos; drawFrame is only called on the UI thread and only while this is
     * non-null.
     */
    private FrameRenderer callback;// 回调
    /**
     * Chosen by chooseSizeByArea to follow pictureSize's aspect ratio; it sizes the SurfaceTexture
     * buffer, the preview reader and the display matrix.
     */
    private Size previewSize;// 视频预览尺寸
    /**
     * Chosen by chooseAspectSize from the sizes kept by filterSizesWithinView; it sizes the
     * capture reader.
     */
    private Size pictureSize;// 图片尺寸

    /**
     * Aspect-fill matrix applied to the TextureView; decodeCapture reads its scale factors to crop
     * photos the same way the preview was cropped.
     */
    private Matrix transformMatrix;
    /**
     * Null until updateCropRegion first runs; createPreviewRequest and release then reuse it, so a
     * camera reopened after pause keeps its zoom.
     */
    private Rect cropRegion;// 裁剪区域

    public CameraPreview(Context context) {
        // DEFAULT_WIDTH is passed into the targetHeight parameter and DEFAULT_HEIGHT into
        // targetWidth, so a default instance ranks sizes against targetHeight 1080 and targetWidth
        // 1920, a landscape 1920x1080 target.
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Only allocates the view, the CameraManager and a disabled orientation listener; no camera is
     * opened until stop() runs.
     */
    public CameraPreview(Context context, int targetHeight, int targetWidth) {
        this.captureCallback = new CaptureCallback();
        this.MAX_ZOOM = 10;
        this.zoomLevel = 0;
        this.context = context;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        this.textureView = new TextureView(context);
        this.cameraManager = context.getSystemService(CameraManager.class);
        this.setupOrientationListener();
    }

    @Override
    public void setRenderer(AdContainer2.FrameRenderer renderer){
        this.callback = renderer;
    }

    /**
     * Steps the zoom by one level: true moves toward MAX_ZOOM and false toward 0, then the crop is
     * recomputed. Zooming in at MAX_ZOOM returns before touching the crop, while zooming out at 0
     * still recomputes it with an unchanged level.
     */
    @Override
    public void setMuted(boolean zoomIn) {
        if (zoomIn) {
            if (zoomLevel >= MAX_ZOOM) {
                return;
            }
            zoomLevel++;
        } else if (zoomLevel > 0) {
            zoomLevel--;
        }
        String zoomInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + zoomLevel;
        updateCropRegion();
    }

    /**
     * Changes the flash setting for the current camera. The mode is stored only when the lens
     * reports a flash and the value differs from the current one. If the camera is not open yet,
     * createPreviewRequest picks up the stored mode later; otherwise it is written into
     * requestBuilder and the repeating request is restarted.
     */
    @Override
    public void setScaleMode(int mode) {
        CameraCharacteristics c = getCharacteristics();
        if (c == null) //摄像头不支持或者选择错误
            return;
        Boolean available = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE entry counts the same as no flash.
        if (available == null || !available) //当前摄像头的模式并不支持设置闪关灯
            return;

        if (flashMode == mode) {
            return;
        }
        flashMode = mode;
        if (cameraDevice == null) {
            return;
        }
        try {
            applyFlashMode(flashMode, requestBuilder);
            // While no builder exists yet, the previous request is reissued unchanged.
            captureRequest = requestBuilder != null ? requestBuilder.build() : captureRequest;
            if (captureSession != null) {
                captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only takes effect at the next configure, because enumerateCameras is where facing is turned
     * into cameraId.
     */
    @Override
    public void setAdType(int adType) {
        facing = adType;
    }

    @Override
    public View getView() {
        return textureView;
    }

    /**
     * Facing 0 is the value enumerateCameras pairs with LENS_FACING_BACK.
     */
    @Override
    public boolean isBackCamera() {
        return facing == 0;
    }

    @Override
    public void setListener(Reader listener) {

    }

    @Override
    public void start() {

    }

    /**
     * Returns null when cameraId is null or empty, for example after closeCamera, or when it
     * matches none of the three recorded ids.
     */
    private CameraCharacteristics getCharacteristics() {
        if (StringUtils.isEmpty(cameraId)) return null;
        CameraCharacteristics sameCharacteristics = null;
        if (cameraId.equals(backCameraId)) {
            sameCharacteristics = backCharacteristics;
        } else if (cameraId.equals(frontCameraId)) {
            sameCharacteristics = frontCharacteristics;
        } else if (cameraId.equals(externalCameraId)) {
            sameCharacteristics = externalCharacteristics;
        }
        return sameCharacteristics;
    }

    /**
     * Holds one image at a time and is created only when the stream map supports YUV_420_888;
     * previewSize must already be set, which configure guarantees by calling this only after both
     * sizes are chosen.
     */
    private void setupPreviewReader(StreamConfigurationMap map) {
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),ImageFormat.YUV_420_888, 1);
        }
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * Works like setupPreviewReader but at pictureSize. If the format is unsupported,
     * captureReader stays null, and the session and still request are built without it.
     */
    private void setupPictureReader(StreamConfigurationMap map) {
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            captureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888,1);
        }
        if (captureReader != null) {
            captureReader.setOnImageAvailableListener(captureImageListener, backgroundHandler);
        }
    }

    /**
     * Drives onSurfaceReady from the TextureView's lifecycle; stop() registers it and pause()
     * removes it.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Runs the whole configure-and-open sequence with the surface size in view pixels.
            onSurfaceReady(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (previewSize != null) {
                // Keeps the aspect-fill matrix in step with the new view size; it is skipped until
                // configure has chosen a previewSize.
                transformMatrix = computeAspectTransform(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

        }
    };

    /**
     * Handles still frames from captureReader on the background thread. The YUV image is converted
     * to NV21 and then to JPEG bytes there, and only those bytes are posted to the UI thread for
     * decoding, cropping, rotation and delivery.
     */
    private final ImageReader.OnImageAvailableListener captureImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            if (reader != null) {
               // acquireNextImage can return null when no image is queued; that case is skipped.
               Image origin = reader.acquireNextImage();
               if (origin != null) {
                   if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                       byte[] nv21 = YuvConverter.toNv21(origin);
                       byte[] jpeg = YuvConverter.toJpeg(nv21, origin.getWidth(), origin.getHeight(), 100);
                       // The posted lambda captures only the jpeg array, so the Image can be
                       // closed right after conversion without waiting for the UI thread.
                       ThreadUtils.runOnUiThread(() -> {
                           if (callback != null) {
                               //拍照回调
                               callback.drawFrame(
                                       decodeCapture(jpeg, transformMatrix, getJpegOrientation(), facing == 1),
                                       getJpegOrientation()
                               );
                           }
                       });
                   }
                   // The reader holds a single image, so closing it here is what allows the next
                   // capture to be acquired.
                   origin.close();
               }
            }
        }
    };

    /**
     * Drains frames from previewReader on the background thread, converting and closing each one
     * so that the single-image reader can keep delivering.
     */
    private final ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (reader != null) {
                Image origin = reader.acquireNextImage();
                if (origin != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        byte[] nv21 = YuvConverter.toNv21(origin);
                        byte[] jpeg = YuvConverter.toJpeg(nv21, origin.getWidth(), origin.getHeight(), 100);
                    }
                    origin.close();
                }
            }
        }
    };

    /**
     * Main start path, reached from stop() or onSurfaceTextureAvailable. The order matters:
     * configure must choose previewSize before the buffer size and matrix are set, previewSure
     * must exist before openCamera because createCaptureSession adds it, and the camera opens only
     * if enumerateCameras found a lens matching facing.
     */
    private void onSurfaceReady(int viewWidth, int viewHeight) {
        // 检查权限
        if (!checkCameraPermission()) return;

        // 配置图片reader和preview reader
        configure(viewWidth, viewHeight);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // Null while the view has no surface yet; the later onSurfaceTextureAvailable callback
        // repeats this path.
        if (surfaceTexture == null) return;

        // 创建渲染的surface
        if (previewSize != null) {
            // Matches the texture buffer to the chosen preview size, so the matrix below is
            // computed from the same dimensions the camera writes.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);

        // 设置矩阵变换 aspectFill
        if (previewSize != null) {
            transformMatrix = computeAspectTransform(viewWidth, viewHeight, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        // 打开相机
        if (!StringUtils.isEmpty(cameraId)) {
            openCamera();
        }
    }

    /**
     * Performs the same scale-and-center computation as computeAspectTransform. The preview ratio
     * (width over height) is compared with the view ratio (height over width); the view is
     * stretched along one axis and shifted back by half the overflow, and exactly equal ratios
     * give the identity matrix.
     */
    private Matrix computeFillTransform(int viewWidth, int viewHeight, int previewHeight, int previewWidth) {
        Matrix matrix = new Matrix();
        float previewRatio = 1.0f * previewWidth / previewHeight;
        float viewRatio = 1.0f * viewHeight / viewWidth;
        String previewRatioInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + previewRatio;
        String viewRatioInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewRatio;
        if (previewRatio != viewRatio) {
            if (previewRatio > viewRatio) {
                float scaled = viewWidth * previewRatio;
                String scaledInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + scaled;
                matrix.preScale(1, scaled / viewHeight);
                float offset = (viewHeight - scaled) / 2;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offset;
                matrix.postTranslate(0, offset);
            } else {
                float scaled = viewHeight / previewRatio;
                String scaledInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + scaled;
                String scalePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                float scaleX = scaled / viewWidth;
                String scaleInfo = scalePrefix + scaleX;
                matrix.preScale(scaleX, 1);
                float offset = (viewWidth - scaled) / 2;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offset;
                matrix.postTranslate(offset, 0);
            }
        }
        return matrix;
    }

    /**
     * The preview width is paired with the view height, so a landscape preview fills a portrait
     * view. Example: view 1080x2160 (ratio 2.0) and preview 1920x1080 (ratio 1.778) take the else
     * branch: scaled = 2160/1.778 = 1215, scaleX = 1.125 and offset = -67.5, which widens the
     * image and centers it so that 67.5 px spill off each side.
     */
    private Matrix computeAspectTransform(int viewWidth, int viewHeight, int previewHeight, int previewWidth) {
        Matrix matrix = new Matrix();
        String previewInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + previewHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + previewWidth;
        String viewInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight;
        float previewRatio = 1.0f * previewWidth / previewHeight;
        float viewRatio = 1.0f * viewHeight / viewWidth;
        String ratioInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                + previewRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewRatio;
        // Exact float comparison: only ratios that match exactly skip scaling.
        if (previewRatio != viewRatio) {
            // The preview is relatively longer than the view, so it is stretched vertically.
            // Example: view 1080x1800 (ratio 1.667) with preview 1920x1080 gives scaled = 1920,
            // scaleY = 1.0667 and a y offset of -60.
            if (previewRatio > viewRatio) {
                float scaled = viewWidth * previewRatio;
                String scalePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                float scaleY = scaled / viewHeight;
                String scaleInfo = scalePrefix + scaleY;
                matrix.preScale(1.0f, scaleY);
                float offset = (viewHeight - scaled) / 2;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offset;
                matrix.postTranslate(0, offset);
            } else {
                float scaled = viewHeight / previewRatio;
                String scalePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                float scaleX = scaled / viewWidth;
                String scaleInfo = scalePrefix + scaleX;
                matrix.preScale(scaleX, 1.0f);
                float offset = (viewWidth - scaled) / 2;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offset;
                matrix.postTranslate(offset, 0);
            }
        }
        return matrix;
    }

    /**
     * Checks through PermissionUtils. When the check fails, errorListener (if set) receives onLoad
     * and onSurfaceReady abandons the start sequence.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (errorListener != null) {
                errorListener.onLoad();
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isPlaying() {
        return cameraDevice != null;
    }

    @Override
    public int getState() {
        return this.flashMode;
    }

    /**
     * Prepares everything needed before the camera opens: it starts the background thread, maps
     * lens directions to ids, computes zoom steps, picks pictureSize and then previewSize, and
     * creates the readers. Each missing piece returns early and leaves the later fields as they
     * were.
     */
    public void configure(int width, int height) {
        this.startBackgroundThread();
        this.enumerateCameras();
        CameraCharacteristics characteristics = this.getCharacteristics();
        computeZoomSteps();
        if (characteristics != null) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                Size[] sizes = map.getOutputSizes(ImageReader.class);
                if (sizes == null) return;
                List<Size> filteredSizes = filterSizesWithinView(Arrays.asList(sizes)); // 过滤图片尺寸
                // filterSizesWithinView returns null only for null or empty input; otherwise at
                // least one size remains.
                if (filteredSizes == null || filteredSizes.isEmpty()) return;
                pictureSize = chooseAspectSize(filteredSizes, width, height); // 图片尺寸选择
                if (pictureSize == null) return;
                String pictureInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + pictureSize.toString();

                Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
                if (previewSizes == null) return;
                // The preview size follows the picture's aspect ratio, so that preview and photo
                // have matching shapes when the device offers one.
                previewSize = chooseSizeByArea(Arrays.asList(previewSizes), pictureSize, width, height); // 视频预览尺寸
                if (previewSize == null) return;
                String previewInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + previewSize.toString();

                // Readers are created only after both sizes are known, because each reader is
                // sized from one of them.
                this.setupPictureReader(map);
                this.setupPreviewReader(map);
            }
        }
    }

    /**
     * Tears down in this order: detach the surface listener so that no new start is triggered,
     * stop orientation updates, close session, device and readers, and finally quit the background
     * thread whose handler those camera objects were using.
     */
    @Override
    public void pause() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Starts or resumes the camera. It enables orientation tracking, runs onSurfaceReady at once
     * when the texture already exists, and registers the listener so that a texture appearing
     * later triggers the same path.
     */
    @Override
    public void stop() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        orientationListener.enable();
        if (textureView.isAvailable()) {
            onSurfaceReady(textureView.getWidth(), textureView.getHeight());
        }
        this.textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Each call creates a new HandlerThread and replaces backgroundHandler; stopBackgroundThread
     * uses quitSafely, so messages already due are still handled before the looper ends.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Opens cameraId asynchronously, with callbacks on backgroundHandler. On success the session
     * is created. On error the device reference is cleared and the failed camera is closed on the
     * background thread. Close and disconnect only clear cameraDevice.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(this.cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;

                    // 开启会话（makesessions）
                    createCaptureSession();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    cameraDevice = null;

                    // If the background thread has already been stopped, the handler is null and
                    // no close is posted.
                    if (backgroundHandler != null) {
                        backgroundHandler.post(() -> {
                            // 如果未能打开此摄像机，依然需要释放相机资源
                            if (camera != null) {
                                try {
                                    camera.close(); // 释放相机，内部自动关闭session
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
        }
    }


    /**
     * Builds the session from previewSurface plus the capture reader's surface when one exists;
     * every later request may target only these surfaces. Configuration finishes asynchronously in
     * SessionStateCallback.onConfigured.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) return;
        try {
            List<Surface> surfaceList = new ArrayList<>();
            surfaceList.add(previewSurface);
            if (captureReader != null) {
                surfaceList.add(captureReader.getSurface());
            }
            cameraDevice.createCaptureSession(
                    surfaceList,
                    new SessionStateCallback(),
                    backgroundHandler
            );
        } catch (Exception e) {
            String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Builds the repeating preview request on previewSurface and carries over any zoom crop region
     * and the stored flash mode, so a camera reopened after pause resumes with the same zoom and
     * flash.
     */
    private void createPreviewRequest() {
        if (cameraDevice == null) return;
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // 当一切设置完成时，我们会指示相机设备开始显示来自相机的预览：
            requestBuilder.addTarget(previewSurface);

            if (getCropRegion() != null) {
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
            }

            // 设置闪光灯模式
            applyFlashMode(flashMode, requestBuilder);

            captureRequest = requestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        }
    }

    /**
     * Sends captureRequest as the repeating preview with captureCallback; it relies on
     * onConfigured having set captureSession just before.
     */
    private void startRepeatingRequest() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(
                        captureRequest,
                        captureCallback,
                        backgroundHandler
                );
            }
        } catch (Exception e) {
            String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Takes one still photo. It builds a still-capture request on the preview surface and, when
     * present, the capture reader, applies the current zoom crop, and submits the request once.
     * The photo reaches the caller through captureImageListener, not through PhotoCaptureCallback.
     */
    @Override
    public void release() {
        // 捕获
        if (cameraDevice == null) return;

        try {
            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(previewSurface);
            if (getCropRegion() != null) {
                captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
            }

            if (captureReader != null) {
                captureBuilder.addTarget(captureReader.getSurface());
            }

            // 发送拍照请求
            CaptureRequest request = captureBuilder.build();
            if (captureSession != null) {
                captureSession.capture(request, new PhotoCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the session, then the device, then both readers, and nulls each one. Clearing
     * cameraId and backCameraId makes getCharacteristics return null and lets enumerateCameras
     * take the first back lens again at the next configure.
     */
    private void closeCamera() {
        cameraId = null;
        backCameraId = null;
        if (null != captureSession) {
            captureSession.close();
            captureSession = null;
        }
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (null != previewReader) {
            previewReader.close();
            previewReader = null;
        }
        if (null != captureReader) {
            captureReader.close();
            captureReader = null;
        }
    }

    /**
     * Goes through every camera id and records the id, characteristics and sensor orientation for
     * each lens direction. For front and external lenses the last one listed wins; for back lenses
     * only the first is kept while backCameraId is empty. cameraId is set only for the direction
     * that matches facing. Any exception, such as a null LENS_FACING being unboxed, ends the walk
     * for the remaining ids.
     */
    private void enumerateCameras() {
        // 填充渲染相机设备属性
        try {
            String[] list = this.cameraManager.getCameraIdList();
            if (list != null) {
                for (String id : list) {
                    String cameraInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
                    CameraCharacteristics cc = this.cameraManager.getCameraCharacteristics(id);
                    if (cc != null) {
                        int lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
                        switch (lensFacing) {
                            case CameraCharacteristics.LENS_FACING_FRONT:
                                frontCameraId = id;
                                if (this.facing == 1) {
                                    this.cameraId = id;
                                }
                                frontCharacteristics = cc;
                                frontSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                String frontInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + frontSensorOrientation;
                                break;
                            case CameraCharacteristics.LENS_FACING_BACK:
                                if (StringUtils.isEmpty(backCameraId)) {
                                    backCameraId = id;
                                    if (this.facing == 0) {
                                        this.cameraId = backCameraId;
                                    }
                                    backCharacteristics = cc;
                                    backSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                    String backInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + backSensorOrientation;
                                }
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                externalCameraId = id;
                                if (this.facing == 2) {
                                    this.cameraId = id;
                                }
                                externalCharacteristics = cc;
                                externalSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                String externalInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + backSensorOrientation;
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads flash availability, the auto-exposure modes and the hardware level of the current
     * camera and goes through each reported AE mode; it changes no fields.
     */
    private void checkFlashSupport() {
        CameraCharacteristics actualCharacteristics = getCharacteristics();
        if (actualCharacteristics == null) return;
        Boolean available = actualCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        String availableInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + available;
        int[] modes = actualCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        Integer level = actualCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        String levelInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + level;
        if (modes == null) return;
        for (int mode : modes) {
            switch (mode) {
                case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON:
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    // 自动闪光灯
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                    // 闪光灯打开
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                    // 自动+防止红眼
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case CameraCharacteristics.CONTROL_AE_MODE_ON_EXTERNAL_FLASH:
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
        }

    }

    /**
     * 0 keeps auto-exposure on with the flash off, 1 keeps auto-exposure on and lights the torch
     * continuously, and 2 lets auto-exposure fire the flash when needed; any other value leaves
     * the builder untouched.
     */
    private void applyFlashMode(int mode, CaptureRequest.Builder builder) {
        if (builder == null) return;
        switch (mode) {
            case 0:
                // 闪光灯关闭
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                // 闪光灯打开
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                // 自动闪光灯
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            default:
                break;
        }
    }

    /**
     * Rotation in degrees applied to a captured photo: the sensor orientation of the current
     * facing plus the snapped device angle, with the device angle negated for the front lens.
     * Examples: back sensor 90 and device 0 give 90; back sensor 90 and device 270 give
     * (90+270+360)%360 = 0; front sensor 270 and device 90 give (270-90+360)%360 = 180.
     */
    private int getJpegOrientation() {
        // 获取屏幕方向
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int rotation = windowManager.getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_90:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_180:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_270:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        String rotationInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + rotation;
        String orientationInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceOrientation;
        int orientation = deviceOrientation;
        // The listener only ever assigns 0, 90, 180 or 270, but an unknown value would still map
        // to no rotation.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0;
        int sensorOrientation = 0;
        switch (this.facing) {
            case 0:
                sensorOrientation = backSensorOrientation;
                break;
            case 1:
                sensorOrientation = frontSensorOrientation;
                break;
            case 2:
                sensorOrientation = externalSensorOrientation;
                break;
        }
        final int denominator = 90;
        // Integer division rounds to the nearest multiple of 90: 100 becomes 145/90*90 = 90, and
        // 140 becomes 185/90*90 = 180.
        orientation = (orientation + 45) / denominator * denominator;
        if (facing == 1) {
            // 前置镜头修正
            orientation = -orientation;
        }
        // 计算出总旋转角度，使图像与设备的自然方向相匹配。
        return (sensorOrientation + orientation + 360) % 360;
    }

    /**
     * onConfigured publishes the session into the outer fields and starts the preview. A failed
     * configuration leaves captureSession null, so later zoom, flash and capture calls skip
     * sending requests.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {

        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // 当会话准备好时，我们就开始显示预览。
            captureSession = session;
            // The request must be built after the session exists and before it is sent.
            createPreviewRequest();
            startRepeatingRequest(); // 预览请求提交
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            super.onClosed(session);
        }
    }

    /**
     * Attached to the repeating preview request by startRepeatingRequest and setScaleMode, and
     * only forwards to the base class; updateCropRegion sends its request without any callback.
     */
    public class CaptureCallback extends CameraCaptureSession.CaptureCallback {
        private CaptureCallback() {

        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Used for the single still capture sent by release(); it does not deliver the image, which
     * arrives through captureReader.
     */
    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    /**
     * Decodes the JPEG, crops it to what the aspect-fill preview showed, then rotates and mirrors
     * it. Only the scale factors of transformMatrix are read: a vertical view stretch (scaleX 1,
     * scaleY > 1) trims the bitmap's width, a horizontal stretch trims its height, and any other
     * matrix, or none, only rotates and mirrors.
     */
    private Bitmap decodeCapture(byte[] origin, Matrix transformMatrix, int jpegOrientation, boolean mirror) {
        Bitmap bitmap = ImageUtils.getBitmap(origin, 0);
        String rotateInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + jpegOrientation;
        String sizeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getWidth()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getHeight();

        if (transformMatrix != null) {
            float[] arr = new float[9];
            transformMatrix.getValues(arr);
            // The bitmap width corresponds to the preview width, which computeAspectTransform
            // matched against the view height, so a vertical stretch is undone on the width.
            // Example: a 1920x1080 bitmap with scaleY 1.0667 keeps width 1800, starting at offsetX
            // 60.
            if (arr[Matrix.MSCALE_X] == 1f && arr[Matrix.MSCALE_Y] > 1f) {
                String scaleInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + arr[Matrix.MSCALE_Y];
                int width = (int) (bitmap.getWidth() / arr[Matrix.MSCALE_Y]);
                String widthInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + width;
                String diffInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + (bitmap.getWidth() - width);
                int offsetX = (bitmap.getWidth() - width) >> 1;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offsetX;
                return cropAndRotate(bitmap,offsetX,0,width,bitmap.getHeight(), jpegOrientation, mirror);
            } else if (arr[Matrix.MSCALE_X] > 1f && arr[Matrix.MSCALE_Y] == 1f) {
                String scaleInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + arr[Matrix.MSCALE_X];
                int height = (int) (bitmap.getHeight() / arr[Matrix.MSCALE_X]);
                String heightInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                String diffInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + (bitmap.getHeight() - height);
                int offsetY = (bitmap.getHeight() - height) >> 1;
                String offsetInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + offsetY;
                return cropAndRotate(bitmap, 0, offsetY, bitmap.getWidth(), height, jpegOrientation, mirror);
            }
        }
        return rotateAndMirror(bitmap, jpegOrientation, mirror);
    }

    /**
     * Copies the region through a matrix that rotates by a positive angle and then flips
     * horizontally when mirroring. The source is recycled, so the caller must not use the input
     * bitmap afterwards.
     */
    private Bitmap cropAndRotate(Bitmap bitmap, int x, int y, int width, int height, int rotate, boolean mirror) {
        Matrix next = new Matrix();
        if (rotate > 0) next.setRotate(rotate);
        if (mirror) {
            next.postScale(-1, 1);
        }
        Bitmap crop = Bitmap.createBitmap(bitmap, x, y, width, height, next, true);
        bitmap.recycle();
        return crop;
    }

    /**
     * Returns the input unchanged when there is nothing to rotate or mirror. Otherwise it returns
     * a transformed copy and recycles the input, which makes the argument unusable after such a
     * call.
     */
    public Bitmap rotateAndMirror(Bitmap bitmap, int rotate, boolean mirror) {
        if (rotate == 0
                && !mirror) return bitmap;
        Matrix next = new Matrix();
        if (rotate > 0) {
            next.setRotate(rotate);
        }
        if (mirror) {
            next.postScale(-1, 1);
        }
        Bitmap rotateAndMirror = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), next, true);
        bitmap.recycle();
        return rotateAndMirror;
    }

    /**
     * Divides the distance between the full sensor area and the maximum-zoom crop into MAX_ZOOM
     * equal steps per side. Example: a 4000x3000 active array with maximum digital zoom 4 gives a
     * 1000x750 max crop, cropStepX = (4000-1000)/10/2 = 150 and cropStepY = (3000-750)/10/2 =
     * 112.5. Without characteristics the steps keep their earlier values.
     */
    private void computeZoomSteps() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CameraCharacteristics c = getCharacteristics();
        if (c != null) {
            // 获取整个传感器图像尺寸
            Rect activeArray = c.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            String activeArrayInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + activeArray;
            // 获得传感器最大缩放数据。
            float maxZoom = c.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            String maxZoomInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + maxZoom;
            // 计算出缩放最高倍率的剪裁区域（等于或小于sensor传感器返回区域，居中）
            float cropW = (activeArray.width() / maxZoom);
            float cropH = (activeArray.height() / maxZoom);
            String cropWidthInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + cropW;
            String cropHeightInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + cropH;
            // 等步标识，等份切分总体矩阵区域
            this.cropStepX = (activeArray.width() - cropW) / MAX_ZOOM / 2;
            this.cropStepY = (activeArray.height() - cropH) / MAX_ZOOM / 2;
            String stepXInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cropStepX;
            String stepYInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cropStepY;
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 控制摄像头缩放只是调整contentRect曝光区域，调整sensor传感器区域
     */
    private void updateCropRegion() {
        CameraCharacteristics c = getCharacteristics();
        // Needs an open device, known characteristics and a preview builder. Before the builder
        // exists, the zoom level is kept but no crop is computed, so the zoom only takes effect at
        // a later zoom call.
        if (cameraDevice == null || c == null || requestBuilder == null) return;

        // 获取整个传感器图像尺寸
        Rect largest = c.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // Example with cropStepX 150 and zoomLevel 3: wOffset is 450, so a 4000-wide array becomes
        // left 450 and right 3550, a centered crop 3100 wide; at zoomLevel 10 it reaches the
        // 1000-wide maximum-zoom crop.
        int wOffset = (int) (this.cropStepX * this.zoomLevel);
        int hOffset = (int) (this.cropStepY * this.zoomLevel);

        int left = largest.left + wOffset;
        int top = largest.top + hOffset;
        int right = largest.right - wOffset;
        int bottom = largest.bottom - hOffset;

        this.cropRegion = new Rect(left, top, right, bottom);
        String cropInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + cropRegion;

        // Writing the crop into requestBuilder keeps it in later rebuilds, such as flash changes.
        this.requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, this.cropRegion);

        CaptureRequest request = this.requestBuilder.build();
        try {
            if (captureSession != null) {
                // Sent without captureCallback, replacing the repeating request started by
                // startRepeatingRequest.
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Rect getCropRegion() {
        return cropRegion;
    }

    /**
     * Toggles between back (0) and front (1) and restarts through pause() and stop(); an external
     * lens (2) is left as it is. Zoom and crop are reset because the crop was computed from the
     * previous camera's active array.
     */
    @Override
    public void switchCamera() {
        if (this.facing == 0) {
            this.facing = 1;
        } else if (this.facing == 1){
            this.facing = 0;
        } else {
            return;
        }
        String facingInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.facing;
        zoomLevel = 0;
        cropRegion = null;
        pause();
        stop();
    }

    /**
     * Sets an absolute zoom level clamped to 0..MAX_ZOOM, so 15 becomes 10 and -2 becomes 0, then
     * recomputes the crop.
     */
    @Override
    public void setMode(int zoom) {
        this.zoomLevel = zoom > MAX_ZOOM ? MAX_ZOOM : zoom;
        this.zoomLevel = this.zoomLevel < 0 ? 0 : this.zoomLevel;
        updateCropRegion();
    }

    /**
     * For each size, the distances |targetHeight - height| and |targetWidth - width| are ordered
     * so that hDiff is the smaller one. The smallest hDiff wins, then the smallest larger
     * distance, then the ratio closest to view height over width, and ties keep the earlier size.
     * Example with targetHeight 1080 and targetWidth 1920: 1920x1080 scores 0 and 0, while
     * 1280x720 scores 360 and 640.
     */
    private Size chooseAspectSize(List<Size> choices, int width, int height) {
        if (choices == null || choices.isEmpty()) return null;
        // 遍历列表选择第一个最佳尺寸
        float ratioDiff = Float.MAX_VALUE;
        float targetRatio = 1.0f * height / width; // 竖屏
        Size outputSize = null;
        int heightDiff = Integer.MAX_VALUE;
        int minimumDiff = Integer.MAX_VALUE;
        for (Size size : choices) {
            float currentRatio = ((float) size.getWidth()) / size.getHeight();
            float curRatioDiff = Math.abs(currentRatio - targetRatio);
            int hDiff = Math.abs(targetHeight - size.getHeight()); // lower is best
            int mDiff = Math.abs(targetWidth - size.getWidth());
            // 较小的差值放在hDiff，较大的放在mDiff
            if (hDiff > mDiff) {
                int swap = hDiff;
                hDiff = mDiff;
                mDiff = swap;
            }
            if (hDiff < heightDiff) {
                heightDiff = hDiff;
                outputSize = size;
                ratioDiff = curRatioDiff;
                minimumDiff = mDiff;
            } else if (hDiff == heightDiff) {
                if (mDiff < minimumDiff) {
                    outputSize = size;
                    minimumDiff = mDiff;
                    ratioDiff = curRatioDiff;
                } else if (mDiff == minimumDiff) {
                    if (curRatioDiff < ratioDiff) {
                        outputSize = size;
                        ratioDiff = curRatioDiff;
                    }
                }
            }
        }
        return outputSize;
    }

    /**
     * Prefers the ratio closest to pictureSize's width over height. Exact ties are broken by the
     * area closest to the picture's area and then by the area closest to targetWidth*targetHeight.
     * Example for a 1920x1080 picture: 1280x720 and 1920x1080 share the ratio, and 1920x1080 wins
     * on area (difference 0 against 1152000), while 1440x1080 loses on ratio first.
     */
    private Size chooseSizeByArea(List<Size> choices, Size pictureSize, int width, int height) {
        if (choices == null || choices.isEmpty() || pictureSize == null) return null;
        // 遍历列表选择第一个最佳尺寸
        float ratioDiff = Float.MAX_VALUE;
        long areaDiff = Long.MAX_VALUE;
        // Areas are computed as long, so products of large dimensions cannot overflow int.
        long recordSizeScale = ((long) pictureSize.getWidth()) * pictureSize.getHeight();
        float targetRatio = 1.0f * pictureSize.getWidth() / pictureSize.getHeight(); // 横屏
        long previewSizeScale = ((long) targetWidth) * targetHeight;
        Size outputSize = null;
        long spaceDiff = Long.MAX_VALUE;
        for (Size size : choices) {
            float currentRatio = ((float) size.getWidth()) / size.getHeight();
            float curRatioDiff = Math.abs(currentRatio - targetRatio);
            long currentSpace = ((long) size.getWidth()) * size.getHeight();
            long swDiff = Math.abs(recordSizeScale - currentSpace); // lower is best
            long csDiff = Math.abs(previewSizeScale - currentSpace);

            if (curRatioDiff < ratioDiff) {
                areaDiff = swDiff;
                outputSize = size;
                ratioDiff = curRatioDiff;
                spaceDiff = csDiff;
            } else if (curRatioDiff == ratioDiff) {
                if (swDiff < areaDiff) {
                    spaceDiff = csDiff;
                    outputSize = size;
                    areaDiff = swDiff;
                } else if (swDiff == areaDiff) {
                    if (csDiff < spaceDiff) {
                        spaceDiff = csDiff;
                        outputSize = size;
                    }
                }
            }
        }
        return outputSize;
    }

    /**
     * Keeps the sizes that fit inside targetWidth x targetHeight; if none do, those that fit in at
     * least one dimension; if still none, the whole list. With targetWidth 1920 and targetHeight
     * 1080, both 1920x1080 and 1280x720 pass the first test, while 4000x3000 fails both.
     */
    private List<Size> filterSizesWithinView(List<Size> choices) {
        if (choices == null || choices.isEmpty()) return null;
        List<Size> temp = new ArrayList<>();
        // 遍历所有的尺寸，检查添加的尺寸content在屏幕范围内
        List<Size> sizes = new ArrayList<>();
        for (Size size : choices) {
            if (size.getWidth() <= targetWidth
                    && size.getHeight() <= targetHeight) {
                sizes.add(size);
            } else if (size.getWidth() <= targetWidth
                    || size.getHeight() <= targetHeight) {
                temp.add(size);
            }
        }
        if (!sizes.isEmpty()) {
            return sizes;
        }
        if (!temp.isEmpty()) {
            return temp;
        }
        return choices;
    }

    /**
     * Snaps raw angles to four orientations with dead zones: below 10 or above 350 gives 0, 81 to
     * 99 gives 90, 171 to 189 gives 180, and 261 to 279 gives 270. Any other angle, such as 45 or
     * 130, keeps the previous value, and ORIENTATION_UNKNOWN is ignored.
     */
    private void setupOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int angle) {
                if (angle == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (angle <= 350 && angle >= 10) {
                    if (angle > 80 && angle < 100) {
                        deviceOrientation = 90;
                    }
                    else if (angle > 170 && angle < 190) {
                        deviceOrientation = 180;
                    }
                    else if (angle > 260 && angle < 280) {
                        deviceOrientation = 270;
                    }
                } else {
                    deviceOrientation = 0;
                }
            }
        };
    }
}
