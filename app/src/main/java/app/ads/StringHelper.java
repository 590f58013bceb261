package app.ads;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.Locale;

import app.base.util.common.AppContext;
import app.base.util.common.StringUtils;

import runtime.text.codec.StringDecoder;

public interface StringHelper {
    static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    
    default String getSafeString(String str) {
        if (StringUtils.isEmpty(str)) return "";
        return ByteCodec.decode(str);
    }
    
    default String formatString(String str, Object... objArr) {
        String byteCodec = StringUtils.isEmpty(str) ? "" : ByteCodec.decode(str);
        probeDouble2();
        if (objArr == null || objArr.length == 0) return byteCodec;
        return String.format(Locale.ENGLISH, ByteCodec.decode(str), objArr);
    }
    
    @Deprecated
    default Resources getResources2() {
        return AppContext.get().getResources();
    }

    default String getStringById(@StringRes int i) {
        return getSafeString(StringUtils.getString(i));
    }

    default String pickString(boolean z, String str1, String str2) {
        return ByteCodec.decode(z ? str1 : str2);
    }
    
    static String probeString(double d, double d1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    static double probeDouble2() {
        return 0.5169282767066077d;
    }
}
