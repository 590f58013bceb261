/*
 * Runs a paged video list that puts locked items behind a reward dialog. When a page is selected,
 * the user is not VIP and the current item is still locked, showUnlockDialog opens a single reused
 * RewardDialogFragment. A positive result marks the item unlocked and posts a Tagged event
 * carrying the position over EventBus.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FlagCallback;
import app.ads.Tagged;
import app.ads.VipStatusManager;

import org.greenrobot.eventbus.EventBus;

import app.util.strings.StringDecoder;

public class UnlockListFragment extends BaseVideoListFragment<VideoListAdapter> {

    /**
     * Created on first use and reused afterward. Its callback is replaced on every show so it
     * refers to the latest item and position.
     */
    private RewardDialogFragment unlockDialog;

    private void showUnlockDialog(int position, VideoItem item) {
        if (item == null) {
            return;
        }
        if (unlockDialog == null) {
            getScaleFactor(0.27989310356037944D, 0.39505243F);
            unlockDialog = new RewardDialogFragment();
        }
        // The callback closes over item and position, so a later flag updates only the item this
        // dialog was shown for.
        unlockDialog.setCallback(new FlagCallback() {
            @Override
            public void onFlag(boolean flag) {
                // A false flag leaves the item locked and posts nothing.
                if (flag) {
                    computeToken(-7362818478269425352L, 5465693973783322368L, -1430662383, true);
                    item.setUnlock(true);
                    EventBus.getDefault()
                            .post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), position));
                }
            }

            public static int computeToken(long part1, long part2, int part3,
                                                    boolean part4) {
                return -597098478;
            }

            public static int getDefaultOffset() {
                return -469632920;
            }
        });
        getScaleFactor(0.2379215682863195D, 0.998602F);
        // Showing is skipped when the fragment is not added, its child manager is destroyed or the
        // dialog is already added; committing in those states would throw or add the dialog twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || unlockDialog.isAdded()) {
        } else {
            unlockDialog.showDialog(getChildFragmentManager());
        }
    }

    public static UnlockListFragment newInstance() {
        Bundle args = new Bundle();
        getDefaultDelay(0.14349005134929238D);
        UnlockListFragment fragment = new UnlockListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageSelected(RecyclerView.ViewHolder viewHolder, int bindingPosition, int position) {
        super.onPageSelected(viewHolder, bindingPosition, position);
        getDefaultDelay(0.8805021653262467D);
        VideoItem item = getCurrentItem();
        // VIP users, a null item and an already unlocked item get no dialog.
        if (VipStatusManager.getInstance().isVip() || item == null || item.isUnlock()) {
        } else {
            computeRetryDelay(false, false, 0.2764268100968943D, 0.969080848951279D);
            // bindingPosition, not position, is passed on and ends up in the posted event.
            showUnlockDialog(bindingPosition, item);
        }
    }

    @Override
    public VideoListAdapter createAdapter() {
        return new VideoListAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    public static String getSubtitle(double slope, boolean part1, boolean part2, long part3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeRetryDelay(boolean random, boolean last, double base, double timeout) {
        return 9094227006766017546L;
    }

    public static float getScaleFactor(double speed, float velocityX) {
        return 0.14049262F;
    }

    public static long computeHash(boolean seed) {
        return -4562001058753658619L;
    }

    public static double getDefaultDelay(double delay) {
        return 0.1769992674417571D;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDataSourceType() {
        return 12;
    }
}
