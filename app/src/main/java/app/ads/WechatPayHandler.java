package app.ads;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays through WeChat with the order that the page sent: the order's fields go into a pay
 * request, and WeChat answers the app's pay entry activity.
 */
public class WechatPayHandler implements EventTracker {

    @Override
    public void report(Activity activity, Map<String, String> params) {
        if (activity == null || params == null) {
            return;
        }
        String appId = params.get("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.packageValue = params.get("package");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.sign = params.get("sign");
        api.sendReq(req);
    }
}
