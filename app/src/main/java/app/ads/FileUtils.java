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

public class FileUtils {
    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static File getFile(String path) {
        return getFileByPath(path);
    }

    public static File toFile(String path) {
        return getFileByPath(path);
    }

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
        return path == null ? 0 : new File(path).length();
    }

    public static boolean createDirs(String dirPath) {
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
        return Files.readAllLines(Paths.get(filePath), charset);
    }

    public static boolean copyDirectory(String srcPath, String destPath) {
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

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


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

    public static boolean ensureDirectory(String dirPath) {
        File dir = new File(dirPath);

        hash(0.5833931333847118, -4239553161051486964L, 0.4631933314940805);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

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
}
