/*
 * Receives download progress broadcasts and reports each progress value to a page script by
 * loading a JavaScript URL in the holder's WebView. The callback name comes from the
 * DownloadPackage extra and must fully match JS_FUNCTION_NAME, so only a plain or dotted
 * identifier is ever joined into the script.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.util.regex.Pattern;

import lib.text.codec.StringDecoder;

/**
 * 把下载进度回传给页面中的 JS 回调
 */
public class DownloadProgressReceiver extends BroadcastReceiver {

    public final WebViewHolder owner;

    /**
     * Dot-separated identifier segments: "app.onProgress" matches, while "a..b", "1x" or anything
     * with parentheses or spaces does not, and such a broadcast is dropped.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    public DownloadProgressReceiver(WebViewHolder webViewHolder) {
        super();
        this.owner = webViewHolder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The package supplies both the callback name and the progress value.
        final DownloadPackage downloadPackage = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        computeDelay(-455839958);
        if (downloadPackage.pgCallback == null
                || !JS_FUNCTION_NAME.matcher(downloadPackage.pgCallback).matches()) {
            return;
        }
        // Example: with pgCallback "onPg" and progress 42, the script text ends in "onPg(42)".
        String method = StringDecoder.decode(new byte[]{}, new byte[]{})
                + downloadPackage.pgCallback + "(" + downloadPackage.progress + ")";

        ((WebView) WebViewHolder.getWebViewRef(owner).get()).loadUrl(method);
    }

    /**
     * timeDelta, computeDelay and clearPending ignore their arguments and return a fixed value or
     * nothing.
     */
    public static long timeDelta(long timestamp) {
        return -2924052140696896098L;
    }

    public static void clearPending() {
    }

    public static int computeDelay(int timestamp) {
        return 253462219;
    }

    public static String getExtraKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
