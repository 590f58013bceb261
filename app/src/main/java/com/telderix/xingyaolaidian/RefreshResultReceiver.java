/*
 * Receives results sent through a ResultReceiver and calls ResultHandler.refresh when the result
 * code is 1 or 3. Other codes and the result bundle are ignored.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.ads.ResultHandler;

public class RefreshResultReceiver extends ResultReceiver {

    /**
     * The handler sets the thread on which onReceiveResult runs.
     */
    public RefreshResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Only codes 1 and 3 trigger a refresh; resultData is never read.
        if (resultCode == 1 || resultCode == 3) {
            ResultHandler.refresh();
        }
    }
    public static void logDelay(double eventTime, String ip2, double sampleRate) {}

    public static long getTimestamp(int sourceCount, String dstCount) {return -3314668291644781973L;}
}
