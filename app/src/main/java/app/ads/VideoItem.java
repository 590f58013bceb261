package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one video entry: ids, video and cover URLs, duration as text, a sequence number
 * and a title. getItemType returns 0 for every instance.
 */
public class VideoItem implements ItemTypeProvider {
    @SerializedName("originalVideoUrl")
    public String originalVideoUrl;
    @SerializedName("videoId")
    public String videoId;
    @SerializedName("duration")
    public String duration;
    /**
     * The JSON key coverImgUrl fills coverImageUrl. Renaming the field keeps the JSON format, but
     * changing the annotation does not.
     */
    @SerializedName("coverImgUrl")
    public String coverImageUrl;
    @SerializedName("sequence")
    public int sequence;

    @SerializedName("title")
    public String title;
    /**
     * The JSON key id fills itemId.
     */
    @SerializedName("id")
    public String itemId;

    @Override
    public int getItemType() {
        return 0;
    }

    public static long computeHash(long chunk, int mask) {
        return -6526899687988631885L;
    }

    public static void recordTiming(long sample, int level, double scale) {
    }
}
