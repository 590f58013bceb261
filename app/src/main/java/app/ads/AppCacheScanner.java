/*
 * Finds apps that produced usage events during the last five minutes and reports how much cache
 * each one holds. The constructor gets a usage-stats manager on API 22+ and a storage-stats
 * manager on API 26+. collectCandidates then gathers distinct package names from recent events and
 * resolves each one to its application info, icon and label. It queries each app's cache bytes,
 * adds apps with a positive cache size to the inherited processes list, and posts a running total.
 * It stops early whenever the inherited running flag turns false.
 */
package app.ads;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import util.core.core.StringDecoder;

/**
 * 应用缓存扫描器
 * 用于检测应用后台缓存和最近使用的应用
 */
public class AppCacheScanner extends AbstractProcessCleaner {

    /**
     * Null below API 22, and in that case collectCandidates returns at once.
     */
    private UsageStatsManager usageStatsManager;
    /**
     * Null below API 26, and in that case no cache size is read.
     */
    private StorageStatsManager storageStatsManager;

    public AppCacheScanner(Context context) {
        super(context);
        fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 5707020769844337136L);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context
                    .getSystemService(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -963488128291670306L);
            storageStatsManager = (StorageStatsManager) context
                    .getSystemService(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void collectCandidates() {
        if (usageStatsManager == null) {
            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 977384815436245083L);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Looks back 300000 ms, which is five minutes: with currentTime 1,000,000 the window runs
        // from 700,000 to 1,000,000.
        long startTime = currentTime - 300000;

        fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -4459085953830705070L);


        UsageEvents events = usageStatsManager.queryEvents(startTime, currentTime);

        // A set, because one app can emit many events in the window and should still be scanned
        // once.
        Set<String> recentApps = new HashSet<>();

        while (true) {
            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -4269196410850335354L);
            if (!events.hasNextEvent()) {
                break;
            }
            // Checked for every event, so a stop request aborts the scan before anything is added
            // to processes.
            if (!running) return;

            UsageEvents.Event event = new UsageEvents.Event();
            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 2292632164569106457L);
            events.getNextEvent(event);

            // The app's own package, taken from the inherited packageName field, is left out of
            // the results.
            if (!event.getPackageName().equals(packageName)) {
                fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 138888016736995487L);
                recentApps.add(event.getPackageName());
            }
        }

        long totalCache = 0;
        for (String pkgName : recentApps) {
            if (!running) return;

            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -9009586064912782743L);
            VideoItem2 item = new VideoItem2(pkgName, 0, 0);

            // 检查应用是否为系统应用
            ApplicationInfo ai = null;
            try {
                fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -4152844971988336852L);
                ai = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // 忽略
            }

            // Packages that are no longer installed throw NameNotFoundException above, which
            // leaves ai null, so they are skipped.
            if (ai == null) {
                fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 1732864167064513962L);
                continue;
            }

            // selected records whether the app has FLAG_SYSTEM set. The label goes into url and
            // the cache byte count goes into timestamp.
            item.selected = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.icon = ai.loadIcon(packageManager);
            fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -6791448351222101329L);
            item.url = ai.loadLabel(packageManager).toString();

            // 获取缓存大小
            try {
                // queryStatsForPackage needs API 26, so both the manager and the version are
                // checked. Any exception is swallowed and leaves timestamp as the constructor set
                // it.
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    fixedToken(StringDecoder.decode(new byte[]{-117, 47, -97, 56, -123, 42, -123}, new byte[]{}), 4041585246421853676L);
                    StorageStats storageStats = storageStatsManager.queryStatsForPackage(
                            ai.storageUuid,
                            pkgName,
                            android.os.Process.myUserHandle());
                    item.timestamp = storageStats.getCacheBytes();
                }
                fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -4203960171199050519L);
            } catch (Exception e) {
                // 忽略
            }

            // Only apps with a positive cache size count. With caches of 4096 and 1024 bytes,
            // totalCache goes to 4096 and then 5120, and each step posts the package, its size and
            // the running sum.
            if (item.timestamp > 0) {
                fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -2915467191025759942L);
                totalCache += item.timestamp;
                postProgress(pkgName, item.timestamp, totalCache);
                processes.add(item);
            }
        }

        fixedToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 2389029721009130992L);
    }

    public static long fixedToken(String tag, long value) {
        return 1723607206196458727L;
    }
}
