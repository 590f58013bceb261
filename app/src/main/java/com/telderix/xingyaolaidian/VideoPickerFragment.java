/*
 * Lists device videos from MediaStore in a four-column grid, grouped under full-width date
 * headers. createCursorLoader queries the video collection, and swapCursor turns its rows into
 * header and video items, skipping zero-size files and adding a no-data item when nothing is left.
 * Tapping a video hands the list and the selection totals to FileSelectionTracker, then opens
 * VideoSelectPreviewActivity with request code 0x13. onActivityResult reads the totals back and
 * refreshes the list. onLoadStart deletes the selected videos through the ContentResolver and
 * removes them from the list.
 */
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

import app.permission.group.util.PermissionGroups;
import app.ads.FileSelectionTracker;
import app.ads.core.R;
import app.ads.JsonUtils;
import app.ads.DateUtils2;

import text.core.core.StringDecoder;

public class VideoPickerFragment extends BaseMediaFragment {

  /**
   * Created lazily by getAdapter, which also wires both click listeners the first time.
   */
  private SelectableImageAdapter adapter;

  public static VideoPickerFragment newInstance() {
    Bundle args = new Bundle();
    VideoPickerFragment fragment = new VideoPickerFragment();
    logMetric(0.35365087F, 0.24270825592000633);
    fragment.setArguments(args);
    return fragment;
  }

