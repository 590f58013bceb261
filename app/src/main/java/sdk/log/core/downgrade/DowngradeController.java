package sdk.log.core.downgrade;

import sdk.common.text.concat.SpKeyBuilder;
import sdk.log.core.config.RateLimiter;

/**
 * Slows the sending down while the server is slow: each level allows fewer attempts per window,
 * and the level in force is kept in the limiter's preferences under the given prefix.
 */
public class DowngradeController {

    /**
     * Per level: the window length in ms, the successes that step back one level, and the most
     * attempts allowed in a window.
     */
    public static final long[][] levels = new long[][]{
            {60 * 1000L, 1, 60},
            {60 * 1000L, 3, 6},
            {5 * 60 * 1000L, 3, 2},
            {15 * 60 * 1000L, 3, 1},
    };

    public final String prefix;
    public final RateLimiter config;
    public int level;
    public long windowStart;
    public int windowCount;
    public int successCount;
    public long lastLevelChange;

    public DowngradeController(String prefix, RateLimiter config) {
        this.prefix = prefix;
        this.config = config;
        level = Math.min(config.preferences.getInt(
                SpKeyBuilder.concat(new StringBuilder(), prefix, "downgrade_index"), 0), levels.length - 1);
        lastLevelChange = config.preferences.getLong(
                SpKeyBuilder.concat(new StringBuilder(), prefix, "downgrade_time"), 0L);
    }

    public boolean isEnabled() {
        return true;
    }
}
