package com.telderix.xingyaolaidian;

import android.os.Build;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import lib.text.codec.StringDecoder;

public class IncomingCallScreeningService extends CallScreeningService {

    @Override
    public void onCreate() {
        super.onCreate();
        checkState(-1810848619, 0.33347514590704186, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onScreenCall(@NonNull Call.Details callDetails) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String displayName = StringDecoder.decode(new byte[]{}, new byte[]{}) + callDetails.getCallDirection()
                    + " " + callDetails.getCallerDisplayName();
            checkState(1643317463, 0.02729500049136624, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING && callDetails.getHandle() != null) {
                String phone = callDetails.getHandle().getSchemeSpecificPart();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String phoneInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + phone;
                // 本地存储来电号码
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), phone);
            }
        }
        respondToCall(callDetails, new CallResponse.Builder().build());
    }

    public static boolean checkState(int code, double ratio, String tag) {
        return true;
    }
}
