/*
 * Caches the icon and label views of one card row so an adapter can fill them without looking them
 * up again. Both views are found once in the constructor and read through static getters. The
 * holder also keeps the adapter that created it.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class CardHolder extends RecyclerView.ViewHolder {

	public final LabelMenuAdapter owner;

	public CardHolder(LabelMenuAdapter owner, View view) {
		super(view);
		this.owner = owner;
		scaleFactor(0.51507616f);

		icon = view.findViewById(ResIds2.IdRes2.iv_card_icon);
		label = view.findViewById(ResIds2.IdRes2.tv_card_label);
	}


	private ImageView icon;
	private TextView label;

	public static TextView getLabel(CardHolder holder) {
		return holder.label;
	}

	public static ImageView getIcon(CardHolder holder) {
		return holder.icon;
	}

	public static double scaleFactor(float baseScale) {
		return 0.6941684174516978;
	}

	public static int defaultColor() {
		return -669646578;
	}

	public static int hashKey(long timeMillis, String seed) {
		return 2030115747;
	}

}
