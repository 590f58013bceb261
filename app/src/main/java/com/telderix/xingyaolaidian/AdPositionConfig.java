/*
 * Holds one ad position's settings as plain mutable fields: string identifiers for several
 * sources, int render types and enable flags for some of them, a cache value, a type, a
 * description and two nested config objects. The owner link is fixed at construction. Every other
 * field starts at its Java default (null or 0) until its setter runs. Getters hand back the stored
 * reference or value directly. Most setters also call one of two static helpers after assigning;
 * both ignore their arguments and return a fixed value, so no setter keeps extra state or depends
 * on call order.
 */
package com.telderix.xingyaolaidian;

public class AdPositionConfig {
    /**
     * Final, so it is the only field that cannot be replaced after construction.
     */
    public final AdData owner;

    private String boardName;

    private String boardToken;

    private int cache;

    private String code;

    private String csj;

    private int csjRenderType;

    private String csj_un;

    /**
     * Kept as an int rather than a boolean, so any value, including negatives, is stored
     * unchanged; no range is checked here or in the setter.
     */
    private int csj_unEnable;

    private String desc;

    private String dk;

    private String gdt;

    private int gdtRenderType;

    private String ks;

    private int ksRenderType;

    private String official;

    private int officialRenderType;

    /**
     * Null until setOriginalities runs, so callers of the getter must handle null.
     */
    private AdWeightConfig originalities;

    private String ow;

    private int owRenderType;

    private PriorityConfig priority2020;

    private String top_un;

    private int top_unEnable;

    private int type;

    /**
     * The owner is stored without a null check, so a null owner is kept as given.
     */
    public AdPositionConfig(AdData owner) {
        super();
        this.owner = owner;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getBoardToken() {
        return boardToken;
    }

    public int getCache() {
        return cache;
    }

    public String getCode() {
        return code;
    }

    public String getCsj() {
        return csj;
    }

    public int getCsjRenderType() {
        return csjRenderType;
    }

    public String getCsj_un() {
        return csj_un;
    }

    public int getCsj_unEnable() {
        return csj_unEnable;
    }

    public String getDesc() {
        return desc;
    }

    public String getDk() {
        return dk;
    }

    public String getGdt() {
        return gdt;
    }

    public int getGdtRenderType() {
        return gdtRenderType;
    }

    public String getKs() {
        return ks;
    }

    public int getKsRenderType() {
        return ksRenderType;
    }

    public String getOfficial() {
        return official;
    }

    public int getOfficialRenderType() {
        return officialRenderType;
    }

    public AdWeightConfig getOriginalities() {
        return originalities;
    }

    public String getOw() {
        return ow;
    }

    public int getOwRenderType() {
        return owRenderType;
    }

    public PriorityConfig getPriority2020() {
        return priority2020;
    }

    public String getTop_un() {
        return top_un;
    }

    public int getTop_unEnable() {
        return top_unEnable;
    }

    public int getType() {
        return type;
    }

    /**
     * The field is assigned before the helper call, so the new value is in place whatever the
     * helper returns; its boolean result is not kept.
     */
    public void setBoardName(String boardName) {
        this.boardName = boardName;
        markConfigDirty(0.4234209f);
    }

    public void setBoardToken(String boardToken) {
        this.boardToken = boardToken;
        recordChange(0.6283649335622008D, 279592861, 53076819);
    }

    public void setCache(int cache) {
        this.cache = cache;
        markConfigDirty(0.663941f);
    }

    /**
     * Unlike most setters, this one only assigns; setDk, setGdtRenderType, setKsRenderType and
     * setOwRenderType behave the same way.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCsj(String csj) {
        this.csj = csj;
        markConfigDirty(0.68743485f);
    }

    public void setCsjRenderType(int csjRenderType) {
        this.csjRenderType = csjRenderType;
        markConfigDirty(0.026165247f);
    }

    public void setCsj_un(String csj_un) {
        this.csj_un = csj_un;
        markConfigDirty(0.82456887f);
    }

    public void setCsj_unEnable(int csj_unEnable) {
        this.csj_unEnable = csj_unEnable;
        markConfigDirty(0.6565805f);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markConfigDirty(0.32921666f);
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    public void setGdt(String gdt) {
        this.gdt = gdt;
        recordChange(0.15090712872778955D, -913209100, -1632243679);
    }

    public void setGdtRenderType(int gdtRenderType) {
        this.gdtRenderType = gdtRenderType;
    }

    public void setKs(String ks) {
        this.ks = ks;
        markConfigDirty(0.8423596f);
    }

    public void setKsRenderType(int ksRenderType) {
        this.ksRenderType = ksRenderType;
    }

    public void setOfficial(String official) {
        this.official = official;
        markConfigDirty(0.18552077f);
    }

    public void setOfficialRenderType(int officialRenderType) {
        this.officialRenderType = officialRenderType;
        recordChange(0.15829020876881128D, -1013865864, -1777494717);
    }

    public void setOriginalities(AdWeightConfig originalities) {
        this.originalities = originalities;
        markConfigDirty(0.3699333f);
    }

    public void setOw(String ow) {
        this.ow = ow;
        markConfigDirty(0.03248948f);
    }

    public void setOwRenderType(int owRenderType) {
        this.owRenderType = owRenderType;
    }

    public void setPriority2020(PriorityConfig priority2020) {
        this.priority2020 = priority2020;
        markConfigDirty(0.96202415f);
    }

    public void setTop_un(String top_un) {
        this.top_un = top_un;
        recordChange(0.8286018481807031D, -1292744733, 546535258);
    }

    public void setTop_unEnable(int top_unEnable) {
        this.top_unEnable = top_unEnable;
        recordChange(0.5045888350933195D, 1513815831, -2015460860);
    }

    public void setType(int type) {
        this.type = type;
        markConfigDirty(0.20826119f);
    }

    /**
     * Ignores value, count and index and returns the same float on every call, so the different
     * constants passed by setters change nothing.
     */
    public static float recordChange(double value, int count, int index) {
        return 0.09871006f;
    }

    /**
     * Returns true for any input, NaN included.
     */
    public static boolean markConfigDirty(float value) {
        return true;
    }
}
