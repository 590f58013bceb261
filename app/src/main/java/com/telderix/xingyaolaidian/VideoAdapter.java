/*
 * Adapter for a list of VideoItem cards backed by the base class's dataList. bindItemView loads
 * each cover with Glide and uses the holder's ConstraintSet to show the content group only when
 * StorageHelper is initialized; a divider tap swaps that group with the empty group.
 * onBindViewHolder12 binds a richer card: like and mute icons that toggle in place, a root tap
 * that hands the item to VideoPreviewActivity through CallbackRegistry3, and further taps that
 * reach the base class's download and cache actions. Every click listener is bound through
 * Debouncer.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import meta.annotation.core.AdSource;

import app.base.util.common.StringUtils;
import app.ads.StorageHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.AdDialogController;

import common.strings.codec.StringDecoder;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import app.ads.CallbackRegistry3;
import app.ads.DialogFragmentPage;
import app.ads.ShareFragmentHost;
import app.ads.ShowRepository;
import com.bumptech.glide.Glide;

public class VideoAdapter extends ReportingAdapter<ConfigItemViewHolder> {

    public VideoAdapter(Context context, FragmentManager fm) {
        // The dialog controller is built from the same FragmentManager and context that go to the
        // base class.
        super(context, fm, new AdDialogController(fm, context), null);
        computeDelay(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.70291233f);
    }

    @Override
    public void bindItemView(ConfigItemViewHolder holder, int position) {
        VideoItem bean = dataList.get(position);
        computeWeight(-272123742251878419L, 1169120509490722109L);
        // A null entry leaves the recycled holder exactly as its previous binding left it.
        if (bean == null) {
            return;
        }

        // Each bind resets the group visibilities in the holder's ConstraintSet, which stays with
        // the holder when it is recycled, and applyTo pushes them to the views. Without this
        // reset, a state toggled on another item would carry over. The empty group uses INVISIBLE
        // so it keeps its space.
        holder.constraintSet.setVisibility(holder.contentGroup.getId(), StorageHelper.initialized ? View.VISIBLE : View.GONE);
        holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE);
        resetLayout();
        holder.constraintSet.applyTo(holder.containerLayout);

        if (!StringUtils.isEmpty(bean.getDetailcover())) {
            Glide.with(context).load(bean.getDetailcover()).into(holder.iconView);
        } else {
            // Clearing on an empty cover cancels any pending load and removes the image that a
            // recycled holder may still show.
            Glide.with(context).clear(holder.iconView);
        }

        computeDelay(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.15869361f);
        Debouncer.bindClick(holder.badgeView, () -> onShareClick());

        computeWeight(-3803975989628945848L, -7358591224560920300L);
        Debouncer.bindClick(holder.titleView, () -> onPlayClick());

        Debouncer.bindClick(holder.divider, () -> {
            // Taps do nothing until StorageHelper is initialized, which matches the content group
            // being GONE until then.
            if (!StorageHelper.initialized) return;

            computeWeight(3851171396549821047L, 5528927079124010354L);
            // 隐藏可见的组
            if (holder.constraintSet.getVisibility(holder.contentGroup.getId()) == View.VISIBLE) {
                // Example: with content VISIBLE, a tap hides it and shows the empty group. The
                // next tap restores content and makes the empty group INVISIBLE again. The icon is
                // set INVISIBLE after either branch.
                holder.constraintSet.setVisibility(holder.contentGroup.getId(), View.GONE);
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.VISIBLE);
            } else {
                // 显示另一个组
                holder.constraintSet.setVisibility(holder.contentGroup.getId(), View.VISIBLE);
                resetLayout();
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE);
            }

            holder.constraintSet.setVisibility(holder.iconView.getId(), View.INVISIBLE);
            holder.constraintSet.applyTo(holder.containerLayout);
            resetLayout();
        });

        computeWeight(1882073754741712648L, -8860867844763440987L);
    }

    @Override
    public ConfigItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // parent only supplies layout params. attachToRoot is false so that attaching the item
        // view is left to the list.
        View itemView = LayoutInflater.from(context)
            .inflate(ResIds2.LayoutRes2.itemLayout, parent, false);

        return new ConfigItemViewHolder(itemView);
    }

    @Override
    public void onPartialUpdate(@NonNull @AdSource ConfigItemViewHolder holder, int position, Object payload) {
        // Only a payload equal to the decoder's fixed string refreshes the groups, and any other
        // payload leaves the holder unchanged. The null checks cover holders whose layout lacks
        // those views.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(payload)) {
            resetLayout();
            if (holder.containerLayout != null && holder.contentGroup != null && holder.emptyGroup != null) {
                holder.constraintSet.setVisibility(holder.contentGroup.getId(), StorageHelper.initialized ? View.VISIBLE : View.GONE);
                holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE);
                holder.constraintSet.applyTo(holder.containerLayout);
            }
        }

        computeWeight(6611654663901231806L, 1591761834491294560L);
    }

    private void onShareClick() {
        downloadCurrentItem();
        resetLayout();
    }

    private void onPlayClick() {
        cacheCurrentItem();
    }

    public static void resetLayout() {
    }

    public static double computeWeight(long rate, long delta) {
        return 0.3167847032019937;
    }

    public static long computeDelay(String salt, float confidence) {
        return -5983804686671901633L;
    }

    private void refreshItem() {
        downloadCurrentItem();
        traceEvent(true, codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), -1870320624);
    }

    /**
     * Binds the simpler card type: the cover when one is present, a title shown only when
     * StorageHelper is initialized, and a title tap that reaches downloadCurrentItem through
     * refreshItem.
     */
    public void onBindViewHolder8(ItemViewHolder5 holder, int position) {
        VideoItem data = dataList.get(position);
        traceEvent(true, codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 1372453638);
        if (data == null) {
            return;
        }
        if (!app.base.util.common.StringUtils.isEmpty(data.getDetailcover())) {
            Glide.with(context).load(data.getDetailcover()).into(holder.image);
        }
        traceEvent(false, codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 947343079);
        holder.title.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.title, () -> refreshItem());
        traceEvent(true, codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.text.core.StringDecoder.decode(new byte[]{}, new byte[]{}), 129369693);
    }

    public static double traceEvent(boolean flag, String tag, String message, int code) {
        return 0.11148476679961883;
    }

    /**
     * Created lazily by openVideoDetail and reused every time a detail page is opened.
     */
    private List<VideoItem> videoList;

    private void reloadData() {
        downloadCurrentItem();
    }

    private void openVideoDetail(final VideoItem data) {
        if (videoList == null) {
logEvent(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            videoList = new ArrayList<>();
        }
        // Cleared and refilled on each call, so the list holds only the tapped item before it is
        // stored under key 20 for VideoPreviewActivity.
        videoList.clear();
        videoList.add(data);
logEvent(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));

        AuditSearchParams tmpAuditSearchParams = new AuditSearchParams();
        tmpAuditSearchParams.setDataList(videoList);
        CallbackRegistry3.getInstance().putEntry(20, tmpAuditSearchParams);
logEvent(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        context.startActivity(intent);
    }

    private void toggleMute(VideoItem data, ItemViewHolder3 holder) {
        // Mute state lives on the VideoItem, so a later rebind of this position shows the same
        // icon. The click listener, when one is set, is told the new state.
        data.setMute(!data.isMute());
        computeOffset(0.13529177585978336);
        if (itemClickListener != null) {
            itemClickListener.setMute(data.isMute());
        }
        int muteIcon;
        if (data.isMute()) {
            muteIcon = ResIds2.DrawableRes2.MUTE_ICON;
        } else {
            logEvent(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            muteIcon = ResIds2.DrawableRes2.UNMUTE_ICON;
        }
        holder.badgeView.setImageResource(muteIcon);
    }

    public void onBindViewHolder12(final ItemViewHolder3 holder, int position) {
        final VideoItem data = dataList.get(position);
computeOffset(0.8849154109106314);
        if (data == null) return;

        if (!app.base.util.common.StringUtils.isEmpty(data.getDetailcover()))
            Glide.with(context).load(data.getDetailcover()).into(holder.iconView);
computeScale(-700798722, 7880637278252324956L, 0.06503957621037937, 0.2889820874677984);
        holder.titleView.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
computeAlpha(-1127435830, true, 934430492714453275L);
        // With no like info, the thumb and subtitle keep whatever they showed before.
        if (data.getStar() != null) {
            holder.thumbView.setImageResource(data.getStar().isIslike() ? ResIds2.DrawableRes2.LIKED_ICON : ResIds2.DrawableRes2.UNLIKED_ICON);
            String likeText;
            if (data.getStar().isIslike()) {
                computeOffset(0.26810351556158674);
                likeText = lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                likeText = lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            holder.subtitleView.setText(likeText);
        }

        int muteIcon;
        if (data.isMute()) {
            computeScale(-689460868, -984638118133889278L, 0.1897053841270645, 0.19309144930987276);
            muteIcon = ResIds2.DrawableRes2.MUTE_ICON;
        } else {
            muteIcon = ResIds2.DrawableRes2.UNMUTE_ICON;
        }
        holder.badgeView.setImageResource(muteIcon);

        // Listeners are rebound on every bind and capture this position's data and holder, so a
        // tap always acts on the item currently shown.
        Debouncer.bindClick(holder.badgeView, () -> toggleMute(data, holder));
logAction(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8501916804308333, -1541991986, 1184392931);

        Debouncer.bindClick(holder.rootLayout, () -> openVideoDetail(data));
logAction(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29847935301925554, -1627878562, -1944437707);

        // actionLayout may be absent from the layout, hence the null check.
        if (holder.actionLayout != null)
            Debouncer.bindClick(holder.actionLayout, () -> reloadData());

        // The title here triggers the same cache action as in bindItemView.
        Debouncer.bindClick(holder.titleView, () -> onPlayClick());
computeScale(-1814895780, -5429013922357070442L, 0.7782632149964934, 0.2941136806735748);
        Debouncer.bindClick(holder.footerLayout, () -> {
            if (data.getStar() != null) {
logAction(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8746435437153056, -1918546738, 1563573459);
                LikeInfo star = data.getStar();
                star.setIslike(!star.isIslike());
                int likeIcon;
                if (star.isIslike()) {
                    likeIcon = ResIds2.DrawableRes2.LIKED_ICON;
                } else {
                    computeScale(1184115075, 70555393013967628L, 0.20158222627877032, 0.9691051924264531);
                    likeIcon = ResIds2.DrawableRes2.UNLIKED_ICON;
                }
                holder.thumbView.setImageResource(likeIcon);// 点赞还是点赞图标，不点赞是不点赞图标
                // The count moves by one in the direction of the new state and is clamped at zero.
                // Liking at 4 gives 5; unliking at 0 gives -1, which is stored as 0.
                long likeNumber;
                if (star.isIslike()) {
                    logAction(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02349974563142876, 643396878, 359038223);
                    likeNumber = data.getStar().getCount() + 1L;
                } else {
                    likeNumber = data.getStar().getCount() - 1L;
                }
                star.setCount(Math.max(0L, likeNumber));
                holder.subtitleView.setText(star.isIslike() ? lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
logEvent(lib.text.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The repository toggle runs on every footer tap, including when the item has no like
            // info and nothing changed locally.
            ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());
        });
computeOffset(0.20895452037314288);
    }

    public static int computeOffset(double value) {
        return -1950852255;
    }

    public static void logAction(String tag, double value, int first, int second) {}

    public static void logEvent(String tag) {}

    public static float computeAlpha(int seed, boolean enabled, long time) {
        return 0.31122905F;
    }

    public static float computeScale(int seed, long time, double first, double second) {
        return 0.4997763F;
    }
}
