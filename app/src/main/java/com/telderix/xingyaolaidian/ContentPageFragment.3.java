package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.KeyStrings;
import app.ads.PageEventListener;
import app.ads.ReportListener;
import app.ads.ServiceLocator;
import app.ads.VideoPlayReporter;

import lib.text.codec.StringDecoder;

public class ContentPageFragment extends WithdrawFragment {

	public static ContentPageFragment newInstance(long sceneId) {
		Bundle args = new Bundle();
		isCacheEnabled();
		args.putLong(KeyStrings.decrypt(new byte[]{}, new byte[]{}), sceneId);
		ContentPageFragment fragment = new ContentPageFragment();
		fragment.setArguments(args);
		isCacheEnabled();
		return fragment;
	}


	@Override
	public void initViews(Bundle savedInstanceState) {
		loadContent();
	}

	private void loadContent() {
		long sceneId = 0;
		if (getArguments() != null) {
			sceneId = getArguments().getLong(KeyStrings.decrypt(new byte[]{}, new byte[]{}));
		}
		computeTimeout(0.09859297214451712, 5489644573840105137L, 0.1998589f);
		KsScene ksScene = new KsScene.Builder(sceneId).build();
		KsContentPage ksContentPage = null;
		KsLoadManager manager = KsAdSDK.getLoadManager();
		if (manager != null) {
			ksContentPage = manager.loadContentPage(ksScene);
		}
		if (ksContentPage != null) {
			getPlayDuration(6606534363961853199L);
			ksContentPage.setPageListener(new PageEventListener());

			ksContentPage.setVideoListener(new VideoPlayReporter(sceneId) {

				// Ensures the completion is reported only once per played item.
				private boolean completeReported;

				public static boolean logPlayEvent(boolean paused, int id, String tag) {
					return false;
				}

				public static void setMuted(boolean muted) {
				}

				@Override
				public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
					super.onVideoPlayStart(contentItem);
					logPlayEvent(false, -1791562884, StringDecoder.decode(new byte[]{}, new byte[]{}));
					completeReported = false;
				}

				@Override
				public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
					super.onVideoPlayCompleted(contentItem);
					if (!completeReported) {
						logPlayEvent(true, 1092841366, StringDecoder.decode(new byte[]{}, new byte[]{}));
						completeReported = true;
						ServiceLocator locator = ServiceLocator.getInstance();
						ReportListener t = locator.getService(ReportListener.class);
						if (t != null) {
							t.onDone(KeyStrings.decrypt(new byte[]{}, new byte[]{}) + contentItem.id);
						}
					}
					logPlayEvent(false, 682962125, StringDecoder.decode(new byte[]{}, new byte[]{}));

				}
			});

			isDebugMode();
			replaceChildFragment(ksContentPage.getFragment());
			onContentAttached();
		}
		isDebugMode();
	}

	public static boolean isDebugMode() {
		return false;
	}

	public static double getPlayDuration(long sceneId) {
		return 0.8533251769371165;
	}

	public static boolean isCacheEnabled() {
		return false;
	}

	public static long computeTimeout(double baseMs, long maxMs, float factor) {
		return -4850070116011649187L;
	}

}
