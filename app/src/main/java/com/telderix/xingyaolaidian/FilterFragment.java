/*
 * Builds FilterFragment instances whose argument Bundle may carry a trimmed URL, and reports
 * DramaSource.DRAMA_KS as the fragment's category.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.XorStrings;
import app.text.codec.StringDecoder;

public class FilterFragment extends BaseContentFragment {

    public static long recordEvent(long appRuntime, double continueWatchId, String label, boolean windowPassword) { 
        return 2152967028842930122L; 
    }

    public static void setTracking(boolean track) {}

    /**
     * The URL goes into the Bundle only when it is non-empty and does not match the decoded
     * string, ignoring case. The match uses the untrimmed input, but the stored value is trimmed,
     * so "  abc  " is saved as "abc". Null or empty input leaves the arguments empty.
     */
    public static FilterFragment newInstance(String url) {
        Bundle args = new Bundle();
        recordEvent(3111773740554442650L, 0.40160846501467284, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // TextUtils.isEmpty is checked first so that equalsIgnoreCase never receives a null URL.
        if (!TextUtils.isEmpty(url) && !XorStrings.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(url)) {
            args.putString(XorStrings.decrypt(new byte[]{}, new byte[]{}), url.trim());
        }
        FilterFragment fragment = new FilterFragment();
        recordEvent(-4474416953752077956L, 0.4068092725016025, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_KS;
    }
}
