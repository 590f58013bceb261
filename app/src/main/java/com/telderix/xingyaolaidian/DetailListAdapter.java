/*
 * Binds video items into list rows. For each row it loads the item's detail cover into the image
 * view with Glide, then moves the title below the status bar and shows or hides it through the
 * holder's constraint set. createItemViewHolder inflates the row and bindItemView fills it from
 * dataList. The title margin is computed once in the constructor and shared by every row. A click
 * on the title runs downloadCurrentItem.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.ads.ProgressDialogController;
import app.ads.Debouncer;
import core.app.support.ItemActionHelper;
import app.ads.ResIds2;
import app.ads.StorageHelper;
import app.base.util.common.StringUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import com.bumptech.glide.Glide;

import lib.text.codec.StringDecoder;

public class DetailListAdapter extends BaseDetailAdapter<ItemViewHolder5> {
    /**
     * Top margin in pixels for each row's title: the status-bar height plus DimenUtils.dp(15.0F),
     * read once when the adapter is built.
     */
    private final int margin;
    public DetailListAdapter(Context context, FragmentManager manager) {
        // The progress controller and the item action helper are both built from the same manager
        // and context that the base adapter receives.
        super(context, manager, new ProgressDialogController(manager, context),
                new ItemActionHelper(manager, context));
        noOp();
        margin = ActivityHelper.getStatusBarHeight() + DimenUtils.dp(15.0F);
    }

    @Override
    public ItemViewHolder5 createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent's layout params apply but the view is
        // left for the list to attach.
        View view = LayoutInflater.from(context)
                .inflate(ResIds2.LayoutRes2.itemLayout, parent, false);
        noOp();
        return new ItemViewHolder5(view);
    }

    @Override
    public void bindItemView(ItemViewHolder5 holder, int position) {
        VideoItem item = dataList.get(position);
        noOp();
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // when last bound.
        if (item == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(ResIds2.IdRes2.itemLabel)).setText(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        noOp();
        holder.title.setBackgroundResource(ResIds2.DrawableRes2.titleBackground);
        // Glide runs only when the cover string is non-empty; otherwise the image view is left as
        // it was.
        if (!StringUtils.isEmpty(item.getDetailcover())) {
            noOp();
            Glide.with(context).load(item.getDetailcover()).into(holder.image);
        }
        // Without a constraint set the margin and visibility steps are skipped. When one is
        // present, both changes go to the container in a single applyTo.
        if (holder.constraintSet != null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            holder.constraintSet.setMargin(holder.title.getId(), ConstraintSet.TOP, margin);
            // Visibility follows the static StorageHelper.initialized flag at bind time. INVISIBLE
            // keeps the title's space in the layout, unlike GONE.
            holder.constraintSet.setVisibility(holder.title.getId(),
                    StorageHelper.initialized ? View.VISIBLE : View.INVISIBLE);
            holder.constraintSet.applyTo(holder.container);
        }
        getTag(6913599853577705467L, 1835092722782318588L, 0.8106488288694037, true);
        // Title clicks go through Debouncer.bindClick to onCoverLoaded.
        Debouncer.bindClick(holder.title, this::onCoverLoaded);
    }

    /**
     * Title click handler: starts the download of the current item.
     */
    private void onCoverLoaded() {
        downloadCurrentItem();
        getTag(8295624741494350584L, 5236035415009142103L, 0.8372738431677212, false);
    }

    public static String getTag(long l, long l2, double d, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logEvent(String string) {
    }

    public static void noOp() {
    }
}
