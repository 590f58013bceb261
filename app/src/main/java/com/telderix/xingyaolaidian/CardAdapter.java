/*
 * Adapts a list of video items to rounded card views for a RecyclerView, drawing each card's
 * title, circle-cropped cover, like icon and like count. A full bind reads the item at its
 * position and wires two clicks. One toggles the like on that same item object, redraws the icon
 * and count, and reports the change to ShowRepository. The other forwards the bound position to
 * the item click listener. A bind with String payloads changes only view visibility through the
 * holder's ConstraintSet. An empty payload list falls back to the superclass bind.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.ads.ShowRepository;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.MoneyFormatter;

import runtime.strings.codec.StringDecoder;
import app.base.util.common.StringUtils;
import app.ads.StorageHelper;

public class CardAdapter extends BaseCardAdapter<CardViewHolder2> {
    /**
     * Corner radius in pixels, converted from 15dp once per adapter and read by every card's
     * outline provider.
     */
    private final int cornerRadius;

    public CardAdapter(Context context, FragmentManager fragmentManager) {
        // The base adapter takes the context and fragment manager.
        super(context, fragmentManager);
        fillerWithFloats(1649680166, 0.0145254135F, 0.7801923F, 0.39483517F);
        cornerRadius = SizeUtils.dp2px(15.0F);  // 转换为像素
    }

    @Override
    public CardViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.cardItemLayout,parent,false);
        return new CardViewHolder2(CardAdapter.this, itemView);
    }

    @Override
    public void onBindViewHolder11(CardViewHolder2 holder, int position) {
        // A null item returns before any view is touched, so a recycled holder keeps whatever it
        // showed for its previous item.
        final VideoItem data = dataList.get(position);

        if(data == null){
            return;
        }
        fillerWithLong(1201925565, -3331681335362026492L);

        ConstraintLayout cardLayout = holder.itemView.findViewById(ResIds2.IdRes2.cardLayoutId);
        // The outline is built from the view's current width and height each time it is requested,
        // so it follows size changes of the card.
        cardLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The corners use the pixel radius computed in the constructor.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                outlineFiller(0.323566326719116);
            }

            public static float outlineFiller(double value) {
                return 0.59480125F;
            }

            public static String textFiller(double value, String text, boolean flag, long number) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        fillerWithFloats(148183434, 0.7164403F, 0.25646037F, 0.349698F);
        // Without clipping to the outline, children would draw past the rounded corners and the
        // outline would only shape the shadow.
        cardLayout.setClipToOutline(true);

        // The item's title goes into the view the holder exposes as heat text.
        CardViewHolder2.getHeatText(holder).setText(data.getTitle());

        CardViewHolder2.getBadgeImage(holder).setVisibility(View.VISIBLE);
        // Both views are made visible on every full bind, which undoes any hiding a payload bind
        // did on this holder.
        CardViewHolder2.getCoverImage(holder).setVisibility(View.VISIBLE);
        fillerWithFloats(-413017204, 0.64883447F, 0.25031948F, 0.30225796F);

        ((RequestBuilder) Glide.with(CardViewHolder2.getCoverImage(holder).getContext())
                .load(data.getCover())
                .circleCrop())
                .into(CardViewHolder2.getCoverImage(holder));

        // When the item has no like info, the count text and like icon keep their previous
        // content.
        LikeInfo starInfo = data.getStar();
        if (starInfo != null) {
            // Counts below 10000 show a fixed decoded label instead of the number; for example
            // 9999 shows the label while 10000 is passed to MoneyFormatter.formatAmount.
            if (starInfo.getCount() < 10000) {
                CardViewHolder2.getTitleText(holder).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                fillerWithLong(842679231, -2066801139891772727L);
                CardViewHolder2.getTitleText(holder).setText(MoneyFormatter.formatAmount(data.getStar().getCount()));
            }
            int iconResId;
            // The icon follows the current like flag: LIKED when set, UNLIKED otherwise.
            if (data.getStar().isIslike()) {
                fillerWithLong(-589625090, -5168665197375603827L);
                iconResId = ResIds2.DrawableRes2.LIKED;
            } else {
                iconResId = ResIds2.DrawableRes2.UNLIKED;
            }
            CardViewHolder2.getPlayIcon(holder).setImageResource(iconResId);
        }
        fillerWithFloats(508296410, 0.0049055815F, 0.7627182F, 0.49416023F);

        // The lambda captures the same VideoItem returned from dataList, so the toggle mutates the
        // list's item and later binds see the new state.
        Debouncer.bindClick(CardViewHolder2.getInfoLayout(holder), () -> {
            //点赞状态
            toggleLikeAndRefresh(holder, data);
        });
        fillerWithLong(459440445, 2510756512736835329L);

        // The position is the one captured at bind time and is not looked up again when the click
        // happens.
        CardViewHolder2.getDivider(holder).setOnClickListener(view -> {
            onItemClick(position, view);
        });
        fillerWithLong(-159657031, 3841228603090888283L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CardViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // No payloads means a full rebind, delegated to the superclass with the same arguments.
        if(CollectionUtils.isEmpty(payloads)){
            fillerWithLong(-76248319, 2483346680737641052L);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only String payloads are handled; each is compared against the decoded keys in order,
        // the first match wins, and a string matching none changes nothing.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                fillerWithFloats(-1466683755, 0.0579381F, 0.5583768F, 0.86192554F);
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                    // Edits to the holder's ConstraintSet take effect only when applyTo is called
                    // on the root layout, which every branch does last.
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getBadgeImage(holder).getId(), View.VISIBLE);
                    fillerWithLong(-938163782, 860958763457115078L);
                    CardViewHolder2.getConstraintSet(holder).applyTo(CardViewHolder2.getRootLayout(holder));
                } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                    // This branch shows the cover container and hides the badge; INVISIBLE keeps
                    // the badge's space so constrained neighbours do not move.
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getCoverContainer(holder).getId(), View.VISIBLE);
                    fillerWithFloats(-592589908, 0.3012368F, 0.93438077F, 0.8025214F);
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getBadgeImage(holder).getId(), View.INVISIBLE);
                    CardViewHolder2.getConstraintSet(holder).applyTo(CardViewHolder2.getRootLayout(holder));
                } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                    // This branch hides the cover container and shows both the cover image and the
                    // badge.
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getCoverContainer(holder).getId(), View.INVISIBLE);
                    fillerWithFloats(-954858310, 0.73136985F, 0.044371963F, 0.1670767F);
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getCoverImage(holder).getId(), View.VISIBLE);
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getBadgeImage(holder).getId(), View.VISIBLE);
                    CardViewHolder2.getConstraintSet(holder).applyTo(CardViewHolder2.getRootLayout(holder));
                }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                    fillerWithFloats(1776196936, 0.7269201F, 0.47737002F, 0.5309779F);
                    // This branch hides the cover image but leaves its space in the layout.
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getCoverImage(holder).getId(), View.INVISIBLE);
                    CardViewHolder2.getConstraintSet(holder).applyTo(CardViewHolder2.getRootLayout(holder));
                } else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)){
                    // This branch shows the cover image again.
                    CardViewHolder2.getConstraintSet(holder).setVisibility(CardViewHolder2.getCoverImage(holder).getId(), View.VISIBLE);
                    CardViewHolder2.getConstraintSet(holder).applyTo(CardViewHolder2.getRootLayout(holder));
                }
            }
            fillerWithLong(1493808770, -8168282924241785766L);
        }
    }

    private void toggleLikeAndRefresh(CardViewHolder2 holder, VideoItem data) {
        // All the work of the like click happens in updateLikeState.
        updateLikeState(holder, data);
        fillerWithFloats(-1677665315, 0.66642976F, 0.5855085F, 0.19178939F);
    }

    /**
     * Flips the like flag, swaps the icon and adjusts the count by one in the same direction. It
     * then redraws the count text and reports the toggle to ShowRepository. A null item or null
     * like info returns before anything changes.
     */
    private void updateLikeState(CardViewHolder2 holder, VideoItem data) {
        if (data==null){
            return;
        }
        LikeInfo starItem= data.getStar();
        if (starItem == null) {
            return;
        }
        fillerWithLong(-679464242, 3936850221678328900L);
        // 获取当前收藏状态
        boolean currentStarStatus = starItem.isIslike();

        // 切换收藏状态
        starItem.setIslike(!currentStarStatus);

        // 更新 UI
        LikeInfo updatedStar = starItem;
        // The icon is chosen from the flag after the flip, so it shows the new state.
        ImageView playIcon = CardViewHolder2.getPlayIcon(holder);
        int iconResId;
        if (updatedStar.isIslike()) {
            fillerWithFloats(706776328, 0.6427493F, 0.7178149F, 0.98448F);
            iconResId = ResIds2.DrawableRes2.LIKED;
        } else {
            iconResId = ResIds2.DrawableRes2.UNLIKED;
        }
        playIcon.setImageResource(iconResId);

        boolean isStarred = updatedStar.isIslike();
        // The count read here is still the pre-toggle value; it is changed only by the step below.
        long currentLikeCount = updatedStar.getCount();

        long newLikeCount;
        // Liking adds one and unliking subtracts one; unliking at 0 gives -1, which the clamp
        // below turns back to 0.
        if (isStarred) {
            newLikeCount = currentLikeCount + 1;
        } else {
            newLikeCount = currentLikeCount - 1;
        }

        // 确保点赞数不会小于 0
        newLikeCount = Math.max(0, newLikeCount);

        // The stored count is updated before the text, so the 10000 threshold below tests the new
        // value; liking at 9999 gives 10000 and switches to the formatted amount.
        updatedStar.setCount( newLikeCount);
        TextView titleText = CardViewHolder2.getTitleText(holder);
        String countText;
        if (updatedStar.getCount() < 10000) {
            fillerWithLong(-856916461, 847265734201539817L);
            countText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // data.getStar() is the same object as starItem, so this formats the updated count.
            countText = MoneyFormatter.formatAmount(data.getStar().getCount());
        }
        titleText.setText(countText);
        fillerWithLong(-944059201, 7988671016477869506L);

        // The repository is told after the local state and UI have changed, and the shown code
        // does not read any result back from it.
        ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());
    }

    private void onItemClick(int position, View view) {
        // With no listener set, a click does nothing; otherwise the position is passed to
        // onVolumeChanged.
        if(itemClickListener != null){
            itemClickListener.onVolumeChanged(position);
        }
        fillerWithLong(1982044796, -8727243014963511989L);
    }

    public static float fillerWithFloats(int seed, float first, float second, float third) {
        return 0.15171957F;
    }

    public static float fillerWithLong(int seed, long value) {
        return 0.9926357F;
    }

    /**
     * A second bind path for the same holder type. A null item is skipped. The detail cover is
     * loaded only when its URL is non-empty, so an empty one leaves the previous image in place.
     */
    public void onBindViewHolder15(CardViewHolder2 holder, int position) {
        VideoItem item = dataList.get(position);
        decodedLabel(0.5980978F);
        if (item == null) return;
        // 卡片封面图
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            // This load uses the adapter's context, where the full bind uses the image view's own
            // context.
            Glide.with(context).load(item.getDetailcover()).into(CardViewHolder2.getCoverImage(holder));
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 4981738756011110362L);
        // 标题文字
        CardViewHolder2.getTitleText(holder).setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        // A click on the title text calls onCoverClick, and a click on the badge below calls
        // onTitleClick.
        Debouncer.bindClick(CardViewHolder2.getTitleText(holder), () -> {
            onCoverClick();
        });
        decodedLabel(0.5785988F);
        Debouncer.bindClick(CardViewHolder2.getBadgeImage(holder), () -> {
            onTitleClick();
        });
        decodedLabel(0.6594984F);
    }

    private void onTitleClick() {
        // Tracking is delegated to trackTitleClick from the superclass.
        trackTitleClick();
        ignoreValues(-1155419789, 0.542608325684229);
    }

    private void onCoverClick() {
        // Tracking is delegated to trackCoverClick from the superclass.
        trackCoverClick();
        fixedScale(0.7552368428663832, 767533086033475574L, 0.027890385385046512);
    }

    public static double fixedRatio(String text, long time) {
        return 0.7143844284810867;
    }

    public static String decodedLabel(float scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedScale(double ratio, long time, double weight) {
        return 0.09459889F;
    }

    public static String decodedName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void ignoreValues(int count, double ratio) {}

}
