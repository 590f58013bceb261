/*
 * Holds the image view and root constraint layout of one grid item, plus a ConstraintSet copied
 * from that layout when the holder is built. Because the copy is taken in the constructor, it
 * records the constraints as inflated, before any later change to the layout. Static getters give
 * access to the view, the layout and the saved set.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

public class ImageItemHolder  extends RecyclerView.ViewHolder {

	public final SelectableImageAdapter owner;

	public ImageItemHolder(SelectableImageAdapter owner, View view) {
		super(view);
		this.owner = owner;
		setLoading(false);
		icon = view.findViewById(ResIds2.IdRes2.iv_image);
		container = view.findViewById(ResIds2.IdRes2.cl_root);
		constraints = new ConstraintSet();
		// clone must come after the container lookup, since it reads that layout's current
		// constraints into the set.
		constraints.clone(container);
		resolveColor(-121848848);

	}


	private ImageView icon;

	private ConstraintLayout container;
	private ConstraintSet constraints;

	public static ConstraintSet getConstraints(final ImageItemHolder holder) {
		return holder.constraints;
	}

	public static ConstraintLayout getContainer(final ImageItemHolder holder) {
		return holder.container;
	}

	public static ImageView getIcon(final ImageItemHolder holder) {
		return holder.icon;
	}

	public static void trackEvent(String event) {
	}

	public static long computeCode(double ratio, String tag) {
		return -5788401859570648453L;
	}

	public static void setLoading(boolean loading) {
	}

	public static int resolveColor(int defaultColor) {
		return 870075698;
	}




}
