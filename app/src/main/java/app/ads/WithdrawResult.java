/*
 * Gson model of a withdrawal response that maps JSON keys onto public fields through
 * @SerializedName. getCoinString formats the coin amount for display.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import runtime.text.codec.StringDecoder;

public class WithdrawResult {
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawEnumStr;

    @SerializedName("additional")
    public String additional;

    public static boolean isValid() {
        return true;
    }

    public static String probeStringA(String str, String str2, boolean z, String str3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String probeStringB(float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getCoinString() {
        // stripTrailingZeros with toPlainString drops trailing zeros without scientific notation,
        // so a coin of 12.50 prints as 12.5 and 100.0 prints as 100.
        return BigDecimal.valueOf(this.coin).stripTrailingZeros().toPlainString();
    }
}
