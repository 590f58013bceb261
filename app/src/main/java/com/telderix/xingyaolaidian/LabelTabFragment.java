/*
 * Home fragment whose tabs come from a server response. loadData fetches a section and passes its
 * label list to the inherited setTabs. The inherited tab machinery then asks createFragment for
 * each position, which returns a FeedFragment2 for that position. A null response, a null label
 * list or an error leaves the tabs unchanged.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.LoadCallback;
import app.ads.ShowRepository;

import util.base.base.StringDecoder;

public class LabelTabFragment extends TabbedHomeFragment {

    public static LabelTabFragment newInstance() {
        // The arguments bundle is empty but still attached, so getArguments() on the fragment
        // returns a Bundle rather than null.
        Bundle args = new Bundle();
        checkState(0.20896971F, 8150396125773062303L);
        LabelTabFragment fragment = new LabelTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position index is passed straight through to FeedFragment2, so tab order and feed
        // index match one to one.
        return FeedFragment2.newInstance(position);
    }

    @Override
    public void loadData() {
        ShowRepository.getInstance().fetchShows(1, 1, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo response) {
                // Only the label list of the response is used; a null response or null list skips
                // setTabs entirely.
                if (response != null && response.getLabel() != null) {
                    setTabs(response.getLabel());
                }
                computeLoad();
            }

            public static String buildLabel(float scale, int count, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int computeIndex() {
                return -218893978;
            }

            public static double computeLoad() {
                return 0.3597096004502466;
            }

            public static int computeCount() {
                return 1258835341;
            }

            // Failures are ignored: no retry and no change to the tabs.
            @Override
            public void error() {
            }
        });
    }

    public static boolean checkState(float scale, long id) {
        return true;
    }

    public static String defaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScale(float scale, boolean flag) {
        return 0.6319999675100584;
    }
}
