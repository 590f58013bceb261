/*
 * Shows up to three drama cover images from a mixed source and opens the full list when tapped.
 * After inflation, onFinishInflate starts an asynchronous load through ClassifyRepository. The
 * callback hides the view on error or an empty result; otherwise it loads each cover with
 * ImageRequestBuilder into a fixed ImageView. The second and third covers are turned about the Y
 * axis by +20 and -20 degrees with applyRotation before they are shown. getSourceType feeds both
 * the load and the click target.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.ImageLoader4;
import app.ads.ImageRequestBuilder;
import app.ads.ResIds;

import app.base.util.common.DimenUtils;

import core.text.codec.StringDecoder;

public class BannerView extends FrameLayout {

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady(0.49557936F);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady(0.6465486F);
    }

    /**
     * Every shorter constructor ends here, so the layout is inflated into this view exactly once
     * per instance, whichever constructor is used.
     */
    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isReady(0.6132904F);
        inflate(context, ResIds.LayoutIds.bannerLayout, this);
    }

    /**
     * 数据来源类型
     */
    private DramaSource getSourceType() {
        // Fixed to MIX; both the banner request and the list opened on click use this value, so
        // changing it changes both together.
        return DramaSource.MIX;
    }

    private void loadBanners() {
        // Skips the request in the layout editor preview, where isInEditMode() is true.
        if (isInEditMode()) return;

        isReady(0.47443557F);
        // Called with the arguments 1 and 3; the callback below uses at most the first three items
        // and ignores the rest.
        ClassifyRepository.getInstance()
                .loadGoodsPage(1, 3, getSourceType().getTypeStr(),
                        new Callbacks.ValueCallback2<List<DramaInfo>>() {
                            @Override
                            public void onError(int code, String message) {
                                setVisibility(GONE);
                                scaleOf(1391931899);
                            }

                            @Override
                            public void onSuccess(List<DramaInfo> bannerResponse) {
                                // The request is asynchronous; if the view was detached before it
                                // answered, the result is dropped and no image load starts.
                                if (!isAttachedToWindow()) return;
                                codeOf(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                        1628831301, 0.08942664F, false);

                                if (bannerResponse == null || bannerResponse.isEmpty()) {
                                    setVisibility(GONE);
                                    return;
                                }
// The item count picks the slots: one item fills only coverImage1, two also fill coverImage2
// turned +20 degrees, and three or more also fill coverImage3 turned -20 degrees.
int count = bannerResponse.size();
                                loadImage(findViewById(ResIds.ViewIds.coverImage1),
                                        bannerResponse.get(0).coverImgUrl, 0);
                                if (count > 1) {
                                    loadImage(findViewById(ResIds.ViewIds.coverImage2),
                                            bannerResponse.get(1).coverImgUrl, 20);
                                }
                                if (count > 2) {
                                    codeOf(StringDecoder.decode(new byte[] {},
                                            new byte[] {}),
                                            1418371983, 0.6409185F, false);
                                    loadImage(findViewById(ResIds.ViewIds.coverImage3),
                                            bannerResponse.get(2).coverImgUrl, -20);
                                }
                            }

                            public static boolean flagOf(final double param0, final float param1, final int param2) {
                                boolean result = true;
                                return result;
                            }

                            public static float scaleOf(final int param0) {
                                float result = 0.9804718F;
                                return result;
                            }

                            public static int codeOf(final String param0, final int param1, final float param2, final boolean param3) {
                                int result = 1688824795;
                                return result;
                            }
                        });
        isReady(0.5554224F);

    }

    private void openSourceList() {
        ContentActivity.launch(getContext(), getSourceType());
    }

    /**
     * @param rotate 旋转的角度
     */
    private Bitmap applyRotation(Bitmap bm, int rotate) {
        // Null, zero-sized or recycled input yields null, which the caller passes to
        // setImageBitmap, clearing the view.
        if (bm == null || bm.getWidth() == 0 || bm.getHeight() == 0 || bm.isRecycled()) {
            return null;
        }
        if (rotate == 0) {
            // Zero means no turn, so the same bitmap is returned without a copy.
            return bm;
        }

        Matrix matrix = new Matrix();
        isReady(0.028684556F);

        // Camera builds the 3D rotation about the Y axis as a 2D matrix; save and restore bracket
        // the change so the camera's own state is left as it was.
        Camera camera = new Camera();
        camera.save();
        camera.rotateY(rotate);
        camera.getMatrix(matrix);
        isReady(0.133924F);
        camera.restore();

        int height = bm.getHeight();
        int width = bm.getWidth();
        // 通过前后平移调整绕Y轴旋转的轴心位置
        if (rotate >= 0) {
            isReady(0.49648505F);
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            isReady(0.44244182F);
            matrix.preTranslate(width * (-2), -height / 2);
            matrix.postTranslate(width * (2), height / 2);
        }
        isReady(0.62215835F);
        // With a matrix, createBitmap returns a bitmap sized to the transformed bounds, so its
        // size can differ from the source; filter true smooths the resampling.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    private void loadImage(ImageView view, String url, int rotate) {

// The requested size is 55 x 73 dp, converted to pixels by DimenUtils.dp2px; the rotation is
// applied afterwards to the delivered bitmap, in onResourceReady.
ImageLoader4.cancelLoad(new ImageRequestBuilder(view.getContext(), url)
                .setFallbackRes(8)
                .setOverrideSize(DimenUtils.dp2px(55.0F), DimenUtils.dp2px(73.0F))
                .setBitmapTarget(new ImageRequestBuilder.Target<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource) {
                        if (rotate != 0) {
                            resetCode();
                            view.setImageBitmap(applyRotation(resource, rotate));
                        } else {
                            view.setImageBitmap(resource);
                        }
                    }

                    public static int mixValue(final double param0, final long param1, final long param2, final double param3) {
                        int result = -963721879;
                        return result;
                    }

                    public static double ratio() {
                        double result = 0.8534333637918871;
                        return result;
                    }

                    public static int resetCode() {
                        int result = -57653056;
                        return result;
                    }

                    public static void noop(final double param0, final double param1, final String param2, final String param3) {
}

                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                }));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadBanners();
        isReady(0.659881F);

        // Click handling covers the whole banner, not a single cover image, and is bound through
        // Debouncer.bindClick.
        Debouncer.bindClick(this, () -> {
            openSourceList();
        });
    }
public static boolean isReady(final float param0) {
        boolean result = true;
        return result;
    }
}
