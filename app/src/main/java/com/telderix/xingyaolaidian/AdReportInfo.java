/*
 * Holds the details of one ad event (calling class and method, parameter and return values,
 * platform, code and request IDs, eCPM, load and bidding data, extra collected values) and turns
 * them into a JSON object for reporting. The setters only store the value; the logStep,
 * trackUpdate and markChanged calls inside them return constants and change nothing. toJsonObj
 * fills the inherited jsObj. It writes one group of keys unconditionally, with blank values as "",
 * adds the rest only when set, and finishes with device, ad-manager and user data. It also reads
 * and clears a per-class flag in the default MMKV store, so building the JSON has a lasting side
 * effect.
 */
package com.telderix.xingyaolaidian;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AppFacade;
import app.ads.DeviceInfo2;
import app.ads.core.AdManager3;
import app.ads.JsonUtil;

import lib.text.codec.StringDecoder;

public class AdReportInfo extends BaseJsonBean {

    private String className;//代码调用 类名
    private String methodName;//代码调用 方法名
    private String paramValue;//参数值，可为空
    private String returnValue;//返回值，可为空
    private String code;
    private String platform;//广告平台名称
    private String extValue;
    private String source;
    private String codeId;//广告代码ID
    private String requestId;
    private String secondAdPlatform;
    private String secondAdId;
    private String loadRequestId;
    private String loadCodeId;
    private String loadPlatform;
    private String loadEcpm;
    private String ecpm;
    /**
     * Each entry is copied into the JSON under its own key after the fixed fields. An entry whose
     * key matches an earlier fixed key replaces that value, and keys written later, such as
     * adShowTime or the device block, replace the entry.
     */
    private Map<String, Object> collectInfo;
    /**
     * Plain int defaulting to 0, and toJsonObj sends it only when it is in 0..999. A report that
     * never set it still carries 0, while a value of 1000 or -1 leaves the key out.
     */
    private int loadSecond;
    /**
     * Boxed so that null means unset; toJsonObj omits the key when it is null.
     */
    private Integer biddingType;
    private String actionId;
    private String taskId;
    /**
     * Written as a boolean on every successful report, so an unset value is sent as false.
     */
    private boolean playAgain;//是否是重新播放
    private String showType;
    private String unPlatform;
    /**
     * Null leaves the key out of the JSON; any other value, including 0, is sent.
     */
    private Integer adShowTime;

    public Integer getAdShowTime() {
        return adShowTime;
    }

    public void setAdShowTime(Integer adShowTime) {
        this.adShowTime = adShowTime;
        logStep(-145049340, 0.988265f);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        logStep(-468567727, 0.18336976f);
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        logStep(175091341, 0.22562546f);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        logStep(418204395, 0.9471107f);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        logStep(842324275, 0.7512324f);
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        logStep(-1700186771, 0.40673554f);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        logStep(1207472511, 0.44419527f);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        logStep(941222264, 0.026594102f);
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        logStep(442590071, 0.76248944f);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        logStep(-1041660868, 0.16703159f);
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
        logStep(-184998002, 0.80160946f);
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        logStep(-367979534, 0.043366313f);
    }

    public String getSecondAdPlatform() {
        return secondAdPlatform;
    }

    public void setSecondAdPlatform(String secondAdPlatform) {
        this.secondAdPlatform = secondAdPlatform;
        logStep(-1914134609, 0.1289944f);
    }

    public String getSecondAdId() {
        return secondAdId;
    }

    public void setSecondAdId(String secondAdId) {
        this.secondAdId = secondAdId;
        logStep(-2144344144, 0.8088623f);
    }

    public String getLoadRequestId() {
        return loadRequestId;
    }

