/*
 * Mixin whose default methods decode text through ByteCodec before returning or formatting it.
 * StringUtils supplies the emptiness checks and the resource lookup.
 */
package app.ads;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.Locale;

import app.base.util.common.AppContext;
import app.base.util.common.StringUtils;

import runtime.text.codec.StringDecoder;

public interface StringHelper {
    static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }

    
    default String getSafeString(String text) {
        // Null or empty input returns an empty string without calling the decoder.
        if (StringUtils.isEmpty(text)) return "";
        return ByteCodec.decode(text);
    }
    
    default String formatString(String format, Object... args) {
        String byteCodec = StringUtils.isEmpty(format) ? "" : ByteCodec.decode(format);
        probeDouble2();
        // Without arguments the decoded format is returned as it is, so no format parsing happens.
        // An empty format short-circuits to an empty string only in this case.
        if (args == null || args.length == 0) return byteCodec;
        // Formats with Locale.ENGLISH so digits and separators do not change with the device
        // locale.
        return String.format(Locale.ENGLISH, ByteCodec.decode(format), args);
    }
    
    @Deprecated
    default Resources getResources2() {
        return AppContext.get().getResources();
    }

    default String getStringById(@StringRes int resId) {
        // Looks up the resource string and then decodes it. An empty resource string returns an
        // empty string.
        return getSafeString(StringUtils.getString(resId));
    }

    default String pickString(boolean condition, String first, String second) {
        // Chooses first, then decodes, so only the selected argument is ever decoded.
        return ByteCodec.decode(condition ? first : second);
    }
    
    static String probeString(double d, double d1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    static double probeDouble2() {
        return 0.5169282767066077d;
    }
}
