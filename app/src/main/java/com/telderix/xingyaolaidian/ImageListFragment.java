/*
 * A pager fragment whose pages come from a VideoDetailAdapter. It turns hand pause off, turns load
 * more on and reports data source type 11. When the selected page changes, it asks the adapter to
 * rebind the new current item.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import codec.text.core.StringDecoder;

public class ImageListFragment extends BasePagerFragment<VideoDetailAdapter> {


    /**
     * The arguments bundle is attached empty, so the fragment needs no parameters when it is
     * recreated.
     */
    public static ImageListFragment newInstance() {
        Bundle args = new Bundle();
        configure(2007374426);
        ImageListFragment fragment = new ImageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static int configure(int key) {
        return -949362631;
    }

    @Override
    public boolean isHandPauseEnabled() {
        return false;
    }

    @Override
    public VideoDetailAdapter createAdapter() {
        // The child fragment manager ties whatever fragments the adapter manages to this fragment
        // rather than to the activity.
        return new VideoDetailAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder parent, final int start, final int current) {
        super.onPageSelected(parent,start,current);
        if(adapter != null){
            measure(686606138904672907L,0.97460777f,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Passing a payload lets RecyclerView rebind only the current position through its
            // partial-bind path instead of a full rebind of that item.
            adapter.notifyItemChanged(current,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDataSourceType(){
        return 11;
    }

    public static float measure(long factor, float offset, String vector) {
        return 0.6355606f;
    }

    public static float weight(int offset, long bias, int threshold, int velocity) {
        return 0.73933f;
    }

    public static float brightness(boolean enable) {
        return 0.9368715f;
    }

    public static int offset(double delta, long factor, String frequency, boolean guard) {
        return -546724405;
    }
}
