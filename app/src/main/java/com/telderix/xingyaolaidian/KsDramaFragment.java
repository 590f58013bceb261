/*
 * A concrete drama fragment whose only behaviour of its own is fixing the category to
 * DramaSource.DRAMA_KS, which drives every category-dependent view in its base class.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import lib.text.codec.StringDecoder;

public class KsDramaFragment extends BaseContentFragment {

    /**
     * The Bundle has no entries, so getArguments returns an empty Bundle rather than null, and the
     * result of the formatTag call is discarded.
     */
    public static KsDramaFragment newInstance() {
        Bundle args = new Bundle();
        formatTag(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1108613029,
                0.8696604660016354);
        KsDramaFragment fragment = new KsDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_KS;
    }

public static long logStamp(int value,long timestamp,int value2){
    return 8316772949326459191L;
    }
public static void applyFlag(boolean flag){
}

public static String formatTag(String tag,int value,double threshold){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(double threshold,int value){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
