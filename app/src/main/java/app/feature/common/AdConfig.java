package app.feature.common;

/**
 * How the video picker shows its ad: the level (1 shows a reward video with labels), the mode (2
 * wide, 3 an interstitial) and the text it targets. All zero until the ad settings give them.
 */
public class AdConfig {

    private static final AdConfig INSTANCE = new AdConfig();

    private int level;
    private int mode;
    private String modeText = "";

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    public String getModeText() {
        return modeText;
    }
}
