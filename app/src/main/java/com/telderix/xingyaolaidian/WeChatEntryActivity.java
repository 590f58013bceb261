/*
 * Receives WeChat OpenSDK callbacks. Each incoming intent, whether at creation or through
 * onNewIntent, goes to the shared IWXAPI from WeChatManager with this activity as the handler. The
 * activity finishes after any request or response. Responses of type 5 are reported through
 * notifyShareResult: success when errCode is 0, otherwise failure with the code and a decoded
 * message.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.common.core.WeChatManager;

import lib.text.codec.StringDecoder;

/**
 * 接收微信 SDK 回调的 Activity
 */

public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            IWXAPI wxapi = WeChatManager.getInstance().getWxApi();
            if (wxapi != null) {
                // SDK or manager errors are swallowed; if wxapi is null, no callback arrives and
                // the activity stays open.
                wxapi.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent on the following lines.
        setIntent(intent);
        try {
            IWXAPI wxapi = WeChatManager.getInstance().getWxApi();
            if (wxapi != null) {
                wxapi.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
        }
    }

    // 微信发请求给第三方应用时直接关闭
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        handleAuthResult(resp);
        finish();
    }

    // 只处理类型为 5 的回调
    public void handleAuthResult(BaseResp resp) {
        // Other response types are ignored, but onResp still finishes the activity.
        if (!(resp.getType() == 5)) {
            return;
        }
        if (resp.errCode == 0) {
            WeChatManager.getInstance().notifyShareResult(true, String.valueOf(resp.errCode), null);
        } else {
            String errorMsg;
            // Code -2 gets a fixed decoded message; any other code, such as -1, is formatted with
            // errStr into a decoded template.
            if (resp.errCode == -2) {
                errorMsg = StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                errorMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), resp.errCode, resp.errStr);
            }
            WeChatManager.getInstance().notifyShareResult(false, String.valueOf(resp.errCode), errorMsg);
        }
    }
}
