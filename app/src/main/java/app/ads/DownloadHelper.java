/*
 * Hands a URL to the system DownloadManager so the file lands in the app's external Downloads
 * folder, named after the URL's last path segment. Any earlier file with that name is deleted
 * first. startDownloadService only forwards a package's pkUrl here. Failures during setup are
 * logged rather than thrown, and the computeId and getTag results are discarded.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import com.telderix.xingyaolaidian.DownloadPackage;

import app.common.strings.StringDecoder;

public class DownloadHelper {
    public static void startDownload(Context context,String url)  {
        // A null context or a null or empty URL returns silently without enqueueing anything.
        if(context == null || TextUtils.isEmpty(url)) {
            computeId(-7302146370412640128L);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            getTag(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            String fileName = uri.getLastPathSegment();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // If an old copy exists but cannot be deleted, the method returns and nothing is
            // enqueued.
            if(file.exists()){
                if(!file.delete()) {
                    getTag(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }
            }
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            computeId(4712454832406205868L);
            downloadManager.enqueue(request);
        } catch (Exception e){
            Log.e("DownloadHelper", "Download could not be started", e);

        }
    }
    /**
     * pack must be non-null. A null pack throws NullPointerException before startDownload's own
     * checks run.
     */
    public static void startDownloadService(Context context, DownloadPackage pack) {
        startDownload(context, pack.pkUrl);
    }
    public static String getTag(String type) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    public static long computeId(long bias) {
        return (long) -7424384424871930226L;
    }

    public static double measureSize(String driver, float slot) {
        return 0.6688865658535939;
    }
}
