/*
 * Broadcast receiver tied to one WebViewHolder. On each broadcast it reads an int extra and
 * reports an action to the holder's WebAppBridge, passing that bridge's share description and
 * share type together with the value. It then loads into the holder's WebView a URL made of a
 * decoded prefix, the bridge's share title and the value in parentheses.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import app.ads.WebAppBridge;

import lib.text.codec.StringDecoder;

public class WebLoadReceiver extends BroadcastReceiver {

    /**
     * Fixed at construction; every broadcast reads the bridge and the WebView through this holder.
     */
    public final WebViewHolder host;

    public WebLoadReceiver(WebViewHolder webViewHost) {
        this.host = webViewHost;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra defaults to 0 when it is missing. The bridge is fetched again through get()
        // each time it is used, and a null result would make the cast and the call throw
        // NullPointerException before anything loads.
        int scheme = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        ((WebAppBridge) WebViewHolder.getCallbackRef(host).get())
                .reportAction(((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareDesc,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareType, scheme);

        getScheme(-6828446151145144799L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62165487f);
        // With share title "abc" and scheme 2, the URL ends in "abc(2)" after the decoded prefix.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareTitle + "(" + scheme + ")";
        ((WebView) WebViewHolder.getWebViewRef(host).get()).loadUrl(url);
    }

    /**
     * These static helpers ignore their arguments; the ones that return something return fixed
     * values.
     */
    public static String getScheme(final long readerIndex, final String sequence, final float readerIndex2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logClick(final long position, final String key, final long capacity, final float readerIndex) {
    }

    public static double getRatio(final long timeout) {
        return 0.6756953916894172;
    }

    public static int getCode() {
        return 865615342;
    }

    public static void logImpression(final float readerIndex, final boolean key, final boolean key2, final String sequence) {
    }
}
