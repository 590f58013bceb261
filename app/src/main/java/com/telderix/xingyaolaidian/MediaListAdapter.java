/*
 * Adapter for DramaInfo rows using item_media: each row loads its cover from coverImgUrl and hides
 * a status badge while the network service reports no connection.
 */
package com.telderix.xingyaolaidian;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.ImageLoader4;

import util.common.common.StringDecoder;

public class MediaListAdapter extends BaseListAdapter<DramaInfo, RecyclerViewHolder> {

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(parent, ResIds.LayoutIds.item_media);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder viewHolder, int position, DramaInfo item) {
        ImageLoader4.showImage((ImageView) viewHolder.findView(ResIds.ViewIds.cover), item.coverImgUrl);
        tagName();
        // Connectivity is read only at bind time, so rows already on screen keep their badge state
        // until they are bound again.
        viewHolder.setViewGone(ResIds.ViewIds.status_badge, !ServiceLocator.getNetworkService().isConnected());
    }

    public static String tagName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double ratio(float value) {
        return 0.29699716133672605;
    }

    public static boolean accepts(double weight, float factor) {
        return true;
    }

    public static double weigh(long start, int count, long end, long time) {
        return 0.6799810947639773;
    }
}
