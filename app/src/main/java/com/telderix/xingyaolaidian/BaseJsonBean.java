/*
 * Builds JSON payloads for subclasses: the constructor seeds jsObj with the default locale's
 * country and language, and each subclass supplies its own object through toJsonObj.
 * toGenernalJsonObj assembles a separate object from values held by the AdManager3 singleton, the
 * app version name and the locale, and replaces blank values with empty strings. Every key comes
 * from StringDecoder.decode at the point of use. The markStage calls ignore their arguments and
 * return a fixed number, so they never change what is stored.
 */
package com.telderix.xingyaolaidian;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DeviceUtils;
import app.ads.core.AdManager3;
import app.ads.JsonUtil;

import lib.text.codec.StringDecoder;

public abstract class BaseJsonBean {
    
    public static int markStage(double value, boolean flag, int code, boolean enabled) {
        return 153250325;
    }
    /**
     * Created in the constructor, so subclass constructors, which run after this one, can add
     * entries to it.
     */
    public JSONObject jsObj;
    public abstract JSONObject toJsonObj();
    public BaseJsonBean() {
        markStage(0.1321525438541724, false, 799580973, true);
        jsObj = new JSONObject();
        try {
            // If a put fails, the constructor returns at once, leaving jsObj with whatever entries
            // were already stored and skipping the second markStage call.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        markStage(0.40040144992320126, false, -1870424675, true);
    }
    /**
     * Returns a new object on each call and leaves jsObj alone; if a put throws JSONException, the
     * entries added before it are still returned.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject object =new JSONObject();
        try {
            markStage(0.6478848369744705, false, -1665449393, false);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isBlank(AdManager3.getInstance().getExtToken()) ? "" :
                            AdManager3.getInstance().getExtToken());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isBlank(AdManager3.getInstance().getAppIdString()) ? "" :
                            AdManager3.getInstance().getAppIdString());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isBlank(AdManager3.getInstance().getChannel()) ? "" :
                            AdManager3.getInstance().getChannel());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtil.isBlank(DeviceUtils.getAppVersionName(AdManager3.getInstance().getContext())) ? "" :
                            DeviceUtils.getAppVersionName(AdManager3.getInstance().getContext()));
            markStage(0.6010234462210347, true, -2044696040, false);
            // Unlike the other ad-manager values, the SDK name is stored without a blank check.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance()
                    .getSdkName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    !JsonUtil.isBlank(AdManager3.getInstance().getUniqueId()) ?
                            AdManager3.getInstance().getUniqueId() : "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return object;
        }
        markStage(0.595604155347487, false, 1521195221, true);
        return object;
    }


}
