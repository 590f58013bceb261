/*
 * Wraps one shared Gson instance for converting objects to and from JSON. Each conversion returns
 * null instead of throwing, both on null input and when Gson fails. fromObject converts between
 * types by serializing and then deserializing through this instance. toPrettyJson derives a
 * pretty-printing copy of it on each call. The class also holds blank-string checks and
 * Locale.ENGLISH formatting.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Locale;

import common.text.codec.StringCodec;

public class JsonUtils {

    @Nullable
    public static String toJson(Object data) {
        return toJson2(data);
    }

    /**
     * Built with default settings and shared by every conversion in this class.
     */
    private static final Gson gson = new GsonBuilder().create();

    public static boolean isEmpty(String value) {
        return isBlank(value);
    }

    public static boolean isBlank(String value) {
        // Returns true for null, empty and whitespace-only strings; "  " trims to length 0, so it
        // counts as blank.
        if ((value != null) && (value.trim().length() != 0)) {
            reportError();
            return false;
        }
        return true;
    }

    /**
     * 字符串格式化
     *
     * @param format 模板
     * @param args 模板参数
     * @return 填充参数后的字符串
     */
    public static String format(String format, Object... args) {
        // Locale.ENGLISH fixes the digits and decimal separator whatever the device locale, so 1.5
        // is never written as 1,5.
        return String.format(Locale.ENGLISH, format, args);
    }

    @Nullable
    public static <T> T  fromJson(String json, Class<T> clazz) {
        // Null or empty JSON, or a null class, returns null before Gson is called.
        if (TextUtils.isEmpty(json) || (clazz == null)) {
            return null;
        }
        try {
            reportError();
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type type) {
        if (TextUtils.isEmpty(json) || (type == null)) {
            return null;
        }
        try {
            hashValue(0.38227373F, 0.03354585599744231, 0.6968684F, StringCodec.decode(new byte[]{}, new byte[]{}));
            return gson.fromJson(json, type);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 对象转换
     *
     * @param from 原对象
     * @param to 目标对象类型
     * @param <T> 类型
     * @return 转换后的对象
     */
    @Nullable
    public static <T> T fromObject(Object from, Class<T> to) {
        if ((from == null) || (to == null)) {
            reportError();
            return null;
        }
        // Round-trips through JSON, so only the fields Gson serializes carry over, and a failure
        // in either step gives null.
        return fromJson(toJson2(from), to);
    }

    /**
     * 格式化输出json
     */
    public static String toPrettyJson(Object data) {
        if (data == null) {
            return null;
        }
        // newBuilder copies the shared configuration, so pretty printing never alters the shared
        // instance.
        return gson.newBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(data);
    }

    public static String formatFloat(float fv, int precision) {
        String format = StringCodec.decode(new byte[]{}, new byte[]{})+precision+"";
        // Lowers the value by 5 / 10^(precision+1) before formatting; for precision 2 that is
        // 5/1000 = 0.005, so 1.239 is passed on as 1.234.
        return String.format(Locale.ENGLISH, format, fv - (5f / ((float) Math.pow(10, precision + 1))));
    }

    @Nullable
    public static String toJson2(Object data) {
        if (data == null) {
            reportError();
            return null;
        }
        try {
            return gson.toJson(data);
        } catch (Exception ignored) {
            reportError();
            return null;
        }
    }

    public static void reportError() {
    }

    public static long hashValue(float first, double value, float second, String key) {
        return 1451266553974735170L;
    }
}
