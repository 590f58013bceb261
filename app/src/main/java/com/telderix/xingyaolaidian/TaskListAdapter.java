/*
 * RecyclerView adapter for AdItem task rows that picks one of three bind paths by item.type: 24,
 * 25, or anything else. Each path sets the action button's text and background from status and
 * from completionCount against requiredCount, then bindItemButton fills the shared fields and
 * attaches the click runnable. Clicks on type 24 and 25 rows reach submitRequest only when status
 * is 0 and the task is finished; other rows first open a login window and, on success, call
 * requestUnlock. Both requests send the missionId, and on a positive response open RewardActivity,
 * count a completion, set status to 2 and rebind the row.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import app.ads.AdItem;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.XorStrings;

/**
 * 任务列表适配器，按 type 区分三种绑定方式
 */
public class TaskListAdapter extends BaseListAdapter<AdItem, RecyclerViewHolder> {

    public TaskListAdapter() {
        // Passes the task row layout to the base adapter, which uses it for every row whatever its
        // type.
        super(ResIds.LayoutIds.item_task);
        initFlags(true, 0.9550129363209356, 0.009288788F, 0.9881078482108975);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, AdItem item) {
        // Example: type 24 goes to bindSpecialItem, 25 to bindPurchasedItem, and any other value,
        // such as 0, to bindUnlockedItem.
        if (item.type == 24) {
            trackEvent(0.84682304f);
            bindSpecialItem(holder, item);
        } else if (item.type == 25) {
            bindPurchasedItem(holder, item);
        } else {
            bindUnlockedItem(holder, item);
        }
    }

    private void bindSpecialItem(RecyclerViewHolder holder, AdItem item) {
        // Finished when completions reach the requirement: 3 of 3 gives true, 2 of 3 gives false,
        // and a requiredCount of 0 is always finished.
        boolean isFinished = item.completionCount >= item.requiredCount;

        trackEvent(0.66037095f);
        TextView actionButton = holder.itemView.findViewById(ResIds.ViewIds.btn_action);
        // Any non-zero status shows one fixed label; only status 0 chooses between the finished
        // and unfinished labels.
        actionButton.setText(item.status == 0 ? (isFinished ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{}))
                : (XorStrings.decrypt(new byte[]{}, new byte[]{})));
        // The background follows status alone: any non-zero status gets the done drawable, 0 gets
        // the active one.
        actionButton.setBackgroundResource(item.status != 0 ? ResIds.DrawableIds.bg_btn_done : ResIds.DrawableIds.bg_btn_active);

