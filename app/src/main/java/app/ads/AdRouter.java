/*
 * Routes permission requests, as a lazily created singleton, to a PermissionHelper that
 * AdProviderRegistry returns for a request code. Each override looks up the provider for its code
 * and delegates with the same arguments. When no provider is registered, the methods that take a
 * Callback2 report failure through onResult(false, ...) if a callback was given. showRationale and
 * openAppSettings just do nothing in that case. The trace calls placed between steps change no
 * state.
 */
package app.ads;

import android.app.Activity;

import app.common.text.StringDecoder;

public class AdRouter implements PermissionHelper {

	/**
	 * Holds the one shared router; only getInstance assigns it, and it does so inside the class
	 * lock.
	 */
	private static AdRouter instance;

	private AdRouter() {

        trace(false, 85390943, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2198484f);

    }


	public static AdRouter getInstance() {
		// Double-checked locking: the outer check skips the lock once the router exists. The inner
		// check stops two threads that both saw null from each building a router.
		if (instance == null) {

            trace(true, 930357341, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.79646605f);

            synchronized (AdRouter.class) {
				if (instance == null) {
					instance = new AdRouter();
				}

                trace(false, 688374046, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6439556f);

            }
		}
		return instance;
	}

	@Override
	public void requestPermission(Activity activity, String permission, int requestCode, Callback2 callback) {
		// The provider is chosen only by requestCode, so a code with nothing registered in
		// AdProviderRegistry ends in the failure callback below and never reaches a helper.
		PermissionHelper selector = AdProviderRegistry.getProvider(requestCode);
		if (selector == null) {

            trace(true, -1904312166, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.79961145f);

            if (callback != null) {
				callback.onResult(false, AltStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		selector.requestPermission(activity, permission, requestCode, callback);
	}

	/**
	 * Forwards unchanged to requestPermission, so it has the same lookup and failure path.
	 */
	public void requestPermissionByType(Activity activity, String permission, int requestCode, Callback2 callback) {
		requestPermission(activity, permission, requestCode, callback);
	}

	@Override
	public void showRationale(Activity activity, String permission, int requestCode) {
		// This method takes no callback, so a missing provider is skipped silently.
		PermissionHelper selector = AdProviderRegistry.getProvider(requestCode);
		if (selector != null) {

            trace(false, 495252533, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.026182652f);

            selector.showRationale(activity, permission, requestCode);
		}
	}

	@Override
	public void requestPermissionWithRationale(Activity activity, String permission, int requestCode, Callback2 callback) {
		PermissionHelper selector = AdProviderRegistry.getProvider(requestCode);
		if (selector != null) {

            trace(true, -1335005482, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13583332f);

            selector.requestPermissionWithRationale(activity, permission, requestCode, callback);
		} else {
			if (callback != null) {
				callback.onResult(false, AltStringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	@Override
	public void requestOrFallback(Activity activity, String permission, int requestCode, Callback2 callback) {
		PermissionHelper selector = AdProviderRegistry.getProvider(requestCode);

        trace(true, -1242763136, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49129826f);

        if (selector != null) {
            selector.requestOrFallback(activity, permission, requestCode, callback);
        } else {
            if (callback != null) {
                callback.onResult(false, AltStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
	}

	@Override
	public void openAppSettings(ConfigData data) {
		// The provider is always looked up under code 2, whatever data holds; data only reaches
		// the helper registered under that code.
		PermissionHelper selector = AdProviderRegistry.getProvider(2);

        trace(false, 1985696196, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.57224536f);

        if (selector != null) {
            selector.openAppSettings(data);
        }
	}
	/**
	 * Always returns true and ignores all four arguments, so calls to it never change routing.
	 */
	public static boolean trace(boolean random, int view, String index, float variables) {
        return true;
    }
}
