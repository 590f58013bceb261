/*
 * Pairs a string label with an arbitrary payload object and exposes nine string tag constants,
 * decoded once when the class is initialised. The static helpers return fixed values and ignore
 * their arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class Tagged {
    public String label;
    public Object payload;

    public static final String TAG_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_QUINARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SENARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SEPTENARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_OCTAVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_NONARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Tagged(String label, Object payload) {
        this.label = label;
        // Its result is discarded, so this call leaves the new object unchanged.
        defaultRatio();
        this.payload = payload;
    }

    /**
     * Always 980691823402633195, that is 1 plus the literal.
     */
    public static long defaultSeed() { return 1L + 980691823402633194L; }
    public static float defaultScale() { return 0.13984537F; }
    public static float defaultWeight() { return 0.30083394F; }
    public static double defaultRatio() { return 0.46790532677209484; }
    /**
     * Ignores all its arguments and always returns false.
     */
    public static boolean checkFlag(double seed, String text, boolean flag) { return false; }
}
