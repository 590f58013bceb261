/*
 * Binds media items into list cells that show one image each. Items for which isTake returns true
 * get a fixed placeholder drawable. Other items are loaded with Glide: on Android Q and newer
 * through a content URI built from the item id, and on older versions from the file path. The
 * static compute helpers return fixed values, and their results are ignored.
 */
package com.telderix.xingyaolaidian;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ads.ResIds2;

import common.text.codec.StringDecoder;

public class MediaAdapter extends BaseListAdapter<MediaFile, RecyclerViewHolder> {
    public MediaAdapter() {
        super(ResIds2.LayoutRes2.ITEM_MEDIA);
        measureHeight(-1402642298, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getPlaceholderResId() {
        return ResIds2.DrawableRes2.PLACEHOLDER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, MediaFile item) {
        // A null item leaves the cell untouched, so it keeps whatever image it showed before.
        if (item == null) {
            return;
        }

        ImageView imageView = holder.findView(ResIds2.IdRes2.IMAGE_VIEW);
        if (item.isTake()) {
            computeStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 8687743559151561953L);
            // No loading is done for this case; the placeholder comes straight from
            // getPlaceholderResId.
            imageView.setImageResource(getPlaceholderResId());
        } else {
            // From Q the image is addressed by id through MediaStore; for example, id 42 becomes
            // the external images URI with 42 appended as its last path segment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RequestBuilder<Drawable> builder = Glide.with(getContext()).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getId()));
                computeRatio(1533210491, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40894508f);
                builder.into(imageView);
            } else {
                // Older versions load the raw path held by the item.
                Glide.with(getContext()).load(item.getPath()).into(imageView);
            }
        }
        computeCode(2372672432454750354L, false, 0.45882267f);
    }


    public static void reportEvent(String event, boolean resend, double reportType) { }

    public static double computeRatio(int value, String label, float ratio) {
        return 0.7405400352344713d;
    }

    public static float measureHeight(int value, String label) {
        return 0.092146635f;
    }

    public static int computeCode(long stamp, boolean flag, float ratio) {
        return -151005271;
    }

    public static long computeStamp(String label, long stamp) {
        return 4469686487162307326L;
    }
}
