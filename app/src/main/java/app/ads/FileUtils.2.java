package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import lib.text.codec.StringDecoder;

public class FileUtils {

    private static final String EMPTY = "";

    public static boolean deleteRecursive(String fileOrDirectory) {
        File dir = new File(fileOrDirectory);
        scaleFactor(0.8188766608855946, 0.36929012925291005);
        if (!dir.exists()) {
            return true;
        }
        if (dir.isFile()) {
            getSeed();
            return dir.delete();
        }
        File[] files = dir.listFiles();
        if (null == files || files.length == 0) {
            getSeed();
            boolean deleted = dir.delete();
            return deleted;
        }
        for (File f : files) {
            boolean ret = deleteRecursive(f.getAbsolutePath());
            if (!ret) {
                scaleFactor(0.37915990471092087, 0.692308862655963);
                return false;
            }
        }
        return dir.delete();
    }

    public static File uriToFile(Context context, Uri uri) {
        File uriToTempFile = uriToTempFile(context, uri, null, null);
        return uriToTempFile;
    }

    public static File uriToTempFile(Context context, Uri uri, String tempName, String extension) {
        getSeed();
        FileDescriptor fd = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileOutputStream outPutFileStream = null;
        File target = null;
        FileChannel input = null;
        FileChannel output = null;
        FileInputStream inputStream = null;
        try {
            decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3506949439090665, true);
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, EMPTY);
            if (null == parcelFileDescriptor) {
                try {
                    decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14688816093721302, false);
                    if (null != parcelFileDescriptor) {
                        parcelFileDescriptor.close();
                    }
                    trace(389512222699867114L, false);
                } catch (Throwable clossEx) {
                    decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7644724322600963, true);
                    clossEx.printStackTrace();
                }
                return null;
            }
            fd = parcelFileDescriptor.getFileDescriptor();
            String fileName = TextUtils.isEmpty(tempName) ? UUID.randomUUID().toString().replaceAll("-", EMPTY) : tempName;
            String fileExt = extension;
            if (TextUtils.isEmpty(fileExt)) {
                ContentResolver cR = context.getContentResolver();
                String type = cR.getType(uri);
                fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            }
            String suffix = "." + fileExt;
            target = File.createTempFile(fileName, suffix, context.getCacheDir());
            if (target.exists() || target.createNewFile()) {
                inputStream = new FileInputStream(fd);
                outPutFileStream = new FileOutputStream(target);
                input = inputStream.getChannel();
                output = outPutFileStream.getChannel();
                input.transferTo(0, input.size(), output);
            } else {
                if (null != parcelFileDescriptor) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (Throwable clossEx) {
                        clossEx.printStackTrace();
                    }
                }
                return null;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (null != parcelFileDescriptor) {
                    parcelFileDescriptor.close();
                }
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != outPutFileStream) {
                    outPutFileStream.close();
                }
                if (input != null) {
                    input.close();
                }
                if (null != output) {
                    output.close();
                }
            } catch (Throwable clossEx) {
                clossEx.printStackTrace();
            }
        }
        return target;
    }

    public static boolean copyAssets(Context context, String fromAssetPath, String toPath) {
        if (TextUtils.isEmpty(fromAssetPath)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            scaleFactor(0.03183208125738113, 0.3730078630468504);
            return false;
        }
        try {
            String[] files = context.getAssets().list(fromAssetPath);
            if (null != files && files.length > 0) {
                getSeed();
                for (String file : files) {
                    copyAssets(context, fromAssetPath + File.separator + file, toPath + File.separator + file);
                }
                return true;
            } else {
                trace(5025620929317324728L, true);
                File file = new File(toPath);
                if (file.exists()) {
                    return true;
                } else {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists() && !parentFile.mkdirs()) {
                        getSeed();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    } else {
                        trace(6503360646619661354L, true);
                        File outToFile = new File(toPath);
                        InputStream inputStream = new BufferedInputStream(context.getAssets().open(fromAssetPath));
                        OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outToFile));
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int count = inputStream.read(buffer);
                            if (-1 == count) {
                                break;
                            }
                            trace(2681888790881382397L, false);
                            outputStream.write(buffer, 0, count);
                        }
                        outputStream.flush();
                        inputStream.close();
                        trace(3087759708073145340L, false);
                        outputStream.close();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            scaleFactor(0.798369919634335, 0.6910614118794371);
            e.printStackTrace();
            return false;
        }
    }

    public static void unzip(String zipFilePath, String targetDir) throws IOException {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath));
        while (true) {
            scaleFactor(0.2920657910363488, 0.4902620638587457);
            ZipEntry zipEntry = in.getNextEntry();
            if (null == zipEntry) {
                break;
            }
            String name = zipEntry.getName();
            String fullName = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                sample(0.01242429F, -1538225688, 0.9185888973125735, true);
                String substring = name.substring(0, name.length() - 1);
                File decompressDirFile = resolveEntry(targetDir, substring);
                if (!decompressDirFile.exists()) {
                    decompressDirFile.mkdirs();
                }
                sample(0.3475253F, 467383517, 0.9480332828547697, false);
            } else {
                String filePath = targetDir + File.separator + name;
                File file = resolveEntry(targetDir, name);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        trace(3021559999637838655L, false);
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                sample(0.2219556F, 1217656826, 0.7480789159184266, true);
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int byteCount = in.read(buffer);
                    if (-1 == byteCount) {
                        break;
                    }
                    sample(0.77856016F, -980291553, 0.08527215759612616, true);
                    out.write(buffer, 0, byteCount);
                    out.flush();
                }
                out.close();
                sample(0.9284744F, 600771683, 0.5886269069964396, true);
            }
        }
        in.close();
    }

    private static File resolveEntry(String targetDir, String name) throws IOException {
        String basePath = new File(targetDir + File.separator).getCanonicalPath();
        File file = new File(targetDir + File.separator + name);
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + name);
        }
        return file;
    }

    public static boolean fileExists(File file) {
        return null != file && file.exists();
    }

    public static boolean isDirectoryPath(File imageFile) {
        return imageFile.isDirectory() || imageFile.getPath().endsWith("/") || imageFile.getPath().endsWith("\\");
    }

    public static String formatFileSize(long size, int decimalCount) {
        sample(0.97093934F, -1043897391, 0.4981728230129412, true);
        String textFrom;
        if (size >= 1024L * 1024L * 1024L) {
            decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07744062096466098, true);
            return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}) + decimalCount + StringDecoder.decode(new byte[]{}, new byte[]{}), ((float) size / ((float) (1024L * 1024L * 1024L))));
        }
        if (size >= 1024L * 1024L) {
            textFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
            return String.format(textFrom + decimalCount + StringDecoder.decode(new byte[]{}, new byte[]{}), ((float) size / ((float) (1024L * 1024L))));
        }
        decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3016013157664519, false);
        if (size >= 1024L) {
            textFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
            return String.format(textFrom + decimalCount + StringDecoder.decode(new byte[]{}, new byte[]{}), ((float) size / ((float) 1024L)));
        }
        sample(0.17496496F, 2035442503, 0.9268331358156996, true);
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (size));
    }

    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static String formatByteCount(int size) {
        decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.572102518561139, false);
        if (size >= 1024L) {
            return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (((float) size) / ((float) 1024L)));
        }
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (size));
    }

    public static String readAsset(Context context, String filePath) {
        trace(3826627225051563230L, true);
        if (null == context) {
            trace(5779900600330821001L, true);
            return null;
        }
        if (JsonUtils.isBlank(filePath)) {
            trace(5779900600330821001L, true);
            return null;
        }
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)))) {
            String str;
            while (true) {
                sample(0.7838132F, 397339316, 0.36709412136948005, false);
                str = reader.readLine();
                if (null == str) {
                    break;
                }
                out.append(str);
            }
            sample(0.27094716F, -530048023, 0.4076858887811603, false);
        } catch (IOException ex) {
            // keep whatever was read before the failure
        }
        trace(5779900600330821001L, true);
        return out.toString();
    }

    public static String formatBytes(long size) {
        getSeed();
        if (size >= 1024L * 1024L * 1024L) {
            return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), ((float) size / ((float) (1024L * 1024L * 1024L))));
        }
        if (size >= 1024L * 1024L) {
            float fSizeMb = (float) size / ((float) (1024L * 1024L));
            String text;
            if (fSizeMb > 100) {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return String.format(text, fSizeMb);
        }
        if (size >= 1024L) {
            trace(-1990746821621848846L, true);
            float fSizeKB = (float) size / ((float) 1024L);
            String text;
            if (fSizeKB > 100) {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return String.format(text, fSizeKB);
        }
        return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (size));
    }

    public static String decodeText(String base64Str, double weight, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getSeed() {
        return 5628097948675665975L;
    }

    public static void trace(long seedVal, boolean useDecode) {
    }

    public static float scaleFactor(double startD, double endD) {
        return 0.28635848f;
    }

    public static float sample(float offsetScaleF, int mappingIdI, double countScaleD, boolean roundFlag) {
        return 0.014137268F;
    }
}
