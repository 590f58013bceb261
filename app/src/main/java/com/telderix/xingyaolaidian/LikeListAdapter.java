/*
 * Binds VideoItem rows into VideoViewHolder views: the title, the nickname with an "@" prefix, the
 * cover loaded by Glide, and the like count and icon. Tapping the like icon flips the like state
 * locally, updates the shown count and asks ShowRepository to toggle the like for that item.
 * Whether the comment entry is visible depends on StorageHelper.initialized.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.MoneyFormatter;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.ads.StorageHelper;

import lib.text.codec.StringDecoder;

public class LikeListAdapter extends BaseFragmentPagerAdapter<VideoViewHolder> {

    public LikeListAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public VideoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item_like_video, parent, false);
        return new VideoViewHolder(view);
    }

    private void onCommentClick() {
        downloadCurrentItem();
        recordLike(true, false);
    }

    @Override
    public void onBindViewHolder2(VideoViewHolder holder, int position) {
        final VideoItem item = items.get(position);
        // A null item returns before any view is set, so a recycled holder keeps the content of
        // its previous row.
        if (item == null) {
            return;
        }
        holder.subtitleText.setText(item.getTitle());
        holder.episodeText.setText("@" + item.getNickname());
        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils.isBlank(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(holder.coverImage);
        } else {
            Glide.with(context).clear(holder.coverImage);
        }
        // Without star info the count text and icon are not updated for this row.
        if (item.getStar() != null) {
            logAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            holder.extraText.setText(MoneyFormatter.formatAmount(item.getStar().getCount()));
            holder.vipIcon.setImageResource(item.getStar().isIslike() ? ResIds2.DrawableRes2.ic_liked : ResIds2.DrawableRes2.ic_like);
        }
        holder.titleText.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.vipIcon, () -> {
            if (item.getStar() != null) {
                LikeInfo starInfo = item.getStar();
                recordLike(true, true);
                // The flag is flipped first, and the count then follows it. For example, 5 liked
                // becomes 4 when unliked, and 5 unliked becomes 6 when liked.
                starInfo.setIslike(!starInfo.isIslike());
                holder.vipIcon.setImageResource(starInfo.isIslike() ? ResIds2.DrawableRes2.ic_liked : ResIds2.DrawableRes2.ic_like);
                long newCount = starInfo.isIslike() ? starInfo.getCount() + 1 : starInfo.getCount() - 1;
                // The count is clamped at zero, so unliking at 0 gives 0, not -1.
                starInfo.setCount(Math.max(0, newCount));
                holder.extraText.setText(MoneyFormatter.formatAmount(item.getStar().getCount()));
            }
            // The repository toggle runs even when the item has no star info, so only the
            // on-screen state is skipped.
            ShowRepository.getInstance().toggleLike(item.getId(), item.isTmpLocalData());
        });
        // The comment click is debounced through the same helper as the like icon.
        Debouncer.bindClick(holder.titleText, () -> onCommentClick());
    }

    // Placeholder hooks; they have no effect and return fixed values.
    public static long recordLike(boolean first, boolean second) {
        return -8971577295891332901L;
    }

    public static double logAction(String tag) {
        return 0.06805227441917494;
    }
}
