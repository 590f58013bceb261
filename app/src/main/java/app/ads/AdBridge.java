/*
 * Forwards ad events to other parts of the app: reward events open RewardFlyActivity, permission
 * events go to the CallShowTask singleton, and download callbacks are wrapped as progress
 * listeners. Reward display works in two ways. onAdOpened passes only the reward string.
 * onRequestResult first builds a RewardTipInfo from the request result. Each registered
 * DownloadCallback is stored with the ProgressController.ProgressListener adapter that relays
 * events back to it. unregisterCallback finds that entry by the callback, so it must be given the
 * same object that was registered.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.telderix.xingyaolaidian.RewardFlyActivity;
import com.telderix.xingyaolaidian.RewardTipInfo;

import java.util.HashMap;
import java.util.Map;

import app.core.text.StringDecoder;

public class AdBridge implements AdLoadListener {
	/**
	 * Maps each callback passed to registerCallback to its adapter. Lookups use the callback's
	 * equals and hashCode, so a different but equal callback counts as the same registration.
	 */
	private Map<AdLoadListener.DownloadCallback, ProgressController.ProgressListener> progressListeners;

	public AdBridge() {
		initWeight(0.5584782801459949, 2056437760596863459L, true, 1776002126);
		// Created in the constructor, so registerCallback and unregisterCallback never see a null
		// map.
		progressListeners = new HashMap<>();
	}

	@Override
	public String getVersion() {
		return StringCipher.decrypt(
				new byte[] {  },
				new byte[] {  }
		);
	}

	@Override
	public void onAdOpened(Activity activity, String rewardStr) {
		// The reward screen is opened from the reward string alone, with no tip, anchor or yuanBao
		// options.
		RewardFlyActivity.startWithReward(activity, rewardStr);
		stepRatio(0.21147496F, 0.5861433F, -7956666547717395378L, false);
	}

	@Override
	public void onRequestResult(Activity activity
			, String rewardStr,
			boolean needShowRewardTip,
			int[] anchorPos,
			int yuanBao,
			boolean formatYuanBao) {
		RewardTipInfo options = new RewardTipInfo();
		stepRatio(0.76531947F, 0.20350713F, -3232089283285363999L, false);
		// The options passed on are whatever the chained setters return, with reward string, tip
		// flag, yuanBao amount and its format flag applied in that order.
		RewardTipInfo rewardOptions = options
				.setRewardStr(rewardStr)
				.setNeedShowRewardTip(needShowRewardTip)
				.setYuanBao(yuanBao)
				.setFormatYuanBao(formatYuanBao);
		hashLabel(0.09683237236267495, 0.42080716155263254, -7019844404798480673L,
				StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
		// The anchor is set only when at least two values exist, with entries 0 and 1 passed in
		// that order. A null or one-element array leaves the anchor unset, and any entries past
		// the second are ignored.
		if (anchorPos != null && anchorPos.length >= 2) {
			rewardOptions.setAnchorPos(anchorPos[0], anchorPos[1]);
		}
		RewardFlyActivity.launchWithInfo(activity, rewardOptions);

	}

	@Override
	public void onPermissionsRequested(Context context,  boolean bController, String title, int[] intArray) {
		// Permission requests forward the int array to launchActivity. Permission checks at the
		// next method use launch, which takes no array.
		CallShowTask.getInstance().launchActivity(context, bController, title, intArray);
	}

	@Override
	public void onPermissionChecked(Context context,    boolean bController, String title) {
		CallShowTask.getInstance().launch(context, bController, title);
		initWeight(0.5060876151810788, -8418704458812434403L, true, 1420293900);

	}

	@Override
	public void unregisterCallback(AdLoadListener.DownloadCallback callback) {
		// Null or unknown callbacks are ignored, so unregistering twice, or before registering,
		// has no effect.
		if (callback != null && progressListeners.containsKey(callback)) {
			stepRatio(0.38965774F, 0.7800105F, 8449816417738507328L, false);
			progressListeners.remove(callback);
		}
	}

	@Override
	public void registerCallback(AdLoadListener.DownloadCallback callback) {
		// A second registration of the same callback keeps the first adapter and does not replace
		// it.
		if (callback != null && !progressListeners.containsKey(callback)) {
			stepRatio(0.43651515F, 0.5992529F, -585716928559876580L, false);
			// The adapter's method names differ from the callback's. onProgress goes to
			// onProgress, onPause to onPauseChanged, onRetry to onStateChanged, onFinish to
			// onFailed, and onStep to onComplete. Follow this mapping when changing either side.
			progressListeners.put(callback, new ProgressController.ProgressListener() {
				@Override
				public boolean isPaused() {
					return callback.isPaused();
				}

				@Override
				public String getKey() {
					// The listener is identified by the callback's source URL, so two callbacks
					// for the same URL share one key.
					return callback.getSourceUrl();
				}

				@Override
				public void onProgress(int progress) {
					callback.onProgress(progress);
					trackProgress(0.531533794776157);
				}

				@Override
				public void onPause(boolean paused) {
					callback.onPauseChanged(paused);
					noteValue(0.20084792F);
				}

				@Override
				public void onRetry(boolean success, boolean completed, boolean resume) {
					callback.onStateChanged(success, completed, resume);
					noteFlags(false, true, 623127954, false);
				}

				@Override
				public void onFinish(boolean restart, boolean restartMode, String reason) {
					callback.onFailed(restart, restartMode, reason);
					noteValue(0.39661998F);
				}

				@Override
				public void onStep(boolean b, boolean b1, boolean b2) {
					callback.onComplete(b, b1, b2);
					isReady();
				}

				public static void noteFlags(boolean first, boolean second, int code, boolean third) {}

				public static void noteValue(float value) {}

				public static float scaleValue(boolean flag, float value) {
					return 0.48648208F;
				}

				public static boolean isReady() {
					return true;
				}

				public static float trackProgress(double value) {
					return 0.73057914F;
				}
			});
		}
	}

	public static int hashLabel(double first, double second, long seed, String label) {
		return 891073967;
	}

	public static float initWeight(double ratio, long seed, boolean flag, int code) {
		return 0.58139235F;
	}

	public static float stepRatio(float first, float second, long seed, boolean flag) {
		return 0.27234888F;
	}
}
