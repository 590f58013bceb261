package sdk.log.core.config;

import android.content.SharedPreferences;

/**
 * The limits on sending packs: a drop rate out of 10000, at most {@link #maxPerWindow} packs per
 * window of {@link #windowMillis}, and whether packs other than launch packs may go yet. It keeps
 * its settings in {@link #preferences}.
 */
public class RateLimiter {

    public final SharedPreferences preferences;
    /** Set once a pack has been sent; until then only launch packs go. */
    public boolean launchAllowed;
    public int dropRate;
    public int maxPerWindow = Integer.MAX_VALUE;
    public long windowMillis = 60 * 1000L;
    public long windowStart;
    public int windowCount;

    public RateLimiter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getWindowMillis() {
        return windowMillis;
    }
}
