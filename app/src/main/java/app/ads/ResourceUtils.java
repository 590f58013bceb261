/*
 * Looks up Android resource ids by name at runtime, reads or copies files from the APK's assets,
 * and decodes bitmaps through a chain of fallbacks. Most lookups funnel into getIdentifier with a
 * type string produced by StringDecoder4, so a null context or an unknown name yields 0 rather
 * than an exception. resolveIconId and decodeBitmap share one fallback order: the given name via
 * findDrawableId, then via findRawId, then a decoded default name, then the app icon from
 * PackageManager. The compute* helpers return constants, and every call site here discards their
 * results and getConfigKey's.
 */
package app.ads;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import lib.text.codec.StringDecoder;

public class ResourceUtils {
    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Relies on the global application instance; if that field is null, getIdentifier sees a null
     * context and returns 0.
     */
    public static int getStringId(String name) {
        return getIdentifier(BaseApplication.instance, name, "string");
    }

    /**
     * Resolves name under defType in the caller's own package. It returns 0 when context is null,
     * when no such resource exists, or when getResources throws, in which case the exception is
     * printed and swallowed.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                getConfigKey();
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        computeRate(false, 0.0848279f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    public static int findDrawableId(Context context, String name) {
        // The resource type comes from StringDecoder4 rather than a literal, so what these find*Id
        // wrappers search is fixed only at runtime.
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static Bitmap loadBitmap(Context context, String name) {
        // Passes useCache as false, so decodeBitmap never touches the null cacheDir and cacheKey.
        return decodeBitmap(context, false, null, null, name);
    }

    public static int findLayoutId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int findStringId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Lines are joined with no separator because readLine strips terminators; an asset holding
     * "a", newline, "b" comes back as "ab". A missing asset or any read failure returns an empty
     * string.
     */
    public static String readAssetText(String fileName) {
        StringBuilder sb = new StringBuilder();
        computeRate(true, 0.6077406f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AssetManager assets = BaseApplication.instance.getAssets();
        // try-with-resources closes the stream and both readers even when reading throws.
        try (InputStream open = assets.open(fileName);
             InputStreamReader inputStreamReader = new InputStreamReader(open)) {
            try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                while (true) {
                    computeHash(-698450952, 0.5716008127625223d);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            }
        } catch (Exception e) {
            computeSeed(false, 0.46574952879997134d, 0.5799006269039986d);
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }

    public static int findColorId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    // Reads a static int field by name from a class named after the app package.
    public static final int findIdByReflection(Context context, String fieldName) {
        // Returns 0 for a null context and for any Throwable, such as a missing class or field, or
        // a value that is not an Integer.
        try {
            if (context == null) {
                computeSeed(false, 0.15465690012410938d, 0.41679926415985424d);
                return 0;
            }
            // The class name is the package name plus a decoded suffix; get(null) reads a static
            // field and the boxed result is unboxed to int.
            return (Integer) Class.forName(context.getPackageName() + StringDecoder4.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(fieldName).get(null);
        } catch (Throwable th) {
            getConfigKey();
            return 0;
        }
    }

    public static int findStyleId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    // Falls back to a default resource and finally to the app icon.
    public static int resolveIconId(Context context, String name) {
        // resId stays 0 until some step succeeds, and each later step runs only while it is still
        // 0.
        int resId = 0;
        try {
            // A null or empty name skips straight to the default-name lookup.
            if (!TextUtils.isEmpty(name)) {
                computeHash(8587335, 0.3583695949449677d);
                resId = findDrawableId(context, name);
                if (resId == 0) {
                    resId = findRawId(context, name);
                }
            }
            computeHash(1796763131, 0.7108055022672005d);
            if (resId == 0) {
                resId = findDrawableId(context, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }
            if (resId == 0) {
                // Last resort is the app's launcher icon; if this throws, the catch returns the
                // resId found so far, which is 0 at this point.
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return resId;
        }
        computeHash(-1509817647, 0.13420931891985455d);
        return resId;
    }

    /**
     * Tries a cached file first, then the same resource fallback chain as resolveIconId, and
     * decodes the first non-zero id found. On an exception it returns whatever was decoded before
     * it, normally null.
     */
    public static Bitmap decodeBitmap(Context context, boolean useCache, String cacheDir, String cacheKey, String name) {
        Bitmap bitmap = null;
        int resId = 0;
        try {
            computeRate(false, 0.3724252f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (useCache) {
                // The path is cacheDir joined directly to the key's hashCode, so cacheDir needs a
                // trailing separator: "/c/" with a key hashing to 42 gives /c/42. cacheKey must be
                // non-null whenever useCache is true.
                bitmap = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }
            computeSeed(true, 0.3967476898986313d, 0.4380520015777347d);
            // A missing or undecodable cache file leaves bitmap null, so resource lookup takes
            // over.
            if (bitmap == null) {
                if (!TextUtils.isEmpty(name)) {
                    resId = findDrawableId(context, name);
                    if (resId == 0) {
                        getConfigKey();
                        resId = findRawId(context, name);
                    }
                }
                getConfigKey();
                if (resId == 0) {
                    resId = findDrawableId(context, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                }
                if (resId == 0) {
                    computeHash(-1300123233, 0.5718965455032493d);
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // decodeResource can still return null when the resource is not bitmap image data,
                // such as an XML drawable.
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        computeSeed(false, 0.6679899953990657d, 0.24132194072112345d);
        return bitmap;
    }

    // Recursively copies an asset file or folder to the given path.
    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        // A null or empty assetPath returns false without touching the file system.
        if (!TextUtils.isEmpty(assetPath)) {
            try {
                // An empty listing, which AssetManager also returns for a plain file, takes the
                // single-file copy branch below.
                String[] list = context.getAssets().list(assetPath);
                getConfigKey();
                if (list == null || list.length <= 0) {
                    File file = new File(destPath);
                    computeHash(-1134794650, 0.9066304918123147d);
                    // An existing destination is left untouched and counts as success.
                    if (file.exists()) {
                        return true;
                    }
                    File parentFile = file.getParentFile();
                    // A bare file name has no parent, so getParentFile returns null, the NPE is
                    // caught and the method returns false.
                    if (parentFile.exists() || parentFile.mkdirs()) {
                        computeRate(true, 0.21937251f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(context.getAssets().open(assetPath));
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                        // Copies in 1024-byte chunks, so a 2,500-byte asset typically takes reads
                        // of 1024, 1024 and 452 bytes.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            getConfigKey();
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            bufferedOutputStream.write(buffer, 0, read);
                        }
                        bufferedOutputStream.flush();
                        computeRate(false, 0.09788787f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        bufferedInputStream.close();
                        bufferedOutputStream.close();
                        return true;
                    }
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    StringDecoder4.decrypt(new byte[]{}, new byte[]{});
                    getConfigKey();
                    return false;
                }
                // A non-empty listing is treated as a folder. Each child is copied recursively to
                // the matching destination path, and because the children's return values are not
                // checked, the folder reports true once its listing succeeds.
                for (String child : list) {
                    copyAssets(context, assetPath + File.separator + child, destPath + File.separator + child);
                }
                return true;
            } catch (Exception e) {
                getConfigKey();
                e.printStackTrace();
                return false;
            }
        } else {
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            computeRate(false, 0.7631775f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    public static int findAnimId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int findMenuId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int findIdId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public static int findRawId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the same reflective lookup as findIdByReflection but reads an int[] field, returning
     * null instead of 0 for a null context or any failure.
     */
    public static final int[] findIntArrayField(Context context, String fieldName) {
        try {
            if (context == null) {
                computeHash(275286019, 0.12190058925504144d);
                return null;
            }
            return (int[]) Class.forName(context.getPackageName() + StringDecoder4.decrypt(new byte[]{}, new byte[]{})).getDeclaredField(fieldName).get(null);
        } catch (Throwable th) {
            computeHash(615386453, 0.5335620604871937d);
            return null;
        }
    }

    public static int findDimenId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Only direct entries of dir are compared, using exact case-sensitive equals; subfolders are
     * not searched, and an IOException yields false.
     */
    public static boolean assetExists(Context context, String dir, String fileName) {
        try {
            AssetManager assets = context.getAssets();
            getConfigKey();
            for (String entry : assets.list(dir)) {
                if (entry.equals(fileName)) {
                    return true;
                }
            }
        } catch (IOException e) {
            computeRate(false, 0.36619526f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
        return false;
    }

    /**
     * computeSeed, computeHash and computeRate ignore their arguments and return constants, so
     * calling them changes no state.
     */
    public static long computeSeed(boolean z, double d, double d2) {
        return 1546940953693994238L;
    }

    /**
     * Callers in this class call this only for the call itself and ignore what it returns.
     */
    public static String getConfigKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeHash(int i, double d) {
        return -1156262461;
    }

    public static double computeRate(boolean z, float f, String str) {
        return 0.1670153476687064d;
    }
}
