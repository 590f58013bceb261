/*
 * Builds the JSON body of a device report by filling the inherited jsObj with device, app, screen,
 * network, install and WebView user-agent details. It then merges caller-supplied extras and adds
 * a nested object of user and SDK data, stored as a string. Callers set oaid, the full-attribute
 * flag and ext before calling toJsonObj, which reads them only at that moment. The context comes
 * from the AdManager3 singleton, so that must be set up first. A failure inside the main block is
 * printed, and whatever was already put is still returned.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.ads.AppFacade;
import app.ads.NetworkUtils2;
import app.ads.PackageInfoHelper;
import app.ads.ActivityUtils;
import app.ads.DeviceUtils;
import app.ads.DeviceHelper;
import app.ads.PrefsStore;
import app.ads.AppFacade;
import app.ads.DeviceInfo2;
import app.ads.core.AdManager3;
import app.ads.JsonUtil;

import lib.text.codec.StringDecoder;

public class DeviceReportRequest extends BaseJsonBean
{

    /**
     * Sent in the report exactly as set; it stays false until setFullAttribute is called.
     */
    private boolean isFullAttribute;
    /**
     * Extra key/value pairs merged into the report last; a null map adds nothing, and an entry
     * never replaces a key the report already holds.
     */
    private Map<String, Object> ext;
    /**
     * Put into the report as given; with org.json, putting a null value removes that key instead
     * of writing null.
     */
    private String oaid;

    public Map<String, Object> getExt()
    {
        return ext;
    }

    public String getOaid()
    {
        return oaid;
    }

    public boolean isFullAttribute()
    {
        return isFullAttribute;
    }

    public void setExt(Map<String, Object> ext)
    {
        this.ext = ext;
    }

    public void setFullAttribute(boolean fullAttribute)
    {
        isFullAttribute = fullAttribute;
        recordFlag(-253914329, true, 0.5440208F, true);
    }

    public void setOaid(String oaid)
    {
        this.oaid = oaid;
        markStep(-1769058021);
    }

    @Override
    public JSONObject toJsonObj()
    {
        try
        {
            // Every helper below reads from this context, so it must be available before any field
            // is filled; a failure here lands in the outer catch with nothing added.
            Context context = AdManager3.getInstance().getContext();
            markStep(-1807645778);
            // Each key comes from StringDecoder.decode; SDK level and screen size are sent as text
            // through "" + concatenation, so a receiver gets a string such as "33" rather than a
            // number.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getDeviceCode(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "" + ActivityUtils.getScreenHeight(context));
            jsObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "" + ActivityUtils.getScreenWidth(context));
            markStep(-234251085);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceUtils.getAndroidId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            markStep(-729742913);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFullAttribute);
            // Two stored counters are read from PrefsStore, each falling back to 0 when nothing
            // has been saved.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsStore.getInt(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0));
            markStep(-107564006);
            // Both helpers write their fields straight into jsObj rather than returning values.
            NetworkUtils2.putLinkProperties(context, jsObj);
            PackageInfoHelper.fillInstallInfo(context, jsObj);
            // Kept in its own try so a WebView that cannot be created costs only the user-agent
            // field while the rest of the report still fills.
            try
            {
                markStep(928107165);
                WebView web = new WebView(context);
                WebSettings settings = web.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        settings.getUserAgentString());
                recordFlag(-937770341, false, 0.14888984F, false);
                // The WebView exists only to read its default user agent and is destroyed right
                // after.
                web.destroy();
            }
            catch (Throwable ignored)
            {
            }

            // Detailed device info is added only when the device id is not on the DeviceUtils
            // blacklist.
            if (!DeviceUtils.isInBlacklist(context, AdManager3.getInstance().getDeviceId()))
            {
                recordFlag(-45554627, true, 0.0078758F, true);
                DeviceHelper.fillDeviceInfo(context, jsObj);
            }
            // Example: with ext {"a": 1} and jsObj already holding "a", the has check keeps the
            // earlier value and only new keys are copied.
            if (ext != null)
            {
                recordFlag(-1490990963, true, 0.28448564F, true);
                for (Map.Entry<String, Object> entry : ext.entrySet())
                {
                    if (!jsObj.has(entry.getKey()))
                    {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    traceEntry(1729938198);
                }
            }
            // The nested object starts from DeviceInfo2 and gains user id, SDK name, version code
            // and app id, with a blank app id sent as an empty string.
            JSONObject ob = DeviceInfo2.getDeviceInfo();
            ob.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppFacade.getUserId());
            markStep(-465216919);
            ob.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdManager3.getInstance().getSdkName());
            ob.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdManager3.getInstance().getVersionCode());
            String appIdStr = AdManager3.getInstance().settings.getAppIdString();
            ob.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    !JsonUtil.isBlank(appIdStr) ? appIdStr : "");
            markStep(-195939449);
            // Stored as a serialized string, not as a nested object, so a receiver has to parse
            // this field a second time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ob.toString());
        }
        catch (Throwable e)
        {
            // Catching Throwable also swallows Errors, and the partly filled jsObj is still
            // returned below.
            e.printStackTrace();
        }
        recordFlag(-1453502122, true, 0.23429877F, true);
        // jsObj is the inherited field, not a fresh object, so repeated calls write into the same
        // instance and keys from an earlier call stay unless overwritten.
        return jsObj;
    }

    /**
     * Returns a fixed constant whatever step is passed; the calls above do not change the report.
     */
    public static int markStep(int step)
    {
        return 9220230;
    }

    public static float traceEntry(int i)
    {
        return 0.031216204F;
    }

    public static double recordFlag(int code, boolean flag, float weight, boolean enabled)
    {
        return 0.8478530696437605;
    }

}
