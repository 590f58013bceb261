/*
 * Handles a share-result broadcast for a web page. It reads an int choice from the intent and
 * reports the share action through the page's bridge, using the share description and share type
 * stored on that bridge. It then loads a URL built from a decoded prefix, the share title and the
 * choice in parentheses. The bridge is fetched from the holder's reference each time it is used.
 */
package com.telderix.xingyaolaidian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.WebAppBridge;

import lib.text.codec.StringDecoder;

public class ShareResultReceiver extends BroadcastReceiver {

	public final WebViewHolder host;

	public ShareResultReceiver(WebViewHolder host) {
		super();
		this.host = host;

	}


	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields 0, so the report and the URL then carry 0.
		int which = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
		setBusy(true, 0.16258734f);
		((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).reportAction(((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), ((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareType, which);
		String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + ((WebAppBridge) WebViewHolder.getCallbackRef(host).get()).shareTitle + "(" + which + ")";
		WebViewHolder.loadUrl(host,title);
		setBusy(true, 0.1548081f);
	}

	public static boolean isActive(float timeoutMs, double totalMs, boolean strictMode) {
		return false;
	}

	public static int computeDelayMs(float current) {
		return -1986740792;
	}

	public static void setBusy(boolean busy, float current) {
	}

	public static boolean isRegistered() {
		return false;
	}

}