        setLoading(true, true, true);
        // isFinished is captured at bind time; after a successful request notifyItemChanged
        // rebinds the row and recomputes it.
        bindItemButton(holder, item, () -> onActionClicked(item, isFinished, holder));
        setLoading(true, true, true);
    }

    private void onActionClicked(AdItem item, boolean isFinished, RecyclerViewHolder holder) {
        // Three outcomes: non-zero status shows a toast and stops, status 0 but unfinished posts a
        // text through CallbackHub and stops, and only status 0 with the task finished reaches
        // submitRequest.
        if (item.status != 0) {
            setLoading(true, true, false);
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        } else if (item.status == 0 && !isFinished) {
            trackEvent(0.36799282f);
            CallbackHub.getInstance().notifyText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        submitRequest(holder, item);
        trackEvent(0.908358f);
    }

    private void bindUnlockedItem(RecyclerViewHolder holder, AdItem item) {
        // Unlocked rows ignore status; text and background depend only on whether completions
        // reached requiredCount.
        boolean isFinished = item.completionCount >= item.requiredCount;

        trackEvent(0.6412874f);
        TextView actionButton = holder.itemView.findViewById(ResIds.ViewIds.btn_action);
        actionButton.setText(isFinished ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{}));
        actionButton.setBackgroundResource(isFinished ? ResIds.DrawableIds.bg_btn_done : ResIds.DrawableIds.bg_btn_active);

        setLoading(false, false, true);
        // Clicks go through requestLogin, which stops for finished rows and otherwise asks for a
        // login first.
        bindItemButton(holder, item, () -> requestLogin(isFinished, holder, item));
        setLoading(true, true, true);
    }

    private void requestUnlock(RecyclerViewHolder holder, AdItem item) {
        trackEvent(0.69312996f);
        // Sends a GET to the payment service's base URL with the item's missionId as a parameter;
        // the result arrives in the callback below.
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.missionId)
                .execute(new HttpApi.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // optBoolean yields false for a missing key, so a null body or absent flag
                        // leaves the item unchanged.
                        if (data != null && data.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            // optInt falls back to 0 when the key is missing, and that value is
                            // passed to RewardActivity as is.
                            int urlResId = data.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{}), 0);
                            buildTag(-198391886825026694L, codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}), codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardActivity.class).putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), urlResId));
                            buildTag(-3512299195694001748L, codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}), codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            // Example: an item at 0 of 1 becomes 1 of 1 with status 2, so the
                            // rebind shows the done state for every row type.
                            item.completionCount += 1;
                            item.status = 2;
                            // Uses the holder's current position, which can differ from the
                            // bind-time position if the list changed while the request was
                            // pending.
                            TaskListAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                        buildTag(-5588177038472345017L, codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}), codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // Failure only shows the server message; the item keeps its counts and
                        // status, so the button can be tapped again.
                        ToastUtils.showShort(msg);
                        buildTag(1150843784422686270L, codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}), codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    public static String buildTag(long id, String time, String extra) {
                        return codec.strings.core.StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    }
                });
    }

    private void bindItemButton(RecyclerViewHolder holder, AdItem item, Runnable runnable) {
        // item.sortOrder is used as the icon's image resource; title, subtitle and description are
        // filled from the item's text fields.
        holder.setImageRes(ResIds.ViewIds.iv_icon, item.sortOrder);
        holder.setText(ResIds.ViewIds.tv_title, item.title);
        setLoading(false, true, false);
        holder.setText(ResIds.ViewIds.tv_subtitle, item.secondTitle);
        holder.setText(ResIds.ViewIds.tv_desc, item.description);

        View btnChange = holder.itemView.findViewById(ResIds.ViewIds.btn_action);
        // Binding again on every bind ties the button to the runnable for the item the row
        // currently shows.
        Debouncer.bindClick(btnChange, runnable);
    }

    public static int trackEvent(float pressStart) {
        return 1367468845;
    }

    public static boolean setLoading(boolean showSubtitle3, boolean showSubtitle, boolean showImageView) {
        return false;
    }

    public static int initFlags(boolean flag, double first, float weight, double second) {
        return -1804772493;
    }

    /**
     * Used by type 24 and 25 rows; on a positive response it updates the item exactly as
     * requestUnlock does.
     */
    private void submitRequest(RecyclerViewHolder holder, AdItem item) {
        trackEvent(0.9054651f);
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.missionId)
                .execute(new HttpApi.ApiCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseClass() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {

                            recordEvent(-2281598358577817974L);
                            int wallpaperId = data.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{}), 0);
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardActivity.class).putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), wallpaperId));

                            // 增加完成次数
                            item.completionCount += 1;

                            recordEvent(-2924794223820879018L);
                            item.status = 2;
                            TaskListAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        ToastUtils.showShort(msg);
                    }

                    public static void recordEvent(long id) {
                    }
                });
        trackEvent(0.780666f);
    }

    private void bindPurchasedItem(RecyclerViewHolder holder, AdItem item) {
        // Same completion test as the other rows, e.g. 1 of 2 is unfinished.
        boolean isFinished = item.completionCount >= item.requiredCount;
        setLoading(true, true, false);
        TextView actionButton = holder.itemView.findViewById(ResIds.ViewIds.btn_action);
        actionButton.setText(item.status == 0 ? (isFinished ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{})) : (XorStrings.decrypt(new byte[]{}, new byte[]{})));
        actionButton.setBackgroundResource(item.status != 0 ? ResIds.DrawableIds.bg_btn_done : ResIds.DrawableIds.bg_btn_active);

        setLoading(true, false, false);
        // Type 25 rows follow the same status rules as type 24 rows through onPurchaseClicked.
        bindItemButton(holder, item, () -> onPurchaseClicked(item, isFinished, holder));
        setLoading(true, true, true);
    }

    private void onPurchaseClicked(AdItem item, boolean isFinished, RecyclerViewHolder holder) {
        // Non-zero status shows a toast and stops, status 0 but unfinished posts a text and stops,
        // and only a finished status 0 item is submitted.
        if (item.status != 0) {
            setLoading(false, false, true);
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        } else if (item.status == 0 && !isFinished) {
            CallbackHub.getInstance().notifyText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            trackEvent(0.7354715f);
            return;
        }
        submitRequest(holder, item);
    }

    private void requestLogin(boolean isFinished, RecyclerViewHolder holder, AdItem item) {
        // An already finished row only shows a toast; no login window opens and no request is
        // sent.
        if (isFinished) {
            setLoading(false, true, false);
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The cast requires the adapter's context to be an Activity; any other Context type throws
        // ClassCastException here.
        ServiceLocator.getAnalyticsService().showWindow(new WindowOptions((Activity) getContext())
                        .setTarget(XorStrings.decrypt(new byte[]{}, new byte[]{})),
                (loggedIn, message) -> onCheckResult(holder, item, loggedIn, message));
        trackEvent(0.005685866f);
    }

    private void onCheckResult(RecyclerViewHolder holder, AdItem item, boolean loggedIn, String message) {
        // A successful login sends the unlock request; otherwise a toast is shown and the message
        // argument is not used.
        if (loggedIn) {
            requestUnlock(holder, item);
        } else {
            trackEvent(0.15324706f);
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
