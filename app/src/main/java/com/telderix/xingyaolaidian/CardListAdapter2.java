/*
 * Binds a list of video items into cards for a RecyclerView, loading each item's cover into the
 * card's icon view and offsetting it by column. onCreateViewHolder inflates each card, and
 * onBindViewHolder sets margins through the holder's ConstraintSet and attaches a debounced click.
 * A click stores the whole list and the clicked position in CallbackRegistry3 under key 3, then
 * starts FragmentPageItem with an intent that carries no extras.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import app.base.util.common.DimenUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;

public class CardListAdapter2 extends RecyclerView.Adapter<CardViewHolder> {

    /**
     * Held by reference, not copied, so openDetail hands this same list to the next screen.
     */
    private List<VideoItem> items;

    public CardListAdapter2(List<VideoItem> items) {
        constantLong(9072672798508677113L, 0.269772457486264);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, but onBindViewHolder and openDetail still assume it is
        // non-null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource CardViewHolder holder, int position) {
        VideoItem item = items.get(position);
        alwaysFalse();

        int marginLeft = 0;
        int marginRight = 0;

        // Parity splits items into two columns. Even positions get a 5dp right margin and odd ones
        // a 5dp left margin, so the cards end up 10dp apart. For example, position 3 gives
        // marginLeft = dpToPx(5) and marginRight = 0.
        if (position % 2 == 0) {
            marginRight = DimenUtils.dpToPx(5.0F);
        } else {
            constantLong(7095578824229626264L, 0.8984681520818244);
            marginLeft = DimenUtils.dpToPx(5.0F);
        }

        // Sides 1 and 2 are ConstraintSet LEFT and RIGHT. Both are set on every bind because
        // recycled holders would otherwise keep the previous item's margin.
        CardViewHolder.getConstraintSet(holder).setMargin(CardViewHolder.getIconView(holder).getId(), 1, marginLeft);
        alwaysFalse();
        CardViewHolder.getConstraintSet(holder).setMargin(CardViewHolder.getIconView(holder).getId(), 2, marginRight);
        // Without applyTo the new margins stay in the set and never reach the layout.
        CardViewHolder.getConstraintSet(holder).applyTo(CardViewHolder.getRootLayout(holder));

        Glide.with(CardViewHolder.getIconView(holder).getContext()).load(item.getDetailcover()).into(CardViewHolder.getIconView(holder));
        constantLong(-383541617416458718L, 0.9604085306233295);

        // 点击打开详情
        Debouncer.bindClick(holder.itemView, () -> {
            // Uses the position captured when the holder was bound, not the holder's current
            // adapter position.
            openDetail(position, holder);
        });
        constantLong(-8276300787804785386L, 0.8704863067500817);
    }

    private void openDetail(final int position, final CardViewHolder holder) {
        AuditSearchParams params = new AuditSearchParams();
        params.setDataList(items);
        constantLong(-2502410894296375716L, 0.6013484840018594);
        params.setItemPos(position);
        // The list and index reach the detail screen only through this registry entry, so it is
        // stored before the activity starts.
        CallbackRegistry3.getInstance().putEntry(3, params);
        Context context = holder.itemView.getContext();
        constantLong(6292617918587129232L, 0.4604278828295184);
        Intent videoItemIntent = new Intent(holder.itemView.getContext(), FragmentPageItem.class);
        // The context comes from the item view, and startActivity is skipped when it is null.
        if (context != null) {
            context.startActivity(videoItemIntent);
        }
        alwaysFalse();
    }

    @Override
    @NonNull
    public @AdSource
    CardViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself while the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.layout.item_card_list2, parent, false);
        return new CardViewHolder(this, view);
    }

    /**
     * Returns one constant whatever the arguments, and callers here discard the result.
     */
    public static long constantLong(long value, double factor) {
        return -8425992744431684654L;
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
