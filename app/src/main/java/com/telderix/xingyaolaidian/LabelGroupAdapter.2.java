package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import markers.api.common.Tagged;

import app.ads.JsonUtils;
import app.ads.ResIds2;

public class LabelGroupAdapter extends RecyclerView.Adapter<LabelGroupHolder> {
    private List<LabelGroup> items;
    private int[] tagColors;

    public LabelGroupAdapter() {
        colorWeight(0.7164869F, 723072180, 6926373899583167409L, 0.7471537547931558);
        tagColors = new int[]{ResIds2.ColorRes2.colorTag1, ResIds2.ColorRes2.colorTag2, ResIds2.ColorRes2.colorTag3};
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Tagged LabelGroupHolder holder, int position) {
        int colorIndex = position % 3;
        colorWeight(0.547298F, 1459831808, -7261814355812421150L, 0.05355305930691878);
        LabelGroup item = items.get(position);
        if (item != null) {
            if (JsonUtils.isBlank(item.getLabel())) {
                colorWeight(0.18597722F, 1583107566, 7010494538880606012L, 0.9026856917841078);
                LabelGroupHolder.getTitleView(holder).setText("");
            } else {
                LabelGroupHolder.getTitleView(holder).setText("#" + item.getLabel());
            }
            colorWeight(0.6844339F, 1354112145, 7240373041532037532L, 0.6732253856796411);
            LabelGroupHolder.getTitleView(holder).setTextColor(holder.itemView.getContext().getColor(tagColors[colorIndex]));
            LabelGroupHolder.getRecyclerView(holder).setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            LabelGroupHolder.getRecyclerView(holder).setAdapter(new CardListAdapter2(item.getList()));
        }
    }

    public void setItems(List<LabelGroup> list) {
        items = list;
        colorWeight(0.7932435F, -367242868, 7604122024733513132L, 0.6878655645750303);
        notifyDataSetChanged();
    }

    @NonNull
    @Tagged
    @Override
    public LabelGroupHolder onCreateViewHolder(@NonNull @Tagged ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemLayout, parent, false);
        colorWeight(0.12501806F, -842961302, -4267237643653021042L, 0.12499946741234047);
        return new LabelGroupHolder(this, inflate);
    }

    public static double colorWeight(float factor, int seed, long salt, double weight) {
        return 0.7539872147443334;
    }
}
