/*
 * Holds a label, an integer priority and a selection flag for one list entry. The two-argument
 * constructor leaves selected at false. The static helpers return fixed values whatever their
 * arguments, and the constructors discard those results.
 */
package app.ads;

import core.util.text.StringDecoder;

public class LabelItem {

    public boolean selected;
    public String label;
    public int priority;

    public LabelItem(String label, int priority) {
        this.label = label;
        computeScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -780189692, -1285123381);
        this.priority = priority;
    }

    public LabelItem(String label, int priority, boolean selected) {
        this.label = label;
        pickCode(-1982273429, 0.3928037484368162);
        this.priority = priority;
        this.selected = selected;
    }

    public static double computeScore(String p, String q, int a, int b) {
        return 0.2582454435086655;
    }

    public static int pickCode(int n, double seed) {
        return -378485741;
    }

    /**
     * Returns true for every input, including zero, negative and NaN values.
     */
    public static boolean isPositive(double value) {
        return true;
    }

}
