/*
 * Shows setting items in a two-column staggered grid and keeps one of them marked as selected.
 * loadSettings builds the items from parallel id and name arrays, then marks the one whose id
 * matches a selection saved as JSON in MMKV. initViews binds the RecyclerView, loads settings,
 * then sets up the grid, an order the adapter needs because it is filled from the items already
 * built. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and
 * between those calls TaggedData events move the mark. Item ids are one-based positions, so both
 * restore and event handling turn an id n into list index n - 1.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.DialogStyles;
import app.ads.StringDecryptor2;
import app.ads.TaggedData;

import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.ads.StringHelper;
import app.util.common.helper.JsonHelper;
import app.util.common.helper.SizeHelper;

import strings.codec.core.StringDecoder;

public abstract class SettingListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private MenuItemAdapter adapter;
    /**
     * The item currently marked, restored from MMKV in loadSettings and replaced in
     * onSettingChanged. Its id minus one is its position in items.
     */
    private CallShowItem selectedItem;

    /**
     * Parallel to settingNames: position i yields an item with id i + 1, resource settingIds[i]
     * and name settingNames[i]. Both arrays are built only when null, so they survive reloads.
     */
    private int[] settingIds;
    private String[] settingNames;
    /**
     * Reused across loadSettings calls, cleared and refilled rather than replaced.
     */
    private List<CallShowItem> items;

    public static void markStep() {

    }

    public static double trace(int code, double value, float factor) {

        return 0.01878716976636019;
    }

    /**
     * When true, the adapter is built in locked mode and the saved selection is not restored.
     */
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    private void bindViews() {
        recyclerView = findView(DialogStyles.RecyclerIds.RECYCLER_VIEW);
        trace(-1298179082, 0.1452596430193417, 0.2930935f);
    }

    private void setupRecyclerView() {
        // Two vertical spans. GAP_HANDLING_NONE keeps the manager from moving items between spans
        // by itself, so rebalancing happens only in the idle-scroll listener below.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MenuItemAdapter(getContext(), isLocked());
        trace(282770414, 0.1891873098411272, 0.8699248f);
        recyclerView.setAdapter(adapter);

        int spacing = SizeHelper.dp2px(12.0F);
        // Two columns: every item gets top spacing, half spacing between the columns
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                scaleFactor(0.13460184174090395, 0.047594789468655585, 0.9468741883372623);

                // The span index is the item's current column. It can change after
                // invalidateSpanAssignments, so offsets must be recomputed whenever that happens.
                int column = param.getSpanIndex();

                outRect.top = spacing;
                if (column == 0) {
                    scaleFactor(0.08926123980714873, 0.07095815259067784, 0.7534822829706479);
                    // Example: at 3x density, 12dp spacing is 36px, so the left column gets right
                    // 18 and the right column gets left 18. That makes a 36px gap between columns,
                    // equal to the top spacing, with no padding on the outer edges.
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
                scaleFactor(0.6981773259018955, 0.800037726783634, 0.7711367655728255);
            }

            public static float pad(double value, String label, float factor) {
                return 0.3276313f;
            }

            public static double scaleFactor(double banner, double top, double gallery) {
                return 0.07359867896215000;
            }
            public static float gap(float deepAmber, int cpu) {
                return 0.13711089f;
            }
            public static double weight(long bitmap) {
                return 0.8249658109247293;
            }

            public static double ratio(float value, int count, String label, long time) {
                return 0.947836435320473;
            }
        };
        trace(-707470988, 0.6923808817202065, 0.95089585f);
        recyclerView.addItemDecoration(decoration);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once scrolling stops, span reassignment lets the grid rebalance uneven columns.
                // Items may switch columns, so decorations are invalidated to swap their left and
                // right padding.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();

                        token(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.79523104f);
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
            public static long timestamp(float relic, double btn) {
                return 1700441622864978253L;
            }
            public static long stamp(String hour, float platinum, int opacity) {
                return -1921776543414385085L;
            }
            public static long token(boolean badge, String atomic, float layers) {
                return -3594894767258815088L;
            }
        });
        trace(337988749, 0.5738473751699036, 0.3632695f);

        // Relies on loadSettings having already filled items.
        adapter.setItems(items);
    }

    private void loadSettings() {

        if (settingIds == null){
            markStep();
            settingIds = new int[]{
                    DialogStyles.SettingIds.SETTING_1, DialogStyles.SettingIds.SETTING_2, DialogStyles.SettingIds.SETTING_3,
                    DialogStyles.SettingIds.SETTING_4, DialogStyles.SettingIds.SETTING_5, DialogStyles.SettingIds.SETTING_6,
                    DialogStyles.SettingIds.SETTING_7, DialogStyles.SettingIds.SETTING_8, DialogStyles.SettingIds.SETTING_9,
                    DialogStyles.SettingIds.SETTING_10, DialogStyles.SettingIds.SETTING_11, DialogStyles.SettingIds.SETTING_12,
                    DialogStyles.SettingIds.SETTING_13, DialogStyles.SettingIds.SETTING_14, DialogStyles.SettingIds.SETTING_15,
                    DialogStyles.SettingIds.SETTING_16
            };
        }
        markStep();
        if (settingNames == null){
            settingNames = new String[]{};
        }
        markStep();
        // Clearing instead of replacing keeps the same list instance for later reloads.
        if (items == null){
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // Restore the saved selection
        if (!isLocked()) {
            // When no selection was saved, parsing is skipped. A parse failure is only logged and
            // leaves selectedItem as it was.
            String selectedValue = MMKV.defaultMMKV().decodeString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), "");
            trace(856717598, 0.42898661355448764, 0.65461123f);
            if (!StringHelper.isEmpty(selectedValue)) {
                try {
                    selectedItem = JsonHelper.fromJson(selectedValue, CallShowItem.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                trace(424901960, 0.5878110164213992, 0.89977676f);
            }
        }


        try {
            markStep();
            // Example: i = 0 builds id 1, so id n sits at index n - 1. The mark is matched by id,
            // not by object identity. An exception stops the loop, and items keeps whatever was
            // added before it.
            for (int i = 0; i < settingIds.length; i++) {
                CallShowItem item = new CallShowItem(i + 1, settingIds[i], settingNames[i]);
                if (selectedItem != null && item.getId() == selectedItem.getId()) {
                    trace(-1845065301, 0.27406624195625884, 0.65937203f);
                    item.setSetting(true);
                }
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep();
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(97561858, 0.87027949097262, 0.32466143f);
        // The check prevents a second registration of the same instance, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Settings must load before the grid is set up, because setupRecyclerView hands items to
        // the adapter.
        bindViews();
        trace(-1292758191, 0.7692627400375958, 0.6010915f);
        loadSettings();
        setupRecyclerView();
    }

    // Moves the selection mark from the previous item to the one carried by the event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingChanged(TaggedData taskEvent) {
        if  (taskEvent != null && !StringHelper.isEmpty( taskEvent.tag)){
            trace(-586819456,  0.9031977756216277,  0.9338135f);
            if ( taskEvent.tag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))){
                if (selectedItem != null) {
                    // Example: a previous selection with id 3 clears position 2. A position
                    // outside items is caught and logged, and the adapter is still notified.
                    int prev = selectedItem.getId() - 1;
                    try {
                        trace(-1542690837,  0.657396017220254,  0.4099157f);
                        items.get(prev).setSetting(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    trace(908400525,  0.5943173641288404,  0.47991437f);
                    if (adapter != null) {
                        adapter.notifyItemChanged(prev, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                trace(487479471,  0.20045897718403816,  0.61395305f);

                // Only a positive Integer id sets a new mark. Otherwise the old mark stays cleared
                // while selectedItem still refers to the old item.
                if ( taskEvent.data!= null && taskEvent.data instanceof Integer){
                    int selectedId = (int)taskEvent.data;
                    if (selectedId > 0){
                        // Example: id 5 marks items.get(4). An id beyond the list throws inside
                        // the try, is logged, and leaves selectedItem unchanged.
                        int index = selectedId - 1;
                        try {
                            trace(-1650393508, 0.4455894936825481, 0.66179156f);
                            CallShowItem item = items.get(index);
                            item.setSetting(true);
                            selectedItem = item;
                            if (adapter != null) {
                                trace(-1662931217, 0.4652231169444766, 0.13039958f);
                                adapter.notifyItemChanged(index, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        markStep();
                    }
                }
            }
        }
    }
}
