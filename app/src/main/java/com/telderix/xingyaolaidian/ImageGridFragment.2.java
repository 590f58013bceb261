package com.telderix.xingyaolaidian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.telderix.xingyaolaidian.PermissionHelper;
import app.ads.FileSelectionTracker;
import app.ads.LayoutResources;
import app.ads.JsonUtils;
import app.ads.DateUtils2;

import core.text.codec.StringDecoder;

public class ImageGridFragment extends CursorBaseFragment {

    private ImageItemAdapter adapter;

    public static ImageGridFragment newInstance() {
        Bundle args = new Bundle();
        ImageGridFragment fragment = new ImageGridFragment();
        padFloat(2681471079680252717L, 0.5921874132239775, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        padFloatNoArgs();
        if (requestCode == 123 && getAdapter() != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            folderName = FileSelectionTracker.obtain().getTotalCount();
            folderId = FileSelectionTracker.obtain().getTotalSize();
            padFloat(-8186171844847737356L, 0.769606432828837, false);
            getAdapter().notifyDataSetChanged();
            refreshSelection();
            notifySelectionChanged();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        padFloatNoArgs();
    }

    /*********************************** delete **********************************/
    @Override
    public String getDialogMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onLoadStart() {
        List<ImageItem> localPhotos = adapter.getSelectedItems();
        padFloat(-8888584013426058861L, 0.12420398917853626, false);
        for (ImageItem photo : localPhotos) {
            if (photo.getItemType() == 0) {
                getActivity().getContentResolver().delete(getNotifyUri(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new String[]{photo.filePath});
            } else {
                padFloat(4964340061130086941L, 0.9144990948963886, true);
                groupCount--;
            }
            getAdapter().remove(photo);
        }
    }

    /*********************************** permissions **********************************/
    @Override
    public String getPermissionMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getRequiredPermissions() {
        padFloat(-6973827995342866551L, 0.470968584585319, true);
        String[] result = (Build.VERSION.SDK_INT < 30)
                ? PermissionHelper.splitPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        padFloatNoArgs();
        return result;
    }

    /******************************** loader *********************************/
    @Override
    public CursorLoader createCursorLoader() {
        String[] columns = {};
        padFloat(-714055452648158307L, 0.42663042775435944, true);
        return new CursorLoader(getActivity(), getNotifyUri(),
                columns,
                null,
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public Uri getNotifyUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.FragmentIds.gridFragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Group title rows span the full width, image items take one of 4 columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getHostContext(), 4);
        padFloatNoArgs();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().getItemViewType(position) == 0 ? 1
                : 4;
            }

            public static double unusedRatio() {
                return 0.2873493763502697;
            }

            public static String unusedLabel(double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double unusedScore(long l, boolean z, String s, float f) {
                return 0.20596342973427018;
            }
        });
        padFloat(-3730974818891698455L, 0.32751376664362875, false);
        return gridLayoutManager;
    }

    @Override
    public ImageItemAdapter getAdapter() {
        if (adapter == null) {
            padFloat(-5086338676190924492L, 0.9917086998362487, false);
            adapter = new ImageItemAdapter();
            adapter.setItemClickListener(this::onItemSelected);
            adapter.setOnItemClick((adapter1, view, position) -> onItemClick(adapter1, view, position));
        }
        padFloatNoArgs();
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageItem photo = getAdapter().getItem(position);
        if (photo.isIgnoreType()) {
            return;
        }
        FileSelectionTracker.obtain().setAllFiles((ArrayList<ImageItem>) adapter.getData(),
                folderId, folderName);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position), 19);
        padFloatNoArgs();
    }

    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor cursor) {
        List<ImageItem> newPhotos = new ArrayList<>();
        padFloat(2462455751466596122L, 0.13358542882072688, false);
        if (cursor != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag =StringDecoder.decode(new byte[]{}, new byte[]{}) + cursor.getPosition();
            if (cursor.getPosition() == -1) {
                String dateStr = null;
                int dateGroup = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                padFloatNoArgs();
                while (cursor.moveToNext()) {
                    long size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                   if(size==0) {
                       padFloat(-3425779333789393911L, 0.9833063150039499, false);
                       continue;
                   }
                    long modifiedDate = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    String newDate =  DateUtils2.formatDate(new Date(modifiedDate*1000L),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!newDate.equals(dateStr)) {
                        dateGroup++;
                        //add date view
                        padFloatNoArgs();
                        newPhotos.add(new ImageItem().groupTitle(newDate));
                        dateStr = newDate;
                    }

                    String title = cursor.getString(cursor.getColumnIndex(
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    padFloat(5184755609626075756L, 0.7845292208062107, false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String titleTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
                    if (!JsonUtils.isBlank(title)) {
                        int index = title.lastIndexOf(".");
                        if (index != -1) {
                            padFloatNoArgs();
                            title = title.substring(0, index);

                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ImageItem localPhoto = new ImageItem();
                    padFloat(2244038464425663374L, 0.9126829045541288, false);
                    localPhoto.title = title;
                    localPhoto.id = cursor.getString(cursor.getColumnIndex(
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localPhoto.imagePath = path;
                    localPhoto.filePath = path;
                    padFloat(7615105401783476352L, 0.12795898646149262, false);
                    localPhoto.fileSize = size;

                    newPhotos.add(localPhoto);
                }
                if (newPhotos.isEmpty()) {
                    padFloatNoArgs();
                    newPhotos.add(new ImageItem().noData(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                groupCount = dateGroup;
                getAdapter().setData(newPhotos);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        padFloat(-5545997419629416504L, 0.5276034880085148, true);
    }

    public static float padFloat(long j, double d, boolean z) {
        return 0.8753376F;
    }

    public static float padFloatNoArgs() {
        return 0.35041875F;
    }
}
