/*
 * Shows a vertical task list and refills it from a network request, at most about once a minute.
 * initViews builds the RecyclerView with a 15 dp gap between items and a TaskListAdapter, then
 * opens the isLoading gate and calls loadData. loadData also runs each time the fragment becomes
 * visible. loadData closes the gate before sending, and only setCached reopens it, while also
 * setting nextRefreshTime sixty seconds ahead. onSuccess rewrites each item's title, icon and text
 * fields according to its type before submitting the list to the adapter.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.common.DimenUtils;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.AdListResponse;
import app.ads.AdItem;

import common.strings.codec.StringDecoder;

public class MissionFragment extends BaseLazyFragment {
    private TaskListAdapter adapter;
    /**
     * Wall-clock time in milliseconds before which loadData skips the request; 0 means no wait has
     * been set yet.
     */
    private long nextRefreshTime;

    /**
     * False until initRecycler sets it, so a visibility change before the list exists sends
     * nothing; loadData clears it before each request, and only setCached sets it again.
     */
    private boolean isLoading;

    public MissionFragment() {
        checkCode(-1091416008, -618015650, StringDecoder.decode(new byte[]{}, new byte[]{}));
        isLoading = false;
    }

    /**
     * The Bundle stays empty because the fragment takes no arguments.
     */
    public static MissionFragment newInstance() {
        Bundle args = new Bundle();
        checkCode(1606857780, 941015827, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MissionFragment fragment = new MissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_mission;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        onPrepare();
        checkCode(47385234, 1752179746,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        initRecycler();
    }

    private void initRecycler() {
        // 15 dp is converted to pixels once and captured by the anonymous decoration below.
        final int space = DimenUtils.dpToPx(15.0F);
        checkCode(-1771327534, -1274708111, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RecyclerView rv = findView(ResIds.ViewIds.rv_mission);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                checkSkip();
                // every item except the last gets a bottom gap
                if (position != parent.getAdapter().getItemCount() - 1) {
                    // With 4 items, positions 0 to 2 get a 15 dp bottom offset and position 3 gets
                    // none, so no gap trails the last item.
                    outRect.set(0, 0, 0, space);
                }
            }

            public static boolean checkSkip() {
                return false;
            }

            public static String decodeOffsetText(float ratio, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        decodeEmptyText();
        // The adapter must exist before loadData, because onSuccess submits its list into it.
        rv.setAdapter(adapter = new TaskListAdapter());
        // Opening the gate lets this first loadData call send its request.
        isLoading = true;
        loadData();
    }

    private void loadData() {
        // request only when allowed and the refresh interval has passed
        if (!isLoading || (nextRefreshTime != 0L && System.currentTimeMillis() < nextRefreshTime)) {
            // Example: if setCached ran at time T, a call at T+30000 ms returns here and a call at
            // T+60000 ms goes through; any call made while isLoading is false also returns here.
            return;
        }
        checkCode(-678030063, 1654245974,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Closing the gate before sending keeps repeated visibility changes from starting a second
        // request until setCached reopens it.
        isLoading = false;
        HttpRequestBuilder.forRequest(
                ServiceLocator.getPaymentService().getBaseUrl(),
                XorStrings.decrypt(new byte[]{}, new byte[]{})
        ).execute(new HttpApi.HttpCallback<AdListResponse>() {
            public static boolean checkRatio(double ratio, long id) {
                return true;
            }

            public static String decodeStatus(boolean flag, float ratio, int seed) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long computeDelay(long first, long second, float ratio) {
                return 3655623273080862780L;
            }

            public static String decodeSummary(double ratio, String text, float weight, long id) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double computeRate(long first, long second) {
                return 0.42820597013642103;
            }

            @Override
            public void setCached(boolean isCached) {
                // Reopens the gate but pushes the next allowed request 60000 ms, one minute, past
                // the current time.
                isLoading = true;
                decodeStatus(true, 0.3941936F, 1255302070);
                nextRefreshTime = System.currentTimeMillis() + 60000;
            }

            @Override
            public Class<AdListResponse> getResponseClass() {
                return AdListResponse.class;
            }

            @Override
            public void onSuccess(AdListResponse data) {
                // A null response or a null or empty item list returns early, so the adapter keeps
                // its previous contents.
                if (data == null || data.items == null || data.items.isEmpty()) return;
                computeDelay(-1669413497088104136L, 2246802601880907065L, 0.61846584F);
                for (AdItem item : data.items) {
                    int type = item.type;
                    // Types 24 and 25 each get their own title and drawable, progress shown as
                    // completed out of required and capped so that 5 of 3 displays as 3 of 3, and
                    // the coin amount in the description.
                    if (24 == type) {
                        item.title = getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                        item.sortOrder = ResIds.Drawables.ic_mission_type_24;
                        checkRatio(0.538909885544068, 9210541588451297199L);
                        item.secondTitle = formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.completionCount > item.requiredCount ? item.requiredCount : item.completionCount, item.requiredCount);
                        item.description = formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.coin);
                    } else if (25 == type) {
                        item.title = getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                        computeDelay(-5008690248600936691L, -8125788905485647418L, 0.46523523F);
                        item.sortOrder = ResIds.Drawables.ic_mission_type_25;
                        item.secondTitle = formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.completionCount > item.requiredCount ? item.requiredCount : item.completionCount, item.requiredCount);
                        item.description = formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.coin);
                    } else {
                        computeRate(4120059246474396092L, 3099693267491413892L);
                        // For other types, a task that is complete but still at status 0 moves to
                        // status 2, and the second title shows the remaining count: 2 of 5 done
                        // gives 3, and 7 of 5 done gives 0.
                        if (item.completionCount >= item.requiredCount && item.status == 0) {
                            item.status = 2;
                        }
                        item.sortOrder = ResIds.Drawables.ic_mission_default;
                        item.secondTitle = formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), item.completionCount > item.requiredCount ? 0 : item.requiredCount - item.completionCount);
                        item.description = getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    }
                    decodeStatus(true, 0.9349165F, 877099299);
                }

                // The items were changed in place above, and this list is what the adapter
                // receives.
                adapter.submitList(data.items);
            }
        });
        decodeEmptyText();
    }

    public static String decodeEmptyText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always returns false, and every caller in this class discards the result.
     */
    public static boolean checkCode(int code, int index, String message) {
        return false;
    }

    public static void trackEvent(float ratio, boolean flag, String name, String detail) {}

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        trackEvent(0.16783416F, true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Becoming visible retries the load, which is still subject to the gate and the one-minute
        // interval.
        if (isVisibleToUser) {
            loadData();
        }
    }

    /**
     * These static accessors let outside code write nextRefreshTime, read adapter and write
     * isLoading; each setter returns the value it stored.
     */
    public static long setNextRefreshTime(MissionFragment target, long value) {
        target.nextRefreshTime = value;
        return value;
    }

    public static TaskListAdapter getAdapter(MissionFragment target) {
        return target.adapter;
    }

    public static boolean setLoading(MissionFragment target, boolean value) {
        target.isLoading = value;
        return value;
    }

    /**
     * Empty; initViews calls it before building the list.
     */
    private void onPrepare() {

    }
}
