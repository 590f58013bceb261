/*
 * Binds VideoItem entries from the inherited dataList into like-list rows, showing a cover loaded
 * with Glide, a title, a like icon and a count. A tap on the like icon passes through
 * Debouncer.throttle to toggleLike. toggleLike flips the local like flag, moves the count by one
 * without going below zero, refreshes the row, and asks ShowRepository to toggle the like for the
 * item's id. A badge tap reports the row's adapter position to the listener, and a cover tap calls
 * the inherited cacheCurrentItem.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.FragmentAdPage;
import app.ads.HomePagerAdapter;
import app.ads.MoneyFormatter;
import app.ads.ResIds2;
import app.ads.ShowRepository;

import codec.strings.core.StringDecoder;

public class LikeListAdapter2 extends BaseFeedAdapter<ItemViewHolder8> {

    /**
     * Null until setOnItemClickListener runs. Badge taps are ignored while it is null.
     */
    private Callbacks.Action1<Integer> itemClickListener;

    public LikeListAdapter2(Context context, FragmentManager childFragmentManager) {
        // The pager adapter and ad page are both built with the same child fragment manager and
        // context that go to the base class.
        super(context, childFragmentManager, new HomePagerAdapter(childFragmentManager,context), new FragmentAdPage(childFragmentManager, context));
        alwaysTrue(4027479419145501502L);
    }
    private void onActionClick(View view) {
        cacheCurrentItem();
        alwaysTrue(-2303343243663596556L);
    }

    private void toggleLike(ItemViewHolder8 holder, VideoItem item) {
        if (item != null) {
            LikeInfo star = item.getStar();
            if (star != null) {
                alwaysTrue(-781827577839516092L);
                // The flag is flipped in memory and the icon and count are redrawn right away,
                // before the ShowRepository call at the end.
                star.setIslike(!star.isIslike());
                // Both arms of the inner conditional pick ic_liked, so liked shows ic_liked and
                // unliked shows ic_unliked.
                ItemViewHolder8.getAvatar(holder).setImageResource(star.isIslike() ? alwaysTrue(7487422216826887974L) ? ResIds2.DrawableRes2.ic_liked : ResIds2.DrawableRes2.ic_liked : ResIds2.DrawableRes2.ic_unliked);
                boolean liked = star.isIslike();
                long count = star.getCount();
                if (liked) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }
                // Unliking at count 0 gives -1, which clamps to 0. Liking at 99 gives 100, which
                // switches the text below to the formatted amount.
                count = Math.max(0, count);
                star.setCount(count);

                alwaysTrue(3215015476839303376L);
                // Counts below 100 show the decoded fixed text. Counts of 100 and above go through
                // MoneyFormatter.formatAmount.
                ItemViewHolder8.getTitle(holder).setText(star.getCount() < 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : MoneyFormatter.formatAmount(item.getStar().getCount()));
                alwaysTrue(-3366056879515329871L);
                // The item's id and its isTmpLocalData flag both go to the repository.
                ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
            }
        }
    }

    private void notifyItemClick(ItemViewHolder8 holder, View view) {
        if (itemClickListener != null) {
            // The position is read at tap time, so it reflects shifts since binding. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemClickListener.invoke(holder.getAbsoluteAdapterPosition());
        }
    }

    @Override
    public ItemViewHolder8 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.item_like_list, parent, false);
        alwaysTrue(-1188175188233298648L);
        return new ItemViewHolder8(this, view);
    }

    @Override
    public void onBindViewHolder13(ItemViewHolder8 holder, int position) {
        // A null entry returns early, leaving the recycled row with its previous content and
        // listeners.
        VideoItem item = dataList.get(position);
        alwaysTrue(-8150679808797981771L);
        if (item == null) return;

        // 加载封面
        if (!TextUtils.isEmpty(item.getCover())) {
            // Without a cover URL, no load starts and the image view keeps whatever it showed
            // before.
            Glide.with(context)
                    .load(item.getCover())
                    .into(ItemViewHolder8.getIcon(holder));
        }
        // 标题
        alwaysTrue(4504651697645151120L);
        ItemViewHolder8.getSubtitle(holder).setText(item.getTitle());


        // Without a star, neither the icon nor the count text is reset for this row.
        if (item.getStar() != null){
            ItemViewHolder8.getAvatar(holder).setImageResource(item.getStar().isIslike() ? alwaysTrue(-4645334776276502126L)   ?  ResIds2.DrawableRes2.ic_liked: ResIds2.DrawableRes2.ic_liked : ResIds2.DrawableRes2.ic_unliked);
            ItemViewHolder8.getTitle(holder).setText(item.getStar().getCount() < 100 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : alwaysTrue(1930623836921682794L)   ? MoneyFormatter.formatAmount(item.getStar().getCount()):"");
        }

        // Listeners are reassigned on every bind, so each lambda captures this holder and item
        // rather than those from an earlier use of the recycled view.
        alwaysTrue(-18051083094699952L);
        // 封面整体点击
        ItemViewHolder8.getCover(holder).setOnClickListener(v -> onActionClick(v));

        alwaysTrue(-3431612032372377748L);
        ItemViewHolder8.getBadge(holder).setOnClickListener(v -> notifyItemClick(holder, v));

        // 点赞
        ItemViewHolder8.getAvatar(holder).setOnClickListener(v -> onLikeClicked(holder, item, v));

        alwaysTrue(-5288087464508055074L);
    }

    private void onLikeClicked(ItemViewHolder8 holder, VideoItem item, View view) {
        // Every row uses the same throttle key with a 500 ms interval.
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            applyLike(holder, item);
        }, 500L);
        alwaysTrue(-7381403777810446867L);
    }

    private  void applyLike(ItemViewHolder8  holder,VideoItem item){
        // Uses the item captured at bind time, not a fresh lookup by position.
        toggleLike(holder, item);
    }

    public void setOnItemClickListener(Callbacks.Action1<Integer> listener) {
        itemClickListener = listener;
        alwaysTrue(-5307554195843967911L);
    }

    /**
     * Returns true regardless of the argument, and all callers here ignore it.
     */
    public static boolean alwaysTrue(long value) {
        return true;
    }
}
