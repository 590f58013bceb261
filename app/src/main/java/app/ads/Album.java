/*
 * Holds one album record parsed from JSON by Gson and adds two lazily cached values on top of it.
 * resolveTitleState sorts the title into state 1 or 2 on its first call and stores the answer in
 * titleState. getCategoryName turns classifyId into a display name through ConstantsHolder.typeMap
 * and keeps the result in categoryName. getItemType tags every album as item type 0 for code that
 * works through ItemTypeProvider.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.ConstantsHolder;
import com.google.gson.annotations.SerializedName;

import lib.text.codec.StringDecoder;

public class Album implements ItemTypeProvider {
    /**
     * Gson fills this from the JSON key "id"; the other annotated fields map the same way from
     * their listed keys.
     */
    @SerializedName("id")
    public String showId;

    @SerializedName("title")
    public String title;

    @SerializedName("coverImgUrl")
    public String coverImageUrl;

    @SerializedName("totalOfEpisodes")
    public int episodeCount;

    @SerializedName("introduce")
    public String introduction;

    @SerializedName("compositeRating")
    public String rating;

    @SerializedName("classifyId")
    public int classifyId;

    /**
     * Filled on first call to getCategoryName; a value already set here skips the lookup.
     */
    public String categoryName;

    /**
     * 0 means not yet computed, while 1 and 2 are cached results of resolveTitleState; nothing
     * resets it, so later changes to title are not picked up.
     */
    private int titleState;

    public boolean selected;

    /**
     * A null or empty title yields 2. Otherwise the trimmed title is compared against ten decoded
     * labels: a match yields 1 and no match yields 2. Only the first call does the work, and later
     * calls return the stored value.
     */
    public int resolveTitleState() {
        int result = 1;
        if (titleState == 0) {
            if (TextUtils.isEmpty(title)) {
                titleState = 2;
            } else {
                String normalized = title.trim();
                int matchIndex = -1;
                // The hash switch only narrows the search to one candidate; the equals check then
                // confirms it, since different strings can share a hash code.
                switch(normalized.hashCode()) {
                    case -1799855760:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 1;
                        }
                        break;
                    case -1780965150:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 4;
                        }
                        break;
                    case -1134316984:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 3;
                        }
                        break;
                    case 796957680:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 0;
                        }
                        break;
                    case 905719152:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 9;
                        }
                        break;
                    case 1159895249:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 8;
                        }
                        break;
                    case 1349167458:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 7;
                        }
                        break;
                    case 1365828935:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 5;
                        }
                        break;
                    case 1510983156:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 6;
                        }
                        break;
                    case 1770692763:
                        if (normalized.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                            matchIndex = 2;
                        }
                }

                // All ten match indexes lead to the same outcome, so result keeps its initial 1,
                // and the decoded label returned here is discarded.
                switch(matchIndex) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        decodeLabel(0.69776016F, 0.18361324F, -7935412876719277037L);
                        break;
                    default:
                        // No label matched, for example a title of "   " trims to "", which hits
                        // no case, so the title is classed as state 2.
                        result = 2;
                }

                // Storing a non-zero state is what makes the check on titleState skip this block
                // on later calls.
                titleState = result;
            }
        }

        // The returned weight is ignored and does not affect the state.
        weight(0.9248562505346217);
        return titleState;
    }

    /**
     * For example, classifyId 7 with no key 7 in typeMap gives "7"; with a mapping it gives the
     * mapped name.
     */
    public String getCategoryName() {
        if (categoryName == null) {
            weight(0.7874503259855588);
            if (ConstantsHolder.typeMap.containsKey(classifyId)) {
                categoryName = ConstantsHolder.typeMap.get(classifyId);
            } else {
                categoryName = String.valueOf(classifyId);
            }
        }

        return categoryName;
    }

    public static void noteValue(int code, String text, boolean flag) {}

    public static void idle() {}

    public static String decodeLabel(float first, float second, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static double weight(double value) {
        return 0.16015376144352256;
    }

    @Override
    public int getItemType() {
        // Every album reports the same type, 0.
        return 0;
    }
}