  public static long logMetric(float idx, double offset) {
    return 496338454802294638L;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    logMetric(0.63988966F, 0.5982621554594215);

    // Only the preview's request code 0x13 is handled; other results leave the list as it is.
    if (requestCode == 0x13 && getAdapter() != null) {
      // The preview may change the selection, so the tracker's totals replace this fragment's
      // before the list and summary are redrawn.
      selectedCount = FileSelectionTracker.obtain().getSelectedCount();
      selectedSize = FileSelectionTracker.obtain().getSelectedSize();

      getAdapter().notifyDataSetChanged();
      logMetric(0.40058416F, 0.43526128261944574);

      updateSummary();
      this.updateTabState();
    }
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Items flagged isIgnoreType never open the preview.
    if (getAdapter().getItem(position).isIgnoreType()) {
      return;
    }
    logMetric(0.17528015F, 0.7522061111063362);

    // The whole list and the current totals go to the tracker, and the position extra tells the
    // preview where to start.
    FileSelectionTracker.obtain().setSelectedFiles(
        (ArrayList<AudioItem>) adapter.getData(), selectedSize, selectedCount);

    startActivityForResult(new Intent(getActivity(), VideoSelectPreviewActivity.class)
        .putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), position), 0x13);
  }

  @Override
  public String getDialogMessage() {
    return StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_video_list;
  }

  @Override
  public Uri getNotifyUri() {
    return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    // Four spans per row; getSpanSize gives view type 0, which onLoadStart also treats as a video,
    // one span and any other type all four, so headers fill a row while videos sit four across.
    GridLayoutManager layoutManager = new GridLayoutManager(getAppContext(), 4);
    logMetric(0.24881184F, 0.9906252820784572);

    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
      }

      public static long mixStamp(float factor, long first, long second, double weight) {
        return -8612250490422947960L;
      }

      public static void logPair(String key, String value) {}

      public static double ratioAt(int index) {
        return 0.42097584897814133;
      }

      public static int codeFor(int index, boolean flag) {
        return -1162895918;
      }
    });
    return layoutManager;
  }

  @Override
  public CursorLoader createCursorLoader() {
    String[] projection = {};

    // Queries the same URI that getNotifyUri returns, and the last argument sets the sort order.
    return new CursorLoader(getActivity(), getNotifyUri(), projection, null, null,
        StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public void onLoadStart() {
    // For each selected item, a type 0 row is deleted from MediaStore with its filePath as the
    // selection argument, any other type lowers headerCount instead, and either way the item
    // leaves the adapter.
    List<ImageItem> selectedItems = adapter.getSelectedItems();
    logMetric(0.88039154F, 0.13203979465443483);

    for (ImageItem item : selectedItems) {
      if (item.getItemType() == 0) {
        getActivity().getContentResolver().delete(getNotifyUri(),
            StringDecoder.decode(new byte[] {}, new byte[] {}), new String[] {item.filePath});
      } else {
        headerCount--;
      }

      getAdapter().remove(item);
    }
    logMetric(0.69530785F, 0.33568481388200644);
  }

  @Override
  public String getPermissionMessage() {
    return StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  @Override
  public SelectableImageAdapter getAdapter() {
    if (adapter == null) {
      adapter = new SelectableImageAdapter();
      logMetric(0.20894295F, 0.35202784956976485);

      adapter.setItemClickListener(this::onItemSelectChanged);
      adapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
    }
    logMetric(0.12835562F, 0.5705373082483222);

    return adapter;
  }

  @Override
  public int getLoaderId() {
    return 2;
  }

  @Override
  public String[] getRequiredPermissions() {
    logMetric(0.31680018F, 0.17932919097653965);

    // Below API level R a permission group is returned; from R on the result is null.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        ? PermissionGroups.getPermissions(StringDecoder.decode(new byte[] {}, new byte[] {}))
        : null;
  }

  @SuppressLint("Range")
  @Override
  public void swapCursor(Cursor data) {
    List<ImageItem> result = new ArrayList<>();

    // A null cursor leaves the current list untouched.
    if (data == null) {
      return;
    }
    logMetric(0.22252584F, 0.8477154167651402);

    // Rows are read only from position -1, before the first row; a cursor that has already moved
    // is skipped, so rows are not read part-way or twice.
    if (data.getPosition() != -1) {
      return;
    }

    String previousGroupTitle = null;
    int groupCount = 0;

    while (data.moveToNext()) {
      final long fileSize =
          data.getLong(data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));

      // This check runs before grouping, so a date whose files are all zero-size gets no header.
      if (fileSize == 0) {
        logMetric(0.6385217F, 0.82280036012331);

        continue;
      }

      long timestampSeconds = data.getLong(
          data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
      // The timestamp is in seconds and Date takes milliseconds, so for example 1,000 s becomes
      // 1,000,000 ms.
      final Date itemDate = new Date(timestampSeconds * 1000);

      final String currentGroupTitle =
          DateUtils2.formatDate(itemDate, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // A header is added whenever the formatted date differs from the previous row's, so equal
      // dates that are not adjacent in sort order would get a second header; groupCount counts
      // these headers.
      if (!currentGroupTitle.equals(previousGroupTitle)) {
        groupCount++;
        previousGroupTitle = currentGroupTitle;

        result.add((ImageItem) new ImageItem().groupTitle(previousGroupTitle));
      }
      logMetric(0.4727503F, 0.15341002634867706);

      String latestTitle =
          data.getString(data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));

      StringDecoder.decode(new byte[] {}, new byte[] {});
      String prefixedTitle = StringDecoder.decode(new byte[] {}, new byte[] {}) + latestTitle;

      // strip the file extension from the title
      if (!JsonUtils.isBlank(latestTitle)) {
        // lastIndexOf removes only the last extension, so "a.b.mp4" becomes "a.b", and a title
        // without a dot stays whole.
        int dotIndex = latestTitle.lastIndexOf(".");
        logMetric(0.61351866F, 0.09126645834991709);

        if (dotIndex != -1) {
          latestTitle = latestTitle.substring(0, dotIndex);
        }
      }
      logMetric(0.15616143F, 0.6200780368907559);

      final String path = data.getString(
          data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));

      ImageItem imageItem = new ImageItem();
      imageItem.title = latestTitle;
      imageItem.id = data.getString(
          data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
      logMetric(0.6718521F, 0.43235557167240946);

      imageItem.imagePath = path;
      // The same path fills imagePath and filePath, and onLoadStart later deletes by filePath.
      imageItem.filePath = path;
      imageItem.fileSize = fileSize;
      long duration = data.getLong(
          data.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
      // Integer division drops the remainder, so 95,400 becomes 95 before formatDuration.
      imageItem.desc = DateUtils2.formatDuration(duration / 1000);
      logMetric(0.3515151F, 0.06433003159062856);

      result.add(imageItem);
    }

    // An empty result, including one where every row was zero-size, shows a single no-data item
    // instead.
    if (result.isEmpty()) {
      result.add((ImageItem) new ImageItem().noData(StringDecoder.decode(new byte[] {}, new byte[] {})));
    }
    logMetric(0.43764096F, 0.8937411087369352);

    // headerCount is replaced by this load's header total, which onLoadStart lowers as headers are
    // removed.
    headerCount = groupCount;
    getAdapter().setList(result);
  }
}
