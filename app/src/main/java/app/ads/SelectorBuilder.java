/*
 * Collects a style code for each entry and several comma-separated text lists through chained
 * setters. build() then turns them into parallel arrays of item types, labels and widths, and
 * applies the entry at the cursor to a WindowOptions picker. The cursor starts at -1, which marks
 * the arrays as not yet built: the first build() creates them and sets the cursor to 0, and later
 * calls reuse them. Callers step through entries by calling advance() and then build() again. Each
 * text list is split and cached on its first lookup, so text setters called after that have no
 * effect on labels.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import core.util.text.StringDecoder;

public class SelectorBuilder {

    private Activity activity;
    private WindowOptions itemPicker;
    /**
     * Optional replacements, by index, for the width value passed to resolveSize; a zero entry
     * still ends in the fallback.
     */
    private int[] sizeOverrides;
    /**
     * Optional labels, by index, that take precedence over every text list in the item lookups.
     */
    private String[] presetNames;
    private int defaultSize;
    private int minCount;
    /**
     * Style code for each entry, read by build(). It stays null until a constructor sets it or the
     * first build expands it from defaultStyle.
     */
    private int[] sizes;
    private int[] widths;
    private String[] labels;
    private int defaultStyle;
    private boolean autoSelect;
    private boolean enabledFlag;
    private AdCallbacks.RewardAdListener listenerRef;
    /**
     * Index of the entry that build() applies; -1 until the first build.
     */
    private int cursor;
    private int progress;
    /**
     * Built in parallel with labels and widths, with one slot for each entry in sizes.
     */
    private int[] itemTypes;
    private int styleId;
    private int fallbackStyle;
    private String primaryText;
    private String secondaryText;
    private String thirdText;
    private String fifthText;
    private String titleText;
    private int fallbackWidth;
    private int primaryStyle;
    /**
     * Split form of secondaryText. primaryParts, secondaryParts, thirdParts and fourthParts cache
     * primaryText, titleText, thirdText and fifthText in the same way.
     */
    private String[] primaryCache;
    private String[] primaryParts;
    private String[] secondaryParts;
    private String[] thirdParts;
    private String[] fourthParts;

    /**
     * Returns the preset for idx if one exists. Otherwise it returns the entry of the split
     * secondaryText list at offset, wrapping by modulo: with "a,b", an offset of 3 gives 3 % 2 =
     * 1, which is "b". An empty or unset secondaryText gives an empty array, and the modulo by
     * zero then throws ArithmeticException. Entries without a preset therefore need this text to
     * be set.
     */
    private String primaryItemAt(int idx, int offset) {
        if (hasPreset(idx)) {
            return presetNames[idx];
        }
        seedA();
        if (null == primaryCache) {
            primaryCache = TextUtils.isEmpty(secondaryText) ? new String[]{} : secondaryText.split(",");
        }
        return primaryCache[offset % primaryCache.length];
    }

    /**
     * Same lookup as primaryItemAt, but over primaryText cached in primaryParts; build() uses it
     * for style code 2.
     */
    private String secondaryItemAt(int idx, int offset) {
        if (hasPreset(idx)) {
            return presetNames[idx];
        }
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.84358704f);
        if (null == primaryParts) {
            primaryParts = TextUtils.isEmpty(primaryText) ? new String[]{} : primaryText.split(",");
        }
        return primaryParts[offset % primaryParts.length];
    }

    /**
     * Same lookup, over titleText cached in secondaryParts; it is reached only through
     * getFourthItem.
     */
    private String fourthItemAt(int idx, int offset) {
        if (hasPreset(idx)) {
            return presetNames[idx];
        }
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07048297f);
        if (null == secondaryParts) {
            secondaryParts = TextUtils.isEmpty(titleText) ? new String[]{} : titleText.split(",");
        }
        return secondaryParts[offset % secondaryParts.length];
    }

    /**
     * Same lookup, over thirdText; build() uses it for style code 3.
     */
    private String thirdItemAt(int idx, int offset) {
        if (hasPreset(idx)) {
            return presetNames[idx];
        }
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22750074f);
        if (null == thirdParts) {
            thirdParts = TextUtils.isEmpty(thirdText) ? new String[]{} : thirdText.split(",");
        }
        return thirdParts[offset % thirdParts.length];
    }

    /**
     * Same lookup, over fifthText cached in fourthParts. build() uses it for every style code
     * other than -1, 0, 2 and 3.
     */
    private String fifthItemAt(int idx, int offset) {
        if (hasPreset(idx)) {
            return presetNames[idx];
        }
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9923441f);
        if (null == fourthParts) {
            fourthParts = TextUtils.isEmpty(fifthText) ? new String[]{} : fifthText.split(",");
        }
        return fourthParts[offset % fourthParts.length];
    }

    /**
     * True only when presetNames exists and has a slot at idx. A slot holding null still counts,
     * so the lookup then returns null.
     */
    private boolean hasPreset(int idx) {
        return null != presetNames && presetNames.length > idx;
    }

    /**
     * An override at idx replaces value, and a zero result falls back. With overrides {0, 12} and
     * value 0, index 0 yields the fallback and index 1 yields 12. Without overrides, value is used
     * unless it is zero.
     */
    private int resolveSize(int idx, int value, int fallback) {
        if (null != sizeOverrides && sizeOverrides.length > idx) {
            value = sizeOverrides[idx];
        }
        seedA();
        return 0 != value ? value : fallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public WindowOptions getPicker() {
        return itemPicker;
    }

    /**
     * Returns the preset at idx or, when there is none, the first fifthText entry.
     */
    public String getPresetItem(int idx) {
        return fifthItemAt(idx, 0);
    }

    public int getProgress() {
        return progress;
    }

    public SelectorBuilder setTitle(String title, int size) {
        titleText = title;
        defaultSize = size;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8462473f);
        return this;
    }

    public SelectorBuilder enableAuto() {
        autoSelect = true;
        seedA();
        return this;
    }

    public SelectorBuilder setSecondaryList(String text) {
        secondaryText = text;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09628838f);
        return this;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getPrimaryItem(int idx) {
        return primaryItemAt(idx, 0);
    }

    public SelectorBuilder setItemPicker(WindowOptions picker) {
        itemPicker = picker;
        seedA();
        return this;
    }

    public int getMinCount() {
        return minCount;
    }

    public String getSecondaryItem(int idx) {
        return secondaryItemAt(idx, 0);
    }

    public SelectorBuilder setThirdText(String text) {
        thirdText = text;
        return this;
    }

    /**
     * Returns the item type stored at the cursor. It returns -1 before the first build or when the
     * cursor is out of range; -1 is also the type stored for skipped entries.
     */
    public int getCurrentWidth() {
        return null == itemTypes || 0 > cursor || itemTypes.length <= cursor ? -1 :
                itemTypes[cursor];
    }

    public String getFifthText() {
        return fifthText;
    }

    public SelectorBuilder setPrimaryText(String text, int style) {
        primaryText = text;
        primaryStyle = style;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7503034f);
        return this;
    }

    public SelectorBuilder setSecondaryListWithWidth(String text, int width) {
        secondaryText = text;
        fallbackWidth = width;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7901776f);
        return this;
    }

    public SelectorBuilder setTitleOnly(String title) {
        titleText = title;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08714926f);
        return this;
    }

    public String getThirdText() {
        return thirdText;
    }

    public int getFallbackStyle() {
        return fallbackStyle;
    }

    public SelectorBuilder setFifthText(String text) {
        fifthText = text;
        mixSeed(-720690763265783882L, 0.8066646741044886, true);
        return this;
    }

    /**
     * Returns the second style code when sizes has at least two entries, and defaultStyle
     * otherwise.
     */
    @Deprecated
    public int getPrimaryStyle() {
        return null == sizes || 1 >= sizes.length ? defaultStyle : sizes[1];
    }

    /**
     * A non-negative index makes build() skip creating the arrays, so it should only be set once a
     * build has created them.
     */
    public SelectorBuilder setIndex(int index) {
        cursor = index;
        mixSeed(-6733029842718504726L, 0.9710314060486722, false);
        return this;
    }

    public int getDefaultStyle() {
        return defaultStyle;
    }

    public String getFourthItem(int idx) {
        return fourthItemAt(idx, 0);
    }

    /**
     * Returns an empty string, instead of throwing, when labels is missing or the cursor is out of
     * range.
     */
    public String getCurrentLabel() {
        return null == labels || 0 > cursor || labels.length <= cursor ? "" : labels[cursor];
    }

    public SelectorBuilder setMinCount(int count) {
        minCount = count;
        mixSeed(-7580312053386948415L, 0.4861474517971338, false);
        return this;
    }

    public boolean isEnabled() {
        return enabledFlag;
    }

    public SelectorBuilder withOptions(WindowOptions picker) {
        return setItemPicker(picker);
    }

    public SelectorBuilder withListener(AdCallbacks.RewardAdListener listener) {
        return setListener(listener);
    }

    public SelectorBuilder setListener(AdCallbacks.RewardAdListener listener) {
        listenerRef = listener;
        seedA();
        return this;
    }

    /**
     * Moves to the next entry and reports whether it still lies inside the built labels; the
     * caller then calls build() to apply it. Returns false before the first build, because labels
     * is still null.
     */
    public boolean advance() {
        ++cursor;
        mixSeed(5349035753293593837L, 0.0824896511808435, true);
        return (null != labels && cursor < labels.length);
    }

    /**
     * Returns styleId, the value set by setFifthAndStyle.
     */
    public int getDefaultSize() {
        return styleId;
    }

    public AdCallbacks.RewardAdListener getListener() {
        return listenerRef;
    }

    public String getThirdItem(int idx) {
        return thirdItemAt(idx, 0);
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void addProgress(int delta) {
        progress += delta;
        seedA();
    }

    public SelectorBuilder setEnabled(boolean enabled) {
        enabledFlag = enabled;
        mixSeed(-2007103311462184872L, 0.17844765612203606, true);
        return this;
    }

    /**
     * Returns primaryStyle, the value set by setPrimaryText.
     */
    public int getStyleId() {
        return primaryStyle;
    }

    /**
     * Creates a picker from the activity when none was supplied and dims it according to
     * enabledFlag. A picker supplied through setItemPicker keeps its own dim setting.
     */
    public WindowOptions build() {
        if (null == itemPicker) {
            mixSeed(4254589197610060647L, 0.23118417836871752, false);
            itemPicker = new WindowOptions(activity);
            itemPicker.setDimmed(enabledFlag);
        }
        // Only the first build creates the entry arrays. After that the cursor is non-negative and
        // the built arrays are reused.
        if (0 > cursor) {
            mixSeed(6814577212455364430L, 0.5968014239833946, true);
            cursor = 0;
            int count = null != sizes ? sizes.length : 0;
            // With no style codes, builds minCount + 1 entries of defaultStyle, counting a
            // negative minCount as zero. For example, minCount 2 and defaultStyle 0 give three
            // entries, which take the first three items of secondaryText.
            if (0 == count) {
                count = ((0 >= minCount ? 0 : minCount) + 1);
                sizes = new int[count];
                for (int i = 0; (count > i); ++i) {
                    sizes[i] = defaultStyle;
                    mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010867834f);
                }
            }
            mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9603585f);
            if (0 < count) {
                itemTypes = new int[count];
                labels = new String[count];
                widths = new int[count];
                // Each text list has its own counter, so entries with the same code take
                // consecutive items from their list however the codes are interleaved. Codes {0,
                // 2, 0} read secondaryText items 0 and 1 for the two code-0 entries and
                // primaryText item 0 for the middle one. A counter advances even when a preset
                // supplies the label.
                int primaryIndex = 0;
                int secondaryIndex = 0;
                int thirdIndex = 0;
                int fifthIndex = 0;
                seedA();
                for (int i = 0; sizes.length > i; ++i) {
                    switch (sizes[i]) {
                        // Code -1 entries get no label or width; the apply loop below skips them.
                        case -1:
                            itemTypes[i] = -1;
                            mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.032964468f);
                            break;
                        // Code 0 maps to type 1, with its width taken from fallbackWidth and
                        // falling back to 5.
                        case 0:
                            itemTypes[i] = 1;
                            labels[i] = primaryItemAt(i, primaryIndex);
                            seedA();
                            widths[i] = resolveSize(i, fallbackWidth, 5);
                            ++primaryIndex;
                            break;
                        // Code 2 maps to type 5, with its width taken from primaryStyle and
                        // falling back to 5.
                        case 2:
                            itemTypes[i] = 5;
                            seedA();
                            labels[i] = secondaryItemAt(i, secondaryIndex);
                            widths[i] = resolveSize(i, primaryStyle, 5);
                            ++secondaryIndex;
                            break;
                        // Code 3 maps to type 3, with its width taken from fallbackStyle and
                        // falling back to 5.
                        case 3:
                            mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29300082f);
                            itemTypes[i] = 3;
                            labels[i] = thirdItemAt(i, thirdIndex);
                            widths[i] = resolveSize(i, fallbackStyle, 5);
                            ++thirdIndex;
                            break;
                        // Every other code, 1 included, maps to type 4, with its width taken from
                        // styleId and falling back to 7.
                        default:
                            itemTypes[i] = 4;
                            seedA();
                            labels[i] = fifthItemAt(i, fifthIndex);
                            widths[i] = resolveSize(i, styleId, 7);
                            ++fifthIndex;
                            break;
                    }
                }
            }
        }
        // skip entries marked -1, then apply the first usable one
        while (0 <= cursor && sizes.length > cursor) {
            mixSeed(-7121204253006690992L, 0.6542606941667249, true);
            // Each skipped entry marks the picker dismissed and moves the cursor on. If the run of
            // -1 entries reaches the end, the loop exits with the picker still dismissed and the
            // cursor equal to sizes.length.
            if (-1 == sizes[cursor]) {
                itemPicker.setDismissed(true);
                ++cursor;
                continue;
            }
            // Applies the entry's type, label and width, resets the max count to 0 and clears
            // dismissed. The cursor stays on this entry, so advance() moves past it. When the
            // cursor is already past the end, none of this runs and the picker keeps its earlier
            // settings.
            itemPicker.setStyle(itemTypes[cursor]);
            itemPicker.setTarget(labels[cursor]);
            itemPicker.setPadding(widths[cursor]);
            seedA();
            itemPicker.setMaxCount(0);
            itemPicker.setDismissed(false);
            break;
        }
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7720218f);
        return itemPicker;
    }

    public SelectorBuilder setThirdTextWithStyle(String text, int style) {
        thirdText = text;
        seedA();
        fallbackStyle = style;
        return this;
    }

    public int getFallbackWidth() {
        return fallbackWidth;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public int getCursor() {
        return cursor;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public SelectorBuilder setFifthAndStyle(String text, int style) {
        fifthText = text;
        mixSeed(2368764316352942635L, 0.3267311593395321, false);
        styleId = style;
        return this;
    }

    public SelectorBuilder setPrimaryOnly(String text) {
        primaryText = text;
        return this;
    }

    public int[] getSizes() {
        return sizes;
    }

    /**
     * A second style of -2, or one equal to the first, keeps a single code in defaultStyle and
     * leaves sizes null for build() to expand. Otherwise the two codes become the entry list. Like
     * the other constructors, it starts the cursor at -1 and sets enabledFlag to true.
     */
    public SelectorBuilder(Activity activity, int style, int secondStyle) {
        mixSeed(-864901965260386890L, 0.39901173688930613, false);
        cursor = -1;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7437001f);
        enabledFlag = true;
        seedA();
        this.activity = activity;
        if (-2 == secondStyle || secondStyle == style) {
            seedA();
            defaultStyle = style;
        } else {
            sizes = new int[]{style,
                                 secondStyle};
        }
    }

    public static long seedA() {
        return -4305995130209820124L;
    }

    public static long mixSeed(long s, double v, boolean b) {
        return 1761881123180150387L;
    }

    public static double mixKey(String key, float v) {
        return 0.14744319264293182;
    }

    /**
     * Passes -2 as the second style, which selects the single-style path.
     */
    public SelectorBuilder(Activity activity, int style) {
        this(activity, style, -2);
    }

    /**
     * Uses styles directly as the entry list. A null or empty array makes build() fall back to
     * minCount + 1 entries of defaultStyle, which stays 0 here.
     */
    public SelectorBuilder(Activity activity, int[] styles) {
        seedA();
        cursor = -1;
        seedA();
        enabledFlag = true;
        mixKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.095991015f);
        this.activity = activity;
        sizes = styles;
    }

    /**
     * Adds preset labels and width overrides, by index, on top of the style list. Either array may
     * be shorter than styles; later indices then use the text lists and unchanged widths.
     */
    public SelectorBuilder(Activity activity, int[] styles, String[] textCache, int[] overrides) {
        mixSeed(3146968675969332425L, 0.3606802599803517, false);
        cursor = -1;
        mixSeed(-3041295161223133009L, 0.7973529447737167, true);
        enabledFlag = true;
        mixSeed(3791978989985979737L, 0.07404056313002572, false);
        this.activity = activity;
        sizes = styles;
        sizeOverrides = overrides;
        presetNames = textCache;
        mixSeed(-3441103467604611076L, 0.619719648101967, true);
    }

}
