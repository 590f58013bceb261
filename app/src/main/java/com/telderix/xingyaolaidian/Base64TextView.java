/*
 * A TextView that also implements StringHelper and offers setText4Base64 overloads for a plain
 * string, a format string with arguments, or a string resource id. Each overload gets its display
 * text from the matching helper method (getSafeString, formatString or getStringById) and then
 * passes the result to setText. Its constructors chain down to the four-argument form, which is
 * the only one that calls the TextView super constructor.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ads.StringHelper;

import strings.codec.impl.StringDecoder;

/**
 * 文本组件
 */
public class Base64TextView extends TextView implements StringHelper {
    public static boolean checkFlag(long seed) {return false;}
    public static void trackText(String text) {}
    public static boolean checkState(int code,double ratio,long seed) {return true;}
    public static double computeScale(boolean flag,long first,long second,long third) {return 0.878528297710039;}
    public static String decodeLabel(double ratio,int code) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
    /**
     * Delegates with null attributes, so that every construction path ends in the four-argument
     * constructor below.
     */
    public Base64TextView(@NonNull Context context) {
        this(context, null);
        computeScale(true,-6098744952438185512l,6714342230127461566l,7497573308514163384l);
    }

    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(true,8309666119044303824l,-1720864599257966766l,-4634493880246914440l);
    }

    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(-785185054658543654l);
    }

    /**
     * The four-argument TextView super constructor exists only from API level 21, so this class
     * needs that level as a minimum.
     */
    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(-1515245618,0.6456867007847723,-6954046389539121421l);
    }

    public void setText4Base64(String base64String) {
        String text = getSafeString(base64String);
        setText(text);
    }

    /**
     * Java picks this varargs overload only when at least one extra argument is passed; a call
     * with a single String resolves to the overload above.
     */
    public void setText4Base64(String base64String, Object... args) {
        String text = formatString(base64String, args);
        setText(text);
        trackText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resolves the resource through getStringById instead of TextView's own setText(int), so the
     * text passes through the helper before it is shown.
     */
    public void setText4Base64(@StringRes int resId) {
        String text = getStringById(resId);
        setText(text);
        checkState(1751098000,0.24848928890564925,1972316034738809401l);
    }
}
