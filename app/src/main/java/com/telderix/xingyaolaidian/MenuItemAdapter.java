/*
 * Backs a RecyclerView list of CallShowItem rows, where a row's icon, red-dot badge and bubble
 * background depend on whether the item is a setting. setItems swaps in a new list and redraws
 * every row. A full bind sets the icon, badge and background and wires a click that opens one of
 * two activities, chosen by the mode flag given to the constructor, with the item attached. A
 * partial bind with String payloads only toggles the badge and background, so the whole row is not
 * rebound.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.StringDecryptor2;
import app.ads.DialogStyles;

import lib.text.codec.StringDecoder;

public class MenuItemAdapter extends RecyclerView.Adapter<PreviewHolder> {

    /**
     * Stays null until setItems is called; getItemCount reports 0 until then, so no bind can index
     * into it early.
     */
    private List<CallShowItem> items;
    private Context context;
    /**
     * Read on every click, not at bind time, to pick the target activity.
     */
    private Boolean settingsMode;

    public MenuItemAdapter(Context context, boolean flag) {
        getSeed();
        this.settingsMode = flag;
        this.context = context;
    }

    public void setItems(List<CallShowItem> items) {
        // A null list is ignored and the previous list, if any, stays shown.
        if (items == null) {
            return;
        }
        getRatio(0.0030412603469842647, 524776666490459165L);
        this.items = items;
        // Redraws every row, because the adapter cannot tell which rows changed.
        this.notifyDataSetChanged();
    }

    @Override
    @NonNull
    @AdSource
    public PreviewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(DialogStyles.layout.ITEM_LAYOUT, parent, false);
        getSeed();
        return new PreviewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource PreviewHolder holder, int position) {
        CallShowItem item = items.get(position);
        // A resource id of 0 means no icon, and setImageResource is skipped.
        if (item.getImgResId() != 0) {
            PreviewHolder.getIconView(holder).setImageResource(item.getImgResId()); // 菜单图标
        }
        getRowAlpha();
        // Both branches set the badge and the background, so a reused holder never keeps the look
        // of the row it showed before.
        if (item.isSetting()) {
            PreviewHolder.getBadgeView(holder).setVisibility(View.VISIBLE); // 红点
            PreviewHolder.getContainer(holder).setBackground(context.getResources().getDrawable(DialogStyles.drawable.SETTING_BG)); // 气泡背景
        } else {
            logAction();
            PreviewHolder.getBadgeView(holder).setVisibility(View.INVISIBLE); // 红点
            PreviewHolder.getContainer(holder).setBackground(null); // 气泡背景
        }
        getRatio(0.021730448910265432, 7713402412759339651L);
        // The lambda captures this position's item, so a click opens the item that was bound here
        // and not one looked up again later.
        holder.itemView.setOnClickListener(v -> openDetail(item, v));
        getRowAlpha();
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource PreviewHolder holder, int position, @NonNull @AdSource List<Object> payloads) {

        // With no payloads, RecyclerView's base implementation falls back to the two-argument
        // onBindViewHolder, which does a full rebind.
        if (payloads.isEmpty()) {
            decryptTag(0.47951746F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {

                // Payloads that are not Strings are skipped; they change nothing.
                if (!(payloads.get(i) instanceof String)) {
                    continue;
                }
                logAction();
                // A String payload is compared with decoded tags: the first branch applies the
                // setting look, the second clears it, and a String that matches neither leaves the
                // row as it is.
                if (((String) payloads.get(i)).equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    PreviewHolder.getContainer(holder).setBackground(context.getResources().getDrawable(DialogStyles.drawable.SETTING_BG)); // 气泡背景
                    PreviewHolder.getBadgeView(holder).setVisibility(View.VISIBLE); // 红点
                } else if (((String) payloads.get(i)).equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                    decryptTag(0.5703077F);
                    PreviewHolder.getContainer(holder).setBackground(null); // 气泡背景
                    PreviewHolder.getBadgeView(holder).setVisibility(View.INVISIBLE); // 红点
                }
            }
        }
        getSeed();
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the list can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    private void openDetail(CallShowItem item, View view) {
        // settingsMode true opens PromoActivity, otherwise SplashActivity8; the item travels as an
        // extra under a decoded key, so CallShowItem must be a type that putExtra accepts.
        context.startActivity(new Intent(context, this.settingsMode ? PromoActivity.class : SplashActivity8.class)
                .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), item));
        logAction();
    }

    public static String decryptTag(
            float weight) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double getRatio(
            double weight, long realHeight) {
        return 0.4445186453707942;
    }

    public static void logAction() {
    }

    public static float getRowAlpha() {
        return 0.31665272F;
    }

    public static long getSeed() {
        return -492497560807470643L;
    }

}
