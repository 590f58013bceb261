/*
 * Relays download progress to a web view. Each broadcast carries a DownloadPackage, which is
 * turned into a call to that package's named callback with its progress value and then loaded into
 * the held WebViewHolder.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.text.codec.StringDecoder;

public class ProgressReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction, so every broadcast goes to the same web view holder.
     */
    public final WebViewHolder bridge;

    public ProgressReceiver(WebViewHolder bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the intent lacks this extra, pack is null and the append below throws a
        // NullPointerException.
        DownloadPackage pack = intent.getParcelableExtra(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        isEnabled(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        // Builds the decoded prefix followed by callback(progress). For example, pgCallback "cb"
        // with progress 42 gives the prefix then "cb(42)".
        builder.append(pack.pgCallback).append("(").append(pack.progress).append(")");
        WebViewHolder.loadUrl(bridge, builder.toString());
    }

    public static boolean isEnabled(String name) {
        return true;
    }
}
