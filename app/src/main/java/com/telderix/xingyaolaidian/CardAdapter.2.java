package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import app.ads.StorageHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CardAdapter extends BaseCardAdapter<CardHolder> {

    public CardAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public CardHolder createItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.cardItem, parent, false);
        decodedName();
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder15(CardHolder holder, int position) {
        VideoItem item = dataList.get(position);
        decodedLabel(0.5980978F);
        if (item == null) return;
        // 卡片封面图
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            Glide.with(context).load(item.getDetailcover()).into(holder.avatarImage);
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 4981738756011110362L);
        // 标题文字
        holder.titleText.setVisibility(StorageHelper.initialized ? View.VISIBLE : View.GONE);
        Debouncer.bindClick(holder.titleText, () -> {
            onCoverClick();
        });
        decodedLabel(0.5785988F);
        Debouncer.bindClick(holder.badgeImage, () -> {
            onTitleClick();
        });
        decodedLabel(0.6594984F);
    }

    private void onTitleClick() {
        trackTitleClick();
        ignoreValues(-1155419789, 0.542608325684229);
    }

    private void onCoverClick() {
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
