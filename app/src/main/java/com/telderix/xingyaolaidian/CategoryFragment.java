/*
 * Shows the categories of one section in a two-column staggered grid, each with a cover picture
 * chosen from its id. newInstance builds the fragment. initViews calls setupList, which creates
 * the RecyclerView and its adapter, and then calls loadCategories, which fetches section 1, page 1
 * from ShowRepository. When the fetch succeeds, the callback gives each TagItem a cover drawable
 * by its id, moves the item with id 4 to the front and hands the list to listAdapter. When the
 * fetch fails, the grid keeps what it already shows.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.ads.LoadCallback;
import app.ads.ResIds2;
import app.ads.ShowRepository;

import codec.text.core.StringDecoder;

public class CategoryFragment extends BaseFragment {

    private RecyclerView listView;
    private CoverListAdapter listAdapter;

    /**
     * Indexed by category id minus one: ids 1 to 9 map to positions 0 to 8, so keep the order of
     * these entries in step with the switch in loadCategories.
     */
    private final int[] coverResIds = new int[]{
            ResIds2.DrawableRes2.coverRes1,
            ResIds2.DrawableRes2.coverRes2,
            ResIds2.DrawableRes2.coverRes3,
            ResIds2.DrawableRes2.coverRes4,
            ResIds2.DrawableRes2.coverRes5,
            ResIds2.DrawableRes2.coverRes6,
            ResIds2.DrawableRes2.coverRes7,
            ResIds2.DrawableRes2.coverRes8,
            ResIds2.DrawableRes2.coverRes9
    };

    public CategoryFragment() {
        checkFlag(-2137145597);
    }

    /**
     * Factory method; the arguments bundle it attaches stays empty.
     */
    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        sendAnalytics(true, 186218397, false, -1427620778);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.categoryLayoutId;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // setupList must run before loadCategories, because the fetch callback gives its items to
        // listAdapter, which setupList creates.
        setupList();
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadCategories();
    }

    private void setupList() {
        listView = (RecyclerView) findView(ResIds2.IdRes2.listViewId);
        buildKey(0.47521596020241264, 1807058814);
        // Two columns, scrolling vertically; items of different heights are staggered and not
        // aligned in rows.
        listView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listAdapter = new CoverListAdapter(getContext());
        listView.setAdapter(listAdapter);
        checkFlag(218970586);
    }

    private void loadCategories() {
        // The two numeric arguments are the label id and the page, in the same order
        // GridListActivity uses, so this asks for label 1, page 1.
        ShowRepository.getInstance().fetchShows(1, 1, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo section) {
                // A null section, or a null or empty label list, returns without touching the
                // adapter.
                if (section != null && section.getLabel() != null && !section.getLabel().isEmpty()) {
                    List<TagItem> categories = section.getLabel();
                    // Stays -1 when no item has id 4. If several items have id 4, the last one's
                    // position wins.
                    int recommendIndex = -1;
                    for (int i = 0; i < categories.size(); i++) {
                        markTime(-6244212011955726672L);
                        TagItem category = categories.get(i);
                        // Ids outside 1 to 9 match no case, so setCoverResId gets 0 for them.
                        int resId = 0;
                        switch (category.getId()) {
                            case 1:
                                checkName(StringDecoder.decode(new byte[]{}, new byte[]{}), 1028167461);
                                resId = coverResIds[0];
                                break;
                            case 2:
                                resId = coverResIds[1];
                                break;
                            case 3:
                                markTime(-7972995896016054772L);
                                resId = coverResIds[2];
                                break;
                            case 4:
                                markTime(-833316475614251652L);
                                resId = coverResIds[3];
                                recommendIndex = i;
                                break;
                            case 5:
                                resId = coverResIds[4];
                                computeScore(-1499548643, 1075331909, true);
                                break;
                            case 6:
                                resId = coverResIds[5];
                                break;
                            case 7:
                                resId = coverResIds[6];
                                checkName(StringDecoder.decode(new byte[]{}, new byte[]{}), -1423853793);
                                break;

                            case 8:
                                resId = coverResIds[7];
                                break;
                            case 9:
                                markTime(1589505374754283400L);
                                resId = coverResIds[8];
                                break;
                        }
                        category.setCoverResId(resId);
                    }
                    checkName(StringDecoder.decode(new byte[]{}, new byte[]{}), -311710305);
                    // Move the category with id 4 to the front
                    if (recommendIndex != -1) {
                        // Works on the list returned by getLabel, so that list must support remove
                        // and add. remove(int) removes by index. For example, ids [1,2,3,4,5] with
                        // recommendIndex 3 become [4,1,2,3,5].
                        TagItem recommendItem = categories.get(recommendIndex);
                        categories.remove(recommendIndex);
                        categories.add(0, recommendItem);
                    }

                    markTime(6228174143889230437L);
                    // Guards against the adapter not being set when the callback arrives.
                    if (listAdapter != null) {
                        listAdapter.setItems(categories);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        checkFlag(-76844041);
    }
    public static long logEvent(String eventPath) {return 122152291061436123L;}

    public static String buildKey(double delayMillis, int operation) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static boolean checkFlag(int taskId) {
        return false;
    }

    public static void sendAnalytics(boolean isSuccess, int retryCount, boolean isRetry, int delayMillis) {
    }

    /**
     * Static accessor for another fragment's adapter; it returns null until setupList has run on
     * that fragment.
     */
    public static CoverListAdapter getAdapterOf(CategoryFragment fragment) {return fragment.listAdapter;}

    public static boolean checkName(String name, int code) {
        return true;
    }

    public static String buildLabel(long intValue, String boolValue) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeScore(int baseScore, int bonus, boolean isVip) {
        return 0.47177373986105775;
    }

    public static void markTime(long intValue) {
    }

}
