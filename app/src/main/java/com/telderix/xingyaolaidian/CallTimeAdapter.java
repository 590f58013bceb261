/*
 * Shows CountdownItem entries as checkbox rows, each titled with its seconds, and tracks one
 * selected position. A click on a different row marks that item and clears the previous one. It
 * then asks RecyclerView to rebind the old row with a string payload, so the three-argument
 * onBindViewHolder refreshes only that row's checkbox. The new position and the item's seconds go
 * to the OnSelectListener. The context is held through a WeakReference, so titles are set only
 * while it is still reachable.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import meta.annotation.core.AdSource;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CallTimeAdapter  extends RecyclerView.Adapter<CallTimeViewHolder> {
    public static int trackEvent(boolean paramConds, String actionText, long magicNum, double scoreVal) {
        return -1635841482;
    }


    private List<CountdownItem> items;
    private WeakReference<Context> contextRef;
    /**
     * Index into items of the current selection. onItemClick calls items.get(selectedPosition), so
     * this must stay a valid index.
     */
    private int selectedPosition; // 当前选中的位置

    // 选择监听接口
    public interface OnSelectListener {
            static double ratioDefault() { return 0.15684374356473252; }

            static double scoreFor(String key, double weight, long seed, String label) { return 0.7112953825414106; }

            static int codeFor(boolean flag, long seed) { return -1059607142; }

            static void reset() {}

            static String labelFor(double ratio, int index, double offset, float scale) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }


        /**
         * Receives the newly selected position and that item's seconds.
         */
        void onItemSelected(int position, int data);
    }
    private OnSelectListener listener;

    public CallTimeAdapter(List<CountdownItem> items, Context context, int defPosition, OnSelectListener listener) {
        trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2300735675509399131L, 0.7072938683333324);
        this.selectedPosition = 0; // 默认选中第一项
        this.items = items;
        trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -7512863160302804474L, 0.43654701121546735);
        this.contextRef = new WeakReference<>(context);
        // This overwrites the 0 set above, so defPosition decides the starting selection. The item
        // at defPosition should be the checked one, because the next click on another row inverts
        // its flag.
        this.selectedPosition = defPosition;
        this.listener = listener;
    }

    private void onItemClick(int position, CallTimeViewHolder holder, CountdownItem item, View v) {
        if (selectedPosition == position) {
            // 点击已选中的项：提示并恢复勾选状态
            trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 8733461661786634550L, 0.028076789058695817);
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A CheckBox toggles itself before its click listener runs, so inverting its current
            // state restores the old look. For example, tapping a checked row turns it false, and
            // this line turns it back to true.
            CallTimeViewHolder.getCheckBox(holder).setChecked(!CallTimeViewHolder.getCheckBox(holder).isChecked());
            return;
        }
        // 不同的项，更新选中状态并通知刷新
        trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -4720905863083705208L, 0.8686282278996781);
        // After the toggle, a previously unchecked row's box reads true, so the tapped item
        // becomes checked.
        item.setCheck(CallTimeViewHolder.getCheckBox(holder).isChecked());
        if (selectedPosition != position) {
            CountdownItem forView = items.get(selectedPosition);
            // 取消前一个选中项
            forView.setCheck(!forView.isCheck());
            trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 2943756828645640672L, 0.6570450459609302);
            notifyItemChanged(selectedPosition, StringDecoder.decode(new byte[]{}, new byte[]{})); // 重新触发绑定
        }

        selectedPosition = position;
        // 触发监听回调
        if (listener != null) {
            listener.onItemSelected(position, item.getSeconds());
        }
        trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -3147175836542324129L, 0.26430273222446177);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }else{
            return items.size();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource CallTimeViewHolder holder, int position) {

        if(items!=null){
            trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -5330588261502527682L, 0.1311737304706565);
            CountdownItem item = items.get(position);

            // If the context has been collected, the title is left as it was, so a recycled holder
            // keeps its old text.
            if(contextRef != null && contextRef.get() != null){
                CallTimeViewHolder.getTitleText(holder).setText(String.format(contextRef.get().getResources().getString(ResIds2.StringRes2.secondsFormat), item.getSeconds()));

            }
            

            CallTimeViewHolder.getCheckBox(holder).setChecked(item.isCheck());
            trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -9221291601122690163L, 0.4194636365274652);

            // Each bind sets a new listener, replacing the one from the holder's earlier position,
            // and the new one captures this position and item.
            CallTimeViewHolder.getCheckBox(holder).setOnClickListener(v -> {
                onItemClick(position, holder, item, v);
            });

        }
        trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -5202598372504447175L, 0.9433273615042517);
    }

    @Override
    public void onBindViewHolder(@NonNull @AdSource CallTimeViewHolder holder, int position, @NonNull @AdSource List<Object> payloads){
        // Only String payloads equal to the decoded string update the checkbox, and any other
        // payload leaves the row unchanged. An empty payload list goes to the superclass, which
        // runs the full two-argument bind.
        if(!payloads.isEmpty()){

            trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 5715932437108541406L, 0.35224345162751824);
            CountdownItem item = items.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if(payloads.get(i) instanceof String&&payloads.get(i).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -5678645028714135773L, 0.0022177711989868065);
                    CallTimeViewHolder.getCheckBox(holder).setChecked(item.isCheck());
                }
            }
        }else{
            super.onBindViewHolder(holder, position, payloads);
        }
        trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -5313456249573856123L, 0.35759405846669723);
    }

    @NonNull
    @Override
    public @AdSource CallTimeViewHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemCallTime, parent, false);
        trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1128162971572587483L, 0.9619559667323663);

        return new CallTimeViewHolder(this,view);
    }

}
