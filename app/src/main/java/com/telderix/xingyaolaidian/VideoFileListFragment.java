package com.telderix.xingyaolaidian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.util.common.DimenUtils;
import lib.text.codec.StringDecoder;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;
import app.ads.ProgressListener3;
import app.ads.WeakObjectCache;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The phone's own videos (MediaStore) in a grid, once the storage permission is given; a tap opens
 * the page that {@link #getTargetActivity()} names with the list and the tapped position.
 */
public class VideoFileListFragment extends BaseFragment {
    private RecyclerView videoList;

    private TextView messageText;

    private List<VideoItem> dataList;

    private CoverAdapter2 adapter;

    private LoaderManager loaderManager;

    private ContentResolver contentResolver;

    private ContentObserver mediaObserver;

    private AboutFragment permissionDialog;

    private static final int LOADER_ID = 1;

    private Cursor cursor;

    private TextView retryButton;

    private LinearLayout headerLayout;

    private TextView headerText;

    private SmartRefreshLayout refreshLayout;

    /**
     * 根据权限状态 加载数据 或者 显示授权按钮
     */
    private void updateState(boolean isGranted) {
        if (isGranted) {
            registerObserver();
            loadVideos();
            messageText.setVisibility(View.INVISIBLE);
            retryButton.setVisibility(View.INVISIBLE);
        } else {
            refreshLayout.setEnableRefresh(false);
            videoList.setVisibility(View.INVISIBLE);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(getString(ResIds2.StringRes.emptyMessage));
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    private void findViews() {
        headerLayout = (LinearLayout) findView(ResIds2.IdRes.headerLayout);
        headerText = (TextView) findView(ResIds2.IdRes.headerText);
        messageText = (TextView) findView(ResIds2.IdRes.messageText);
        retryButton = (TextView) findView(ResIds2.IdRes.retryButton);
        //配置背景
        final Drawable bg = getBackgroundDrawable();
        if (bg != null) {
            headerLayout.setBackground(bg);
        }
        headerText.setVisibility(isHeaderVisible() ? View.VISIBLE : View.GONE);

        Debouncer.bindClick(retryButton, () -> onRetry());
    }

    private void onRetry() {
        //再次请求权限
        showPermissionDialog();
    }

    private static final int NUM_OF_COLUMNS = 2;

//网格显示的列数
    private static final int GRID_PADDING = 10;

    //网格间距，单位为dp

                /**
                    * 初始化列表
                    */
                private void initRecyclerView() {
                                videoList = (RecyclerView) findView(ResIds2.IdRes.videoList);
                                videoList.setLayoutManager(new GridLayoutManager(getAppContext(), NUM_OF_COLUMNS));
                                videoList.addItemDecoration(new GridSpacingItemDecoration(app.base.util.common.DimenUtils.dp(GRID_PADDING), NUM_OF_COLUMNS, false));
                                adapter = new CoverAdapter2();
                                adapter.setOnItemClickListener(new ProgressListener3() {
                                                public void onProgress(int currentPos) {
                                                                if (getTargetActivity() == null) {
                                                                                return;
                                                                }

                                                                Context context = getContext();
                                                                if (context == null) {
                                                                                return;
                                                                }

                                                                AuditSearchParams params = new AuditSearchParams();
                                                                params.setDataList(dataList);
                                                                params.setItemPos(currentPos);
                                                                CallbackRegistry3.getInstance().putEntry(getSourceType(), params);

                                                                final Intent intent = new Intent(getContext(), getTargetActivity());
                                                                startActivity(intent);
                                                }
                                });
                                videoList.setAdapter(adapter);
                }

    /**
     * 授权弹窗的结果
     */
    private void onPermissionResult(boolean success) {
        if (success) {
            messageText.setVisibility(View.INVISIBLE);
            retryButton.setVisibility(View.INVISIBLE);
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }
            registerObserver();
            loadVideos();
        } else {
            refreshLayout.setEnableRefresh(false);
            videoList.setVisibility(View.INVISIBLE);
            messageText.setText(getString(ResIds2.StringRes.emptyMessage));
            messageText.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        //刷新视频列表
        reloadVideos();
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new AboutFragment();
        }
        permissionDialog.setCallback(success -> onPermissionResult(success));

        if (isAdded()) {
            if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void loadVideos() {
        final String[] projection = {
        };

        final String[] selectionArgs = {
        };

        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            public @NonNull @AdSource
            Loader<Cursor> onCreateLoader(int id, @Nullable @AttrsAnnotation Bundle args) {
                if (id == LOADER_ID) {
                    if (getContext() == null) {
                        return null;
                    }
                    return new CursorLoader(
                            getContext(),
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + TextUtils.join(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), selectionArgs)
                                    + common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            null,
                            common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @AdSource Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    try {
                        if (cursor != null && cursor != data && !cursor.isClosed()) {
                            cursor.close();
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (data.getPosition() == -1) {//有效Cursor
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        dataList.clear();
                        while (data.moveToNext()) {
                            String id = data.getString(data.getColumnIndex(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String cover = data.getString(data.getColumnIndex(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String name = data.getString(data.getColumnIndex(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
                            long numericValue = data.getLong(data.getColumnIndex(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
                            if (numericValue == 0) {//跳过该值为0的条目
                                continue;
                            }
                            VideoItem item = new VideoItem();
                            item.setDetailcover("" + cover);
                            item.setVideo("" + cover);

                            int idNum = 0;
                            if (!JsonUtils.isBlank(id)) {
                                try {
                                    idNum = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            item.setId(idNum);

                            if (!JsonUtils.isBlank(name)) {
                                final int index = name.lastIndexOf(".");
                                if (index != -1) {
                                    name = name.substring(0, index);
                                }
                            }
                            item.setTitle("" + name);
                            dataList.add(item);
                        }
                        if (dataList == null || dataList.size() == 0) {
                            messageText.setText(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            messageText.setVisibility(View.VISIBLE);
                            videoList.setVisibility(View.INVISIBLE);
                        } else {
                            messageText.setVisibility(View.INVISIBLE);
                            videoList.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.setItems(dataList);
                            WeakObjectCache.getInstance().put(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), dataList);
                        }
                        videoList.smoothScrollToPosition(0);
                    }
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull @AdSource Loader<Cursor> loader) {

            }
        });
    }

    public static VideoFileListFragment newInstance() {
        VideoFileListFragment fragment = new VideoFileListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRefresh() {
        refreshLayout = (SmartRefreshLayout) findView(ResIds2.IdRes.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    public void onDestroy() {
        super.onDestroy();
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public boolean isTopInsetEnabled() {
        return isTopInsetDefault();
    }

    //-------------------------------实现-------------------------------

    //标题
    public boolean isHeaderVisible() {
        return true;
    }

    /**源类型*/
    public int getSourceType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes.videoList;
    }

    /**目标页面*/
    public Class<? extends BaseToolbarActivity> getTargetActivity() {
        return VideoListPageActivity.class;
    }

    public void reloadVideos() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        loadVideos();
    }

    public void registerObserver() {
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        mediaObserver = new ContentObserver(handler) {
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reloadVideos();
            }
        };
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    public Drawable getBackgroundDrawable() {
        return getResources().getDrawable(ResIds2.DrawableRes.headerBackground, getContext().getTheme());
    }

    public void initViews(Bundle bundle) {
        findViews();
        initRecyclerView();
        initRefresh();

        boolean granted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android33 之后
            if (getContext() == null || getContext().getApplicationInfo() == null || getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                granted = PermissionUtils.isGranted(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            granted = PermissionUtils.isGranted(common.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        updateState(granted);
    }

    /**是否默认实现顶部填充*/
    public boolean isTopInsetDefault() {
        return true;
    }
}
