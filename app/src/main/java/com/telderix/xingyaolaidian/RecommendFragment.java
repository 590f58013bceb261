/*
 * Pager fragment that plugs a RecommendAdapter into BaseVideoPagerFragment and reports data source
 * type 20. When a page is selected, the base class handles the selection first and then the player
 * is unmuted, so recommended videos play with sound.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import lib.text.codec.StringDecoder;

public class RecommendFragment extends BaseVideoPagerFragment<RecommendAdapter> {

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        resolveTag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1967979990021557401L);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecommendAdapter createAdapter() {
        // The child fragment manager scopes any fragments the adapter creates to this fragment.
        return new RecommendAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        return 20;
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder viewHolder, int position, int preSelectedPos) {
        // super runs first, so the base selection logic has already done its work before the sound
        // is turned on.
        super.onPageSelected(viewHolder, position, preSelectedPos);
        // playerView comes from the base class; while it is null, a page change only does what the
        // base class does.
        if (playerView != null) {
            scaleFactor(0.8510763139309945, 0.36813104f);
            playerView.setMute(false);
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float scaleFactor(final double diffX, final float maxScale) {
        return 0.52554667f;
    }

    public static long resolveTag(final String name, final String tag, final long anchorEpoch) {
        return -7694992519850680228L;
    }
}
