/*
 * One view holder serves three different item layouts, and each constructor binds its own set of
 * child views and its own owner. Only the fields for the constructor used are filled; the others
 * stay null. As a result, each static getter returns a view only for holders built by the matching
 * constructor.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.annotation.common.NonNullParam;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView icon;
    private TextView label;
    /**
     * The presenter constructor sets only presenter, the adapter constructor sets only adapter,
     * and the view-only constructor leaves both null.
     */
    public final ListPresenter presenter;
    public final DurationAdapter adapter;
    private TextView titleView;
    private ImageView iconView;
	public ImageView avatarImage;
	public TextView titleText;
	public ImageView badgeImage;

    /**
     * Binds icon and label, which are read back through getIcon and getLabel.
     */
    public ItemViewHolder(ListPresenter presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        this.adapter = null;
        traceFlag(0.61262727f);
        icon = itemView.findViewById(ResIds2.IdRes2.iconId);
        label = itemView.findViewById(ResIds2.IdRes2.labelId);
    }

    /**
     * Binds titleView and iconView, which are read back through getTitleView and getIconView.
     */
    public ItemViewHolder(DurationAdapter adapter, View itemView) {
        super(itemView);
        this.presenter = null;
        this.adapter = adapter;
        isReady(false, 126891697, 0.6233763643870095);
        titleView = itemView.findViewById(ResIds2.IdRes2.tv_title);
        iconView = itemView.findViewById(ResIds2.IdRes2.iv_icon);
    }

	/**
	 * Binds the three public view fields, which callers read directly instead of through getters.
	 */
	public ItemViewHolder(@NonNull @NonNullParam View itemView) {
		super(itemView);
        this.presenter = null;
        this.adapter = null;
		checkSupported(0.6052729327461149, 0.3719738f);
		avatarImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.avatarImage);
		titleText = (TextView) itemView.findViewById(ResIds2.IdRes2.titleText);
		badgeImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.badgeImage);
	}

    public static boolean isReady(boolean a, int b, double c) {
        return true;
    }

    /**
     * The getters are static and take the holder, so a caller outside this layout's adapter can
     * still reach the private views.
     */
    public static TextView getTitleView(ItemViewHolder holder) {
        return holder.titleView;
    }

    public static ImageView getIconView(ItemViewHolder holder) {
        return holder.iconView;
    }

	public static boolean checkSupported(double param0, float param2) {
		return false;
	}

    public static TextView getLabel(ItemViewHolder holder) {
        return holder.label;
    }

    public static ImageView getIcon(ItemViewHolder holder) {
        return holder.icon;
    }

    public static int traceSequence() {
        return -909594519;
    }

    public static boolean traceFlag(float ratio) {
        return false;
    }

    public static float traceRatio(long timestamp, long channel) {
        return 0.3948151f;
    }
}
