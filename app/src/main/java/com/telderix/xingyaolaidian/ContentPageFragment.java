/*
 * Hosts an ad SDK's content feed page as a child fragment, keyed by a scene id kept in the
 * fragment's arguments. Three loading routines each build a scene from the id, obtain a content
 * page, attach a page listener and a VideoPlayReporter, and put the page's fragment into this
 * fragment. loadData also keeps the page in a field that handleBackPressed consults. The video
 * listener subclasses in loadContentPage and loadContent report a completed item's id to a
 * ReportListener from ServiceLocator once per play start. Several static helpers ignore their
 * arguments and return fixed values.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.ads.PageEventListener;
import app.ads.ReportListener;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.VideoPlayReporter;
import app.ads.AdSdkManager;
import app.ads.core.PageTypes;
import app.ads.StringDecoder3;
import lib.text.codec.StringDecoder;
import app.ads.KeyStrings;

public class ContentPageFragment extends YuanBaoRewardFragment {
	
	/**
	 * Keeps the scene id in the arguments bundle, which Android restores when the fragment is
	 * recreated.
	 */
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
		// Scene id 0 is used when no arguments were set.
		long pageScene = 0;
		if (getArguments() != null) {
			pageScene = getArguments().getLong(StringCipher.decrypt(new byte[]{}, new byte[]{}));
		}

		KsScene scene = new KsScene.Builder(pageScene).build();
		KsLoadManager loadManager = KsAdSDK.getLoadManager();
		// A null load manager or a null page leaves the fragment without content and skips all the
		// setup below.
		KsContentPage contentPage = loadManager != null ? loadManager.loadContentPage(scene) : null;
		if (contentPage != null) {
			contentPage.setPageListener(new PageEventListener());
			VideoPlayReporter videoListener = new VideoPlayReporter(pageScene) {
				// Reports each video's completion only once per playback
				private boolean videoCompleted = false;

				@Override
				public void onVideoPlayStart(KsContentPage.ContentItem item) {
					super.onVideoPlayStart(item);
					// Reset on each start, so a later completion of a new or replayed item is
					// reported again.
					videoCompleted = false;
				}

				@Override
				public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
					super.onVideoPlayCompleted(item);
					if (!videoCompleted) {
						videoCompleted = true;
						ReportListener reportListener = ServiceLocator.getInstance().getService(ReportListener.class);
						if (reportListener != null) {
							// The reported text is a fixed prefix joined with the item's id;
							// nothing is sent when no ReportListener is registered.
							reportListener.onDone(StringCipher.decrypt(new byte[]{}, new byte[]{}) + item.id);
						}
					}
				}
			};
			contentPage.setVideoListener(videoListener);
			showChildFragment(contentPage.getFragment());
			// setupPage runs only after the content fragment has been handed to showChildFragment.
			setupPage();
		}
	}

    /**
     * Set by loadData and null until then; handleBackPressed treats null as no page.
     */
    private KsContentPage contentPage;

    @Override
    public int getLayoutId() {
        return PageTypes.Kind.PAGE;
    }

    public void loadData() {
        // Loads through AdSdkManager instead of the SDK's load manager, using the id from
        // getArgumentId.
        contentPage = AdSdkManager.getInstance().loadContentPage(new KsScene.Builder(getArgumentId()).build());
        decodedText(-4419260166600063681L, 1749986447, 7964180677683208838L);
        if (contentPage != null) {
            contentPage.setPageListener(new PageEventListener());
            alwaysFalse(0.1382581F, StringDecoder.decode(new byte[]{
                    }, new byte[]{}), 0.1347327586516398, 0.427517F);
            contentPage.setVideoListener(new VideoPlayReporter(getArgumentId()));
            // Puts the page's fragment into the CONTENT container, replacing any previous child
            // there.
            replaceChildFragment(PageTypes.Container.CONTENT, contentPage.getFragment());
        }
    }

    public boolean handleBackPressed() {
        // Returns false when the content page consumed the back press, and true when there is no
        // page or the page did not consume it.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        constantLong(0.30498427F, -1474074963, -8517272032708179629L);
        return true;
    }

    /**
     * Ignores all its arguments and returns false; the static helpers below likewise return a
     * fixed value whatever they are given.
     */
    public static boolean alwaysFalse(float f, String s, double d, float f1) {
        return false;
    }

    public static String decodedText(long l, int i, long l1) {
        return StringDecoder.decode(new byte[]{
                }, new byte[]{});
    }

    public static long constantLong(float f, int i, long l) {
        return -8012303656957272140L;
    }

    public static double constantDouble() {
        return 0.9395871550388879;
    }

	private void loadContent() {
		long sceneId = 0;
		if (getArguments() != null) {
			// Reads the scene id with the KeyStrings key, falling back to 0 when there are no
			// arguments.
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
					// Cleared at each play start so that one completion per start is reported.
					completeReported = false;
				}

				@Override
				public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
					super.onVideoPlayCompleted(contentItem);
					// Only the first completion after a start reaches the ReportListener;
					// logPlayEvent runs on every completion and only returns false.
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
			// Attaches through showChildFragment, then onContentAttached runs setupPage, the same
			// order as in loadContentPage.
			replaceChildFragment(ksContentPage.getFragment());
			onContentAttached();
		}
		isDebugMode();
	}

	private long getArgumentId() {
		// Returns 0 when the fragment has no arguments.
		return getArguments() == null ? 0 : getArguments().getLong(StringCipher.decrypt(new byte[]{}, new byte[]{}));
	}

	private void replaceChildFragment(int containerId, Fragment fragment) {
		// commitAllowingStateLoss lets the replace run even after the state has been saved, but
		// the change can then be lost when that state is restored.
		getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
	}

	private void replaceChildFragment(Fragment fragment) {
		showChildFragment(fragment);
	}

	private void onContentAttached() {
		setupPage();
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
