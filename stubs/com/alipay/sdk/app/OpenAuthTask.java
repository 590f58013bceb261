// Stand-in for Alipay's pay and sign-in SDK, which is not served: only the members that this program calls. Alipay
// is not installed here: a payment answers unpaid (cancelled) and a sign-in is refused.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public enum BizType {
        AccountAuth
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(6001, "cancelled", new Bundle()));
    }
}
