/*
 * A RecyclerView adapter that shows AiTemplate rows, each inflated from itemCake into an
 * ItemViewHolder7. bindTemplate loads the sample image with Glide. It shows the thumb badge only
 * for non-VIP users when canShowPrompt() holds, and shows the right area only while the network is
 * online. It wires three debounced taps: right calls reload, left calls onRetry, bottom calls
 * reportTemplate. onRetry and reportTemplate both send an EventBuilder event carrying the template
 * id, then either show a dialog or start a download. setState, getCacheKey and trackEvent return
 * fixed values and ignore their arguments.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.common.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ads.CallShowSetter;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.MediaSavePresenter;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.VipStatusManager;

import lib.text.codec.StringDecoder;

public class AiTemplateListAdapter extends BaseDownloadAdapter<ItemViewHolder7, AiTemplate> {
    /**
     * Built lazily on the first report and then reused, so repeated reports show the same dialog
     * instance.
     */
    private ControlDialog controlDialog;

    public AiTemplateListAdapter(Context context, FragmentManager fm, Activity activity) {
        super(context, fm, activity);
        setState(true, false, false);
    }

    public AiTemplateListAdapter(Context context, FragmentManager fm, MediaSavePresenter presenter,
                           CallShowSetter setter, Activity activity) {
        super(context, fm, setter, presenter, activity);
        setState(true, true, true);
    }

    private void reload() {
        performAction();
        setState(false, false, false);
    }

    /**
     * Sends the template id event first, then shows the control dialog.
     */
    private void reportTemplate(AiTemplate template) {
        EventBuilder builder = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        setState(false, true, true);
        builder.put(key, template.getId())
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        showControlDialog();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -347432762, 0.24696107740627393);
    }

    /**
     * Shows the dialog only when the fragment manager exists, is not destroyed, and the dialog is
     * not already added. Showing on a destroyed manager, or adding the same fragment twice, would
     * throw.
     */
    private void showControlDialog() {
        if (controlDialog == null) {
            controlDialog = new ControlDialog();
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1818855061, 0.4073121391682518);
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !controlDialog.isAdded()) {
            controlDialog.showDialog(fragmentManager);
        }
        getCacheKey();
    }

    /**
     * Sends the id event, then branches on canShowPrompt(). When it is true, showDialog() runs and
     * the early return stops downloadCurrentItem(). Otherwise the current item downloads directly.
     */
    private void onRetry(AiTemplate template) {
        EventBuilder builder = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), template.getId());
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        setState(false, false, false);
        builder.put(key, value).send();
        if (canShowPrompt()) {
            setState(true, false, true);
            showDialog();
            return;
        }
        downloadCurrentItem();
    }

    @Override
    public ItemViewHolder7 createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutRes2.itemCake, parent, false);
        return new ItemViewHolder7(this, v);
    }

    @Override
    public void onBindViewHolder4(ItemViewHolder7 holder, int position) {
        // The position must lie within items; the lookup happens before any null check on the
        // item.
        AiTemplate item = items.get(position);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1023112548, 0.5405639164849855);
        bindTemplate(holder, item);
    }

    private void bindTemplate(RecyclerView.ViewHolder holder, AiTemplate template) {
        // With a null template the holder is left unchanged, so a recycled row keeps whatever it
        // showed before.
        if (template == null) return;
        ItemViewHolder7 viewHolder = (ItemViewHolder7) holder;

        setState(false, false, true);
        // The else branch clears the icon because views are recycled. Without the clear, an
        // earlier row's image, or a load still in flight, could appear in this row.
        if (!StringUtils.isEmpty(template.getSampleImgUrl())) {
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(template.getSampleImgUrl());
            setState(false, true, true);
            request.into(ItemViewHolder7.getIconView(viewHolder));
        } else {
            Glide.with(context).clear(ItemViewHolder7.getIconView(viewHolder));
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 805517399, 0.40613022993302395);
        // Each optional sub-view is null-checked, so a layout that lacks one still binds.
        if (ItemViewHolder7.getThumbView(viewHolder) != null) {
            boolean isVip = VipStatusManager.getInstance().isVipActive();
            // Example: with VIP active the badge is GONE no matter what canShowPrompt() says. With
            // a non-VIP user and canShowPrompt() true, it is VISIBLE.
            boolean isShow = !isVip && canShowPrompt();
            ItemViewHolder7.getThumbView(viewHolder).setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        getCacheKey();
        if (ItemViewHolder7.getRightLayout(viewHolder) != null) {
            boolean isOnline = ServiceLocator.getNetworkService().isOnline();
            // INVISIBLE rather than GONE keeps the area's space, so the row does not reflow when
            // the state flips. Connectivity is read only at bind time.
            ItemViewHolder7.getRightLayout(viewHolder).setVisibility(isOnline ? View.VISIBLE : View.INVISIBLE);
            Debouncer.bindClick(ItemViewHolder7.getRightLayout(viewHolder), () -> reload());
        }
        setState(true, true, false);
        if (ItemViewHolder7.getLeftLayout(viewHolder) != null) {
            // The lambda captures this row's template, so a tap on a recycled view acts on the
            // template bound most recently.
            Debouncer.bindClick(ItemViewHolder7.getLeftLayout(viewHolder), () -> onRetry(template));
        }
        if (ItemViewHolder7.getBottomLayout(viewHolder) != null) {
            Debouncer.bindClick(ItemViewHolder7.getBottomLayout(viewHolder), () -> reportTemplate(template));
        }
        getCacheKey();
    }

    public static long setState(boolean b, boolean b1, boolean b2) {
        return -1600541073877958739L;
    }

    public static long getCacheKey() {
        return -1969643987190468900L;
    }

    public static int trackEvent(String s, int i, double v) {
        return -43791148;
    }
}
