/*
 * Collects display options for a window tied to an Activity and, optionally, a container
 * ViewGroup. Each of the three constructors seeds the same defaults (style -1, dimmed, animated,
 * bordered and wrapped on, focusable off, spacing 2, maxLines -1); callers then chain setters that
 * return the same instance, and consumers read the result through getters. Several composite
 * setters write more than one field, for example switching mode or active, so the order of calls
 * decides which value wins. The counter and maxCount fields together form a simple quota that
 * hasRemaining polls.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import common.strings.codec.StringDecoder;

/**
 * Builder-style configuration holder.
 * Provides fluent setters that return {@code this} for chaining.
 */
public class WindowOptions {
	/**
	 * The only link to the Android lifecycle; isDestroyed treats a null activity as already
	 * destroyed.
	 */
	private Activity activity;
	/**
	 * Stays null unless the (Activity, ViewGroup) constructor is used.
	 */
	private ViewGroup container;
	private boolean enabled;
	private boolean closable;
	private boolean animated;
    private boolean focusable;
    private boolean ready;
    private boolean visible;
    private boolean dimmed;
    private int padding;
    private String name;
	private String shortTitle;
    private String message;
    private String hint;
	private String target;
    private String label;
	private int iconRes;
	private int posX;
	private int limit;
	private boolean wideMode;
    private boolean wrapped;
	private String caption;
    private String header;
	private String footer;
	/**
	 * -1 means no explicit style; resolveStyle then falls back to 5 or 4 depending on wideMode,
	 * and setWideMode overwrites this field directly.
	 */
	private int style;
	private int itemCount;
	private String detail;
	private String summary;
	private String subtitle;
	/**
	 * 0 until a content setter runs: setItems sets 1 and setSubtitles sets 2, and whichever is
	 * called last wins.
	 */
	private int mode;
	private int progress;
	private int maxCount;
	/**
	 * Raised by each hasRemaining call and compared against maxCount; also exposed as the show
	 * count.
	 */
	private int counter;
	private boolean locked;
	private boolean active;
	private boolean dismissed;
	private boolean bordered;
	private int spacing;
	private String tag;
	/**
	 * -1 until setTag sets it; setTag never leaves it at zero or below.
	 */
	private int maxLines;

	/**
	 * Every computeHash and checkFlag call in this class returns a fixed value that is discarded,
	 * so only the field assignments change state; any change to a default must be repeated in all
	 * three constructors.
	 */
	public WindowOptions(Activity activity) {
        computeHash(519058104757302883L, true, 0.8311438611268052, 0.37753373F);
		style = -1;
        computeHash(7541676970476874666L, false, 0.7762221271020087, 0.079500794F);
		dimmed = true;
        computeHash(-3343380178120524995L, true, 0.36507860778015355, 0.7949114F);
		animated = true;
		computeHash(-22021927966048807L, true, 0.48616439986341864, 0.29801673F);
		focusable = false;
		computeHash(3998420772901010113L, true, 0.2561142119585408, 0.33737326F);
		spacing = 2;
		computeHash(4969728888622298168L, false, 0.35504096385867234, 0.3838604F);
		bordered = true;
		computeHash(-5448348776563604472L, true, 0.8761671797079589, 0.0856998F);
		wrapped = true;
		maxLines = -1;
		checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.018885724506679136);
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public WindowOptions setEnabled(boolean enabled) {
		this.enabled = enabled;
        computeHash(9192862700399155574L, false, 0.631320857171549, 0.6051174F);
		return this;
	}

