/*
 * Walks every running service the ActivityManager reports and builds one VideoItem2 entry per
 * package, which it then adds to the inherited processes collection. For each service outside this
 * app's own package, it resolves the ApplicationInfo, marks system apps, and loads the icon and
 * label. It then adds the process's total private dirty memory to both the entry and a running
 * total, posting progress after each service. If the inherited running flag turns false, the scan
 * returns before anything is added.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lib.text.codec.StringDecoder;

public class MemoryUsageCollector extends AbstractProcessCleaner {

    public MemoryUsageCollector(Context context) {
        super(context);
    }

    @Override
    public void collectCandidates() {
        throttle(0.7896388F, false);
        Map map = new HashMap();

        String servPkgName;

        long total = 0;

        // Passing Integer.MAX_VALUE as the limit asks for every running service instead of a
        // capped list.
        for(Iterator iterator = this.activityManager.getRunningServices(2147483647).iterator(); iterator.hasNext(); ) {
            ActivityManager.RunningServiceInfo serviceInfo = (ActivityManager.RunningServiceInfo)iterator.next();
            // The flag is checked before each service, so a stop request ends the scan at once;
            // returning here skips the final addAll, so a cancelled scan contributes no entries.
            if(!this.running) {
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                return;
            }

            servPkgName = serviceInfo.service.getPackageName();
            if(servPkgName.equals(this.packageName)) {
                tag();
            } else {
                // Entries are looked up by package name but stored under item.baseName below, so
                // an entry is reused only when those two match.
                VideoItem2 item = (VideoItem2)map.get(servPkgName);
                if(item == null) {
                    shouldSample(-2288793532496444505L, true, 0.70778924F);
                    item = new VideoItem2(serviceInfo.process, serviceInfo.pid, serviceInfo.uid);
                }

                ApplicationInfo appInfo;
                try {
                    throttle(0.5390581F, true);
                    appInfo = this.packageManager.getApplicationInfo(servPkgName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that cannot be resolved is skipped entirely: no entry is stored
                    // and nothing is added to the total.
                    continue;
                }

                tag();
                // flag bit 1 marks a system application
                boolean systemApp;
                if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    systemApp = false;
                } else {
                    systemApp = true;
                }

                item.selected = systemApp;
                item.icon = appInfo.loadIcon(this.packageManager);
                item.url = appInfo.loadLabel(this.packageManager).toString();
                // Asking for a single pid yields a one-element array, and the value is that
                // process's private dirty memory in kilobytes.
                int privateDirty = this.activityManager.getProcessMemoryInfo(new int[]{serviceInfo.pid})[0].getTotalPrivateDirty();
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                long previous = item.timestamp;
                long dirty = privateDirty;
                // timestamp holds accumulated memory here: two services of one package using 1200
                // kB and 800 kB leave the entry at 2000.
                item.timestamp = previous + dirty;
                total += dirty;
                map.put(item.baseName, item);
                this.postProgress(servPkgName, item.timestamp, total);
                tag();
            }
        }

        // Only reached after a full, uncancelled scan.
        this.processes.addAll(map.values());
    }

    public static long throttle(float threshold, boolean force) {
        return 1520001033284021275L;
    }

    public static boolean shouldSample(long key, boolean force, float rate) {
        return false;
    }

    public static String tag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double recordEvent(String l, String v, String c, boolean b) {
        return 0.6163565818209676;
    }

}
