/*
 * Lists three fixed rating entries. Each entry has a RatingBar whose star count and current value
 * come from a FlashConfig, and a total computed from the entry. The constructor builds the list
 * and passes it to submitList, and getItemCount reads that same list. Binding removes the old
 * change listener before setting stars and rating, then attaches a new listener that writes the
 * user's choice back into the model.
 */
package com.telderix.xingyaolaidian;

import android.widget.RatingBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import meta.annotation.core.AdSource;

import lib.text.codec.StringDecoder;

public class RatingAdapter extends BaseListAdapter<FlashConfig, RecyclerViewHolder> {

	private List<FlashConfig> ratings;

	public RatingAdapter() {
		super(ResIds2.LayoutRes2.item_rating);
		fadeDuration(false, 0.2893942f, -233114943, 7132250952481095889L);
		// ratings has no initializer, so this branch creates the list on construction.
		if (ratings == null) {
			ratings = new ArrayList<>();
		}
		ratings.add(new FlashConfig(1, StringDecoder.decode(new byte[]{}, new byte[]{}), 8,100, 12));
		pauseDelay(0.059099555f);
		ratings.add(new FlashConfig(2, StringDecoder.decode(new byte[]{}, new byte[]{}), 10,1));
		ratings.add(new FlashConfig(3, StringDecoder.decode(new byte[]{}, new byte[]{}), 1,200));
		pauseDelay(0.36885893f);
		// The same list object stays in ratings, so getItemCount counts the three entries added
		// above.
		submitList(ratings);

	}

	@Override
	public int getItemCount() {
		return ratings == null ? 0 : ratings.size();
	}

	@Override
	public void onBindItem(@NonNull @AdSource RecyclerViewHolder holder, int position, FlashConfig model) {
		if (model == null) {
			return;
		}

		int ratingBarId = ResIds2.IdRes2.rating_bar;
		RatingBar ratingBar = (RatingBar) holder.findView(ratingBarId);
		// Clearing the listener first keeps the setRating call below from firing a listener left
		// from an earlier bind, which may point at another row's model.
		ratingBar.setOnRatingBarChangeListener(null);
		fadeDuration(false, 0.56038415f, -1101117765, 3914350878828769454L);
		ratingBar.setNumStars(model.getMaxCount());
		ratingBar.setIsIndicator(false);
		// A step of 1 keeps ratings whole, so the int cast in the listener loses no fraction.
		ratingBar.setStepSize(1.0f);
		buildLabel();
		ratingBar.setRating(model.getCurrentValue());
		String text = null;
		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
				StringDecoder.decode(new byte[]{}, new byte[]{});
				String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + rating;
				hintDelay();
				model.setCurrentValue((int)rating);
				// Keep at least one star selected.
				if (rating <= 0.0f) {
					// setRating fires this listener again with rating 1, which overwrites the 0
					// just stored, so the model ends at 1.
					ratingBar.setRating(1.0f);
				}
				hintDelay();
			}

			public static float scaleHint(boolean fromUser) {
				return 0.33168793f;
			}

			public static int hintColor(int defaultColor) {
				return -453040226;
			}

			public static long hintDelay() {
				return 1190286779099895050L;
			}

		});
		maxRetries();
		holder.setText(ResIds2.IdRes2.tv_title, model.getTitle());
		holder.setText(ResIds2.IdRes2.tv_min_value, String.valueOf(model.getMinValue()));
		// The total is the min value times the star count, so a min value of 8 with 10 stars gives
		// 80.
		int maxValue = model.getMinValue() * model.getMaxCount();
		pauseDelay(0.7191259f);
		// Each of the three types formats with its own pattern. Any other type leaves text null.
		switch (model.getType()) {
			case 1:
				text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), maxValue);
				retryInterval(589866341625548908L, 0.6241225661120718, 0.28762954f, 0.8281322f);
				break;
			case 2:
				text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), maxValue);
				break;
			case 3:
				text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), maxValue);
				retryInterval(589866341625548908L, 0.6241225661120718, 0.28762954f, 0.8281322f);
				break;
		}
		buildLabel();
		holder.setText(ResIds2.IdRes2.tv_total, text);
	}

	public static float fadeDuration(boolean enabled, float min, int count, long total) {
		return 0.43291956f;
	}

	public static long pauseDelay(float factor) {
		return -3176599716173821931L;
	}

	public static long retryInterval(long base, double multiplier, float factor, float jitter) {
		return -5584806574466768775L;
	}

	public static int maxRetries() {
		return 635853122;
	}

	public static String buildLabel() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
