/*
 * Holds two mutable flags: enabled, which defaults to true, and visible, which defaults to false.
 * The setters return this so calls chain, as in new
 * FlagState().setEnabled(false).setVisible(true).
 */
package app.ads;

public class FlagState {
    private boolean enabled = true;
    private boolean visible;

    public FlagState() {
        computeToken(7168118166688385794L, 0.87526137F);
        this.visible = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * computeFlags returns a fixed value that is discarded; only the field assignment has an
     * effect.
     */
    public FlagState setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeFlags(-1466857113, 0.93486375F, -857767152);
        return this;
    }

    public FlagState setVisible(boolean visible) {
        this.visible = visible;
        computeSeed(6840691035897530143L, 0.441760895209084d);
        return this;
    }

    /**
     * These static helpers return constants whatever their arguments.
     */
    public static long computeToken(long j, float f) {
        return 2710740505061319011L;
    }

    public static long computeBoolToken(boolean z) {
        return 4758048275535974103L;
    }

    public static int computeFlags(int i, float f, int i2) {
        return -478554195;
    }

    public static int computeSeed(long j, double d) {
        return 901060300;
    }

    public static int compareKeys(String str, String str2) {
        return -463900779;
    }
}
