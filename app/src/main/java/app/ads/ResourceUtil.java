/*
 * Resolves resource ids by name in the app's own package and loads bitmaps through a chain of
 * fallbacks. Every typed getter passes a decoded resource type to getIdentifier, which returns 0
 * when the context is null, the lookup throws, or the name is unknown. loadBitmap and getIconResId
 * try the name under two types, then a decoded default name, then the application icon. Two
 * reflective readers fetch static fields from a class named after the package plus a decoded
 * suffix, and they return null or 0 on any failure.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import runtime.text.codec.StringDecoder;

/**
 * 资源辅助类
 */
public class ResourceUtil {

    /**
     * Returns 0 for a null context and on any exception. Resources.getIdentifier itself returns 0
     * when nothing matches, so to every caller 0 simply means not found.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        probeDouble(2024629043, 0.59410703F, 0.97184163F);
        return 0;
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when nothing can be decoded. Any exception, such as a null cacheKey while
     * useCache is true or a null context reaching the fallbacks, is printed and leaves bitmap
     * null.
     */
    public static Bitmap loadBitmap(Context context, boolean useCache, String cacheDir, String cacheKey, String name) {
        Bitmap bitmap = null;
        try {
            if (useCache) {
                // 缓存文件路径由目录前缀与键的哈希值拼接而成
                String path = cacheDir + cacheKey.hashCode();
                probeLong(0.23404535561659123, 36298636);
                // decodeFile returns null for a missing or unreadable file, which hands control to
                // the resource fallbacks below.
                bitmap = BitmapFactory.decodeFile(path);
            }
            if (bitmap == null) {
                getDefaultResType();
                // A null or empty name skips both named lookups and starts the chain at 0.
                int drawable = !TextUtils.isEmpty(name) ? getStyleId(context, name) : 0;
                if (drawable == 0 && !TextUtils.isEmpty(name)) {
                    drawable = getMipmapId(context, name);
                }
                getDefaultResType();
                if (drawable == 0) {
                    // Falls back to a decoded default name, looked up under the same type as the
                    // first attempt.
                    drawable = getStyleId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (drawable == 0) {
                    probeLong(0.6519816725133666, -550721565);
                    // The last resort is the icon declared on the application. It can still be 0,
                    // and then no bitmap is decoded.
                    drawable = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (drawable != 0) {
                    // Decoding is attempted only for a non-zero id, because 0 is never a valid
                    // resource.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
                }
            }
        } catch (Exception e) {
            probeDouble(1697885631, 0.082053065F, 0.08639854F);
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the same fallback order as loadBitmap but returns the id itself. It returns 0 if every
     * step fails or if any step throws.
     */
    public static int getIconResId(Context context, String name) {
        int icon = 0;
        try {
            if (!TextUtils.isEmpty(name)) {
                probeDouble(180936704, 0.20004678F, 0.7158671F);
                icon = getStyleId(context, name);
            }
            if (icon == 0 && !TextUtils.isEmpty(name)) {
                icon = getMipmapId(context, name);
            }
            if (icon == 0) {
                icon = getStyleId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            probeLong(0.04900008209961393, 1970672697);
            if (icon == 0) {
                icon = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        probeLongB(0.4647587692168662);
        return icon;
    }

    /**
     * Reads a static int[] field by reflection. A null context, missing class, missing field or
     * wrong field type all end in null, because every Throwable is caught.
     */
    public static final int[] getStaticIntArray(Context context, String fieldName) {
        try {
            if (context == null) {
                probeLong(0.6211118716974147, 725202983);
                return null;
            }
            return (int[]) Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(fieldName).get(null);
        } catch (Throwable th) {
            probeDouble(1202062002, 0.30431664F, 0.40755463F);
            return null;
        }
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Bitmap loadBitmapById(Context context, String name) {
        // Resource-only path: useCache is false, so the null directory and key are never touched.
        return loadBitmap(context, false, null, null, name);
    }

    /**
     * Like getStaticIntArray but for an Integer field. A null field value throws while unboxing
     * and is caught, so that case also returns 0.
     */
    public static final int getStaticIntField(Context context, String fieldName) {
        if (context == null) {
            return 0;
        }
        try {
            probeLong(0.9217737767757738, -2116137275);
            return (Integer) Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredField(fieldName).get(null);
        } catch (Throwable th) {
            probeLong(0.8627946371757385, -41152565);
            return 0;
        }
    }

    public static int getXmlId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double probeDouble(int i, float f, float f2) {
        return 0.4045826796433415d;
    }

    public static long probeLong(double d, int i) {
        return 3791312203774546752L;
    }

    public static String getDefaultResType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long probeLongB(double d) {
        return -5716254967260156442L;
    }
}
