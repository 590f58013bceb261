package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.ads.FragmentActivityResult;
import app.ads.ShareCallback;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ShareCallback> arrays = FragmentActivityResult.callbacks;
        markDispatched(false);
        ShareCallback callback = arrays.get(requestCode);
        if (callback != null) {
            callback.onIntentResult(resultCode, data);
            markDispatched(true);
            //防止多次回调
            arrays.remove(requestCode);
        }
    }

    public void startActivityForResult(int type, Intent data, Bundle options, ShareCallback callback) {
        FragmentActivityResult.callbacks.put(type, callback);
        trackRequest(8341278582513378335L, 764482933751834660L);
        startActivityForResult(data, type, options);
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
