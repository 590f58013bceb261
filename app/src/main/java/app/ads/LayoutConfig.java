/*
 * Carries the settings for showing one ad view: the container it attaches to, its texts, image,
 * icon and URL strings, size and placement numbers, a style code, and flags for orientation,
 * animation, clicks, cancelling and closing. Setters store one value and return this, so calls can
 * be chained before the config is handed to code that reads it back through the getters. Several
 * setters and the constructor also call the four static helpers at the end, which return fixed
 * values and change no field. setTexts, and reset through it, is the only path that marks the
 * config ready, and it also switches clicks off.
 */
package app.ads;

import android.view.ViewGroup;

import com.telderix.xingyaolaidian.AdInfo2;

import lib.text.codec.StringDecoder;

public class LayoutConfig {
    private ViewGroup container;

    private String message;

    private int duration;
    private int gravity;
    private int elevation;
    private int marginTop;
    private int maxCount;
    private int priority;
    private int styleCode;
    private int index;
    private int width;
    private int height;

    private boolean fullScreen;
    private boolean vertical;
    private boolean animated;
    private boolean enabled;
    private boolean clickable;
    private boolean cancelable;
    private boolean closeable;
    private boolean ready;
    private boolean shown;

    private String primaryText;
    private String secondaryText;
    private String subtitle;

    private String hint;
    private String label;

    private String iconUrl;
    private String imageUrl;
    private String url;

    /**
     * Non-zero defaults: enabled, vertical, animated and clickable start true, maxCount starts at
     * 2 and priority at -1; every other int is 0 and every string and the container start null.
     */
    public LayoutConfig() {
        notifyChanged(3796712563180081980L, true, false);
        enabled = true;
        maxCount = 2;
        vertical = true;
        // seedCombo always returns true and touches no field, so this call and the other helper
        // calls in the constructor leave the defaults unchanged.
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7787686f,
                0.26778453641462974, StringDecoder.decode(new byte[]{}, new byte[]{}));
        animated = true;
        clickable = true;
        swapUntouched(0.6004899776475452, -8632190819679033015L);
        // ready stays false until setTexts or reset runs.
        ready = false;
        priority = -1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * imageUrl is also overwritten by setTexts and reset, even with null, so set it after those
     * calls.
     */
    public LayoutConfig setImageUrl(String url) {
        this.imageUrl = url;
        notifyChanged(6256345023124621243L, true, true);
        return this;
    }

