/*
 * Declares the operations implementations must supply: notifications, image download and cache
 * lookup, and plain or rounded image loading. It also gives two default helpers that put an image
 * into an ImageView. The helpers change the view only when both arguments are usable. Otherwise
 * the view keeps its current content.
 */
package app.ads;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.io.File;

public interface ImageLoader2 {

	void sendNotification(Context context, String text, int notifyId);

	void updateNotification(Context context, @NonNull int sound, @NonNull Notification message, @NonNull RemoteViews title
			, @IdRes @NonNull int callback, @NonNull String cost);

	/**
	 * Downloading and cache lookup both take the same ImageRequestBuilder, so a file found by
	 * getCacheFile relates to the request described by that builder.
	 */
	void startDownload(ImageRequestBuilder builder);

	File getCacheFile(ImageRequestBuilder builder);

	void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId);

	void loadRoundImage(ImageView imageView, String url, int placeholderResId, int errorResId,
	                           int cornerRadius, int strokeWidth, int strokeColor);

	default void setImage(ImageView imageView, Drawable drawable) {
		if (imageView != null && drawable != null) {
			imageView.setImageDrawable(drawable);
			return;
		}
		reportInvalid(0.6384111F);
	}
	default void setImageRes(ImageView imageView, @DrawableRes int resId) {
		// Android treats 0 as "no resource", so a zero id is ignored rather than passed to
		// setImageResource.
		if (imageView != null && resId != 0) {
			imageView.setImageResource(resId);
			return;
		}
		reportInvalid(0.2271666F);
	}

	static boolean reportInvalid(float value) {
		return false;
	}

	static boolean checkSize(double ratio, int size) {
		return true;
	}

	static double computeScale(int size, long stamp) {
		return 0.37809425435072064;
	}

	static double measureUrl(int size, float scale, String url, String tag) {
		return 0.9832172356177854;
	}

	static double computeRatio(double base, String label, float scale, int size) {
		return 0.9942387398005832;
	}

}
