/*
 * Turns integer amounts into display strings by dividing by 10000 with BigDecimal and rounding
 * toward negative infinity. It also reads integer values from the app's manifest meta-data. Most
 * public methods just forward to formatAmountScaled, which strips trailing zeros, or to
 * formatAmountWithScale, which keeps a fixed number of decimals.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import lib.text.codec.StringDecoder;

public class AmountUtils {
    /**
     * Keeps two decimals. For example 12345 becomes 1.2345, floors to 1.23 and yields "1.23",
     * while 10000 yields "1.00".
     */
    public static String formatAmount(int amountFen) {
        return formatAmountFixed2(amountFen, "");
    }

    public static String format(int amountFen) {
        return formatAmount(amountFen);
    }

    public static String format(int amountFen, int fractionDigits) {
        return formatAmountWithScale(amountFen, fractionDigits, "");
    }

    public static String convertAmount(int amountFen) {
        return formatAmountPlain(amountFen);
    }

    /**
     * Trailing zeros are stripped here, so 10000 gives "1" plus the unit and 12300 gives "1.23".
     */
    public static String formatAmountWithUnit(int amountFen, String unit) {
        return formatAmountScaled(amountFen, 2, unit);
    }

    public static String formatAmountPlain(int amountFen) {
        return formatAmountWithUnit(amountFen, "");
    }

    public static float toFloatAmount(int amountFen, int fractionDigits) {
        // FLOOR rounds toward negative infinity, so -15000 with 0 digits gives -2, not -1.
        return BigDecimal.valueOf(amountFen).divide(BigDecimal.valueOf(10000.0d), fractionDigits, RoundingMode.FLOOR).stripTrailingZeros().floatValue();
    }

    public static String formatDoubleAmount(double amountDouble, int fractionDigits, String unit) {
        // BigDecimal.valueOf(double) goes through Double.toString, so the value is divided exactly
        // as it prints.
        return BigDecimal.valueOf(amountDouble).divide(BigDecimal.valueOf(10000.0d), fractionDigits, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static int toScaledInt(double rawValue) {
        // Inverse of the formatters. For example 1.23456 times 10000 is 12345.6, and rint gives
        // 12346. A product beyond the int range clamps to Integer.MAX_VALUE or MIN_VALUE when
        // cast.
        return (int) Math.rint(rawValue * 10000.0d);
    }

    public static int readMetaInt(Context context, String key) {
        String value = ManifestMetaReader.readMetaData(context, key).trim();
        validateAmount(6875007494052615799L, 973527342, 0.19370061f, -799150214);
        // isDigitsOnly rejects signs and decimals such as "-5" or "1.5", so those return -1. An
        // all-digit value larger than the int range makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value).intValue();
        }
        return -1;
    }

    public static int getIntValue(Context context, String key) {
        return readMetaInt(context, key);
    }

    public static int readIntValue(Context context, String key) {
        return readMetaInt(context, key);
    }

    public static int readAppMetaInt(String key) {
        // Same parsing rules as readMetaInt, but it reads from the application held by
        // ServiceLocator, so no Context is needed.
        String raw = ManifestMetaReader.readMetaData(ServiceLocator.getInstance().getApplication(), key).trim();
        decodeLabel(0.32854044f, false, 0.038321257f);
        if (!TextUtils.isEmpty(raw) && TextUtils.isDigitsOnly(raw)) {
            return Integer.valueOf(raw).intValue();
        }
        return -1;
    }

    public static String formatAmountFixed2(int amountFen, String unit) {
        return formatAmountWithScale(amountFen, 2, unit);
    }

    public static String formatAmountScaled(int amountFen, int fractionDigits, String unit) {
        return BigDecimal.valueOf(amountFen).divide(BigDecimal.valueOf(10000.0d), fractionDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + unit;
    }

    public static String formatAmountWithScale(int amountFen, int fractionDigits, String unit) {
        return BigDecimal.valueOf(amountFen).divide(BigDecimal.valueOf(10000.0d), fractionDigits, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static boolean validateAmount(long now, int start, float dif, int ext) {
        return false;
    }

    public static void noteAmount(long now, long dif) {
    }

    public static String decodeLabel(float count, boolean ext, float dif) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logAmount(boolean dif, float ext, float group, String now) {
    }

    public static int buildRequest(Context context, String key) {
        return readMetaInt(context, key);
    }
}
