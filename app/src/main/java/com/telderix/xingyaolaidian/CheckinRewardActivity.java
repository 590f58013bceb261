/*
 * Shows a check-in reward screen whose headline enlarges the reward amount, then runs a rewarded
 * video, a server claim and a follow-up ad. onCreate fills the text from the account's check-in
 * config. A tap on the action button or a 1.5-second delayed post calls scheduleAutoSkip, which
 * hands checkAgreement to a throttle. checkAgreement cancels pending handler posts and loads the
 * reward video; a successful result calls fetchRewardDialog, whose response drives an event report
 * and an ad display, and the request's finish callback closes the activity. The static
 * splashShowing flag is true from onCreate until a reward result arrives or the activity is
 * destroyed.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.ads.AccountManager;
import app.ads.AdHelper;
import app.ads.AdMetrics;
import app.ads.AdRequest2;
import app.ads.AppFacade;
import app.ads.AppResources4;
import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DeviceInfo;
import app.ads.JsonUtils;
import app.ads.LayoutConfig;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;
import common.app.core.ToastUtil;
import app.ads.EventBuilder;

public class CheckinRewardActivity extends AppCompatActivity {
	/**
	 * Holds the delayed auto-skip post; checkAgreement and onDestroy clear it so the post cannot
	 * fire after a manual start or after the activity is gone.
	 */
	private Handler handler = new Handler();

	/**
	 * Static, so it is shared by every instance and readable from other classes; set in onCreate
	 * and cleared by onRewardResult and onDestroy.
	 */
	public static boolean splashShowing = false;

	private void scheduleAutoSkip() {
		// Passes checkAgreement to Debouncer.throttle with a 2000 ms window on the action button,
		// so the delayed post and a button tap go through the same throttle.
		Debouncer.throttle(findViewById(AppResources4.ViewIds.action_button), this::checkAgreement, 2000L);
	}
	private void reportRewardResult(int count, String errorMsg) {
		EventBuilder report = EventBuilder.create(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
		// A zero count is left out of the event, as is a blank error message below.
		if (count != 0) {
			report.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), count);
		}
		if (!JsonUtils.isBlank(errorMsg)) {
			report.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), errorMsg);
		}
		report.send();
	}

	private void onSkipClicked(View v) {
		scheduleAutoSkip();
	}

	private void fetchRewardDialog(String adInfo) {
		StringDecoder4.decrypt(new byte[]{}, new byte[]{});
		String cacheKey = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + adInfo;
		NetRequest request = NetRequest.createPost(DeviceInfo.getDetail(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
				.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 1);
		// The ad-info parameter and the two values after it are sent only when the reward result
		// carried non-empty info.
		if (!TextUtils.isEmpty(adInfo)) {
			request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), adInfo);
			request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 4);
			request.putParam(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), AppFacade.convertDp(4));
		}
		request.execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {

			@Override
			public void onError(int code, String message, String response) {
				super.onError(code, message, response);
				// Falls back to a fixed toast text when the server gave no message.
				ToastUtil.show(CheckinRewardActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : message);
			}

			@Override
			public void onData(JSONObject data) {
				if (data == null) {
					ToastUtil.show(CheckinRewardActivity.this.getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
					return;
				}
				// optInt yields 0 when the field is missing, and reportRewardResult then omits the
				// count.
				int count = data.optInt(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
				CheckinRewardActivity.this.reportRewardResult(count, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
				AdRequest2 adRequest = new AdRequest2()
						.setSlotId(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
						.setCount(count)
						.setScene(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
						.setExtra(JsonUtils.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getCoin(), AccountManager.getInstance().getCash()))
						.setShowClose(true)
						.setAutoClose(true);
				AdHelper.showAdWithParams(CheckinRewardActivity.this, "", adRequest, null);
			}

			@Override
			public void onFinish(boolean success) {
				super.onFinish(success);
				// Runs after the request ends, whether it succeeded or failed, so every claim path
				// closes the screen.
				CheckinRewardActivity.this.finish();
			}
		});
	}

	private void checkAgreement() {
		// Drops the pending 1.5-second auto call so it cannot start a second load after this one.
		handler.removeCallbacksAndMessages(null);
		LayoutConfig config = new LayoutConfig()
				.setUrl(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
				.setEnabled(false);
		AdHelper.loadRewardVideoAd(this, config, new AdMetrics() {
			@Override
			public void refresh() {
				// When the ad cannot be shown yet, another request is made for it.
				if (!AdHelper.canShowAd(CheckinRewardActivity.this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
					AdHelper.requestAd(CheckinRewardActivity.this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onRewardResult(boolean success, String adInfo) {
				if (success) {
					CheckinRewardActivity.this.fetchRewardDialog(adInfo);
				} else {
					CheckinRewardActivity.this.finish();
				}
				// Cleared on both success and failure.
				splashShowing = false;
			}
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// The status bar color is set before super.onCreate.
		StatusBarHelper.setStatusBarColor(this, 0);
		super.onCreate(savedInstanceState);
		setContentView(AppResources4.Layout2.activity_checkin_reward);
		splashShowing = true;
		CheckinConfig config = AccountManager.getInstance().getNavigationLiveData().getValue();
		// Without a check-in config there is nothing to show, so the screen closes at once.
		if (config == null) {
			finish();
			return;
		}
		SpannableStringBuilder builder = new SpannableStringBuilder();
		// The enlarged range is start+2 to end; these defaults give the span 2..3 whenever a
		// fallback text is used.
		int start = 0;
		int end = 3;
		int days = config.getCheckinKeepDays();
		// Keep-days values 4 and 7 use fixed texts with spans 2..3 and 2..4.
		if (days == 4) {
			start = 0;
			end = 3;
			builder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
		} else if (days == 7) {
			start = 0;
			end = 4;
			builder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
		} else {
			// Any other value is used as an index into a seven-entry coin list; an index outside
			// 0..6 throws and is caught, which keeps the default text and span.
			if (config.getCheckinCoinList() == null || config.getCheckinCoinList().size() != 7) {
				builder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
			} else {
				try {
					String coinStr = config.getCheckinCoinList().get(days).toString();
					builder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + coinStr + StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
					start = 0;
					// The span covers the coin string after the two-character prefix; for example,
					// the coin string "120" gives end = 0 + 2 + 3 = 5 and enlarges characters 2 to
					// 5.
					end = start + 2 + coinStr.length();
				} catch (Exception e) {
					builder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
				}
			}
		}
		// Enlarge the reward amount that follows the two-character prefix
		builder.setSpan(new RelativeSizeSpan(1.8f), start + 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		((TextView) findViewById(AppResources4.ViewIds.reward_text)).setText(builder);
		findViewById(AppResources4.ViewIds.action_button).setOnClickListener((v) -> {
			this.onSkipClicked(v);
		});
		handler.postDelayed(() -> {
			this.scheduleAutoSkip();
		}, 1500);
		// Asks the ad helper to show the ad when isAdLoaded reports it is not loaded.
		if (!AdHelper.isAdLoaded(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
			AdHelper.showAd(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
		}
		((TextView) findViewById(AppResources4.ViewIds.tip_text)).setText(ByteCodec.decode(getString(AppResources4.ViewTags.checkin_tip)));
		((TextView) findViewById(AppResources4.ViewIds.hint_text)).setText(ByteCodec.decode(getString(AppResources4.ViewTags.checkin_hint)));
	}

	@Override
	public void onDestroy() {
		// Removes the auto post so it cannot run on a destroyed activity.
		handler.removeCallbacksAndMessages(null);
		splashShowing = false;
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		// Zero animation resources turn off the close transition.
		overridePendingTransition(0, 0);
	}
}
