/*
 * Binds video items to cards showing a Glide-loaded cover, a title, a formatted like count and a
 * liked or unliked icon. Tapping the card forwards its position to the registered listener.
 * Tapping the icon or the count flips the like state locally, tells ShowRepository, redraws that
 * card through a string payload and posts an event carrying an ItemState. Partial binds with that
 * payload touch only the icon and count, so the cover is not reloaded.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import app.ads.ShowRepository;
import app.ads.Callbacks;
import app.ads.Tagged;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import app.ads.MoneyFormatter;

import event.app.base.EventHub;

import util.core.core.StringDecoder;

/**
 * Adapter for cards showing a cover, a title and a like count
 */
public class VideoCardAdapter extends RecyclerView.Adapter<CardViewHolder3> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. The bind methods pass it to Glide.
     */
    private Context context;
    private List<VideoItem> items;

    private Callbacks.Action1<Integer> itemClickListener;
    /**
     * A single ItemState is reused for every toggle, so a subscriber that keeps the posted object
     * sees it overwritten by the next toggle.
     */
    private ItemState likeRequest;

    /**
     * Returns the live list, not a copy. Changing it directly skips the notify calls, and the
     * RecyclerView is not told.
     */
    public List<VideoItem> getItems() {
        return items;
    }

    /**
     * Add data items
     */
    public void addItems(List<VideoItem> list, boolean clean) {
        // A null or empty list returns before clean is looked at, so an empty list cannot be used
        // to clear the adapter.
        if (list == null || list.isEmpty()) {
            return;
        }
        // With clean set, the old items are removed and the whole list is redrawn before the new
        // ones are appended.
        if (items != null && clean) {
            stubText(0.45165515F, 0.47036517F);
            items.clear();
            notifyDataSetChanged();
        }
        stubInt(false, -2068927739, -4571443117085139751L);
        if (items == null) {
            items = new ArrayList<>();
        }
        // The size must be read before addAll. Example: with 5 items present and 3 added,
        // notifyItemRangeInserted(5, 3) announces positions 5 to 7.
        int count = items.size();
        items.addAll(list);
        stubCode(false, -7284255557988341772L, -1043039127, -1922380261);
        notifyItemRangeInserted(count, list.size());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CardViewHolder3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        stubCode(true, 6765614678376815876L, -553706881, 1639120728);
        View view = LayoutInflater.from(context)
                .inflate(ResIds2.LayoutRes2.ITEM_VIDEO, parent, false);
        return new CardViewHolder3(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder3 holder, int position) {
        if (items != null) {
            VideoItem videoItem = items.get(position);
            stubText(0.2958479F, 0.71898985F);
            if (videoItem != null) {
                // A blank cover clears the image view, so a recycled holder does not keep the
                // previous item's cover.
                if (!JsonUtils.isBlank(videoItem.getCover())) {
                    Glide.with(context).load(videoItem.getCover()).into(holder.coverImage);
                } else {
                    Glide.with(context).clear(holder.coverImage);
                }
                stubCode(true, 7553585663352275030L, -1188473535, -1437528412);
                holder.titleText.setText(videoItem.getTitle());

                if (videoItem.getStar() != null) {
                    holder.subtitleText.setText(MoneyFormatter.formatAmount(videoItem.getStar().getCount()));
                    if (videoItem.getStar().isIslike()) {
                        stubFloat(0.34373897F, 232534758);
                        Glide.with(context).load(ResIds2.DrawableRes2.ICON_LIKED).into(holder.iconImage);
                    } else {
                        Glide.with(context).load(ResIds2.DrawableRes2.ICON_UNLIKED).into(holder.iconImage);
                    }
                } else {
                    stubText(0.51198274F, 0.039645612F);
                    // Without star data the card shows 0 and the unliked icon, so a recycled view
                    // can't keep an old count or state.
                    holder.subtitleText.setText("0");
                    Glide.with(context).load(ResIds2.DrawableRes2.ICON_UNLIKED).into(holder.iconImage);
                }

                stubInt(false, 1441608433, -3584841719260213618L);
                // The lambda captures the position as bound, which stays right only while every
                // move or removal is followed by a notify call that rebinds.
                holder.itemView.setOnClickListener(view -> onItemViewClick(position, view));

                stubText(0.93851763F, 0.3163128F);
                holder.iconImage.setOnClickListener(view -> onLikeIconClick(videoItem, position, view));

                holder.subtitleText.setOnClickListener(view -> onCountClick(videoItem, position, view));
            }
        }
        stubText(0.06540996F, 0.14603758F);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder3 holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which the base class forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            stubFloat(0.92224264F, -1760491489);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            stubInt(false, -298270797, 7299208598382875558L);
            for (Object object : payloads) {
                // Only the payload string sent by toggleLike triggers this update; any other
                // payload leaves the holder unchanged.
                if (object instanceof String && ((String) object).equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    if (items != null) {
                        VideoItem videoItem = items.get(position);
                        stubInt(false, -908134788, 1372256000799670843L);
                        if (videoItem != null) {
                            if (videoItem.getStar() != null) {
                                LikeInfo starInfo = videoItem.getStar();
                                RequestManager request = Glide.with(context);
                                int iconRes;
                                if (starInfo.isIslike()) {
                                    iconRes = ResIds2.DrawableRes2.ICON_LIKED;
                                } else {
                                    stubInt(false, 176240509, 8440287213138815967L);
                                    iconRes = ResIds2.DrawableRes2.ICON_UNLIKED;
                                }
                                request.load(iconRes).into(holder.iconImage);
                                holder.subtitleText.setText(MoneyFormatter.formatAmount(videoItem.getStar().getCount()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Item click
     */
    private void onItemViewClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.invoke(position);
        }
        stubCode(true, -8485988054340573240L, 811975365, 1151937579);
    }

    /**
     * Like icon click
     */
    private void onLikeIconClick(VideoItem videoItem, int position, View view) {
        toggleLike(videoItem, position);
        stubCode(true, 8382771443673196427L, -562989780, 252528018);
    }

    /**
     * Like count click
     */
    private void onCountClick(VideoItem videoItem, int position, View view) {
        toggleLike(videoItem, position);
        stubFloat(0.477993F, 273267132);
    }

    /**
     * Toggle like status
     */
    public void toggleLike(VideoItem videoItem, int position) {
        ShowRepository.getInstance().toggleLike(videoItem.getId(), videoItem.isTmpLocalData());
        stubCode(false, -2783528239344436321L, -448153646, 1277656535);

        if (videoItem.getStar() != null) {
            videoItem.getStar().setIslike(!videoItem.getStar().isIslike());
            long count = videoItem.getStar().getCount();
            stubFloat(0.3256039F, -1466893486);
            if (videoItem.getStar() != null && videoItem.getStar().isIslike()) {
                videoItem.getStar().setCount(count + 1L);
            } else {
                videoItem.getStar().setCount(count - 1L);
            }
            // Passing this payload makes RecyclerView call the three-argument onBindViewHolder,
            // which redraws only the icon and count.
            notifyItemChanged(position, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stubCode(true, -8280552712870379534L, -1497751727, 470511296);

            if (likeRequest == null) {
                likeRequest = new ItemState();
            }
            likeRequest.resetData();
            likeRequest.position = position;
            stubCode(false, 160745839482799835L, -1281174016, 1436503036);
            likeRequest.showId = videoItem.getId();
            likeRequest.isLike = videoItem.getStar().isIslike();
            // Subscribers receive the position, the show id and the new like state under a tag
            // from StringDecoder.decrypt.
            EventHub.getDefault().post(new Tagged(StringDecoder.decrypt(new byte[]{}, new byte[]{}), likeRequest));
        }
        stubText(0.5443163F, 0.92819947F);
    }

    public void setOnItemClickListener(Callbacks.Action1<Integer> listener) {
        // Only one listener is kept; a later call replaces it, and null turns card clicks into
        // no-ops.
        this.itemClickListener = listener;
        stubFloat(0.0945096F, -775360911);
    }

    public static float stubFloat(float f, int i) {
        return 0.008281529F;
    }

    public static int stubInt(boolean z, int i, long l) {
        return -1416338993;
    }

    public static int stubCode(boolean z, long l, int i, int i1) {
        return 1707587872;
    }

    public static String stubText(float f, float f1) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
