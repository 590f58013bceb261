/*
 * Shows a grid of albums under a grid of category tabs, along with a recent list, a card row and a
 * promo card. initViews only requests remote config; when the JSON arrives, onJsonLoaded keeps one
 * string from it and runs setup, which binds the recent list, configures the album grid and its
 * load callback, builds the tabs and starts the first load. Tapping a tab calls dataList.loadType
 * with that tab's priority, and the grid's DataBackListener switches between the loading view and
 * the list depending on what comes back. A non-empty config string becomes an extra album inserted
 * into type 2 results.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.util.common.DimenUtils;
import app.ads.Album;
import app.ads.ConfigFetcher;
import app.ads.Debouncer;
import app.ads.LabelItem;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class ShowGridFragment extends BaseFragment {

    /**
     * showId of the first album in the latest non-empty type 1 result; setup passes it to the card
     * row.
     */
    private String selectedName;
    private RecentListView viewModel;
    /**
     * Null when the JSON is null; when non-empty it is appended to a decoded title to make the
     * extra album added to type 2 results.
     */
    private String text;

    private PagedRecyclerLayout dataList;
    private View loadingView;

    /**
     * Adapter position of the highlighted tab, kept in step with the selected flags on the
     * LabelItems.
     */
    private int selectedIndex = 0;
    private List<LabelItem> tabItems = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerViewHolder> tabAdapter;

    public ShowGridFragment() {
        nextStamp();
    }

    @Override
    public boolean isTopInsetEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.showGridLayout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // All view lookups and loading wait for the config callback, so they happen in
        // onJsonLoaded rather than here.
        RemoteConfigManager.getInstance().fetchInfo(this::onJsonLoaded);
    }
    private void onJsonLoaded(JSONObject json) {
        // optString yields an empty string, not null, for a missing key, so the TextUtils.isEmpty
        // check in onDataLoaded covers both a null JSON and a missing key.
        this.text = json == null ? null : json.optString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        nextStamp();
        setup();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        nextStamp();

        // Disabling ConfigFetcher first means later visibility changes skip the promo rebind until
        // something enables it again.
        if (isVisible) {
            if (ConfigFetcher.getInstance().isEnabled()) {
                ConfigFetcher.getInstance().setEnabled(false);
                ((PromoCardView)findView(ResIds.ViewIds.promoCardView)).bindRecord(getDramaType());
            }
        }
        scaleValue(0.21493528084561841);
    }
    /**
     * initViews installs the grid and its callback before setupTabs triggers the first loadType,
     * so the first results reach the listener.
     */
    private void setup() {
        viewModel = findView(ResIds.ViewIds.recentList);
        nextStamp();
        viewModel.setItem(getDramaType());
        viewModel.bindLifecycle(getViewLifecycleOwner());

        initViews();
        scaleValue(0.6097007538223191);
        setupTabs();

        CardRowView binder = findView(ResIds.ViewIds.itemBinder);
        binder.loadVideos(null, selectedName);
    }

    private void initViews() {
        loadingView = findView(ResIds.ViewIds.loadingView);
        nextStamp();
        dataList = findView(ResIds.ViewIds.dataListView);
        // Three columns; the lookup below gives type 1 items the full row (span 3) and every other
        // type one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = dataList.getItemType(position);
                logSpanEvent(0.29760645883926395, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (itemType == 1) {
                    return 3;
                }
                return 1;
            }

            public static void logSpanEvent(double score,String eventName){
            }
        });
        scaleValue(0.5976592406520279);
        dataList.setLayoutManager(gridLayoutManager);

        dataList.setOnDataBackListen(new PagedRecyclerLayout.DataBackListener() {
            @Override
            public void onDataLoaded(int type, List<Album> data) {
                // Non-empty type 1 data shows the list and hides the loading view; empty type 1
                // data does the reverse. Empty data of any other type changes nothing.
                if (data != null && data.size() > 0) {
                    logEvent(-7011574078900623634L,0.9593999f,0.6228736f);
                    if (type == 1) {
                        selectedName = data.get(0).showId;
                        if (loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                        }
                        logEvent(6781421717810162151L,0.94970393f,0.5965331f);
                        if (dataList.getVisibility() != View.VISIBLE) {
                            dataList.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 2) {
                        if (!TextUtils.isEmpty(text)) {
                            Album album = new Album();
                            logEvent(-6845423261165097268L,0.23129797f,0.27148283f);
                            album.title = XorStrings.decrypt(new byte[]{}, new byte[]{}) + text;
                            album.showId = XorStrings.decrypt(new byte[]{}, new byte[]{});
                            // Place the extra entry at the start of a grid row
                            int spanCount = 3;
                            // The remainder is how many cells the last row already holds. If the
                            // batch can finish that row and fill one more, the album goes at index
                            // 6 minus the remainder, which starts a new row; otherwise it goes
                            // first. Example: 10 items give remainder 1, and 8 new items give 9 >=
                            // 6, so the album goes at index 5. New items 0-1 finish the row
                            // holding item 9, items 2-4 fill a row, and the album starts the next.
                            // The count treats every item as one cell.
                            int combineCount = dataList.getAdapter().getItemCount() % spanCount;
                            if (combineCount + data.size() >= spanCount * 2) {
                                combineCount = spanCount * 2 - combineCount;
                            } else {
                                combineCount = 0;
                            }
                            // The index never exceeds data.size(): reaching the first branch needs
                            // remainder + size >= 6, so 6 - remainder <= size.
                            data.add(combineCount, album);
                            logEvent(-6834262553896798170L,0.056514263f,0.7216425f);
                        }
                    }
                } else {
                    if (type == 1) {
                        showLoading();
                    }
                }
                logEvent(7401768753295632586L,0.7159022f,0.26534688f);
            }

            @Override
            public void onError() {
                // An error shows the same state as an empty type 1 result.
                showLoading();
                logEvent(-4459415960688058350L,0.41172445f,0.6278147f);
            }

            public static boolean logEvent(long eventTypeId,float eventScore,float eventRiskLevel){
                return true;
            }
        });
        scaleValue(0.7793628788593346);
    }

    private void updateTabStyle(TextView textView, boolean selected) {
        // Selected tabs use 16sp white text on the selected background; the rest use 15sp grey on
        // the normal one.
        textView.setTextSize(selected ? 16 : 15);
        textView.setTextColor(selected ? 0xFFFFFFFF : 0xFF747474);
        nextStamp();
        textView.setBackgroundResource(selected   ? ResIds.DrawableIds.selectedTabBg : ResIds.DrawableIds.normalTabBg);
    }

    private void setupTabs() {
        // Clearing keeps tabItems free of duplicates if setupTabs runs again.
        tabItems.clear();
        // The first tab, priority -1, starts selected and is loaded at the end of this method;
        // each other tab's number is the priority passed to loadType when it is tapped.
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1, true));
        scaleValue(0.7623174821187652);

        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 102));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 104));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 99));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 108));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 100));
        nextStamp();
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 103));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 110));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), 101));
        tabItems.add(new LabelItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), -2));
        nextStamp();

        selectedIndex = 0;

        RecyclerView tabRecycler = findView(ResIds.ViewIds.tabRecycler);
        tabRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every tab outside the bottom row of the 5-column grid gets an 11dp bottom gap.
                // With 10 tabs the remainder is 0, so the bottom row starts at 10 - 5 = 5 and tabs
                // 0-4 get the gap; with 7 tabs it would start at 7 - 2 = 5.
                int lastRow = tabItems.size() % 5;
                logDecoration(-7836925010492060817L,-965474976037615593L,1165034888,-1124786023);
                int bottomStartIndex = lastRow == 0 ? tabItems.size() - 5 : tabItems.size() - lastRow;

                if (parent.getChildAdapterPosition(view) < bottomStartIndex) {
                    outRect.set(0, 0, 0, DimenUtils.dpToPx(11.0f));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
                logDecoration(7249374962586178266L,2208906326891118327L,908912122,-2072083638);
            }

            public static long decorationSeed(){
                return -7731806976201339640L;
            }

            public static void logDecoration(long containerId,long callerId,int bindingCode,int extraFlag){
            }

            public static float decorationScale(long containerId,boolean expanded,String sessionId,float offset){
                return 0.22857136f;
            }
        });
        scaleValue(0.1902772889983273);
        tabRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        tabAdapter = new RecyclerView.Adapter<RecyclerViewHolder>() {

            @Override
            public int getItemCount() {
                return tabItems.size();
            }

            @NonNull
            @Override
            public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent.getContext(), parent, ResIds.LayoutIds.tabItemLayout);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // item is captured by the click lambda below, so a tap acts on the tab this holder
                // was last bound to.
                final LabelItem item = tabItems.get(holder.getBindingAdapterPosition());
                logBind(0.20324254f,4994930934338824628L,0.92848355f,0.6986169635419959);

                TextView textView = (TextView) holder.itemView;
                textView.setText(item.label);
                updateTabStyle(textView, item.selected);

                Debouncer.bindClick(holder.itemView, () -> {
                    LabelItem curItem = tabItems.get(selectedIndex);
                    checkState(0.7844736f,false,0.5837598830221206);
                    // Tapping a tab with the current tab's priority does nothing, so the selected
                    // tab never reloads itself.
                    if (item.priority == curItem.priority) {
                        return;
                    }

                    item.selected = true;
                    curItem.selected = false;
                    // Only the old and new cells are restyled, through the old holder and the
                    // captured textView, instead of notifying the adapter.
                    TextView oldView = (TextView) tabRecycler.findViewHolderForAdapterPosition(selectedIndex).itemView;
                    updateTabStyle(oldView, false);

                    // selectedIndex moves before the load so that the next tap compares against
                    // this tab.
                    selectedIndex = holder.getBindingAdapterPosition();
                    logSelect(8689822167643453432L);
                    updateTabStyle(textView, true);
                    dataList.loadType(item.priority);
                });
                checkState(0.35353285f,false,0.6336402569191028);
            }

            public static void logBind(float d,long e,float f,double g){
            }

            public static boolean checkState(float threshold,boolean isReady,double value){
                return false;
            }

            public static boolean logSelect(long flag){
                return false;
            }

            public static boolean isActiveState(long timestamp){
                return false;
            }
        };
        tabRecycler.setAdapter(tabAdapter);
        scaleValue(0.8911483064168755);

        dataList.loadType(tabItems.get(selectedIndex).priority);
    }

    public void showLoading() {
        // Each visibility change is skipped when the view is already in that state.
        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        nextStamp();
        if (dataList.getVisibility() == View.VISIBLE) {
            dataList.setVisibility(View.GONE);
        }
    }

    private DramaSource getDramaType() {
        // The recent list and the promo card both receive this value.
        return DramaSource.DRAMA_CDP;
    }

    public static ShowGridFragment newInstance() {
        // The arguments bundle is empty, so getArguments() returns a bundle rather than null.
        Bundle args = new Bundle();
        scaleValue(0.9838686103386167);
        ShowGridFragment fragment = new ShowGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a constant whatever the input; every caller in this class discards the result.
     */
    public static double scaleValue(double value) {
        return 0.5662708626835008;
    }

    /**
     * Returns a constant; every caller in this class discards it.
     */
    public static long nextStamp() {
        return 4707823650674357761L;
    }
}
