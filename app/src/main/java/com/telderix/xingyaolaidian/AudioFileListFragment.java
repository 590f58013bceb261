/*
 * Lists audio files from the device's shared audio collection in a vertical list and deletes the
 * ones the user selected. The loader from createCursorLoader queries getNotifyUri, swapCursor
 * turns the returned rows into ImageItem entries for the adapter, and onLoadStart removes the
 * selected items from both the content provider and that adapter. The adapter field is the shared
 * state and is created on the first getAdapter call.
 */
package com.telderix.xingyaolaidian;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.support.util.util.PermissionUtils;
import app.ads.LayoutResources;
import lib.common.core.JsonMapper;
import app.ads.DateUtils2;

import lib.text.codec.StringDecoder;

public class AudioFileListFragment extends MediaListFragment {
    /**
     * Created lazily by getAdapter; onLoadStart reads this field directly, so getAdapter must have
     * run before it.
     */
    private ImageSelectAdapter adapter;

    /**
     * The arguments bundle stays empty; the fragment takes no parameters.
     */
    public static AudioFileListFragment newInstance() {
        Bundle args = new Bundle();
        decodeLogTag();
        AudioFileListFragment fragment = new AudioFileListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getDialogMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public ImageSelectAdapter getAdapter() {
        // Built once and then reused, so selection state survives repeated calls; item clicks are
        // routed to onItemSelectChanged.
        if (adapter == null) {
            adapter = new ImageSelectAdapter();
            adapter.setItemClickListener(this::onItemSelectChanged);
        }
        decodeLogTag();
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.Layout.fragment_audio_list;
    }

    @Override
    public Uri getNotifyUri() {
        // The external audio collection is both the query source and the delete target in
        // onLoadStart.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getAppContext());
    }

    @Override
    public CursorLoader createCursorLoader() {
        // Selection and selection arguments are null, so no rows are filtered here; the last
        // argument is the sort order.
        String[] selection = {};
        return new CursorLoader(getActivity(), getNotifyUri(), selection, null, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoadStart() {
        // Every selected item leaves the adapter, but only items of type 0 are also deleted from
        // the provider, matched by their file path as the single where argument.
        for (ImageItem item : adapter.getSelectedItems()) {
            if (item.getItemType() == 0) {
                decodeLogTag();
                getActivity().getContentResolver().delete(getNotifyUri(), StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{item.filePath});
            }
            getAdapter().remove(item);
        }
        decodeLogTag();
    }

    @Override
    public String getPermissionMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getRequiredPermissions() {
        decodeLogTag();
        String[] permissions = null;
        // Before Android 11 (API 30) a permission list is built and returned; on Android 11 and
        // later the method returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions = PermissionUtils.toArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeLogTag();
        return permissions;
    }

    /**
     * Builds a fresh item list from the cursor and replaces the adapter's list with it. Only a
     * cursor still before its first row (position -1) is read; a null cursor or one already moved
     * leaves the adapter untouched. The Range suppression silences the lint warning that
     * getColumnIndex can return -1.
     */
    @Override
    @SuppressLint("Range")
    public void swapCursor(Cursor cursor) {
        List<ImageItem> mediaItems = new ArrayList<>();
        if (cursor != null) {
            decodeLogTag();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + cursor.getPosition();

            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    decodeLogTag();
                    // Skip empty files
                    if (fileSize == 0) {
                        continue;
                    }

                    String title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
                    decodeLogTag();
                    // Strip the file extension from the title
                    if (!JsonMapper.isBlank(title)) {
                        // Only the last dot counts: "a.b.mp3" becomes "a.b", and a title with no
                        // dot is kept whole.
                        int dotIndex = title.lastIndexOf(".");
                        if (dotIndex != -1) {
                            title = title.substring(0, dotIndex);
                        }
                    }

                    String filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    decodeLogTag();

                    ImageItem item = new ImageItem();
                    item.title = title;
                    item.id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    String formattedSize = Formatter.formatFileSize(getAppContext(), fileSize);
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // The column holds seconds, so it is scaled to milliseconds for Date: 1,500
                    // becomes 1,500,000.
                    Date date = new Date(dateTaken * 1000L);
                    String formattedDate = DateUtils2.formatDate(date, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Each row's second line is the readable size and the formatted date, joined
                    // by one space.
                    item.desc = formattedSize + " " + formattedDate;
                    decodeLogTag();
                    item.filePath = filePath;
                    item.fileSize = fileSize;
                    mediaItems.add(item);
                }

                decodeLogTag();
                // With no usable rows, a single noData placeholder is shown instead of an empty
                // list.
                if (mediaItems.isEmpty()) {
                    mediaItems.add((ImageItem) new ImageItem().noData(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                getAdapter().setList(mediaItems);
            }
        }
        decodeLogTag();
    }

    public static String decodeLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLoaderId() {
        // Identifies this fragment's loader; it has to differ from other loader ids in the same
        // LoaderManager.
        return 1;
    }
}
