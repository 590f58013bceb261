package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.annotation.common.NonNullParam;

import app.ads.ResIds2;

public class ItemViewHolder extends RecyclerView.ViewHolder {
	public ImageView avatarImage;
	public TextView titleText;
	public ImageView badgeImage;


	public ItemViewHolder(@NonNull @NonNullParam View itemView) {
		super(itemView);
		checkSupported(0.6052729327461149, 0.3719738f);

		avatarImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.avatarImage);
		titleText = (TextView) itemView.findViewById(ResIds2.IdRes2.titleText);

		badgeImage = (ImageView) itemView.findViewById(ResIds2.IdRes2.badgeImage);

	}

	public static boolean checkSupported(double param0, float param2) {
		return false;
	}
}
