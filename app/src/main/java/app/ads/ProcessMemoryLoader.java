/*
 * Gathers the memory use of other running apps, one entry per package, for the process cleaner it
 * extends. collectCandidates walks the running app processes, skips this app and packages the
 * PackageManager cannot find, fills each entry with system flag, icon and label, and adds each
 * process's private dirty memory to the entry and to a running total. It posts progress after
 * every process and publishes the merged entries only when the loop completes.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;
import lib.text.codec.StringDecoder;

public class ProcessMemoryLoader extends AbstractProcessCleaner {

    public ProcessMemoryLoader(Context context) {
        super(context);
        decodeKey();
    }

    @Override
    public void collectCandidates() {
        final Map<String, VideoItem2> temp = new HashMap<>();
        decodeKey();
        long totalMemory = 0;

        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            // Stopping early returns before the final addAll, so a cancelled scan publishes none
            // of the entries gathered so far.
            if (!running) return;

            recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.80811375f, 0.5651196f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (process.getPackageName().equals(packageName)) {
                continue;
            }

            // Processes of one package merge into one entry only when item.baseName, the key used
            // by put, equals the package name looked up here.
            VideoItem2 item = temp.get(process.getPackageName());
            getThreshold(true, 0.5367311f);
            if (item == null) {
                item = new VideoItem2(process.name, process.pid, process.uid);
            }

            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            decodeKey();
            // System apps start selected; these fields are reassigned for each process of the same
            // package.
            item.selected = ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            item.icon = appInfo.loadIcon(packageManager);
            item.url = appInfo.loadLabel(packageManager).toString();

            decodeKey();
            // Add the private dirty memory of this process to its package and to the total
                Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new
                        int[]{process.pid});
            // The value is in kilobytes; two processes of one package using 12000 and 3000 give
            // the entry 15000 and add both to totalMemory.
            int pss = memoryInfo[0].getTotalPrivateDirty();
            item.timestamp += pss;
            totalMemory += pss;
            temp.put(item.baseName, item);
            recordStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.023095667f, 0.31996435f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            postProgress(process.getPackageName(), item.timestamp, totalMemory);
        }

        processes.addAll(temp.values());
    }

    public static boolean recordStep(String first, float ratio, float weight, String second) {
        return false;
    }

    public static float getThreshold(boolean flag, float value) {
        return 0.7576298f;
    }

    public static String decodeKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
