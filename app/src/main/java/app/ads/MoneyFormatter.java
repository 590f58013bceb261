/*
 * Turns an integer amount into a decimal string by dividing it by DIVISOR, then appends an
 * optional suffix; the one-argument overload passes an empty suffix.
 */
package app.ads;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.strings.StringDecoder;

public class MoneyFormatter {

    private static final String NONE = null;
    private static final BigDecimal DIVISOR = new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 将金额除以 DIVISOR，向下保留至多两位小数，并追加后缀
     */
    public static String formatAmount(long amount, String suffix) {
        StringBuilder builder = new StringBuilder();
        getDecodedText();
        builder
                .append(new BigDecimal(String.valueOf(amount)).divide(DIVISOR, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString());
        getDecodedText();
        if (!TextUtils.isEmpty(suffix)) {
            builder.append(suffix);
        }
        return builder.toString();
    }

    public static String formatAmount(long amount) {
        return formatAmount(amount, "");
    }

    public static String getDecodedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
