/*
 * Scans installed apps for cache locations, then totals their sizes on the calling thread and
 * reports results to a MediaCallback through ThreadManager.runOnMainThread. run() sets running,
 * then scanInstalledPackages() fills packageFiles and fileCount from the database and external
 * storage, and only then calculateSizes() walks those lists with the recursive computeSize().
 * Per-package results are kept as ListItem objects in packageInfos and refreshed by updateStats()
 * as sizes grow. Setting running to false from another thread makes every loop stop at its next
 * check.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.AppDatabase;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.text.codec.StringDecoder;

/**
 * 缓存扫描任务
 */
public class CacheScanner implements Runnable {

    private final Map<String, List<CacheEntity>> packageFiles; // 存储包名对应的文件列表
    private final Map<String, ListItem> packageInfos; // 存储包名对应的信息
    /**
     * Volatile so that setRunning(false) from another thread is seen by the scanning loops.
     */
    private volatile boolean running; // 运行标志，默认关闭
    private final MediaCallback listener; // 进度回调监听器
    private final Context appContext;
    private PackageManager packageManager;

    /**
     * 构造函数
     *
     * @param context  应用程序上下文
     * @param listener 进度回调监听器
     */
    public CacheScanner(Context context, MediaCallback listener) {
        alwaysTrue(-1718745903, true);
        this.packageFiles = new HashMap<String, List<CacheEntity>>();
        this.packageInfos = new HashMap<String, ListItem>();
        dummyFloat(0.06345165f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.running = false;
        this.appContext = context.getApplicationContext();
        dummyLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 6564422561005482920L, false);
        this.listener = listener;
        // packageManager stays null only when there is no application context, and
        // scanInstalledPackages and updateStats both check for that.
        if (this.appContext != null) {
            this.packageManager = this.appContext.getPackageManager();
        }
    }

    /**
     * 向监听器报告扫描进度。
     *
     * @param i 当前扫描的文件序号。
     * @param file 当前扫描的文件。
     * @param size 已累计的大小。
     */
    private void sendProgress(int fileIndex, File file, long size) {
        // Integer percent of entries measured so far, for example index 3 of fileCount 12 gives
        // 300 / 12 = 25; the caller only posts this when fileCount is above zero, which keeps the
        // division safe.
        this.listener.onEvent((fileIndex * 100) / fileCount, file.getAbsolutePath(), size);
    }

