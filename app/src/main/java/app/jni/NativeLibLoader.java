/*
 * Loads a native library with one load at a time; a call made while another load runs returns
 * without loading.
 */
package app.jni;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
	private static AtomicBoolean loading = new AtomicBoolean(false);
	
	public static void loadLibraryOnce(String libName) {
		if (loading.compareAndSet(false, true)) {
			System.loadLibrary(libName);
			loading.set(false);
		}
	}
}
