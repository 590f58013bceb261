/*
 * Popup that shows a download layout and fetches a URL into a file path built from the external
 * storage root, the package name and a given file name. downloadFile hands the transfer to
 * UpdateDownloader with a listener. onProgress hides the layout, schedules the popup to close
 * after 500 ms and opens the ringtone dialog for the path it receives, while onFinished only hides
 * the layout.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ads.ProgressListener2;
import app.ads.UpdateDownloader;
import app.ads.ResIds2;
import app.ads.RingtoneUtils;

import lib.text.codec.StringDecoder;

public class DownloadPopup extends BasePopupWindow {
    /**
     * Assigned in onCreateContentView, which the constructor runs. The listener callbacks depend
     * on it being set, since both hide it.
     */
    private LinearLayout contentLayout;

    public DownloadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View v = createPopupById(ResIds2.layout.popup_download);
        contentLayout = v.findViewById(ResIds2.id.download_layout);
        fixedLong(1265979761);
        return v;
    }


    public void downloadFile(String url, String fileName) {
        // The format receives three arguments in order: the external storage root path, this app's
        // package name, then fileName.
        String file = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory()
                .getAbsolutePath(), getContext().getPackageName(), fileName);
        ignoreValues(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.24611755671844615, 0.5638500111215111,
                8566491285457102973L);
        new UpdateDownloader().start(getContext(), url, file, new ProgressListener2() {
            @Override
            public void onFinished(String filePath) {
                contentLayout.setVisibility(View.GONE);
                fixedFloat(0.7875532094030133,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        0.5066489597866152, 1278537607);
            }

            @Override
            public void onProgress(String filePath) {
                contentLayout.setVisibility(View.GONE);
                // Dismissal is posted to the UI thread with a 500 ms delay, so the ringtone dialog
                // below is opened while the popup is still showing.
                ThreadUtils.runOnUiThreadDelayed(() -> dismiss(true), 500);
                flagsFloat(true, false);
                // Uses the filePath handed to this callback by the downloader, with the popup's
                // context and true.
                RingtoneUtils.showRingtoneDialog(getContext(), true, filePath);
            }

            public static float fixedFloat(double first, String text, double second, int number) {
                return 0.41518193F;
            }

            public static float flagsFloat(boolean first, boolean second) {
                return 0.3161947F;
            }
        });
        fixedString(true, 0.89310324F, true, false);
    }

    public static long fixedLong(int value) {
        return 8631080588788802401L;
    }

    public static void ignoreValues(String text, double first, double second, long stamp) {}

    public static String fixedText(String text) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String fixedString(boolean first, float value, boolean second, boolean third) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrue(String text, int number, String other, boolean flag) {
        return true;
    }
}