    public void setLoadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
    }

    public String getLoadCodeId() {
        return loadCodeId;
    }

    public void setLoadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
    }

    public String getLoadPlatform() {
        return loadPlatform;
    }

    public void setLoadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        logStep(2012794006, 0.21779579f);
    }

    public String getLoadEcpm() {
        return loadEcpm;
    }

    public void setLoadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        logStep(-185499856, 0.04990703f);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        logStep(72700432, 0.6249711f);
    }

    public int getLoadSecond() {
        return loadSecond;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public Integer getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(Integer biddingType) {
        this.biddingType = biddingType;
        logStep(-1471893949, 0.26999784f);
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        logStep(-1942028856, 0.15990812f);
    }

    public String getUnPlatform() {
        return unPlatform;
    }

    public void setUnPlatform(String unPlatform) {
        this.unPlatform = unPlatform;
        logStep(-1000833043, 0.2381987f);
    }

    /**
     * Returns jsObj itself, not a copy, so calling this twice writes the same keys again into one
     * object. Keys that a later call skips keep the values from the earlier call.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // In this first group every key is written. A null or blank value, as judged by
            // JsonUtil.isBlank, becomes "", so the receiver always finds the key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(codeId) ? "" : codeId);
            logStep(-1902411311, 0.028149426f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            logStep(2027769834, 0.85370076f);
            // paramValue is URL-encoded using a charset name taken from StringDecoder. If encoding
            // fails, the catch below returns jsObj with only the keys put before this line.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(platform) ? "" : platform);
            logStep(-1706337501, 0.9899342f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(source) ? "" : source);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playAgain);
            // Optional fields from here use TextUtils.isEmpty, so null or "" leaves the key out
            // entirely instead of sending "", unlike the group above.
            if (!TextUtils.isEmpty(showType)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showType);
            }
            logStep(-1147769177, 0.541261f);
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                // Only when ecpm is set and methodName equals one fixed name: the stored flag for
                // a key prefix plus className is read with a default of true, reported, then
                // overwritten with false. So the first such report for a class sends true, and
                // every later one sends false, because MMKV keeps the value across app restarts.
                if ((StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName))) {
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    logStep(-1031352963, 0.91641843f);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            if (!TextUtils.isEmpty(requestId)) {
                logStep(362102976, 0.8000262f);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            if (biddingType != null) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingType);
            }
            logStep(-977810139, 0.77883047f);
            if (!TextUtils.isEmpty(secondAdPlatform)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondAdPlatform);
            }
            if (!TextUtils.isEmpty(secondAdId)) {
                logStep(-702904883, 0.3829705f);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondAdId);
            }
            if (!TextUtils.isEmpty(loadRequestId)) {
                logStep(-1804019325, 0.031627357f);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadRequestId);
            }
            if (!TextUtils.isEmpty(loadCodeId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadCodeId);
            }
            logStep(1324660900, 0.54223573f);
            if (!TextUtils.isEmpty(loadPlatform)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadPlatform);
            }
            if (!TextUtils.isEmpty(loadEcpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadEcpm);
            }
            logStep(166984054, 0.5713003f);
            // Manufacturer and model come from android.os.Build and are sent on every report that
            // reaches this point.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);//手机厂商
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);//手机型号
            // Example: a loadSecond of 12 is sent, while 1500 or -3 is dropped.
            if (loadSecond >= 0 && loadSecond < 1000) {
                logStep(-1514801311, 0.86145246f);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // With Android's org.json, putting a null value removes the key, so a null entry
            // deletes any field already written under that name.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    logStep(1607809711, 0.9163445f);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            if (adShowTime != null) {
                logStep(-1427137972, 0.649374f);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowTime);
            }
            // The ratio comes from the AdManager3 singleton and is reported only when positive; 0
            // or a negative value leaves the key out.
            int optRatio = AdManager3.getInstance().getOptRatio();
            logStep(-2062023289, 0.8390377f);
            if (optRatio > 0) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optRatio);
            }

            // The device object gets the user ID, load state, SDK name, version code and app ID,
            // where a blank app ID becomes "". It is then stored as a JSON string, not as a nested
            // object.
            JSONObject deviceInfo = DeviceInfo2.getDeviceInfo();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getUserId());
            logStep(-1837195353, 0.014462531f);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().isLoaded());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getSdkName());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager3.getInstance().getVersionCode());
            String appIdString = AdManager3.getInstance().settings.getAppIdString();
            logStep(1085416921, 0.5564615f);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(appIdString) ? appIdString : "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo.toString());
        } catch (Throwable t) {
            t.printStackTrace();
            return jsObj;
        }
        logStep(-1255958751, 0.38497722f);
        return jsObj;
    }

    // Always returns false; has no other effect.
    public static boolean logStep(int k, float w) {
        return false;
    }
    /**
     * These five fields are never written by toJsonObj. They appear only in toString.
     */
    private String channel;
    private String secondChannel;
    private AdShowInfo mixAdResult;
    private int adType;
    private String adCode;

    public String getAdCode() {
        return adCode;
    }

    public int getAdType() {
        return adType;
    }

    public String getChannel() {
        return channel;
    }

    public AdShowInfo getMixAdResult() {
        return mixAdResult;
    }

    public String getSecondChannel() {
        return secondChannel;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // trackUpdate and markChanged return constants and have no effect, so these setters only
        // assign the field.
        trackUpdate(false);
    }

    public void setAdType(int adType) {
        this.adType = adType;
        trackUpdate(false);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        trackUpdate(true);
    }

    public void setMixAdResult(AdShowInfo mixAdResult) {
        this.mixAdResult = mixAdResult;
        trackUpdate(false);
    }

    public void setSecondChannel(String secondChannel) {
        this.secondChannel = secondChannel;
        markChanged(true);
    }

    @Override
    public String toString() {
        // Builds a readable dump of the request, code, eCPM, channel and ad fields. A null field
        // prints as "null", and mixAdResult prints through its own toString.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + requestId + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + codeId + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + ecpm + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + channel + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + secondChannel + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + adType +
                StringDecoder.decode(new byte[]{},new byte[]{}) + adCode + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + mixAdResult + '}';
    }

    /**
     * Returns a fixed value and has no other effect; setSecondChannel ignores the result.
     */
    public static long markChanged(boolean flag) {
        return -7420283191713741419L;
    }

    /**
     * Returns a fixed value and has no other effect; the setters above ignore the result.
     */
    public static float trackUpdate(boolean flag) {
        return 0.15209371F;
    }

}
