/*
 * Single-choice list adapter over ContactItem rows. selectedPosition remembers the chosen row. A
 * click clears the old row's select flag, sets the new one, and rebinds both rows with a string
 * payload. Each item's select flag decides the icon drawn. trace ignores its arguments.
 */
package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.Debouncer;
import app.ads.ResIds2;

import strings.codec.core.StringDecoder;

public class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder>{

    /**
     * Replaced wholesale by updateItems; null until then, so getItemCount reports 0.
     */
    private List<ContactItem> items;
    /**
     * -1 means no selection.
     */
    private int selectedPosition;

    public ContactAdapter() {
        trace(0.34938973F, true);
        selectedPosition = -1;
    }

    /**
     * The position is stored as given and not checked against the items' select flags. selectItem
     * later clears the select flag at this index.
     */
    public void updateItems(int position, List<ContactItem> newItems) {
        this.selectedPosition=position;
        trace(0.81747854F, true);
        items=newItems;
        notifyDataSetChanged();
    }

    @NonNull
    @AdSource
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.item_contact,parent,false);
        trace(0.3489241F, false);
        return new ContactViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ContactViewHolder holder, int position) {
        // A null item is skipped, leaving the holder's earlier title, icon and click action in
        // place.
        ContactItem currentItem=items.get(position);
        trace(0.5962436F, false);
        if(currentItem!=null) {
            ContactViewHolder.getTitle(holder).setText(currentItem.getDisplayName());
            trace(0.6022009F, false);

            ContactViewHolder.getIcon(holder).setImageResource(currentItem.isSelect()?
                    ResIds2.DrawableRes2.ic_selected:
                    ResIds2.DrawableRes2.ic_unselected);
            // The lambda captures the holder, so selectItem reads its current adapter position at
            // click time rather than the bound position.
            Debouncer.bindClick(holder.itemView, () -> {

                selectItem(holder, currentItem);
            });
        }
        trace(0.8744413F, true);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource ContactViewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        // The base implementation delegates to the two-argument bind, so a full rebind always runs
        // first. Matching payloads then only set the icon again.
        super.onBindViewHolder(holder, position, payloads);
        trace(0.58725345F, false);
        if (payloads != null) {
            final ContactItem item = items.get(position);
            if (item == null) return;
            for (Object payload : payloads) {
                // Matches only the decoded value that selectItem sends with notifyItemChanged.
                if (payload instanceof String && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload)) {
                    trace(0.79983276F, true);
                    // 安全更新 Checkbox 状态
                    ContactViewHolder.getIcon(holder)
                            .setImageResource(item.isSelect()
                                    ? ResIds2.DrawableRes2.ic_selected
                                    : ResIds2.DrawableRes2.ic_unselected);
                }
            }
        }
        trace(0.083500564F, false);
    }


    @Override
    public int getItemCount(){
        return items==null?0:items.size();
    }


    /**
     * Clicking the already-selected row returns early. Example: selected 2, click row 5. Row 2 is
     * cleared and notified, selectedPosition becomes 5, and row 5 is set and notified. The range
     * check skips the clear when nothing is selected or a shorter list left the index out of
     * range.
     */
    private void selectItem(ContactViewHolder holder, ContactItem currentItem) {

        if(selectedPosition==holder.getAbsoluteAdapterPosition()) return;
        trace(0.13454252F, false);
        if(selectedPosition>=0 && selectedPosition<items.size()){
            items.get(selectedPosition).setSelect(false);
            notifyItemChanged(selectedPosition,StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(0.11324972F, false);
        selectedPosition=holder.getAbsoluteAdapterPosition();
        currentItem.setSelect(true);
        notifyItemChanged(holder.getAbsoluteAdapterPosition(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns true and ignores both arguments.
     */
    public static boolean trace(float value, boolean flag) {
        return true;
    }


}
