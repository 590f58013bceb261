/*
 * Mutable settings for showing a view in an Activity, filled through chained setters that return
 * this and read back through getters. Several setters also change other fields. setLayout and
 * setTagAndDetail set the type to 1 and 2, and the setAdIds variants mark the settings configured.
 * setTitleAndSubtitle turns looping off, and setFullScreenMode sets either the fullScreen or the
 * immersive flag. getOrientation and setCodeAndPriority put defaults in place of unset or
 * non-positive values. Nothing is validated, so the order of the calls decides which of these
 * changes remain.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class ViewConfigBuilder {
    private String tag;
    private String detail;
    private String hint;
    private String title;
    private String subtitle;
    /**
     * 0 until setLayout sets 1 or setTagAndDetail sets 2; whichever is called last wins.
     */
    private int type;
    private Activity activity;
    private ViewGroup container;
    private int mode=2;
    private String codeName;
    private int layoutId;
    private String layoutName;
    private String layoutCode;
    private int width;
    private int height;
    private int pageIndex;
    /**
     * -1 means unset, and getOrientation then derives 5 or 4 from fullScreen.
     */
    private int orientation=-1;
    private boolean cancelable =true;
    /**
     * Stays -1 until setCodeAndPriority, which never stores a value of zero or below.
     */
    private int priority=-1;
    private boolean clickable;
    private boolean fullScreen;
    private boolean immersive;
    private boolean loop = true;
    private boolean autoClose=true;
    private boolean enabled=true;
    /**
     * Set true by any of the setAdIds variants as well as by setConfigured.
     */
    private boolean configured;
    private boolean preload;
    private String primaryId;
    private String networkPlacementId;
    private String networkFirmId;
    private String label;
    private boolean closeable;
    private String extra;
    private boolean outsideDismiss;
    private boolean keepAlive;
    public ViewConfigBuilder(Activity activity) {
        noOp();
        this.activity = activity;
    }
    public ViewConfigBuilder(Activity activity, ViewGroup container) {
        noOp();
        this.activity = activity;
        this.container = container;
    }
    /**
     * The string is stored as the primary id, the same field that setPrimaryId and the setAdIds
     * variants write.
     */
    public ViewConfigBuilder(Activity activity, String placementId) {
        noOp();
        this.activity = activity;
        this.primaryId = placementId;
    }
    public ViewGroup getContainer() {
        return container;
    }
    public Activity getActivity() {
        return activity;
    }
    public ViewConfigBuilder setMode(int mode) {
        this.mode = mode;
        noOp();
        return this;
    }
    public int getMode() {
        return mode;
    }
    public ViewConfigBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
    public boolean isCancelable() {
        return cancelable;
    }
    public ViewConfigBuilder setCodeAndPriority(String codeName, int priority) {
        this.codeName = codeName;
        // Non-positive priorities are replaced, so 0 or -5 become 1022 while 7 stays 7.
        this.priority = priority>0?priority:1022;
        noOp();
        return this;
    }
    public int getPriority() {
        return priority;
    }
    public String getCodeName() {
        return codeName;
    }
    public int getLayoutId() {
        return layoutId;
    }
    public String getLayoutName() {
        return layoutName;
    }
    public String getLayoutCode() {
        return layoutCode;
    }
    public ViewConfigBuilder setSize(int width, int height) {
        this.width = width;
        noOp();
        this.height = height;
        return this;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public int getPageIndex() {
        return pageIndex;
    }
    public ViewConfigBuilder setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        noOp();
        return this;
    }
    public int getOrientation() {
        // An unset orientation becomes 5 in full screen and 4 otherwise; any other value, such as
        // -2, is returned as stored.
        return orientation == -1?(fullScreen ? 5: 4):orientation;
    }
    public ViewConfigBuilder setOrientation(int orientation) {
        this.orientation = orientation ;
        noOp();
        return this;
    }
    public boolean isClickable() {
        return clickable;
    }
    public ViewConfigBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
    public boolean isFullScreen() {
        return fullScreen;
    }
    /**
     * Passing false leaves fullScreen as it was and sets immersive; this method never clears
     * either flag.
     */
    public ViewConfigBuilder setFullScreenMode(boolean fullScreen) {
        if(fullScreen){
            noOp();
            this.fullScreen = true;
        }else {
            this.immersive = true;
        }
        return this;
    }
    public int getType() {
        return type;
    }
    /**
     * The codeName argument is stored as layoutName, not in the codeName field that
     * setCodeAndPriority writes.
     */
    public ViewConfigBuilder setLayout(String codeName, int layoutId, String layoutCode) {
        type = 1;
        noOp();
        this.layoutName = codeName;
        this.layoutId = layoutId;
        this.layoutCode = layoutCode;
        return this;
    }
    /**
     * Sets type 2 in place of a type 1 set by setLayout, but keeps the layout fields.
     */
    public ViewConfigBuilder setTagAndDetail(String tag, String detail) {
        this.type = 2;
        noOp();
        this.tag = tag;
        this.detail = detail;
        return this;
    }
    public String getTag() {
        return tag;
    }
    public String getDetail() {
        return detail;
    }
    public boolean isLoop() {
        return loop;
    }
    public ViewConfigBuilder setLoop(boolean loop) {
        this.loop = loop;
        noOp();
        return this;
    }
    public String getHint() {
        return hint;
    }
    public ViewConfigBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }
    /**
     * True when no activity was given or it is destroyed or finishing; check this before using
     * getActivity.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed()||activity.isFinishing();
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public ViewConfigBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        noOp();
        return this;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public ViewConfigBuilder setTitleAndSubtitle(String title, String subtitle) {
        // Title mode turns looping off; a later setLoop(true) turns it back on.
        loop = false;
        noOp();
        this.title = title;
        this.subtitle = subtitle;
        return  this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ViewConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        noOp();
        return this;
    }
    public ViewConfigBuilder setConfigured(boolean configured) {
        this.configured = configured;
        noOp();
        return this;
    }
    public boolean isConfigured() {
        return configured;
    }
    /**
     * Unlike setAdIdsWithPlacementId, this keeps any network placement id that was set earlier.
     */
    public ViewConfigBuilder setAdIdsWithExtra(String primaryId, String label, String extra) {
        configured = true;
        this.primaryId = primaryId;
        noOp();
        this.label = label;
        this.extra = extra;
        return this;
    }
    public ViewConfigBuilder setAdIdsWithPlacementId(String primaryId, String label, String extra, String networkPlacementId) {
        configured = true;
        noOp();
        this.primaryId = primaryId;
        this.label = label;
        this.extra = extra;
        this.networkPlacementId = networkPlacementId;
        noOp();
        return this;
    }
    /**
     * Marks the settings configured but leaves extra and the network placement id as they were.
     */
    public ViewConfigBuilder setAdIds(String primaryId, String label) {
        this.configured = true;
        noOp();
        this.primaryId  = primaryId;
        this.label = label;
        return this;
    }
    /**
     * Unlike the setAdIds variants, this does not mark the settings configured.
     */
    public ViewConfigBuilder setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
        return  this;
    }
    public String getPrimaryId() {
        return primaryId;
    }
    public ViewConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }
    public String getLabel() {
        return label;
    }
    public ViewConfigBuilder setFirmId(String firmId) {
        this.networkFirmId = firmId;
        return this;
    }
    public String getNetworkFirmId() {
        return networkFirmId;
    }
    public ViewConfigBuilder setPlacementId(String placementId) {
        this.networkPlacementId = placementId;
        return this;
    }
    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public boolean isPreload() {
        return preload;
    }

    public ViewConfigBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }
    public boolean isCloseable() {
        return closeable;
    }
    public ViewConfigBuilder setCloseable(boolean closable) {
        this.closeable = closable;
        noOp();
        return this;
    }
    public ViewConfigBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }
    public String getExtra() {
        return extra;
    }
    public boolean isOutsideDismiss() {
        return outsideDismiss;
    }
    public ViewConfigBuilder setOutsideDismiss(boolean outsideDismiss) {
        this.outsideDismiss = outsideDismiss;
        return this;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public ViewConfigBuilder setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        noOp();
        return this;
    }

    public static void noOp() {}
}
