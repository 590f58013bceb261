package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.PageEventListener;
import app.ads.ReportListener;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.VideoPlayReporter;

public class ContentPageFragment extends YuanBaoRewardFragment {
	
	public static ContentPageFragment newInstance(long pageScene) {
		Bundle args = new Bundle();
		args.putLong(StringCipher.decrypt(new byte[]{}, new byte[]{}), pageScene);
		ContentPageFragment fragment = new ContentPageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		loadContentPage();
	}

	private void loadContentPage() {
		long pageScene = 0;
		if (getArguments() != null) {
			pageScene = getArguments().getLong(StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}

		KsScene scene = new KsScene.Builder(pageScene).build();
		KsLoadManager loadManager = KsAdSDK.getLoadManager();
		KsContentPage contentPage = loadManager != null ? loadManager.loadContentPage(scene) : null;
		if (contentPage != null) {
			contentPage.setPageListener(new PageEventListener());
			VideoPlayReporter videoListener = new VideoPlayReporter(pageScene) {
				// Reports each video's completion only once per playback
				private boolean videoCompleted = false;

				@Override
				public void onVideoPlayStart(KsContentPage.ContentItem item) {
					super.onVideoPlayStart(item);
					videoCompleted = false;
				}

				@Override
				public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
					super.onVideoPlayCompleted(item);
					if (!videoCompleted) {
						videoCompleted = true;
						ReportListener reportListener = ServiceLocator.getInstance().getService(ReportListener.class);
						if (reportListener != null) {
							reportListener.onDone(StringCipher.decrypt(new byte[]{}, new byte[]{}) + item.id);
						}
					}
				}
			};
			contentPage.setVideoListener(videoListener);
			showChildFragment(contentPage.getFragment());
			setupPage();
		}
	}
}