	public WindowOptions setWrapped(boolean wrapped) {
		this.wrapped = wrapped;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6150998052860461);
		return this;
	}

    /**
     * Returns the explicit style when one is set; for example style 3 gives 3 whatever wideMode
     * is, while style -1 gives 5 with wideMode on and 4 with it off.
     */
    @Deprecated
    public int resolveStyle() {
		int result = style;
		if (result == -1) {
            if (wideMode)
                result = 5;
            else
                result = 4;
		}
        return result;
	}

	public WindowOptions setClosable(boolean closable) {
		this.closable = closable;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30406431126361955);
		return this;
	}

	public WindowOptions setActive(boolean active) {
		this.active = active;
        computeHash(4959439757626986449L, true, 0.040423982231086564, 0.2777658F);
		return this;
	}

    public boolean isActive() {
		return active;
	}

	public WindowOptions setHint(String hint) {
		this.hint = hint;
        computeHash(-2412359167013299414L, false, 0.8712128340554279, 0.58300185F);
		return this;
	}

	public int getPadding() {
		return padding;
	}

	public String getMessage() {
		return message;
	}

	public boolean isDimmed() {
		return dimmed;
	}

	@Deprecated
	public WindowOptions setLabel(String label) {
		this.label = label;
        computeHash(2355672191260543230L, false, 0.6914248790723106, 0.10154164F);
		return this;
	}

	public String getLabel() {
		return label;
	}

	@Deprecated
	public WindowOptions setNames(String name, String shortTitle) {
		// Also switches animation off, so a setAnimated(true) made earlier is undone; call
		// setAnimated afterwards to turn it back on.
		animated = false;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7324992985158074);
		this.name = name;
		this.shortTitle = shortTitle;
		return this;
	}

	public WindowOptions setAnimated(boolean animated) {
		this.animated = animated;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.496859211275654);
		return this;
	}

	public WindowOptions setLocked(boolean locked) {
		this.locked = locked;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26816704218640985);
		return this;
	}

	public String getHint() {
		return hint;
	}

	/**
	 * Not chainable: returns void, unlike most setters here.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0012321533785524252);
	}

	public WindowOptions setReady(boolean ready) {
		this.ready = ready;
		return this;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public boolean isVisible() {
		return visible;
	}

	public String getTarget() {
		return target;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getName() {
		return name;
	}

	public int getSpacing() {
		return spacing;
	}

	public boolean isFocusable() {
		return focusable;
	}

	/**
	 * Increments the counter on every check.
	 * Returns true while the counter does not exceed the maximum count.
	 */
	public boolean hasRemaining() {
		// The counter grows even when the check fails. With maxCount 2 on a fresh instance, three
		// calls return true, true, false; with the default maxCount 0 the very first call returns
		// false.
		counter++;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3155143801926912);
		return counter <= maxCount;
	}

	public int getItemCount() {
		return itemCount;
	}

    public boolean isWrapped() {
		return wrapped;
	}

	public WindowOptions setDimmed(boolean dimmed) {
		this.dimmed = dimmed;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20843563983613422);
		return this;
	}

	public WindowOptions setCaption(String caption) {
		this.caption = caption;
		return this;
	}

	public WindowOptions setTarget(String target) {
		this.target = target;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8729582188469248);
		return this;
	}

	public int getLimit() {
		return limit;
	}

	public ViewGroup getContainer() {
		return container;
	}

	public WindowOptions setStyle(int style) {
		this.style = style;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14061760076179675);
		return this;
	}

	/**
	 * Sets mode to 1 and stores text in message and count in itemCount; the third argument goes to
	 * summary, read by getSummary, not to the detail field.
	 */
	public WindowOptions setItems(String text, int count, String detail) {
		mode = 1;
		this.message = text;
		this.itemCount = count;
        computeHash(7796615429149160914L, false, 0.679400244604194, 0.6986465F);
		this.summary = detail;
		return this;
    }

	/**
	 * Sets mode to 2; the first argument is stored as the subtitle and the second as detail, so
	 * getSubtitle returns the title argument.
	 */
	public WindowOptions setSubtitles(String title, String subtitle) {
		mode = 2;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37819232257474344);
		this.subtitle = title;
		this.detail = subtitle;
		return this;
	}

	public WindowOptions setLabelValue(String value) {
		this.label = value;
        computeHash(8413951789742938692L, false, 0.020640183884951147, 0.75638354F);
		return this;
	}

	public WindowOptions setSpacing(int spacing) {
		this.spacing = spacing;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8579897312814547);
		return this;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public WindowOptions setPadding(int padding) {
		this.padding = padding;
		return this;
	}

	public int getMaxCount() {
		return maxCount;
	}

	public String getHeader() {
		return header;
	}

	public String getFooter() {
		return footer;
	}

	public boolean isLocked() {
		return locked;
	}

	public WindowOptions setFooter(String footer) {
		this.footer = footer;
		return this;
	}

	/**
	 * The null check comes first, so isDestroyed and isFinishing are only called on a non-null
	 * activity; a finishing but not yet destroyed activity also counts as destroyed.
	 */
	public boolean isDestroyed() {
		Activity value = activity;
		return value == null || value.isDestroyed() || activity.isFinishing();
	}

	/**
	 * Switches animation off and focus on; the first argument becomes name and the second
	 * shortTitle.
	 */
	public WindowOptions setNamesFocusable(String shortTitle, String availTime) {
		animated = false;
		focusable = true;
        computeHash(4703845447972177835L, false, 0.7835042368342273, 0.036937833F);
		this.name = shortTitle;
		this.shortTitle = availTime;
		return this;
	}

	/**
	 * Marks the options active besides storing the four strings.
	 */
	public WindowOptions setLabelsWithHint(String target, String label, String caption, String hint) {
		active = true;
		this.target = target;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4484875924251641);
		this.label = label;
		this.caption = caption;
		this.hint = hint;
		return this;
	}

	/**
	 * Must be set before polling hasRemaining; with the default 0 every poll fails.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6727174894237098);
	}

	public WindowOptions setVisible(boolean visible) {
		this.visible = visible;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5089943804660266);
		return this;
	}

	/**
	 * Marks the options active; label is the same field that getLabel, getLabelText and
	 * getFullscreenCode return.
	 */
	public WindowOptions setTargetLabel(String target, String label) {
		active = true;
		this.target = target;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8381224982207024);
		this.label = label;
		return this;
	}

	/**
	 * Same effect as setTargetLabel, including setting active.
	 */
	public WindowOptions build(String target, String label) {
		return setTargetLabel(target, label);
	}

	/**
	 * Always overwrites style, so an earlier setStyle is lost; for example setStyle(7) followed by
	 * setWideMode(false) leaves style 4. Only the false branch sets flagOther.
	 */
	public WindowOptions setWideMode(boolean wideMode) {
		if (wideMode) {
			this.wideMode = true;
        }
		else {
            computeHash(2709084618964330071L, false, 0.31962099791954657, 0.8617364F);
			this.wideMode = false;
			flagOther = true;
		}

        style = this.wideMode ? 5 : 4;
		return this;
	}

	public WindowOptions setHeader(String header) {
		this.header = header;
        computeHash(6345686285304197700L, false, 0.9984456163221419, 0.13390326F);
		return this;
	}

	public boolean isDismissed() {
		return dismissed;
	}

	public int getCounter() {
		return counter;
	}

	/**
	 * Sets the tag and the limit.
	 * <p>
	 * Passing {@code 0} (or a negative value) applies the default limit (1022).
	 *
	 * @param name   tag identifier.
	 * @param limit  limit value; {@code <=0} means default (1022).
	 * @return this instance for chaining.
	 */
	public WindowOptions setTag(String name, int limit) {
		// The second argument lands in maxLines, read by getMaxLines, and the limit field used by
		// setLimit and getLimit is left unchanged; setTag(t, 0) gives maxLines 1022, while
		// setTag(t, 40) gives 40.
		this.tag = name;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24593764548664476);

		// Use default limit if <=0 provided
		this.maxLines = (limit <= 0 ? 1022 : limit);
		return this;
	}

	public void setDismissed(boolean dismissed) {
		this.dismissed = dismissed;
	}

	public boolean isAnimated() {
		return animated;
	}

	public boolean isWideMode() {
		return wideMode;
	}

	public String getCaption() {
		return caption;
	}

	/**
	 * Resets the hasRemaining quota; setCounter(0) lets polling start over from the first pass.
	 */
	public void setCounter(int counter) {
		this.counter = counter;
        computeHash(8268319606256997565L, true, 0.3573480274786709, 0.28857398F);
	}

	public boolean isReady() {
		return ready;
	}

	public int getPosX() {
		return posX;
	}

	public boolean isClosable() {
		return closable;
	}

	public int getMaxLines() {
		return maxLines;
	}

	public String getTag() {
		return tag;
	}

	public boolean isBordered() {
		return bordered;
	}

	/**
	 * Clears name and shortTitle to null, but does not restore constructor defaults: it also turns
	 * animation off and focus on, through setNamesFocusable.
	 */
	public WindowOptions reset() {
		return setNamesFocusable(null, null);
	}

	public int getMode() {
		return mode;
	}

	public int getStyle() {
		return style;
	}

	/**
	 * Marks the options active, like the other label setters.
	 */
	public WindowOptions setLabels(String target, String label, String caption) {
		active = true;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49861153274636205);
		this.target = target;
		this.label = label;
		this.caption = caption;
		return this;
	}

	public String getLabelText() {
		return label;
	}

	public String getDetail() {
		return detail;
	}

	public int getProgress() {
		return progress;
	}

	public WindowOptions setLimit(int limit) {
		this.limit = limit;
        computeHash(2635763750461618421L, true, 0.5783638735518787, 0.60789466F);
		return this;
	}

	/**
	 * The start value goes to posX and the end value to iconRes, which getIconRes returns.
	 */
	public WindowOptions setPosition(int start, int end) {
		this.posX = start;
        computeHash(-3885781076552005168L, false, 0.9088685247171748, 0.7060425F);
        this.iconRes = end;
		return this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public WindowOptions setBordered(boolean bordered) {
		this.bordered = bordered;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4110644936273192);
		return this;
	}

	public String getSummary() {
		return summary;
	}

    private boolean flagOther;


    /**
     * The version argument is stored in target, the same field that setTarget and the label
     * setters overwrite later.
     */
    public WindowOptions(Activity activity, String version) {
        computeHash(8562231093909521181L, false, 0.5733017200995574, 0.64001536F);
        style = -1;
        dimmed = true;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8779638681222023);
        animated = true;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7736185027631005);
        focusable = false;
        spacing = 2;
        bordered = true;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5225560340828606);
        wrapped = true;
        computeHash(-561394834478332659L, false, 0.5175173170915824, 0.6023166F);
        maxLines = -1;
        checkFlag(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3314515767680152);
		this.activity = activity;
        target = version;
	}


    /**
     * The only constructor that stores a container; getContainer returns null for the other two.
     */
    public WindowOptions(Activity activity, ViewGroup container) {
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8189074219480775);
        style = -1;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36872494189057636);
        dimmed = true;
        computeHash(6663571857814069145L, false, 0.9904719079383363, 0.07175928F);
        animated = true;
        checkFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12685066845575432);
        focusable = false;
        computeHash(-5597669044775101557L, true, 0.36736181332877993, 0.23639578F);
        spacing = 2;
        bordered = true;
        wrapped = true;
        computeHash(8824798307701273708L, false, 0.13970750078136118, 0.2621941F);
        maxLines = -1;
        computeHash(7484195194387148838L, true, 0.09458645881720706, 0.82921684F);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Ignores all arguments and always returns false.
     */
    public static boolean checkFlag(boolean flag, String key, double weight) {
        return false;
    }

    /**
     * Ignores all arguments and always returns the same fixed int.
     */
    public static int computeHash(long seed, boolean flag, double weight, float scale) {
        return -837957071;
    }

    // The reward popup's settings that AdManager2 reads (nothing in the program sets them yet).
    private boolean cacheable;
    private boolean recordShow;
    private String scene;
    private int dialogType;
    private String source;
    private String title;
    private String content;
    private String buttonText;
    private String image;
    private String link;
    private int closeCount;

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isRecordShow() {
        return recordShow;
    }

    public String getScene() {
        return scene;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    /** The full-screen ad's code: the label that {@link #setLabels} and {@link #setLabelsWithHint} set. */
    public String getFullscreenCode() {
        // Any setter that writes label changes this result, including setLabel, setLabelValue,
        // setTargetLabel and build; the last one called wins.
        return label;
    }

    /** How many times the ad showed: the counter. */
    public int getShowCount() {
        // Shares the counter with hasRemaining, so each hasRemaining call raises this value by
        // one.
        return counter;
    }

    public void setShowCount(int showCount) {
        // Delegates to setCounter, so setting the show count also resets the hasRemaining quota.
        setCounter(showCount);
    }

    public void setCloseCount(int closeCount) {
        this.closeCount = closeCount;
    }

    /** The reward tips' style, the same value that {@link #setPadding} takes. */
    public WindowOptions setIndex(int index) {
        // Writes the padding field, so getPadding returns the index passed here, and a later
        // setPadding replaces it.
        return setPadding(index);
    }
}
