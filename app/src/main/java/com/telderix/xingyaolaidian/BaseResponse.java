/*
 * Base for API responses. Subclasses turn a JSONObject into their own entity through
 * jsonObjToJavaBean, while commonJsonObjToJavaBean fills the shared status, msg and a RewardData
 * extension. The extension comes from a nested object, and every field is read through org.json
 * opt getters, so missing keys fall back to defaults instead of throwing. Each static helper
 * returns a fixed value and leaves the object unchanged.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

/**
 * 接口返回的统一格式
 */
public abstract class BaseResponse implements Serializable {

    /**
     * 请求返回状态
     */
    private int status;

    /**
     * 接口返回的提示消息
     */
    private String msg;

    /**
     * 扩展字段
     */
    private RewardData ext;

    /**
     * 将接口返回结果解析成实体
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jobj);

    /**
     * 解析外围包装类：status、msg 和扩展字段
     */
    public void commonJsonObjToJavaBean(JSONObject jobj){
        // optInt yields 0 when the key is absent or not numeric, so a missing status reads as 0.
        this.status = jobj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.msg = jobj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 118515495, true);

        RewardData exti = new RewardData(this);
        JSONObject EXT = jobj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or non-object extension becomes an empty object, so the reads below still run
        // and give defaults (empty strings, 0, and NaN for bonusCash), and ext is not null once
        // this method returns.
        if (EXT == null) EXT = new JSONObject();
        exti.systime = EXT.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleDouble();
        exti.ts = EXT.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exti.token = EXT.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exti.ltype = EXT.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exti.coin = EXT.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyStatusChanged(0.05187374563815983, 0.5661540961147169, 0.429343F, true);
        exti.bonusCash = EXT.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned last; any RewardData this object held before is replaced, not merged.
        this.ext = exti;
    }

    public RewardData getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(RewardData ext) {
        this.ext = ext;
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 651752959, true);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyStatusChanged(0.40530152318053203, 0.00662075974173526, 0.5225172F, true);
    }

    /**
     * Returns a constant whatever its arguments are, so the calls to it in this class store
     * nothing.
     */
    public static int hashKey(String keys, int l, boolean isSecure) {
        return -1102149050;
    }

    public static void clearState() {
    }

    public static float computeRatio(float cpu, boolean hour, boolean sec) {
        return 0.18059164F;
    }

    public static double sampleDouble() {
        return 0.006485712172665359;
    }

    public static int notifyStatusChanged(double k, double v, float current, boolean initialized) {
        return 402287768;
    }
}
