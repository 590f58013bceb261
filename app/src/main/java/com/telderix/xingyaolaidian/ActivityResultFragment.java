/*
 * Routes activity results to per-request callbacks. startActivityForResult stores a ShareCallback
 * in the shared FragmentActivityResult.callbacks map under the request code, then launches.
 * onActivityResult looks that code up, hands the callback the result code and data, and then
 * removes the entry. Results whose code has no entry go only to the superclass.
 */
package com.telderix.xingyaolaidian;

import android.app.Fragment;
import android.util.SparseArray;

import app.ads.FragmentActivityResult;
import app.ads.ShareCallback;

import app.util.text.StringDecoder;

import android.content.Intent;
import android.os.Bundle;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        alwaysTrue(-462869127, 0.9081467779068202);
        SparseArray<ShareCallback> callbacks = FragmentActivityResult.callbacks;
        // get returns null when nothing was registered for this code, so such results are ignored
        // here.
        ShareCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            alwaysTrue(-326414824, 0.22635532208839104);
            callback.onIntentResult(resultCode, data);
            // Removing the entry after delivery means a registration fires at most once; a
            // repeated result with the same code finds nothing.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode,android.content.Intent intent, android.os.Bundle options, ShareCallback callback) {
        // The callback is registered before the launch so that it is in the map when the result
        // arrives. SparseArray.put replaces any earlier callback under the same request code.
        FragmentActivityResult.callbacks.put(requestCode, callback);
        longConstant(0.023163736F, 0.31404823F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startActivityForResult(intent, requestCode, options);
    }

    public static boolean alwaysTrue(int code, double ratio) {
        return true;
    }

    public static long longConstant(float first, float second, String text) {
        return 6934710284971132627L;
    }

    public static int markDispatched(boolean dispatched) {
        return -989850107;
    }

    public static void noteState(long value, boolean flag) {
    }

    public static boolean trackRequest(long what, long arg1) {
        return false;
    }
}
