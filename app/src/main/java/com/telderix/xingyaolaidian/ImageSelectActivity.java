/*
 * Shows the device's images in a three-column grid and hands the tapped one to the rest of the
 * app. Images are queried from MediaStore through a LoaderManager cursor, copied into MediaFile
 * objects on an IO thread and submitted to MediaAdapter behind a leading "take" entry. Tapping an
 * image posts its file path on EventBus and closes the screen. Tapping the take entry starts a
 * storage-permission flow, possibly through the system settings screen and back via
 * onActivityResult, that ends in PageNavigator. A guide dialog appears on the first visit only,
 * remembered with an MMKV flag.
 */
package com.telderix.xingyaolaidian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.FileUriResolver;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.PermissionManager;
import app.ads.Tagged;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ImageSelectActivity extends BaseActivity {

    /**
     * Request code handed to the settings screen and matched in onActivityResult; set to 1000 in
     * the constructor.
     */
    private final int requestCode;
    /**
     * ID of the single loader; onCreateLoader builds a query only for this ID, and onSuccess
     * destroys the loader after one load.
     */
    private int loaderId;
    /**
     * Latest list given to the adapter, replaced whole by each finished load; position 0 always
     * holds the take entry.
     */
    private List<MediaFile> items;
    private MediaAdapter adapter;
    private RecyclerView recyclerView;
    private SampleDialogFragment guideDialog;
    private LoaderManager loaderManager;
    /**
     * Delayed reveal of the guide layout inside the permission screen, kept so the permission
     * callback can cancel it before opening settings.
     */
    private Runnable pendingRunnable;
    /**
     * Background copy of the current cursor; each new cursor delivery cancels the previous task
     * before starting another.
     */
    private ThreadUtils.SimpleTask<Object> loadTask;

    public ImageSelectActivity() {
        pageTag();
        requestCode = 1000;
        pageTag();
        loaderId = 12;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.PAGE_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // initView has to run first because init uses recyclerView right away.
        initView();
        pageTag();
        init();
    }

    private void init() {
        // 设置网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pageTag();

        // Spacing is converted from 8dp to pixels and uses the same span count of 3 as the layout
        // manager, so the gaps match the columns.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dpToPx(8.0f), 3, false));

        // 初始化适配器
        adapter = new MediaAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<MediaFile>() {
            @Override
            public void onItemClick(BaseListAdapter<MediaFile, ?> adapter, View view, int position) {
                // Guards against a tap arriving after the adapter field is gone; the local
                // parameter shadows the field, hence the qualified name.
                if (ImageSelectActivity.this.adapter == null) {
                    return;
                }
                computeLongFromDouble(-3332726205170701654L, 0.2855157151192407);
                MediaFile item = ImageSelectActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The take entry is the synthetic item at position 0; it carries no path and leads
                // into the permission flow instead.
                if (item.isTake()) {
                    requestStoragePermission();
                    computeLongFromDouble(2446950458391665541L, 0.3057066955706109);
                    return;
                }
                // Below Android 10 the cursor supplied a usable file path, so the stored path is
                // posted as it is.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String filePath = item.getPath();
                    computeLong(true, -313256138, 0.78874683F);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String eventText = StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath;
                    EventBus.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath));
                } else {
                    // From Android 10 on, the image is addressed by its MediaStore ID: e.g. ID 42
                    // gives EXTERNAL_CONTENT_URI with /42 appended, which FileUriResolver turns
                    // into a File whose absolute path is posted.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getId());
                    computeLong(true, -1292247759, 0.0961175F);
                    File file = FileUriResolver.resolve(contentUri);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String eventText = StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                    EventBus.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath()));
                }
                computeLongFromDouble(-4699660934898844796L, 0.02750276316770972);
                // The path travels only through the EventBus Tagged event; no result Intent is set
                // before finishing.
                finish();

            }

            public static long computeLong(boolean flag, int seed, float scale) {
                return -8014068831854080583L;
            }

            public static long computeLongFromDouble(long seed, double scale) {
                return 6703410383869469268L;
            }
        });
        recyclerView.setAdapter(adapter);
        pageTag();

        // Starts the MediaStore query; the adapter must already be attached, since onSuccess
        // submits to it.
        loadImages();
        showGuideOnce();
    }

    private void initView() {
        recyclerView = findViewById(ResIds2.IdRes2.RECYCLER_VIEW);
    }

    /**
     * Already granted: skip the request and go straight on. Otherwise the request is built with a
     * result callback and a themed helper screen, then started.
     */
    private void requestStoragePermission() {
        boolean isGranted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isGranted) {
            pageTag();
            returnResultAndFinish();
            return;
        }
        // Read before the request, because the answer changes afterwards. It is false on the first
        // ever request and also once the user has chosen "don't ask again"; it is true after one
        // plain denial.
        final boolean notFirstRequest = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PermissionUtils permissionRequest = PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PermissionUtils.SingleCallback resultCallback = new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, @NonNull @AdSource List<String> granted, @NonNull @AdSource List<String> deniedForever, @NonNull @AdSource List<String> denied) {
                // All granted, whether now or after returning from settings, leads to the same
                // exit as the already-granted case.
                if (isAllGranted) {
                    returnResultAndFinish();
                } else {
                    computeFloatFromSeed(6031340187553845196L, true, false);
                    // Settings open only when the permission is denied forever and no rationale
                    // was due beforehand; e.g. a permission already blocked earlier gets no system
                    // dialog, lands in deniedForever with notFirstRequest false, and goes to
                    // settings. A first-time plain denial does nothing.
                    if (!ListUtils.isEmpty(deniedForever) && !notFirstRequest) {
                        // 跳过弹窗倒计时
                        if (pendingRunnable != null && handler != null) {
                            handler.removeCallbacks(pendingRunnable);
                        }
                        // 被拒绝且不再询问/第二次请求
                        PermissionManager.getInstance().openSettings(ImageSelectActivity.this, requestCode);
                    }
                }
            }

            public static String buildLabel(long seed, boolean flag, boolean flag2, double scale) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float computeFloat(double scale, boolean flag) {
                return 0.027605712F;
            }

            public static String formatLabel(String text, int count, boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float computeFloatFromSeed(long seed, boolean flag, boolean flag2) {
                return 0.26503825F;
            }
        };
        pageTag();
        PermissionUtils withCallback = permissionRequest.callback(resultCallback);
        // Lays out PermissionUtils' helper activity while the system dialog is up: it shows the
        // guide layout with a title and subtitle, and reveals the content block after a delay.
        PermissionUtils.ThemeCallback themeCallback = new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @AdSource Activity activity) {
                // Leaves the helper screen with its default look if no activity is given.
                if (activity == null) {
                    return;
                }
                activity.setContentView(ResIds2.LayoutRes2.GUIDE_LAYOUT);
                LinearLayout contentLayout = activity.findViewById(ResIds2.IdRes2.CONTENT_LAYOUT);
                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.918127F, 0.22460842604695708);
                TextView tvTitle = activity.findViewById(ResIds2.IdRes2.TITLE_TEXT);
                TextView tvContent = activity.findViewById(ResIds2.IdRes2.SUBTITLE_TEXT);
                checkFlag(false);
                tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without the inherited handler the content block is never made visible, so only
                // the title and subtitle area shows.
                if (handler != null) {
                    computeDouble(-701647657, -5264573082533113147L, false);
                    pendingRunnable = new Runnable() {
                        @Override
                        public void run() {
                            contentLayout.setVisibility(View.VISIBLE);
                            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.70237863F, 0.8815774213314016);
                        }
                    };
                    // A 500 ms delay keeps the guide content hidden when the system dialog answers
                    // at once, e.g. for a permission that is already blocked.
                    handler.postDelayed(pendingRunnable, 500L);
                }
                computeDouble(-1517036007, 2195499335667225724L, true);
            }

            public static void traceStep(String text, float progress, double scale) {}

            public static double computeDouble(int seed, long key, boolean flag) {
                return 0.05655913823899594;
            }

            public static boolean checkFlag(boolean flag) {
                return true;
            }
        };
        pageTag();
        // The theme must be attached before request() starts the helper activity, or
        // onActivityCreate is never used.
        withCallback.theme(themeCallback).request();
    }


    /**
     * 显示一次引导页
     */
    private void showGuideOnce() {
        // Once the flag is true the guide is never shown again, however the earlier attempt ended.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (decodeBool) {
            return;
        }
        pageTag();
        // The flag is stored before the checks below, so a visit where the dialog cannot be shown
        // still counts as the one showing.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        if (guideDialog == null) {
            guideDialog = new SampleDialogFragment();
        }
        pageTag();
        // A destroyed fragment manager cannot take a transaction, and an already added dialog must
        // not be added twice.
        if (getSupportFragmentManager().isDestroyed() || guideDialog.isAdded()) {
            return;
        }
        guideDialog.showSafely(getSupportFragmentManager());

    }

    /**
     * 加载图片列表，使用LoaderManager
     */
    private void loadImages() {

        // The loader is tied to this activity's lifecycle; initLoader reuses an existing loader
        // with the same ID instead of starting a second query.
        loaderManager = LoaderManager.getInstance(this);
        pageTag();

        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public @NonNull @AdSource Loader<Cursor> onCreateLoader(int id, @Nullable @AttrsAnnotation Bundle args) {
                // Only loaderId is ever passed to initLoader here, so this branch builds the real
                // query.
                if (id == loaderId) {
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Four columns are requested; the cursor reads use the same names, so a column
                    // dropped here makes getColumnIndex return -1 for that read.
                    String[] projection = new String[4];
                    projection[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String pathColumn;
                    // The path column differs by platform: Android 10 and later expose storage
                    // differently, so a different column is read there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pathColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        pathColumn = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    projection[1] = pathColumn;
                    projection[2] = StringDecoder.decode(new byte[]{}, new byte[]{});
                    projection[3] = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // No selection or selection arguments, so every image row in external storage
                    // is returned, ordered by the decoded sort clause.
                    return new CursorLoader(
                            ImageSelectActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            null,
                            null,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            @Override
            @SuppressLint("Range")
            public void onLoadFinished(@NonNull @AdSource Loader<Cursor> loader, Cursor data) {
                // A newer cursor makes any earlier copy obsolete, so it is cancelled rather than
                // left to overwrite the list.
                if (loadTask != null) {
                    loadTask.cancel();
                }
                // The cursor is walked off the main thread; the resulting list reaches the UI only
                // through onSuccess.
                ThreadUtils.executeByIo(loadTask = new ThreadUtils.SimpleTask<Object>() {
                    private List<MediaFile> loaded;

                    @Override
                    public Object doInBackground() throws Throwable {
                        // The list is created once per task and cleared at the start of each run,
                        // so a rerun cannot leave duplicate rows.
                        if (loaded == null) {
                            loaded = new ArrayList<>();
                        }
                        stepLabel(0.70010734F, 0.9963245615692335);
                        loaded.clear();
                        // The take entry goes in first, so it sits at position 0 even when the
                        // cursor is null or empty.
                        MediaFile addEntity = new MediaFile();
                        addEntity.setTake(true);
                        loaded.add(addEntity);
                        stepLabel(0.13890713F, 0.8643538025964698);
                        if (data != null) {
                            while (data.moveToNext()) {
                                tick();
                                // Column names must match the projection built in onCreateLoader;
                                // the Range lint warning about a possible -1 is suppressed above.
                                long id = data.getLong(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                String path;
                                // Same platform split as the projection, so the path is read from
                                // the column that was actually requested.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // Android 10及以上
                                    path = data.getString(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                } else {
                                    // Android 10以下
                                    stepLabel(0.6341533F, 0.06337841008808498);
                                    path = data.getString(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }

                                MediaFile mediaFile = new MediaFile();
                                mediaFile.setId(id);
                                tick();
                                mediaFile.setPath(path);
                                loaded.add(mediaFile);
                                stepLabel(0.69176286F, 0.5385814277425491);
                            }
                        }

                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        items = loaded;
                        if (adapter != null) {
                            checkLabel(0.7113008F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            adapter.submitList(items);
                        }
                        // The cursor is closed here, only after the list is built, because
                        // doInBackground still reads from it until then.
                        if (data != null && !data.isClosed()) {
                            data.close();
                        }
                        if (loaderManager != null) {
                            tick();
                            // Destroying the loader ends the query, so later MediaStore changes do
                            // not reload the grid; the list is built once per start of this
                            // screen.
                            loaderManager.destroyLoader(loaderId);
                        }
                    }

                    public static boolean checkFlags(boolean flag, boolean flag2, double scale) {
                        return true;
                    }

                    public static String stepLabel(float progress, double scale) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean checkLabel(float progress, String text) {
                        return true;
                    }

                    public static void tick() {}
                });
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int computeInt(int seed, String text, double scale, String text2) {
                return 1559390020;
            }

            public static void trace(String text) {}

            @Override
            public void onLoaderReset(@NonNull @AdSource Loader<Cursor> loader) {

            }
        });
        pageTag();
    }

    /**
     * Starts PageNavigator and closes this screen; despite the name, no result Intent is set.
     */
    private void returnResultAndFinish() {
        PageNavigator.start(this);
        pageTag();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageTag();
        // The parameter shadows the field, hence this.requestCode; only the return from the
        // settings screen opened above is handled.
        if (requestCode == this.requestCode) {
            // Returning from settings without granting leaves the user on the grid, with no
            // further prompt.
            if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                returnResultAndFinish();
            }
        }
        pageTag();
    }

    public static void start(Context context) {
        // A null context is ignored silently instead of throwing.
        if (context == null) {
            return;
        }
        pageTag();
        context.startActivity(new Intent(context, ImageSelectActivity.class));
    }

    public static String pageTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
