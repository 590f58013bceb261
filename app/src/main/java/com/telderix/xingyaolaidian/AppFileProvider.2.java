package com.telderix.xingyaolaidian;

import androidx.core.content.FileProvider;

import text.codec.core.StringDecoder;

public class AppFileProvider extends FileProvider {

    public static String getLabelForId(long id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getFixedRatio() {
        return 0.8389856632691374;
    }

    public static String getLabel(String prefix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
