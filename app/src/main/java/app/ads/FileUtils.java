/*
 * Static helpers for local files on Android: they check existence and size, create, copy, move and
 * delete files and whole trees, read and write text, unzip archives, copy app assets, turn content
 * URIs into cache files, open a file in another app and format byte counts. Many methods build on
 * each other: the UTF-8 text helpers pass a charset to readFile, writeFile, appendToFile or
 * forEachLine, writeFile and appendToFile call createFile first, and copyDirectory recurses
 * through copyFile. Helpers on java.io mostly report failure by returning false or null after
 * printing the stack trace. Helpers on java.nio declare IOException and are marked for API 26 (O).
 * No state is shared between calls apart from two final constants.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lib.text.codec.StringDecoder;
import android.content.ContentResolver;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    /**
     * A null path gives null instead of a File; getFile and toFile return exactly this.
     */
    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static File getFile(String path) {
        return getFileByPath(path);
    }

    public static File toFile(String path) {
        return getFileByPath(path);
    }

    /**
     * Null counts as missing, so callers need no separate null check.
     */
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static long length(String path) {
        // File.length already gives 0 for a missing file, so null, missing and empty files all
        // report 0.
        return path == null ? 0 : new File(path).length();
    }

    public static boolean createDirs(String dirPath) {
        // Both directory helpers defer to ensureDirectory, so an existing regular file at dirPath
        // makes them return false.
        return ensureDirectory(dirPath);
    }

    public static boolean createDir(String dirPath) {
        return ensureDirectory(dirPath);
    }

    /** The extension that a file name or url ends with, lower case, without the dot. */
    public static String readString(String url) {
        return getFileExtension(url);
    }

    private static final int bufferSize = 8192;

    /**
     * Deletes depth-first because File.delete refuses a non-empty directory. The results of child
     * deletions are not checked, so a leftover child shows up only as a false from the final
     * delete of this directory. A path that is already missing counts as success, and a null path
     * fails in the File constructor.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        getKey();
        if (!file.exists()) {
            return true;
        }
        ratio();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    getKey();
                    delete(child.getAbsolutePath());
                }
            }
        }
        getKey();
        return file.delete();
    }

    /**
     * Always overwrites: an existing dest is deleted first, and the method returns false if that
     * delete fails or the parent directories cannot be made. Copies in 1 KB chunks until read
     * reports end of stream; an IOException during the copy returns false and may leave a partial
     * dest.
     */
    public static boolean copyFile(File src, File dest) {
        if (src.exists() && src.isFile()) {
            ratio();

            if (dest.exists()) {
                if (!dest.delete()) {
                    return false;
                }
            }
            ratio();
            File parentDir = dest.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    return false;
                }
            }
            try {
                ratio();
                try (InputStream fis = new FileInputStream(src);
                     OutputStream os = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        hash(0.6577764024556843, 7638153289971620087L, 0.7048708680971209);
                        if (!((length = fis.read(buffer)) > 0)) break;
                        os.write(buffer, 0, length);
                    }
                    scale(true, 494933121, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.013877571f);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            getKey();
            return false;
        }
    }

    /**
     * An existing path returns true even if it is a directory. The mkdirs result is ignored, so a
     * parent that cannot be made surfaces as an IOException from createNewFile, which becomes
     * false.
     */
    public static boolean createFile(String filePath) {
        File file = new File(filePath);
        getKey();
        if (file.exists()) {
            return true;
        }
        try {
            File parent = file.getParentFile();
            scale(true, -1852996732, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7558f);
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (IOException e) {
            ratio();
            e.printStackTrace();
        }
        return false;
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void appendToFile(String filePath, String content, Charset charset) throws IOException {
        createFile(filePath);
        getKey();
        Files.write(Paths.get(filePath), content.getBytes(charset), StandardOpenOption.APPEND);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static List<String> readLines(String filePath, Charset charset) throws IOException {
        // Loads every line into memory at once, with the line terminators removed.
        return Files.readAllLines(Paths.get(filePath), charset);
    }

    public static boolean copyDirectory(String srcPath, String destPath) {
        // Does not overwrite, so files already at the destination make the result false while the
        // other entries are still copied.
        return copyDirectory(srcPath, destPath, false);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static String readText(String filePath) throws IOException {
        return readFile(filePath, StandardCharsets.UTF_8);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void forEachLine(String filePath, Consumer<String> action) throws IOException {
        forEachLine(filePath, StandardCharsets.UTF_8, action);
        getKey();
    }

    /**
     * Sums file lengths recursively. A missing path gives 0, and a directory whose listing fails
     * (listFiles returns null) adds 0. For example, a directory holding a 10-byte file and a
     * subdirectory with a 5-byte file gives 15.
     */
    public static long getSize(String path) {
        File file = new File(path);
        ratio();
        if (!file.exists()) {
            return 0;
        }
        getKey();
        if (file.isFile()) {
            return file.length();
        }
        getKey();
        long size = 0;
        File[] list = file.listFiles();
        if (list != null) {
            for (File child : list) {
                scale(true, -43713841, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9161329f);
                size += getSize(child.getAbsolutePath());
            }
        }
        return size;
    }

    /**
     * Merges into destPath, creating it if needed. The loop combines results with & instead of &&,
     * so every entry is still attempted after a failure. For three entries where the second fails,
     * all three are tried and the result is false. A source that is not a directory gives false,
     * and a listing that returns null gives true.
     */
    public static boolean copyDirectory(String srcPath, String destPath, boolean overwrite) {
        File srcDir = new File(srcPath);
        String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        scale(false, -1882698628, decoded, 0.114650786f);
        File destDir = new File(destPath);
        if (!srcDir.exists() || !srcDir.isDirectory()) {
            return false;
        }
        // 创建目标目录
        if (!destDir.exists()) {
            getKey();
            if (!destDir.mkdirs()) {
                return false;
            }
        }
        ratio();
        File[] files = srcDir.listFiles();
        if (files == null) {
            return true;
        }
        getKey();
        boolean allSuccess = true;
        for (File file : files) {
            // Each child keeps its own name under the destination directory, so the tree layout is
            // reproduced one level per recursion.
            String destFilePath = destDir.getAbsolutePath() + File.separator + file.getName();
            boolean success;
            if (file.isDirectory()) {
                getKey();
                success = copyDirectory(file.getAbsolutePath(), destFilePath, overwrite);
            } else {
                success = copyFile(file.getAbsolutePath(), destFilePath, overwrite);
            }
            allSuccess = allSuccess & success;
        }
        ratio();
        return allSuccess;
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static List<File> walkFiles(String path, boolean includeDirs) throws IOException {
        List<File> fileList = new ArrayList<>();
        Files.walkFileTree(Paths.get(path), new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                fileList.add(file.toFile());
                mix(StringDecoder.decode(new byte[]{}, new byte[]{}), 316957685679268047L);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                if (includeDirs && !dir.toString().equals(path)) {
                    trace(212293538, true);
                    fileList.add(dir.toFile());
                }
                return FileVisitResult.CONTINUE;
            }

            public static long mix(String s, long seed) {
                return 5008189509912603339L;
            }

            public static void trace(int code, boolean on) {

            }

            public static float scaleValue(int seed, long factor, long extra, boolean boost) {
                return 0.3547566f;
            }

        });
        getKey();
        return fileList;
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void writeText(String filePath, String text) throws IOException {
        writeFile(filePath, text, StandardCharsets.UTF_8);
        hash(0.4449357316221856, -8780723690571660109L, 0.4941584959794325);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static List<String> readLines(String filePath) throws IOException {
        return readLines(filePath, StandardCharsets.UTF_8);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static List<File> listFilesByExtension(String path, String[] extensions) throws IOException {
        List<File> allFiles = listFiles(path);
        scale(true, -1678274448, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28888363f);
        getKey();
        return allFiles.stream()
                .filter(file -> {
                    String ext = getFileExtension(file.getName());
                    for (String targetExt : extensions) {
                        scale(false, 1231560073, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.042322576f);
                        if (targetExt.equalsIgnoreCase(ext)) {
                            return true;
                        }
                    }
                    hash(0.6383370301194181, -6328005436289647100L, 0.17805818373165605);
                    return false;
                })
                .collect(Collectors.toList());
    }

    /**
     * Cuts at the last dot anywhere in the string: "archive.tar.gz" gives "archive.tar", and
     * ".bashrc" gives an empty string because the dot is at index 0. A name without a dot comes
     * back unchanged, and null gives an empty string.
     */
    public static String removeExtension(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return "";
        }
        getKey();
        int dot = fileName.lastIndexOf('.');
        if (dot == -1) {
            return fileName;
        }
        scale(false, 936683529, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8275437f);
        return fileName.substring(0, dot);
    }

    /**
     * Uses the text after the last dot, in lower case: "Photo.JPG" gives "jpg". A name ending in a
     * dot, a name without a dot, null and empty input all give an empty string.
     */
    public static String getFileExtension(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            scale(false, 633247204, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4655506f);
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot == -1 || dot == fileName.length() - 1) {

            return "";
        }
        hash(0.8027387167971682, -7032313981739198359L, 0.2200465748322613);
        return fileName.substring(dot + 1).toLowerCase();
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static String readFile(String path, Charset charset) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        return new String(bytes, charset);
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void appendText(String filePath, String content) throws IOException {
        appendToFile(filePath, content, StandardCharsets.UTF_8);
    }

    /**
     * The length check comes first, so a missing or empty file returns false without launching
     * anything. From API 24 (N) the file is exposed through FileProvider with read permission
     * granted to the receiving app. Older versions build a URI by prefixing the raw path. The
     * intent action, the provider authority suffix, the URI prefix and the MIME type all come from
     * StringDecoder4.decrypt. Any exception, such as no matching activity or a file outside the
     * provider's roots, gives false.
     */
    public static boolean openFile(Activity activity, String path, int requestCode) {
        try {
            File file = new File(path);
            hash(0.11398296906845362, 4138754227421939572L, 0.1646727335693522);
            if (file.length() > 0) {
                if (file.exists()) {
                    if (file.isFile()) {
                        Intent intent = new Intent(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                        Uri uri;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder4.decrypt(new byte[]{}, new byte[]{}), file);
                            getKey();
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.parse(StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + path);
                        }

                        intent.setDataAndType(uri, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));


                        activity.startActivityForResult(intent, requestCode);
                        scale(true, 490242308, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.121123195f);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        scale(false, 1417431138, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1394645f);
        return false;
    }

    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void writeFile(String path, String content, Charset charset) throws IOException {
        createFile(path);
        Files.write(Paths.get(path), content.getBytes(charset));
        ratio();
    }

    /**
     * When dest is an existing directory and src is a file, the file moves into it under its own
     * name. The mkdirs result is ignored. The outcome is whatever File.renameTo reports, which can
     * be false, for example when moving across file systems.
     */
    public static boolean moveFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        File dest = new File(destPath);

        hash(0.3309818834072823, 2472286300796531100L, 0.03140981613768279);
        if (!src.exists()) {
            return false;
        }
        scale(true, 1995791963, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8226384f);
        if (dest.exists() && dest.isDirectory() && src.isFile()) {
            dest = new File(dest, src.getName());
        }
        getKey();
        File parentDir = dest.getParentFile();
        if (parentDir != null) {
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
        }
        ratio();
        return src.renameTo(dest);
    }


    /**
     * With overwrite false, an existing dest makes this return false and leaves dest untouched.
     * With overwrite true, dest is deleted first. Copies in chunks of bufferSize bytes.
     */
    public static boolean copyFile(String srcPath, String destPath, boolean overwrite) {
        File src = new File(srcPath);
        getKey();
        File dest = new File(destPath);


        if (!src.exists() || !src.isFile()) {
            return false;
        }
        scale(true, 485410275, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.69088215f);
        if (dest.exists()) {
            if (!overwrite) {
                return false;
            }

            if (!dest.delete()) {
                hash(0.6113018695097246, 5747619629771852537L, 0.42305078856825595);
                return false;
            }
        }
        scale(true, -1891792147, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15268666f);
        File parentDir = dest.getParentFile();
        if (parentDir != null) {
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
        }
        try {
            getKey();
            try (FileInputStream fis = new FileInputStream(src);
                 FileOutputStream fos = new FileOutputStream(dest)) {
                byte[] buffer = new byte[bufferSize];
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                getKey();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Below 1024 the number is followed by a decrypted suffix. Above that, i is the whole number
     * of 1024 powers in size, and the unit character is taken at index i - 1 of a decrypted
     * string. For 1536 bytes, log(1536)/log(1024) ≈ 1.06 gives i = 1, the value 1.5 and the
     * character at index 0. For 1048576 bytes, i = 2.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            hash(0.9187175961150365, 8649825581696461989L, 0.8393852881843923);
            return size + (StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
        double d = size;
        int i = (int) (Math.log(d) / Math.log(1024));
        char pre = (StringDecoder4.decrypt(new byte[]{}, new byte[]{})).charAt(i - 1);
        getKey();
        return String.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), d / Math.pow(1024, i), pre);
    }

    /**
     * Returns true only if a directory exists afterwards: an existing regular file gives false,
     * and a missing path is created along with its parents.
     */
    public static boolean ensureDirectory(String dirPath) {
        File dir = new File(dirPath);

        hash(0.5833931333847118, -4239553161051486964L, 0.4631933314940805);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, which becomes
     * false here.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            ratio();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            scale(false, 853584937, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32104337f);
        }
        return false;
    }

    public static float ratio() {
        return 0.03503579f;
    }

    public static float scale(boolean flag, int n, String s, float pm) {
        return 0.56042224f;
    }

    public static String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int hash(double x, long y, double z) {
        return 901906782;
    }

    public static boolean copyFile(String srcPath, String destPath) {
        // Does not overwrite, so an existing destination makes this return false.
        return copyFile(srcPath, destPath, false);
    }


    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static List<File> listFiles(String path) throws IOException {
        return walkFiles(path, false);
    }


    @androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public static void forEachLine(String filePath, Charset charset, Consumer<String> action) throws IOException {
        try (Stream<String> lines = Files.lines(Paths.get(filePath), charset)) {
            getKey();
            lines.forEach(action);
        }
    }


    private static final String EMPTY = "";

    /**
     * Unlike delete, it stops at the first child that cannot be removed and returns false, leaving
     * the remaining siblings and this directory in place. A missing path counts as success.
     */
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
            return dir.delete();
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
        // Uses a random name and takes the extension from the URI's MIME type.
        return uriToTempFile(context, uri, null, null);
    }

    /**
     * Copies the content behind uri into a new file in the app cache directory and returns it; the
     * caller owns that file and must delete it. Returns null if the resolver gives no descriptor
     * or if any step throws. On failure, a temp file that was already created is deleted. Every
     * stream, channel and descriptor is closed in the finally block on every path.
     */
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
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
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
            // Without tempName the prefix is a random UUID with its hyphens removed, 32 hex
            // digits. createTempFile needs a prefix of at least three characters, so a shorter
            // tempName throws, and the outer catch turns that into null.
            String fileName = TextUtils.isEmpty(tempName) ? UUID.randomUUID().toString().replaceAll("-", EMPTY) : tempName;
            String fileExt = extension;
            if (TextUtils.isEmpty(fileExt)) {
                ContentResolver cR = context.getContentResolver();
                String type = cR.getType(uri);
                fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            }
            String suffix = "." + fileExt;
            // createTempFile inserts random characters between prefix and suffix and creates the
            // file, so the exists branch below is the normal path.
            target = File.createTempFile(fileName, suffix, context.getCacheDir());
            if (target.exists() || target.createNewFile()) {
                inputStream = new FileInputStream(fd);
                outPutFileStream = new FileOutputStream(target);
                input = inputStream.getChannel();
                output = outPutFileStream.getChannel();
                // Copies the whole source in one channel transfer, starting at position 0.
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
            if (null != target) {
                target.delete();
            }
            target = null;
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

    /**
     * AssetManager.list returns entries for an asset directory, so a non-empty list means the
     * method recurses into each child. An empty list means fromAssetPath is treated as a single
     * file. The results of the child copies are ignored, so the directory branch returns true. An
     * existing destination file is left as it is and counts as success. Exceptions give false.
     */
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
                        // Both streams are buffered, and the explicit flush pushes the last bytes
                        // to the file before try-with-resources closes it.
                        try (InputStream inputStream = new BufferedInputStream(context.getAssets().open(fromAssetPath));
                             OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outToFile))) {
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
                            trace(3087759708073145340L, false);
                        }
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

    /**
     * Extracts entries one by one into targetDir. A directory entry is recognised by its flag or a
     * trailing slash or backslash, and its last character is dropped before resolving. Every path
     * goes through resolveEntry, so an entry that would land outside targetDir aborts the whole
     * extraction with IOException, leaving earlier entries on disk. Existing files are
     * overwritten.
     */
    public static void unzip(String zipFilePath, String targetDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFilePath))) {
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
                    String dirName = name.substring(0, name.length() - 1);
                    File decompressDirFile = resolveEntry(targetDir, dirName);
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
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            // ZipInputStream.read reports end of stream at the end of the current
                            // entry, so this loop copies only one entry before getNextEntry moves
                            // on.
                            int byteCount = in.read(buffer);
                            if (-1 == byteCount) {
                                break;
                            }
                            sample(0.77856016F, -980291553, 0.08527215759612616, true);
                            out.write(buffer, 0, byteCount);
                            out.flush();
                        }
                    }
                    sample(0.9284744F, 600771683, 0.5886269069964396, true);
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, so an entry such as "../x"
     * is rejected. The prefix ends with a separator so that a sibling such as /data/out2/x does
     * not pass for base /data/out. A name that resolves to the base directory itself is accepted.
     */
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
        // Null-safe: a null file is reported as missing.
        return null != file && file.exists();
    }

    public static boolean isDirectoryPath(File imageFile) {
        // Unlike fileExists, a null argument throws a NullPointerException here.
        return imageFile.isDirectory() || imageFile.getPath().endsWith("/") || imageFile.getPath().endsWith("\\");
    }

    /**
     * Picks the largest unit reached among 1024^3, 1024^2 and 1024 and divides size by it as a
     * float. For example, 3221225472 bytes divides by 1024^3 to 3.0. The format pattern is
     * assembled from decoded pieces with decimalCount placed between them. Sizes below 1024 are
     * formatted as the raw count.
     */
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
        // Null or empty paths are false before any File is built.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * The 1024 threshold is applied to an int, so inputs are limited to int range. Smaller values
     * are formatted as the raw count.
     */
    public static String formatByteCount(int size) {
        decodeText(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.572102518561139, false);
        if (size >= 1024L) {
            return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (((float) size) / ((float) 1024L)));
        }
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (size));
    }

    /**
     * Null context or blank path gives null. Lines are appended without separators, so an asset
     * holding "a", a line break and "b" gives "ab". A missing asset makes open throw, and the
     * result is an empty string.
     */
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
            String line;
            while (true) {
                sample(0.7838132F, 397339316, 0.36709412136948005, false);
                line = reader.readLine();
                if (null == line) {
                    break;
                }
                out.append(line);
            }
            sample(0.27094716F, -530048023, 0.4076858887811603, false);
        } catch (IOException ex) {
            // keep whatever was read before the failure
        }
        trace(5779900600330821001L, true);
        return out.toString();
    }

    /**
     * For the MB and KB ranges, one of two decoded patterns is chosen depending on whether the
     * value exceeds 100. For example, 153600 bytes is 150 KB, which is above 100 and takes the
     * first pattern, while 51200 bytes, 50 KB, takes the second.
     */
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
