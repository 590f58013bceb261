/*
 * Serializable data holder for a sticker template: free and VIP flags, creation time, several
 * image URLs, a JSON path, size, mode, model and group ids, and a usage count. Getters return
 * fields as stored, and setters assign without checks. Strings stay null and numbers stay 0 until
 * set. No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing members can make earlier serialized copies unreadable.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class StickerTemplate implements Serializable {
    private boolean isFree;
    private boolean isVip;
    /**
     * Kept as text; no date format is imposed here.
     */
    private String createTime;
    private String gifImgUrl;
    private String jsonPath;
    private String modeStr;
    private String referenceImgUrl;
    private String sampleImgUrl;
    /**
     * Height and width are plain ints, with no unit or range enforced.
     */
    private int height;
    private int id;
    private int lora;
    private int mode;
    private int modelId;
    private int photoStickerGroup;
    /**
     * Never incremented here; it changes only through setUsageCount.
     */
    private int usageCount;
    private int width;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getGifImgUrl() {
        return this.gifImgUrl;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public String getJsonPath() {
        return this.jsonPath;
    }

    public int getLora() {
        return this.lora;
    }

    public int getMode() {
        return this.mode;
    }

    public String getModeStr() {
        return this.modeStr;
    }

    public int getModelId() {
        return this.modelId;
    }

    public int getPhotoStickerGroup() {
        return this.photoStickerGroup;
    }

    public String getReferenceImgUrl() {
        return this.referenceImgUrl;
    }

    public String getSampleImgUrl() {
        return this.sampleImgUrl;
    }

    public int getUsageCount() {
        return this.usageCount;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isFree() {
        return this.isFree;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // The helper's result is discarded, so the assignment above is the only change to this
        // object; the same holds for the other setters.
        markChanged(0.8367565F, 0.17049366F, 0.05334988211826641);
    }

    public static boolean markChanged(float ratio, float threshold, double interval) {
        return true;
    }

    public void setFree(boolean isFree) {
        this.isFree = isFree;
        refreshRevision();
    }

    public static float refreshRevision() {
        return 0.809724F;
    }

    public void setGifImgUrl(String gifImgUrl) {
        this.gifImgUrl = gifImgUrl;
    }

    public void setHeight(int height) {
        this.height = height;
        refreshRevision();
    }

    public void setId(int id) {
        this.id = id;
        markChanged(0.9055662F, 0.5565088F, 0.9091879816374778);
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
        refreshRevision();
    }

    public void setLora(int lora) {
        this.lora = lora;
    }

    public void setMode(int mode) {
        this.mode = mode;
        refreshRevision();
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        markChanged(0.69705755F, 0.7555585F, 0.23859744371823133);
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
        refreshRevision();
    }

    public void setPhotoStickerGroup(int photoStickerGroup) {
        this.photoStickerGroup = photoStickerGroup;
        refreshRevision();
    }

    public void setReferenceImgUrl(String referenceImgUrl) {
        this.referenceImgUrl = referenceImgUrl;
    }

    public void setSampleImgUrl(String sampleImgUrl) {
        this.sampleImgUrl = sampleImgUrl;
        markChanged(0.12711585F, 0.86291665F, 0.12291502413422473);
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
        refreshRevision();
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
        refreshRevision();
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
