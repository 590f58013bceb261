/*
 * Shows a list of image URLs, loading each one with Glide into the row's image view. setUrls swaps
 * in the backing list and asks for a full rebind. getItemCount and convert both read that same
 * list, so the row count and the bound URLs always agree. Until setUrls is called, the adapter
 * reports zero rows.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.ads.ResIds2;
import meta.annotation.core.AdSource;
import util.core.core.StringDecoder;

public class ImageListAdapter extends BaseListAdapter<String, RecyclerViewHolder> {
    /**
     * Holds the list passed to setUrls itself, not a copy; null stands for no rows.
     */
    private List<String> imageUrls;

    public ImageListAdapter() {
        super(ResIds2.LayoutRes2.item_image);
        getVersionId();
    }

    @Override
    public int getItemCount() {
        List<String> list = this.imageUrls;
        // A null list counts as zero rows, so nothing is bound before setUrls runs.
        return list == null ? 0 : list.size();
    }

    public void setUrls(List<String> urls) {
        this.imageUrls = urls;
        computeCode(0.636582858899237d, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.10274239243067107d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Rebinds every row, since no diff is taken between the old list and the new one.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder holder, int position, String item) {
        // Reads the URL by position from imageUrls rather than from the item argument.
        String url = this.imageUrls.get(position);
        getVersionId();
        // A null entry leaves the row's image view as it was.
        if (url != null) {
            ImageView imageView = (ImageView) holder.findView(ResIds2.IdRes2.iv_image);
            RequestManager httpHeaders = Glide.with(getContext());
            computeCode(0.8672792623743822d, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3714543829286687d, StringDecoder.decode(new byte[]{}, new byte[]{}));
            httpHeaders.asDrawable().load(url).into(imageView);
        }
    }

    public static long getVersionId() {
        return -8344010528650442275L;
    }

    public static void warmUp(int pp, float semPlans, double improvement) {
    }

    /**
     * Ignores its arguments and returns a fixed number.
     */
    public static int computeCode(double priceMap, String priceList, double averageLift, String serviceMap) {
        return 946827252;
    }
}
