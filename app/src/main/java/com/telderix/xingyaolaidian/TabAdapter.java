package com.telderix.xingyaolaidian;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.ads.Callbacks;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

import meta.annotation.core.AdSource;

public class TabAdapter extends BaseListAdapter<TagItem, RecyclerViewHolder> {
    private Callbacks.Action2<Integer, Integer> clickListener;
    private int selectedPosition;

    public TabAdapter() {
        super( ResIds2.LayoutRes2.LAYOUT_ITEM);
        constantDouble(1381731900, false);
        selectedPosition = 0;
    }

    private void onItemClicked(RecyclerViewHolder holder, int position, TagItem item, View v) {
        if (holder.getAbsoluteAdapterPosition() == selectedPosition) {
            return;
        }
        constantLong(0.88190657F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8276397978369715);
        TagItem oldItem = getItem(selectedPosition);
        int oldItemId = oldItem.getId();
        oldItem.setSelect(false);
        notifyItemChanged(selectedPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getItem(position).setSelect(true);
        notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
        selectedPosition = position;
        if (clickListener != null) {
            constantDouble(27703912, false);
            clickListener.invoke(oldItemId, item.getId());
        }
    }

    private void updateItemState(RecyclerViewHolder holder, TagItem item) {
        if (item == null) {
            return;
        }
        constantLong(0.3785038F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38865038983235833);
        TextView title = (TextView) holder.getView(ResIds2.IdRes2.TITLE_TEXT);
        ImageView check = (ImageView) holder.getView(ResIds2.IdRes2.CHECK_ICON);
        int selectedColor;
        if (item.isSelect()) {
            constantDouble(1496119693, false);
            selectedColor = getContext().getColor(ResIds2.ColorRes2.COLOR_SELECTED);
        } else {
            selectedColor = getContext().getColor(ResIds2.ColorRes2.COLOR_UNSELECTED);
        }
        title.setTextColor(selectedColor);
        title.setTypeface(item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        constantLong(0.3967579F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7190527581107448);
        check.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setClickListener(Callbacks.Action2<Integer, Integer> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource RecyclerViewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        constantDouble(596293116, true);
        if (payloads != null) {
            TagItem item = getItem(position);
            for (Object payload : payloads) {
                constantLong(0.7954917F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5658057654261976);
                if (payload instanceof String && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                    updateItemState(holder, item);
                }
            }
        }
        constantLong(0.493326F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6476981569831637);
    }

    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder holder, int position, TagItem item) {
        TextView textView = (TextView) holder.getView(ResIds2.IdRes2.TITLE_TEXT);
        textView.setText(item.getText());
        updateItemState(holder, item);
        constantDouble(-1973823603, true);
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, position, item, view));
        constantLong(0.66556215F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4440590382474545);
    }

    public static double constantDouble(int i, boolean z) {
        return 0.9994357423825455;
    }

    public static long constantLong(float f, String s, double d) {
        return 3948986212025125268L;
    }
}