    /**
     * * 检查应用程序的数据库文件是否存在于指定路径，如果不存在则将其从assets目录复制到指定路径。
     *
     * @param context 上下文对象
     * @throws IOException 当发生IO异常时抛出
     */
    private void copyDatabaseFromAssets(Context context) throws IOException {
        String dbName = StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        File dbPath = context.getDatabasePath(dbName);
        decodeText(2133517192, StringDecoder.decode(new byte[]{}, new byte[]{}), 818384283);
        // An existing database file is never overwritten, so the asset is copied only on the first
        // run.
        if (dbPath.exists()) {
            return;
        }
        File parentFile = dbPath.getParentFile();
        alwaysTrue(-631949348, true);
        // If the parent directory is missing and cannot be created, the copy is skipped without an
        // error.
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            return;
        }
        dummyFloat(0.5565219f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try (InputStream inputStream = context.getAssets().open(dbName);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             FileOutputStream fileOutputStream = new FileOutputStream(dbPath);
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {
            // Copies in 2048-byte chunks until read returns -1.
            byte[] buffer = new byte[2048];
            while (true) {
                alwaysTrue(1248133563, true);
                int length = bufferedInputStream.read(buffer);
                if (length != -1) {
                    bufferedOutputStream.write(buffer, 0, length);
                } else {
                    dummyFloat(0.70807403f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bufferedOutputStream.flush();
                    bufferedInputStream.close();
                    bufferedOutputStream.close();
                    return;
                }
            }
        } catch (IOException e) {
            // The partial file is deleted so the exists() check above does not treat a broken copy
            // as done on the next call, then the error is passed on.
            dbPath.delete();
            throw e;
        }
    }

    /**
     * 扫描已安装的包名并检查其缓存目录是否存在
     */
    private void scanInstalledPackages() {
        try {
            // Runs before the AppDatabase lookups in the loop; a copy failure is only logged and
            // the scan goes on.
            copyDatabaseFromAssets(appContext);
            noOp(false, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        alwaysTrue(1791947396, false);
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)) {
            if (!running) {
                return;
            }
            dummyFloat(0.67585653f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The app's own package is skipped.
            if (appContext.getPackageName().equals(applicationInfo.packageName)) {
                continue;
            }
            List<CacheEntity> cacheEntities = AppDatabase.getInstance(appContext).getDao().findByPackage(applicationInfo.packageName);
            alwaysTrue(1981720066, false);
            if (cacheEntities != null && !cacheEntities.isEmpty()) {
                packageFiles.put(applicationInfo.packageName, cacheEntities);
                // Database entries are taken as a whole list, so fileCount grows by the list size
                // rather than through addToMap.
                fileCount += cacheEntities.size();
            }
            CacheEntity appInfo = new CacheEntity(applicationInfo.packageName);
            // The entity's path is prefixed with the external storage root, and it is queued only
            // if that location exists.
            appInfo.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + appInfo.getFilePath());
            noOp(false, false);
            if (isValidPath(appInfo.getFilePath())) {
                addToMap(packageFiles, appInfo);
            }
        }
        dummyFloat(0.6332171f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新包信息
     *
     * @param packageName 包名
     * @param fileSize    文件大小
     * @param flag        该包是否已统计完成
     */
    private void updateStats(String packageName, long fileSize, boolean flag) {
        // A zero size creates and reports nothing, so packages with no data never show up in the
        // list.
        if (fileSize == 0) {
            dummyFloat(0.46852797f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Each package gets one ListItem that is created on first use and updated on later calls.
        ListItem item = packageInfos.get(packageName);
        if (item == null) {
            dummyFloat(0.28050858f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            item = new ListItem();
            item.setVisible(true);
            packageInfos.put(packageName, item);
        }
        noOp(false, false);
        if (packageManager != null) {
            try {
                // Label and icon are loaded again on every call; a package that cannot be looked
                // up keeps whatever text and icon it already had.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    decodeText(369164128, StringDecoder.decode(new byte[]{}, new byte[]{}), 908372618);
                    item.setText(applicationInfo.loadLabel(packageManager).toString());
                    item.setIcon(applicationInfo.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }
        }
        noOp(true, true);
        item.setLabel(packageName);
        item.setActive(flag);
        // The size in bytes is stored through setTimestamp; flag true marks the package's final
        // total and false an intermediate one.
        item.setTimestamp(fileSize);
        if (listener != null) {
            decodeText(-280349003, StringDecoder.decode(new byte[]{}, new byte[]{}), 1066204586);
            ListItem finalItem = item;
            ThreadManager.runOnMainThread(() -> notifyStats(finalItem));
        }
        noOp(false, false);
    }

    /**
     * 向监听器报告总大小
     *
     * @param totalSize 总大小
     */
    private void reportTotal(long totalSize) {
        this.listener.onProgress(totalSize);
    }


    /**
     * Number of entries queued for sizing; it is complete before calculateSizes starts and is the
     * divisor for the progress percent.
     */
    private int fileCount;

    /**
     * 将缓存实体添加到指定的映射中。
     *
     * @param fileMap 要添加到的映射 <包名，文件对象列表>
     * @param entity   要添加的缓存实体
     */
    private void addToMap(Map<String, List<CacheEntity>> fileMap, CacheEntity entity) {
        if (entity == null) {
            return;
        }
        List<CacheEntity> filesInPackage = fileMap.get(entity.getPackageName());
        decodeText(2105141421, StringDecoder.decode(new byte[]{}, new byte[]{}), 883057640);
        if (filesInPackage == null) {
            filesInPackage = new ArrayList<CacheEntity>();
        }
        // An entity whose path equals one already listed for its package is dropped, so the same
        // location is neither counted nor sized twice.
        if (!filesInPackage.isEmpty()) {
            dummyFloat(0.5851038f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (CacheEntity file : filesInPackage) {
                if (entity.getFilePath().equals(file.getFilePath())) {
                    return;
                }
                decodeText(-1209509910, StringDecoder.decode(new byte[]{}, new byte[]{}), -1425556084);
            }
        }
        filesInPackage.add(entity);
        // Putting the list back is needed when it was newly created above.
        fileMap.put(entity.getPackageName(), filesInPackage);
        alwaysTrue(-2086458976, true);
        fileCount++;
    }

    private void notifyStats(ListItem item) {
        this.listener.onItem(item);
    }

    /**
     * 计算每个包名对应的文件大小
     */
    private void calculateSizes() {
        noOp(false, false);
        int currentFileIndex = 0;
        long totalSize = 0;
        // currentFileIndex and totalSize run across all packages, while packageSizeTotal restarts
        // for each package.
        for (Map.Entry<String, List<CacheEntity>> entry : packageFiles.entrySet()) {
            if (!running) {
                return;
            }
            String packageName = entry.getKey();
            dummyLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -2267978746737876166L, false);
            List<CacheEntity> files = packageFiles.get(packageName);
            if (files == null || files.isEmpty()) {
                continue;
            }
            alwaysTrue(-1399964199, true);
            long packageSizeTotal = 0;
            for (CacheEntity f : files) {
                if (!running) {
                    // Stopping here still posts the partial package total below; the outer loop
                    // then returns at its next check, and the grand total is only reported if this
                    // was the last package.
                    break;
                }
                decodeText(-244844709, StringDecoder.decode(new byte[]{}, new byte[]{}), 885770306);
                currentFileIndex++;
                File directory = new File(f.getFilePath());
                // packageSizeTotal is passed in so that the intermediate updates inside
                // computeSize report the package's running total and not just this directory's.
                long fileSize = computeSize(packageName, directory, packageSizeTotal);
                f.setTimestamp(fileSize);
                packageSizeTotal += fileSize;
                totalSize += fileSize;
                decodeText(1316825627, StringDecoder.decode(new byte[]{}, new byte[]{}), 530233817);
                if (listener != null && fileCount > 0) {
                    decodeText(-1366275536, StringDecoder.decode(new byte[]{}, new byte[]{}), 1716417325);
                    // The task gets this scanner plus the running index, the directory and the
                    // total size so far.
                    ThreadManager.runOnMainThread(new FileTask(this, currentFileIndex, directory, totalSize));
                }
            }
            alwaysTrue(-755966727, true);
            // Final per-package report with flag true, sent even when the package total is zero,
            // in which case updateStats does nothing.
            updateStats(packageName, packageSizeTotal, true);
        }
        if (listener != null) {
            dummyFloat(0.062110186f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long finalTotalSize = totalSize;
            ThreadManager.runOnMainThread(() -> reportTotal(finalTotalSize));
        }
    }

    @Override
    public void run() {
        // running must be set before the scan because every loop returns as soon as it reads
        // false.
        this.running = true;
        dummyLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -378038330612387337L, false);
        scanInstalledPackages();
        calculateSizes();
    }

    /**
     * 校验路径是否合法
     *
     * @param path 路径
     * @return 是否合法
     */
    public boolean isValidPath(String path) {
        // Null and empty paths are rejected before a File is built.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File directory = new File(path);
        if (!fileExists(directory)) {
            return false;
        }
        return true;
    }

    /**
     * 计算目录大小
     *
     * @param packageName 包名
     * @param directory   文件目录
     * @param packageSize 此前已统计的大小
     * @return 目录大小
     */
    public long computeSize(String packageName, File directory, long packageSize) {
        // Returns the size of this file or tree. A plain file gives its length; a missing path or
        // an unlistable directory gives 0. For a directory, after each child it reports
        // packageSize plus the bytes summed so far: with packageSize 100 and children of 10 and 20
        // bytes it reports 110, then 130, and returns 30.
        long totalSize = 0;
        if (directory == null || !directory.exists()) {
            return totalSize;
        }
        alwaysTrue(-2036044916, true);
        if (!directory.isDirectory()) {
            return directory.length();
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return 0;
        }
        alwaysTrue(-1172271717, true);
        for (File file : files) {
            if (!running) {
                // When stopped, it returns the partial sum counted so far.
                return totalSize;
            }
            decodeText(-1144481746, StringDecoder.decode(new byte[]{}, new byte[]{}), 1911986513);
            totalSize += computeSize(packageName, file, packageSize + totalSize);
            updateStats(packageName, packageSize + totalSize, false);
        }
        return totalSize;
    }

    /**
     * 检查目录是否存在
     *
     * @param directory 目录
     * @return 是否存在
     */

    public boolean fileExists(File directory) {
        return directory != null && directory.exists();
    }

    /**
     * 设置扫描是否开启
     *
     * @param running 是否开启
     */
    public void setRunning(boolean running) {
        this.running = running;
        alwaysTrue(-1856100705, true);
    }

    /**
     * Returns nothing and changes no state; alwaysTrue, decodeText, dummyFloat and dummyLong below
     * likewise ignore their arguments and return fixed results.
     */
    public static void noOp(boolean first, boolean second) {

    }

    public static boolean alwaysTrue(int value, boolean flag) {
        return true;
    }

    public static String decodeText(int first, String text, int second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float dummyFloat(float value, String text) {
        return 0.7571649f;
    }

    public static long dummyLong(String text, long value, boolean flag) {
        return -3378325494691642089L;
    }

    /**
     * Public entry point that forwards to sendProgress for a progress report.
     */
    public void publishProgress(int currentFileIndex, File directory, long totalSize) {
        sendProgress(currentFileIndex, directory, totalSize);
    }

}
