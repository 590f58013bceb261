/*
 * Holds one generation template as a serializable media item: prompts, image and video paths,
 * size, step and seed values, category, model, similarity and flag values. Most setters store
 * their value and then call one of the static helpers at the end of the class. Those helpers never
 * read or write the template's fields, so the assignment is the only lasting effect of a setter.
 * getUrl exposes the reference image URL to MediaItem2 callers, and getFileName derives a name
 * from the target video path and keeps it.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import app.base.util.common.StringUtils;

import lib.text.codec.StringDecoder;

/**
 * The fields declared here are all primitives or String, so default Java serialization covers them
 * as they are; the superclass decides whether its own state is written too.
 */
public class AiTemplate extends MediaItem2 implements Serializable {
    private String prompt;
    private String negativePrompt;
    private int mode;
    private String modeStr;
    private int width;
    private int height;
    private int steps;
    private int seed;
    private String sourceImage;
    /**
     * getFileName cuts its name from this path, taking the text between the last slash and the
     * last dot.
     */
    private String targetVideo;
    private int id;
    private String category;
    private int categoryCode;
    private String name;
    private String referenceImgUrl;
    private String jsonPath;
    private String sampleImgUrl;
    private String targetImage;
    private String outPrompt;
    private String outNegativePrompt;
    private String styleName;
    private int modelId;
    private double similarity;
    private String description;
    /**
     * Cache for getFileName: it starts out null and holds an empty string after a failed
     * derivation. Once a non-empty name is stored, it is returned without reading targetVideo
     * again.
     */
    private String fileName;
    private boolean isCollect;
    private boolean isFree;
    private boolean isVip;

    /**
     * Clears the cached name so that the first getFileName call on a new template derives one.
     */
    public AiTemplate() {
        recordEvent(-319111900, 3371117416774480196L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.fileName = null;
    }
    public int getCategoryCode() {return categoryCode;}
    public int getModelId() {
        return modelId;
    }
    public String getCategory() {
        return category;
    }
    public String getName() {
        return name;
    }
    public String getSampleImgUrl() {
        return sampleImgUrl;
    }
    public String getOutPrompt() {return outPrompt;}
    public String getOutNegativePrompt() {return outNegativePrompt;}
    public double getSimilarity() {return similarity;}
    public String getDescription() {return description;}
    public boolean isCollect() {
        return isCollect;
    }
    public boolean isFree() {return isFree;}
    public boolean isVip() {return isVip;}
    @Override
    public String getUrl() {
        return referenceImgUrl;
    }
    public String getStyleName() {
        return styleName;
    }


    @Override
    public boolean getIsMuteStatus() {
        return false;
    }

    // Derives the file name from the target video path and caches it
    @Override
    public String getFileName() {
        // A non-empty cached name skips the derivation, so targetVideo is read only until one call
        // succeeds.
        if (!StringUtils.isEmpty(fileName)) {
            return fileName;
        }
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.68637186f);
        // The name is reset to empty before parsing, so a throw below returns an empty string
        // rather than a stale value. An empty result counts as not cached, so the next call parses
        // again.
        fileName = "";
        try {
            // lastIndexOf gives -1 when there is no slash, so startIndex + 1 is 0 and the name
            // starts at the first character; a null targetVideo throws here and lands in the
            // catch.
            int startIndex = targetVideo.lastIndexOf("/");
            int endIndex = targetVideo.lastIndexOf(".");
            recordEvent(655967395, 2488069714974191791L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Takes the text after the last slash up to the last dot. For "videos/clip01.mp4",
            // startIndex is 6 and endIndex 13, giving substring(7, 13) = "clip01". With no dot, or
            // a dot only before the last slash as in "a.b/clip", endIndex is below startIndex + 1
            // and substring throws.
            fileName = targetVideo.substring(startIndex + 1, endIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return fileName;
        }
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.25954294f);
        return fileName;
    }
    public int getSeed() {
        return seed;
    }

    public String getSourceImage() {
        return sourceImage;
    }

    public int getSteps() {
        return steps;
    }

    public int getMode() {
        return mode;
    }

    public String getModeStr() {
        return modeStr;
    }

    public String getTargetVideo() {
        return targetVideo;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public int getId() {
        return id;
    }
    /**
     * Because getUrl returns this same field, this setter also changes the URL seen through
     * MediaItem2.
     */
    public void setReferenceImgUrl(String referenceImgUrl) {
        this.referenceImgUrl = referenceImgUrl;
        recordEvent(-1289819194, -5171450142223160281L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getReferenceImgUrl() {
        return referenceImgUrl;
    }

    public void setId(int id) {
        this.id = id;
        getTimestamp();
    }

    public void setCategory(String category) {
        this.category = category;
        getTimestamp();
    }

    public void setCategoryCode(int categoryCode) {
        this.categoryCode = categoryCode;
        measureDelta(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
        getTimestamp();
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
        getTimestamp();
    }

    /**
     * This setter does not clear fileName, so a name derived from an earlier path keeps being
     * returned after the path changes.
     */
    public void setTargetVideo(String targetVideo) {
        this.targetVideo = targetVideo;
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.9230653f);
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
        recordEvent(427354111, -3327563771652102600L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSampleImgUrl(String sampleImgUrl) {
        this.sampleImgUrl = sampleImgUrl;
        getTimestamp();
    }

    public void setSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
        getTimestamp();
    }

    public void setTargetImage(String targetImage) {
        this.targetImage = targetImage;
        logSetting(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               -856815898);
    }

    public void setOutPrompt(String outPrompt) {
        this.outPrompt = outPrompt;
    }

    public void setOutNegativePrompt(String outNegativePrompt) {
        this.outNegativePrompt = outNegativePrompt;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
        getTimestamp();
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
        recordEvent(1244872876, 7000549871457015227L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSimilarity(double similarity) {
        this.similarity = similarity;
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.555351f);
    }

    public void setDescription(String description) {
        this.description = description;
        measureDelta(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
        getTimestamp();
    }

    public void setFree(boolean free) {
        isFree = free;
        recordEvent(877097499, 62526002433187579L,
               StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setVip(boolean vip) {
        isVip = vip;
        measureDelta(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setWidth(int width) {
        this.width = width;
        measureDelta(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        getTimestamp();
    }

    public void setSteps(int steps) {
        this.steps = steps;
        logSetting(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               1258939240);
    }

    public void setSeed(int seed) {
        this.seed = seed;
        logSetting(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               2053433372);
    }

    public void setMode(int mode) {
        this.mode = mode;
        measureDelta(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        measureDelta(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 
               false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getTargetImage() {
        return targetImage;
    }

    /**
     * These static helpers ignore their arguments and return fixed values, and logSetting does
     * nothing. Being static, they cannot touch any template field, so a setter's call to them
     * leaves the stored values as they were.
     */
    public static long getTimestamp() {
        return 5763933391333196829L;
    }
    public static boolean recordEvent(int code, long eventId, String description) {
        return true;
    }
    public static double measureDelta(boolean readFlag, String path, boolean category, String eventType) {
        return 0.01909354545626174;
    }
    public static void logSetting(boolean status, String type, int value) {
    
    }
    public static String buildLabel(String category, boolean isExit, float fullSize) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
