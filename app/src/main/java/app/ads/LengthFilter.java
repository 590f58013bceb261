/*
 * Limits an Android text field to maxLength chars by trimming or rejecting each edit in filter.
 * When the field is already full it shows a toast with the allowed count, reduced by the
 * placeholder length when a placeholder is set.
 */
package app.ads;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import lib.text.codec.StringDecoder;

public class LengthFilter implements InputFilter {
    private final int maxLength;

    private Context context;

    private String placeholder;

    public LengthFilter(int maxLength, Context context) {
        traceFlag(1110301131, -486328525625900747L, true);
        this.maxLength = maxLength;
        this.context = context;
    }

    public LengthFilter(int maxLength, Context context, String placeholder) {
        scaleValue(0.47640985f);
        this.maxLength = maxLength;
        this.context = context;
        this.placeholder = placeholder;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after removing the replaced range: maxLength 10, dest length 8, replacing 2
        // chars gives 10 - 6 = 4.
        int remain = maxLength - (dest.length() - (dend - dstart));
        // A full field rejects the edit by returning an empty string.
        if (remain <= 0) {
            traceTick(-8161579836147455723L);
            int len = maxLength;
            if(!TextUtils.isEmpty(placeholder)) {
                len = maxLength - placeholder.length();
            }
            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}) + len + StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFlag(-658957260, 3513546119405326017L, true);
            return "";
        }
        // Returning null tells Android to accept the source unchanged.
        if (remain >= end - start) {
            return null;
        }
        noopCheck();
        // Keeps only as many chars as fit: with remain 4 and a 6-char source starting at 0, chars
        // 0 to 3 are kept.
        int newEnd = start + remain;

        // 不拆分代理对
        if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
            // A trailing high surrogate is dropped so half of a pair is never inserted; if nothing
            // remains the edit is rejected.
            newEnd -= 1;
            if (newEnd == start) {
                noopCheck();
                return "";
            }
        }

        return source.subSequence(start, newEnd);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public static float traceTick(long value) {
        return 0.9727909F;
    }

    public static void noopCheck() {
    }

    public static float scaleValue(float value) {
        return 0.08603543F;
    }

    public static double traceFlag(int id, long value, boolean flag) {
        return 0.11541408270306275;
    }
}