    public String getMessage() {
        return this.message;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public LayoutConfig setStyleCode(int styleCode) {
        this.styleCode = styleCode;
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4903627f, 0.6547698770808381,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public LayoutConfig setCloseable(boolean closeable) {
        this.closeable = closeable;
        notifyChanged(-3045908830304284834L, true, false);
        return this;
    }

    public int getIndex() {
        return index;
    }

    public LayoutConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public LayoutConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        notifyChanged(-6071668149749682286L, false, true);
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Goes through setTexts with two nulls, so besides clearing message and imageUrl it sets
     * clickable false and ready true. A reset config therefore counts as ready, not as freshly
     * built.
     */
    public LayoutConfig reset() {
        return setTexts(null, null);
    }

    public boolean isReady() {
        return ready;
    }

    public LayoutConfig setPriority(int priority) {
        this.priority = priority;
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9294423f, 0.9953189426587093,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /** The ad's kind: its style code. */
    public int getAdType() {
        // Returns the same field as getStyleCode: setStyleFromFlag(true) gives 5 here, false gives
        // 4, and setStyleCode stores any other value.
        return styleCode;
    }

    /** The ad view's size, 0 to fit the screen. */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getStyleCode() {
        return styleCode;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public LayoutConfig setShown(boolean shown) {
        this.shown = shown;
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.93072796f, 0.45446940350748566,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public LayoutConfig setUrl(String url) {
        this.url = url;
        updateHash(7308781142930295431L, 0.9925095788730142, 7397416532438195245L, 5986235456449624022L);
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public LayoutConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        updateHash(7865852822813188195L, 0.6012657860314659, 6539831013400553046L, 1129989051614998630L);
        return this;
    }

    public LayoutConfig setHint(String hint) {
        this.hint = hint;
        updateHash(-1402828890729544261L, 0.4402072695854653, -7559811571159859254L, -1419813675193514891L);
        return this;
    }

    public LayoutConfig setElevation(int elevation) {
        this.elevation = elevation;
        updateHash(-4821288841121054918L, 0.14638956160279704, 6997377229092740332L, 2465195912710246378L);
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public LayoutConfig setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        swapUntouched(0.44348632608200733, 1305163079626834872L);
        return this;
    }

    public LayoutConfig setLabel(String label) {
        this.label = label;
        notifyChanged(-1161468281642926363L, false, true);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public LayoutConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        updateHash(-7000615206322717046L, 0.13236076238268812, -1080886369884527298L, -907693639938050358L);
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isCloseable() {
        return closeable;
    }

    /**
     * The placement id is the url field itself, so setUrl is the only way to change it and the two
     * getters can never differ.
     */
    public String getPlacementId() {
        return getUrl();
    }

    public String getUrl() {
        return url;
    }

    public LayoutConfig setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22965091f, 0.09857093566986308,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public LayoutConfig setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        updateHash(5871102865131054466L, 0.46148279809476567, -5062891033875034611L, 8028347519557083610L);
        return this;
    }

    public LayoutConfig setAnimated(boolean animated) {
        this.animated = animated;
        swapUntouched(0.6493426367500555, 5226604148689153175L);
        return this;
    }

    /**
     * Stores the index as given; no range is checked here.
     */
    public LayoutConfig setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getHint() {
        return hint;
    }

    public LayoutConfig setStyleFromFlag(boolean isImage) {
        // Overwrites whatever setStyleCode stored. For example setStyleCode(9) then
        // setStyleFromFlag(false) leaves styleCode 4.
        this.styleCode = isImage ? 5 : 4;
        return this;
    }

    public LayoutConfig setDuration(int duration) {
        this.duration = duration;
        notifyChanged(-481216018366502146L, true, true);
        return this;
    }

    public LayoutConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LayoutConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public LayoutConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Keeps a reference to the given view group; null is stored as-is.
     */
    public LayoutConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getElevation() {
        return elevation;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public LayoutConfig setGravity(int gravity) {
        this.gravity = gravity;
        notifyChanged(758218643951414975L, true, false);
        return this;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPriority() {
        return priority;
    }

    public int getOrientation() {
        // Maps the vertical flag to AdInfo2's orientation constants. With the default vertical
        // true this returns VIDEO_ORIENTATION_VERTICAL; setVertical(false) gives
        // VIDEO_ORIENTATION_HORIZONTAL.
        return vertical ? AdInfo2.VIDEO_ORIENTATION_VERTICAL : AdInfo2.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAnimated() {
        return animated;
    }

    public LayoutConfig setTexts(String message, String imageUrl) {
        // Clicks are switched off and the ready flag raised before the texts are stored. For
        // example setTexts("hi", null) leaves message "hi", imageUrl null, clickable false and
        // ready true, whatever setImageUrl or setClickable set earlier.
        clickable = false;
        ready = true;
        swapUntouched(0.40469383708542295, -8388923553792372521L);
        this.message = message;
        this.imageUrl = imageUrl;
        return this;
    }

    public LayoutConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        swapUntouched(0.3102168825669831, 4167001169451328273L);
        return this;
    }

    public LayoutConfig setMessage(String message) {
        this.message = message;
        seedCombo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3058048f, 0.8966524788374148,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Each of the four static helpers below ignores its arguments and returns a fixed constant;
     * every caller in this class discards that result.
     */
    public static float swapUntouched(double pivotCandidate, long anchorNillable) {
        return 0.86061776F;
    }

    public static boolean seedCombo(String text, float factor, double ratio, String extra) {
        return true;
    }

    public static double updateHash(long charClassAnchor, double pivotFromFontSize, long spaceNillable, long number) {
        return 0.24754794606669694;
    }

    public static double notifyChanged(long doubleHashSeed, boolean overrideNillable, boolean lowerIfRelaxed) {
        return 0.1998893878257183;
    }

}
