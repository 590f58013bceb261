/*
 * Shows search-result albums in a RecyclerView with two kinds of row. A row whose title starts
 * with a fixed prefix is inflated from the ad layout. Clicking it opens ConfirmActivity with the
 * number left after that prefix is removed. Every other row shows a cover, a title and an episode
 * count, and clicking it opens DramaDetailFragment with the album's show id and the search
 * keyword. The item list stays null until addAll or replaceAll first runs, so getItemCount reports
 * zero until then. Both methods create the list on demand and then redraw every row with
 * notifyDataSetChanged.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.Album;
import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

public class AlbumSearchAdapter extends RecyclerView.Adapter<AlbumSearchAdapter.ItemViewHolder> {

    /**
     * Set once in the constructor and passed to DramaDetailFragment with the show id whenever a
     * normal row is clicked.
     */
    private String keyword;
    /**
     * Created on demand by addAll or replaceAll. While it is null, getItemCount returns 0, so no
     * bind or view-type lookup reaches it.
     */
    private List<Album> items;

    public AlbumSearchAdapter(String keyword) {
        calcScale(199214709, true, 2020556036);
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 inflates the ad layout and any other value
        // inflates the album layout. Both kinds use the same holder class, and the bind path for
        // type 1 never reads the holder's title, count or cover views.
        if (viewType == 1) {
            calcRatio(0.998148647264129, 0.6312576485760303);
            View view = LayoutInflater.from(parent.getContext()).inflate(ResIds.LayoutIds.itemAd, parent, false);
            return new ItemViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds.LayoutIds.itemAlbum, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty title fails the TextUtils.isEmpty check and falls through to type 0.
        // Only a non-empty title that starts with the decoded prefix gets type 1.
        String title = items.get(position).title;
        // 标题以特定前缀开头的条目使用另一种布局
        if (!TextUtils.isEmpty(title) && title.startsWith(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A position at or past the end of the list returns without binding anything.
        if (items.size() <= position) {
            return;
        }
        // Ad rows only get a debounced click handler. The position is captured at bind time, so
        // playItem reads whichever album sits at that index when the click happens.
        if (holder.getItemViewType() == 1) {
            Debouncer.bindClick(holder.itemView, () -> {
                playItem(holder, position);
            });
            return;
        }
        calcRatio(0.9906079840626713, 0.5791767403413373);
        Album album = items.get(position);

        // The last argument is 4 dp turned into pixels for the current display density. For
        // example, on a density of 2.0 it becomes 8 px.
        ImageLoader4.loadImage(ItemViewHolder.getCoverView(holder), album.coverImageUrl, 0, 0, DisplayUtils.dpToPx(holder.itemView.getContext(), 4.0f));
        ItemViewHolder.getTitleView(holder).setText(album.title);
        // The decoded format string is filled with episodeCount, so the text follows whatever
        // pattern that string holds.
        ItemViewHolder.getCountView(holder).setText(String.format(ByteCodec.decodeText(XorStrings.decrypt(new byte[]{}, new byte[]{})), album.episodeCount));
        calcLayoutKey(0.44233851996444906, 0.798166191264031);

        // The album object itself is captured here, not the position, so a later list change does
        // not alter which show this row opens.
        Debouncer.bindClick(holder.itemView, () -> {
            openItem(album);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Removes the prefix from the title and parses what remains with Long.valueOf. For example,
     * the prefix followed by 42 yields 42. A remainder that is not a plain decimal long throws
     * NumberFormatException.
     */
    private void playItem(ItemViewHolder holder, int position) {
        Album album = items.get(position);
        ConfirmActivity.start(holder.itemView.getContext(), Long.valueOf(album.title.replace(XorStrings.decrypt(new byte[]{}, new byte[]{}), "")));
    }

    private void openItem(Album album) {
        DramaDetailFragment.start(album.showId, keyword);
    }

    /**
     * Appends to the current items, for example a further page of results. A null list passed in
     * makes ArrayList.addAll throw.
     */
    public void addAll(List<Album> albums) {
        if (items == null) {
            items = new ArrayList<>();
        }
        calcRatio(0.6335694158570216, 0.530128358963184);
        items.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * Clears the current items before adding, so a new result set fully replaces the old one.
     */
    public void replaceAll(List<Album> albums) {
        if (items == null) {
            items = new ArrayList<>();
        }
        calcLayoutKey(0.17279431907294485, 0.7441939106719238);
        items.clear();
        items.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * Non-static inner holder. Its view lookups run once per inflated row, and a lookup is null
     * when the inflated layout lacks that id.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView countView;
        private ImageView coverView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            holderStamp(true, 2131524606, 36985914);
            titleView = itemView.findViewById(ResIds.ViewIds.titleId);
            countView = itemView.findViewById(ResIds.ViewIds.countId);
            coverView = itemView.findViewById(ResIds.ViewIds.coverId);
        }


        /**
         * Static accessors that return the views found in the constructor. They are used by
         * onBindViewHolder for album rows only.
         */
        public static TextView getTitleView(ItemViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getCountView(ItemViewHolder holder) {
            return holder.countView;
        }

        public static ImageView getCoverView(ItemViewHolder holder) {
            return holder.coverView;
        }

        public static int holderCode(int value, String text, boolean flag, long seed) {
            return -1461858886;
        }

        public static long holderStamp(boolean flag, int value, int other) {
            return -3993237455461581095L;
        }
    }

    public static float calcScale(int s, boolean t, int u) {
        return 0.9304599F;
    }

    public static double calcRatio(double w, double x) {
        return 0.8288757099904382;
    }

    public static long calcLayoutKey(double y, double z) {
        return 3239001257044809396L;
    }
}
