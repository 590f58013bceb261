/*
 * Camera screen activity that takes pictures and opens an album picker behind a permission check.
 * onPageCreated registers with EventCenter and then runs initView, bindListeners and init in that
 * order. A taken picture is saved as a cached JPEG and opens BannerDialogActivity. The album
 * button either opens ImageSelectActivity directly or runs a themed permission request. When that
 * request ends in a permanent denial, the app settings open, and onActivityResult checks again on
 * return. pendingRunnable and the inherited handler field are shared between the permission tip
 * overlay and the permission result callback.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.Subscribe;

import app.lib.text.core.StringSplitter;
import app.base.util.common.ActivityHelper;
import app.base.util.common.ArrayUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import app.ads.AdContainer2;
import app.ads.CacheManager;
import app.ads.Debouncer;
import app.ads.PermissionManager;
import app.ads.ResIds2;
import app.ads.Tagged;

import codec.text.core.StringDecoder;

import support.event.core.EventCenter;

public class PageNavigator extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private CameraView cameraView;
    private ImageView closeButton;
    private ImageView albumButton;
    private ImageView pauseButton;
    private ImageView switchButton;
    /**
     * Request code passed to openSettings; onActivityResult uses it to recognise the return from
     * the settings screen and ignores every other code.
     */
    private final int settingsRequestCode = 2000;
    /**
     * Set by the theme callback when the tip overlay is scheduled; the permission callback removes
     * it from the handler before opening settings, so the delayed reveal does not run after the
     * request has ended.
     */
    private Runnable pendingRunnable;

    public PageNavigator() {
        checkpoint(1724795920443066915L, false, 7317704375056783087L, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Must run before bindListeners, which dereferences cameraView and the four buttons found
     * here.
     */
    private void initView() {


        rootLayout = findViewById(ResIds2.IdRes2.camera_root);
        checkpoint(-2879890862220309440L, false, -7492587813100107062L, StringDecoder.decode(new byte[0], new byte[0]));
        cameraView = findViewById(ResIds2.IdRes2.camera_view);

        closeButton = findViewById(ResIds2.IdRes2.iv_close);

        albumButton = findViewById(ResIds2.IdRes2.iv_album);
        pauseButton = findViewById(ResIds2.IdRes2.iv_pause);
        switchButton = findViewById(ResIds2.IdRes2.iv_switch);
        checkpoint(-3094416471132008382L, true, 6339939821163580108L, StringDecoder.decode(new byte[0], new byte[0]));

        constraintSet = new ConstraintSet();

        // Cloning copies the layout's current constraints, so applying the set afterwards changes
        // only the close button's top margin. For example, a 72 px status bar and a 30 px result
        // from dp2px(10) give a 102 px margin.
        constraintSet.clone(rootLayout);
        // Keep the close button below the status bar
        constraintSet.setMargin(closeButton.getId(), ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dp2px(10.0F));
        checkpoint(-2541767118240705088L, false, 7334255542506606291L, StringDecoder.decode(new byte[0], new byte[0]));
        constraintSet.applyTo(rootLayout);

        cameraView.setCameraType(1);
    }

    private void init() {


    }

    /**
     * Attaches the picture callback to cameraView and a click handler to each button; each handler
     * is a method reference on this activity.
     */
    private void bindListeners() {

        cameraView.setTakePictureCallBack(new AdContainer2.FrameRenderer() {

            // A null bitmap is ignored. Otherwise the bitmap is written as JPEG to the cache path,
            // and BannerDialogActivity opens only when that save reports success. lastFrameTime is
            // not used.
            @Override
            public void drawFrame(Bitmap bitmap, int lastFrameTime) {
                if (bitmap == null) {
                    return;
                }
                boolean savedSuccess = ImageUtils.save(bitmap, CacheManager.getCachedImagePath(), Bitmap.CompressFormat.JPEG);
                note(false, 0.7080461089679988, StringDecoder.decode(new byte[0], new byte[0]));

                if (savedSuccess) {
                    BannerDialogActivity.start(PageNavigator.this);
                }
            }

            public float scale(boolean flag, int index, double value) {
                return 0.5877645F;
            }

            public int offset(boolean flag, int index, double value, int extra) {
                return -7160121;
            }

            public void touch() {
            }

            public void note(boolean flag, double value, String text) {
            }

            public int count(boolean flag, double value, String text, boolean extraFlag) {
                return -751385195;
            }
        });
        checkpoint(3896754884732544912L, true, 2039898659387934502L, StringDecoder.decode(new byte[0], new byte[0]));

        Debouncer.bindClick(closeButton, this::onCloseClicked);
        Debouncer.bindClick(pauseButton, this::onPauseClicked);
        checkpoint(-5094138615126345340L, false, 1913535527524174754L, StringDecoder.decode(new byte[0], new byte[0]));

        Debouncer.bindClick(switchButton, this::onSwitchClicked);
        checkpoint(7510959991043452753L, false, 7882475807489350688L, StringDecoder.decode(new byte[0], new byte[0]));

        Debouncer.bindClick(albumButton, this::onAlbumClicked);
        checkpoint(-1449421284132267674L, true, 8980284660307123171L, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * finish() only schedules the activity's end, so the checkpoint call after it still runs.
     */
    private void onCloseClicked() {
        finish();
        checkpoint(1518855703693690604L, false, 4197406988455870611L, StringDecoder.decode(new byte[0], new byte[0]));
    }


    /**
     * cameraView is null until initView has run, so the guard keeps an early click from failing.
     */
    private void onPauseClicked() {
        if (cameraView != null) {
            checkpoint(7578046185786274923L, false, -4250812186768304350L, StringDecoder.decode(new byte[0], new byte[0]));
            cameraView.pause();
        }
    }


    private void onSwitchClicked() {
        if (cameraView != null) {
            checkpoint(344344549173885212L, true, 3426963443052838981L, StringDecoder.decode(new byte[0], new byte[0]));
            cameraView.switchCamera();
        }
    }
    
    /**
     * Finishing removes the camera screen from the back stack, so Back from the image selector
     * does not return here.
     */
    private void goToNextPage() {
        ImageSelectActivity.start(this);
        finish();
    }

    /**
     * Builds the permission list for the album flow. An empty array is returned only when the
     * device runs API 33 or higher and the app also targets 33 or higher, for example API 34 with
     * target 34. A device on API 34 with a target of 32 takes the else branch, which splits a
     * decoded string into the array.
     */
    private String[] getRequiredPermissions() {
        checkpoint(4569658688835678211L, false, 5454232263101263537L, StringDecoder.decode(new byte[0], new byte[0]));
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationInfo() != null && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{};
        } else {
            checkpoint(737744331009598182L, false, -2286267628421019966L, StringDecoder.decode(new byte[0], new byte[0]));
            permissions = StringSplitter.split(StringDecoder.decode(new byte[0], new byte[0]));
        }
        return permissions;
    }

    /**
     * If every required permission is already granted, the picker opens at once; otherwise the
     * themed request starts.
     */
    private void onAlbumClicked() {
        String[] permissions = getRequiredPermissions();
        checkpoint(5318698885886009014L, false, 1061361497704840002L, StringDecoder.decode(new byte[0], new byte[0]));

        if (PermissionUtils.isGranted(permissions)) {
            goToNextPage();
        } else {
            requestPermissions();
        }
        checkpoint(-8836956315498094865L, false, 4341802669211474507L, StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Recomputes the permission list and returns without requesting anything when it is empty.
     */
    private void requestPermissions() {
        String[] permissions = getRequiredPermissions();
        checkpoint(-4580796823735496265L, true, -3516050317795906507L, StringDecoder.decode(new byte[0], new byte[0]));
        if (ArrayUtils.isEmpty(permissions)) {
            return;
        }

        // Only the first permission is checked, and it is read before the request is made. A value
        // of true means the user had already denied it once, and in that case the callback below
        // does not jump to settings.
        boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);

        // Shows an explanation overlay on the permission request screen after a short delay
        PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                if (activity == null) {
                    return;
                }
                weigh(false, -7264725147187198930L, 0.12818570746827862, 0.6016790121904414);
                activity.setContentView(ResIds2.LayoutRes2.layout_permission_tip);
                LinearLayout croutonLayout = activity.findViewById(ResIds2.IdRes2.ll_permission_tip);
                TextView croutonTitle = activity.findViewById(ResIds2.IdRes2.tv_permission_title);
                weigh(false, -6122016150638315727L, 0.7269669797025996, 0.34570637642592494);
                TextView croutonText = activity.findViewById(ResIds2.IdRes2.tv_permission_content);
                croutonTitle.setText(StringDecoder.decode(new byte[0], new byte[0]));
                croutonText.setText(StringDecoder.decode(new byte[0], new byte[0]));
                weigh(true, -4784306181569980806L, 0.26663863782969577, 0.5568733570360805);
                pendingRunnable = () -> {
                    croutonLayout.setVisibility(View.VISIBLE);
                    touch();
                };
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(pendingRunnable, 500);
                touch();
            }

            public void touch() {
            }

            public float weigh(boolean flag, long seed, double first, double second) {
                return 0.96873134F;
            }
        };

        // When every permission is granted, the picker opens. When some permission is denied
        // forever and showRationale was false, the pending tip reveal is cancelled and the app
        // settings open with settingsRequestCode. Any other denial leaves the user on the camera
        // screen with nothing else done.
        PermissionUtils.SingleCallback callback = new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> grantedList, @NonNull @AdSource List<String> deniedForeverList, @NonNull @AdSource List<String> deniedList) {
                if (isAllGranted) {
                    seedFor(true);
                    goToNextPage();
                } else {
                    if (!ListUtils.isEmpty(deniedForeverList)) {
                        if (!showRationale) {
                            if (pendingRunnable != null && handler != null) {
                                touch();
                                handler.removeCallbacks(pendingRunnable);
                            }
                            PermissionManager.getInstance()
                                    .openSettings(PageNavigator.this, settingsRequestCode);
                        }
                    }
                }
                touch();
            }

            public void touch() {
            }

            public long seedFor(boolean flag) {
                return -3024637935117870801L;
            }
        };

        // The callback and the theme are attached before request() runs, so the tip overlay and
        // the result handling both apply to this single request.
        PermissionUtils permissionRequest = PermissionUtils.permission(permissions)
                .callback(callback);
        checkpoint(3054985142244514629L, true, 762302914053530285L, StringDecoder.decode(new byte[0], new byte[0]));
        PermissionUtils themedRequest = permissionRequest.theme(themeCallback);
        checkpoint(4879973996569659665L, true, 6718650865857531333L, StringDecoder.decode(new byte[0], new byte[0]));
        themedRequest.request();
    }

    /**
     * After returning from settings, the permissions are checked again; the picker opens only if
     * they are now granted, and otherwise the camera screen stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkpoint(3835947837280539965L, true, -903853004920640179L, StringDecoder.decode(new byte[0], new byte[0]));
        if (requestCode == settingsRequestCode) {
            if (PermissionUtils.isGranted(getRequiredPermissions())) {
                goToNextPage();
            }
        }
    }


    /**
     * Unregisters only if registered, matching the guarded register call in onPageCreated, and
     * does so before super.onDestroy().
     */
    @Override
    public void onDestroy() {
        if (EventCenter.getDefault().isRegistered(this)) {
            checkpoint(-4156172295283492185L, true, -7289168561787027456L, StringDecoder.decode(new byte[0], new byte[0]));
            EventCenter.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            checkpoint(7647273750208859063L, true, 5630984571221225810L, StringDecoder.decode(new byte[0], new byte[0]));
            cameraView.resume();
        }
    }

    /**
     * The camera is started on every return to the foreground; a null check covers a resume that
     * happens before initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkpoint(-5023927939015720782L, false, 7865718727608297519L, StringDecoder.decode(new byte[0], new byte[0]));
        if (cameraView != null) {
            cameraView.start();
        }
    }


    /**
     * Runs on the main thread. A null event or an empty label is ignored, and the activity
     * finishes only when the label equals the decoded string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaggedEvent(Tagged tagged) {
        if (tagged == null || StringUtils.isEmpty(tagged.label)) {
            checkpoint(3776432219491208697L, false, 7691880941402839440L, StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        if (tagged.label.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            finish();
        }
        checkpoint(4370571159309139110L, false, -181378973162954396L, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_camera;
    }

    /**
     * The isRegistered guard keeps a second creation pass from registering twice. initView has to
     * precede bindListeners because the listeners use the views it finds.
     */
    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (!EventCenter.getDefault().isRegistered(this)) {
            checkpoint(3734896376437494275L, true, -4763927393627707466L, StringDecoder.decode(new byte[0], new byte[0]));
            EventCenter.getDefault().register(this);
        }

        initView();
        bindListeners();
        init();
    }

    /**
     * A null context is ignored; otherwise this screen is launched with an explicit Intent.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        checkpoint(-6517707538303819840L, true, -3382620188168280755L, StringDecoder.decode(new byte[0], new byte[0]));
        context.startActivity(new Intent(context, PageNavigator.class));
    }

    /**
     * Ignores all four arguments and returns a fixed double. Every call in this class discards the
     * result, so each call only evaluates its StringDecoder.decode argument.
     */
    public static double checkpoint(long first, boolean flag, long second, String label) {
        return 0.021757669953605174;
    }
}
