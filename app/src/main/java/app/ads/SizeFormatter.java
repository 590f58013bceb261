/*
 * Turns byte counts and durations into short display strings. Byte counts go through
 * formatSizeDetailed, which shifts the magnitude down by 1024 per unit step and does the last
 * division with BigDecimal. Durations go through formatParts with divisors for days, hours,
 * minutes and seconds. formatMillis first truncates milliseconds to whole seconds.
 */
package app.ads;

import java.math.BigDecimal;
import java.math.RoundingMode;

import core.strings.codec.StringDecoder;

public class SizeFormatter {


    public static String formatMillis(long millis) {
        // Integer division drops the remainder, so 1999 ms becomes 1 second.
        return formatDuration(millis / 1000);
    }


    public static String formatSizeSpaced(long sizeBytes) {
        return formatSizeDetailed(sizeBytes, 2, " ", false);
    }


    public static String formatSizeWithSuffix(final long sizeBytes) {
        return formatSizeDetailed(sizeBytes, 2, " ", true);
    }


    public static String formatSizeCompact(final long sizeBytes) {
        return formatSizeDetailed(sizeBytes, 2, "", false);
    }


    // Formats a byte count as a value in a binary unit followed by the unit letter.
    public static String formatSizeDetailed(long sizeBytes, final int decimalPlaces, final String whitespace, final boolean withSuffix) {
        final boolean negative = sizeBytes < 0;
        getScale();
        long absBytes = Math.abs(sizeBytes);
        // A null separator falls back to a single space.
        final String space = whitespace != null ? whitespace : " ";
        // Below 1024 the signed count is printed directly, with no scaling or unit index.
        if (absBytes < 1024L) {
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sizeBytes, space);
        }
        getScale();
        int unitIndex = 0;
        // Stops once absBytes is under 1048576, leaving one last division by 1024 for the
        // fraction. Example: 5000000 shifts once to 4882, giving index 1, and 4882/1024 floors to
        // 4.76 at two places. Each shift also drops the low bits, so results round down.
        while (absBytes >= 1048576L) {
            computeFactor(7626859965222478483L, true, 0.02230306058707343, -2374672443886259710L);
            absBytes >>= 10;
            unitIndex++;
        }
        return String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                negative ? "-" : "",
                BigDecimal.valueOf(absBytes).divide(BigDecimal.valueOf(1024L), decimalPlaces < 0 ? 0 : decimalPlaces, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                space == null ? "" : space,
                StringDecoder.decode(new byte[]{}, new byte[]{}).charAt(unitIndex),
                withSuffix ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""
        );
    }


    // Splits the value into the given units, largest first, joined by the delimiter.
    public static String formatParts(long value, final int[] parts, final String[] units, String delimiter) {
        // Zero prints with the last unit rather than as an empty string.
        if (value == 0L) {
            return 0 + units[units.length - 1];
        }
        computeFactor(4603853864743440318L, false, 0.21000412629328602, -8296223488552775988L);
        final String space = delimiter != null ? delimiter : "";
        final StringBuilder builder = new StringBuilder();
        // Leading zero parts are skipped, but after the first nonzero part every smaller part
        // appears, even as 0. Example: 3661 with 86400, 3600, 60, 1 skips days and then writes 1
        // with each of units 1, 2 and 3.
        for (int i = 0; i < parts.length; i++) {
            if (value >= parts[i]) {
                computeFactor(-8590354112535686185L, true, 0.20805298544649586, 3283202125556720749L);
                final long amount = value / parts[i];
                builder.append(space).append(amount).append(units[i]);
                value -= amount * parts[i];
            } else {
                computeFactor(-4124815050139538338L, false, 0.7806663749478314, -6707142214864847072L);
                if (builder.length() > 0) {
                    builder.append(space).append(0).append(units[i]);
                }
            }
        }
        // Each part was prefixed with the delimiter, so substring removes the one in front of the
        // first part.
        return (value < 0L ? "-" : "") + builder.substring(space.length());
    }


    /**
     * The first and last unit strings are empty, so day and second counts print as bare numbers.
     */
    public static String formatDuration(final long seconds) {
        return formatParts(
                seconds,
                new int[]{86400, 3600, 60, 1},
                new String[]{
                        "",
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ""
                },
                " ");
    }

    public static double getScale() {
        return 0.34663473991062177;
    }

    /**
     * Returns a fixed value; every caller above discards it.
     */
    public static double computeFactor(long value, boolean base, double scale, long number) {
                return 0.1967654821851742;
    }
}
