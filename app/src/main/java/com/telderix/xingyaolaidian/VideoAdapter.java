package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import meta.annotation.core.AdSource;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.StorageHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.AdDialogController;

import common.strings.codec.StringDecoder;

public class VideoAdapter extends ItemAdapter<VideoHolder> {

    public VideoAdapter(Context context, FragmentManager fm) {
        super(context, fm, new AdDialogController(fm, context), null);
        computeDelay(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.70291233f);
    }

    @Override
    public void bindItemView(VideoHolder holder, int position) {
        VideoItem bean = dataList.get(position);
        computeWeight(-272123742251878419L, 1169120509490722109L);
        if (bean == null) {
            return;
        }

        holder.constraintSet.setVisibility(holder.contentGroup.getId(), StorageHelper.initialized ? View.VISIBLE : View.GONE);
        holder.constraintSet.setVisibility(holder.emptyGroup.getId(), View.INVISIBLE);
        resetLayout();
        holder.constraintSet.applyTo(holder.containerLayout);

        if (!StringUtils.isEmpty(bean.getDetailcover())) {
            Glide.with(context).load(bean.getDetailcover()).into(holder.iconView);
        }

        computeDelay(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.15869361f);
        Debouncer.bindClick(holder.badgeView, () -> onShareClick());

        computeWeight(-3803975989628945848L, -7358591224560920300L);
        Debouncer.bindClick(holder.titleView, () -> onPlayClick());

        Debouncer.bindClick(holder.divider, () -> {
            if (!StorageHelper.initialized) return;

            computeWeight(3851171396549821047L, 5528927079124010354L);
            // 隐藏可见的组
            if (holder.constraintSet.getVisibility(holder.contentGroup.getId()) == View.VISIBLE) {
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
    public VideoHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
            .inflate(ResIds2.LayoutRes2.itemLayout, parent, false);

        return new VideoHolder(itemView);
    }

    @Override
    public void onPartialUpdate(@NonNull @AdSource VideoHolder holder, int position, Object payload) {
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
        reloadItems();
        resetLayout();
    }

    private void onPlayClick() {
        playVideo();
    }

    public static void resetLayout() {
    }

    public static double computeWeight(long rate, long delta) {
        return 0.3167847032019937;
    }

    public static long computeDelay(String salt, float confidence) {
        return -5983804686671901633L;
    }
}
