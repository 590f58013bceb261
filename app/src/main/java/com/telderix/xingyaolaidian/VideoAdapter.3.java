package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.ads.CallbackRegistry3;
import app.ads.DialogFragmentPage;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.ShareFragmentHost;
import app.ads.ShowRepository;
import app.ads.StorageHelper;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;

import lib.text.codec.StringDecoder;

public class VideoAdapter extends BaseVideoAdapter<ItemViewHolder3> {
    private List<VideoItem> videoList;//数据

    // 接收上下文
    public VideoAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager, new ShareFragmentHost(fragmentManager,context), new DialogFragmentPage(fragmentManager,context));
    }

    private void reloadData() {
        loadItems();
    }

    private void openVideoDetail(final VideoItem data) {
        if (videoList == null) {
logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            videoList = new ArrayList<>();
        }
        videoList.clear();
        videoList.add(data);
logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AuditSearchParams tmpAuditSearchParams = new AuditSearchParams();
        tmpAuditSearchParams.setDataList(videoList);
        CallbackRegistry3.getInstance().putEntry(20, tmpAuditSearchParams);
logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        context.startActivity(intent);
    }

    private void onPlayClick() {
        resetPlayback();
computeScale(1951347761, 2244750666580607143L, 0.06581895109000369, 0.20320066820053895);
    }


    private void toggleMute(VideoItem data, ItemViewHolder3 holder3) {
        data.setMute(!data.isMute());
        computeOffset(0.13529177585978336);
        if (muteControl != null) {
            muteControl.setMute(data.isMute());
        }
        int muteIcon;
        if (data.isMute()) {
            muteIcon = ResIds2.DrawableRes2.MUTE_ICON;
        } else {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            muteIcon = ResIds2.DrawableRes2.UNMUTE_ICON;
        }
        holder3.badgeView.setImageResource(muteIcon);
    }

    @Override
    public void onBindViewHolder12(final ItemViewHolder3 holder, int position) {
        final VideoItem data = dataList.get(position);
computeOffset(0.8849154109106314);
        if (data == null) return;

        if (!StringUtils.isEmpty(data.getDetailcover()))
            Glide.with(context).load(data.getDetailcover()).into(holder.iconView);
computeScale(-700798722, 7880637278252324956L, 0.06503957621037937, 0.2889820874677984);
        holder.titleView.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
computeAlpha(-1127435830, true, 934430492714453275L);
        if (data.getStar() != null) {
            holder.thumbView.setImageResource(data.getStar().isIslike() ? ResIds2.DrawableRes2.LIKED_ICON : ResIds2.DrawableRes2.UNLIKED_ICON);
            String likeText;
            if (data.getStar().isIslike()) {
                computeOffset(0.26810351556158674);
                likeText = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                likeText = StringDecoder.decode(new byte[]{}, new byte[]{});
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

        Debouncer.bindClick(holder.badgeView, () -> toggleMute(data, holder));
logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8501916804308333, -1541991986, 1184392931);

        Debouncer.bindClick(holder.rootLayout, () -> openVideoDetail(data));
logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29847935301925554, -1627878562, -1944437707);

        if (holder.actionLayout != null)
            Debouncer.bindClick(holder.actionLayout, () -> reloadData());

        Debouncer.bindClick(holder.titleView, () -> onPlayClick());
computeScale(-1814895780, -5429013922357070442L, 0.7782632149964934, 0.2941136806735748);
        Debouncer.bindClick(holder.footerLayout, () -> {
            if (data.getStar() != null) {
logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8746435437153056, -1918546738, 1563573459);
                StarInfo star = data.getStar();
                star.setIslike(!star.isIslike());
                int likeIcon;
                if (star.isIslike()) {
                    likeIcon = ResIds2.DrawableRes2.LIKED_ICON;
                } else {
                    computeScale(1184115075, 70555393013967628L, 0.20158222627877032, 0.9691051924264531);
                    likeIcon = ResIds2.DrawableRes2.UNLIKED_ICON;
                }
                holder.thumbView.setImageResource(likeIcon);// 点赞还是点赞图标，不点赞是不点赞图标
                long likeNumber;
                if (star.isIslike()) {
                    logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02349974563142876, 643396878, 359038223);
                    likeNumber = data.getStar().getCount() + 1L;
                } else {
                    likeNumber = data.getStar().getCount() - 1L;
                }
                star.setCount(Math.max(0L, likeNumber));
                holder.subtitleView.setText(star.isIslike() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());
        });
computeOffset(0.20895452037314288);
    }

    @Override
    public ItemViewHolder3 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResIds2.LayoutRes2.VIDEO_ITEM, parent, false);
computeScale(836391590, -7226171069091885615L, 0.44810183619241817, 0.6589097235963927);
        return new ItemViewHolder3(view);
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
