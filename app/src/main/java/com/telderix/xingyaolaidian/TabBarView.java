/*
 * Shows a five-column grid of selectable text tabs and a seven-slot daily check-in strip, both
 * built on one selectedIndex. The adapter from createAdapter highlights the item at selectedIndex.
 * A click moves the selection, rebinds the old row, recolors the clicked one and calls
 * itemChooseListener. setItems holds a list back until the view is attached, and
 * onAttachedToWindow delivers it. For the check-in part, loadTabs fetches the list and stores the
 * server's day index in selectedIndex before populateTabs builds the slots. fetchAndOpenPage then
 * sends the claim request once both needsFetch and windowVisible are true, marks today's slot and
 * opens RewardResultActivity.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.Callbacks;
import app.ads.GradientDrawables2;
import app.ads.XorStrings;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;
import lib.text.codec.StringDecoder;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import org.json.JSONObject;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.CheckinResponse;
import app.ads.ResIds;
import app.ads.HttpRequestBuilder;

public class TabBarView extends SwipeRecyclerView<BaseListAdapter<ClassifyItem, RecyclerViewHolder>> {
    public TabBarView(@NonNull Context context) {
        this(context, null);
    }
    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkKey(true, -1379383541435241872L, -2124172640555395386L, 0.902331321068825);
    }
    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One column count, used by both the layout manager and the spacing decoration so that the two
     * agree on how many items share a row.
     */
    private int getCustomSpanCount(){
        return 5;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The spacing values are given in dp and converted to px; the span count passed here must
        // match the one given to GridLayoutManager.
        return new GridSpacingItemDecoration(DimenUtils.dpToPx(9.0f), DimenUtils.dpToPx(10.0f), getCustomSpanCount(), false);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // 生成假数据
        if (isInEditMode()){
            // Eight sample items in a five-column grid fill one row and part of a second, so the
            // preview shows wrapping.
            checkKey(false, 332111564757085590L, 1689039267220242042L, 0.872130398039255);
            ((BaseListAdapter)getCustomAdapter()).submitList(ListUtils.toList(new ClassifyItem[]{
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})),
                    new ClassifyItem(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}))})
            );
        }
        checkKey(false, -8081930884150292332L, 897035224034180496L, 0.597205245485291);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), getCustomSpanCount());
    }

    private List<ClassifyItem> list;

    /**
     * Ignored while swipe is enabled. Before attach, the list is parked in list and isSwiping is
     * used as a pending flag for onAttachedToWindow. Once attached, the list goes straight to the
     * adapter.
     */
    public void setItems(List<ClassifyItem> items) {
        if (isSwipeEnabled()) {
            return;
        }
        markKeys(0.26807594018526837, -177552009, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!isAttachedToWindow()){
            list = items;
            checkKey(true, -1724962444390760607L, -2104643944063972162L, 0.73391053827838);
            isSwiping = true;
        }else {
            ((BaseListAdapter)getCustomAdapter()).submitList(items);
        }
    }

    public void selectIndex(int position) {
        selectItem(position);
    }

    /**
     * Selecting the current index does nothing. Otherwise both the old and the new position are
     * notified, with the index as payload, so only those two rows are rebound. Example: 0 to 3
     * rebinds items 0 and 3.
     */
    public void selectItem(int position) {
        if (selectedIndex == position) {
            return;
        }
        markKeys(0.46373874389464487, -206195647, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int lastIndex = selectedIndex;
        selectedIndex = position;
        getCustomAdapter().notifyItemChanged(lastIndex, lastIndex);
        getCustomAdapter().notifyItemChanged(position, position);
        sampleRatio(-132534993512488018L, true);
    }

    /**
     * Shared state: the adapter reads it for highlighting, click handling writes it, and loadTabs
     * overwrites it with the server's day index, which populateTabs and fetchAndOpenPage then
     * read. Starts at 0, so the first item is highlighted.
     */
    private int selectedIndex = 0;
    private Callbacks.Action2<Integer, ClassifyItem> itemChooseListener;

    public static int getSelectedIndex(TabBarView tabBarView) {
        return tabBarView.selectedIndex;
    }

    public static Callbacks.Action2 getItemChooseListener(TabBarView tabBarView) {
        return tabBarView.itemChooseListener;
    }

    public static TextView newItemView(TabBarView tabBarView, Context context, int id, int color, int size, float width, float height) {
        return tabBarView.createItemView(context, id, color, size, width, height);
    }

    /**
     * 一个标签: 居中的文字, 宽高以 dp 计
     */
    public TextView createItemView(Context context, int id, int color, int size, float width, float height) {
        TextView itemView = new TextView(context);
        itemView.setId(id);
        itemView.setTextColor(color);
        itemView.setTextSize(size);
        itemView.setGravity(Gravity.CENTER);
        // RecyclerView.LayoutParams because the view becomes a RecyclerView item; the dp sizes are
        // converted, for example 54 by 30 dp from createItemHolder.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.dpToPx(width), DimenUtils.dpToPx(height)));
        return itemView;
    }

    public static int setSelectedIndex(TabBarView tabBarView, int index) {
        tabBarView.selectedIndex = index;
        return index;
    }

    /**
     * Delivers a list parked by setItems. It needs the adapter to exist; if the adapter is null,
     * the list and the flag stay in place for a later attach. list is cleared after submitting.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        markKeys(0.7546862789514054, -505421524, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isSwiping && getCustomAdapter() != null) {
            isSwiping = false;
            ((BaseListAdapter)getCustomAdapter()).submitList(list);
            list =null;
        }
        markKeys(0.8527625400613792, 200282383, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setOnItemChooseListener(Callbacks.Action2<Integer, ClassifyItem> itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
        markKeys(0.8954421311542398, 104661051, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public BaseListAdapter<ClassifyItem, RecyclerViewHolder> createAdapter() {
        return new BaseListAdapter<ClassifyItem, RecyclerViewHolder>() {

            {
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9224007087217355);
            }

            // Built once per adapter and shared by all rows: orange for the selected item and grey
            // for the rest, both with 15 dp corners.
            private Drawable selectedBackground = GradientDrawables2.createRoundedSolid(0xFFFF7635, DimenUtils.dpToPx(15));
            private Drawable normalBackground = GradientDrawables2.createRoundedSolid(0xFFD8D8D8, DimenUtils.dpToPx(15));

            // Clicking the selected item does nothing. Otherwise selectedIndex is moved first, the
            // old row is notified so it rebinds grey, and the clicked holder is recolored
            // directly, because it now matches selectedIndex.
            private void onItemClicked(int adapterPosition, RecyclerViewHolder holder, ClassifyItem data){

                if (adapterPosition == selectedIndex){
                    return;
                }
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5898778579193049);
                int lastIndex = selectedIndex;
                selectedIndex = adapterPosition;

                notifyItemChanged(lastIndex, lastIndex);

                updateItemColors(holder, data);

                if (itemChooseListener != null) {
                    itemChooseListener.invoke(adapterPosition, data);
                }
            }

            private void updateItemColors(RecyclerViewHolder holder, ClassifyItem data) {
                // Uses the holder's current binding position rather than a bound argument, so the
                // highlight follows where the holder sits at the moment of recoloring.
                boolean isCurrent = holder.getBindingAdapterPosition() == selectedIndex;

                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4055768011637777);
                TextView holderView = (TextView)holder.itemView;
                holderView.setTextColor(isCurrent ? 0xFFFFFFFF : 0xFF666666);
                holderView.setBackground(isCurrent ? selectedBackground : normalBackground);
            }

            @Override
            public void bindItemWithPayloads(@NonNull RecyclerViewHolder holder, int position, ClassifyItem data, @NonNull List<Object> payloads) {
                // Payload rebinds from selectItem and onItemClicked end here, and only the colors
                // are refreshed.
                super.bindItemWithPayloads(holder, position, data, payloads);
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6909494948315235);
                updateItemColors(holder, data);
            }

            @Override
            public RecyclerViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {

                // Built in code: 13 sp grey text in a 54 by 30 dp cell with a generated id.
                // Limited to one line so that long names keep the cell height fixed.
                TextView itemView = TabBarView.newItemView(TabBarView.this, parent.getContext(), View.generateViewId(), 0xFF666666, 13, 54.0f, 30.0f);

                itemView.setMaxLines(1);

                return new RecyclerViewHolder(itemView);
            }

            @Override
            public void bindItemView(@NonNull RecyclerViewHolder holder, int position, ClassifyItem data) {
                TextView itemView = (TextView)holder.itemView;
                itemView.setText(data.getDisplayName());

                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6938869452434226);
                // The runnable captures the position given at bind time, and onItemClicked treats
                // that position as the new selection.
                holder.setItemClickRunnable(()-> this.onItemClicked(position, holder, data));

                updateItemColors(holder, data);
                randomString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9758582892678332);
            }

            public static double randomString(String a, String b, double value) {    return 0.36556417089613147;
            }
        };
    }

    public static long checkKey(boolean flag, long first, long second, double rate) {    return 2200350871176753402L;
    }

    public static void markKeys(double rate, int seed, String first, String second) {
    }

    public static double sampleRatio(long value, boolean flag) {    return 0.7218921829083425;
    }

    /**
     * Check-in slots in day order: index i is day i + 1. fetchAndOpenPage finds today's slot in
     * this list through selectedIndex.
     */
    private List<StatusView> tabItems = new ArrayList<>();

    /**
     * Set by populateTabs when today's slot is not yet checked in. fetchAndOpenPage clears it
     * before each request and its failure path sets it again, so a later visibility change
     * retries.
     */
    private boolean needsFetch;

    /**
     * Updated on every window visibility change; the claim request is only sent while this is
     * true.
     */
    private boolean windowVisible;

    /**
     * Requests the check-in list. A null response, or a missing or empty list, hides the whole
     * view. Otherwise today's index is stored in selectedIndex before populateTabs, which needs it
     * to pick each slot's state, and fetchAndOpenPage may then send the claim right away.
     */
    private void loadTabs() {
        fillerText(0.35875052F, 0.14299309F, 7743144118930671110L);
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{})).execute(new HttpApi.HttpCallback<CheckinResponse>() {
            public Class<CheckinResponse> getResponseClass() { return CheckinResponse.class; }
            @Override
            public void onSuccess(CheckinResponse response) {
                if (response == null || response.checkinList == null || response.checkinList.isEmpty()) {
                    fillerScale(3010337326604340080L, true, -4274914198878450627L);
                    setVisibility(View.GONE);
                    return;
                }
                TabBarView.this.selectedIndex = response.todayIndex;
                fillerStamp(-6079561996330657013L, 0.7135471103820513, 2674668595714852789L, 0.26358724F);
                TabBarView.this.populateTabs(response.checkinList);
                TabBarView.this.fetchAndOpenPage();
            }
            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                // A failed request also hides the view; nothing is retried here.
                setVisibility(View.GONE);
                fillerStamp(-494708592060926738L, 0.29599202611668185, -8672566996124626697L, 0.51514363F);
            }

            // Constant-returning filler; results are never used.
            public static long fillerStamp(long first, double ratio, long second, float weight) {
                return -1348657155400872870L;
            }

            public static boolean fillerFlag(String text, double ratio, long value) {
                return false;
            }

            public static int fillerCount(boolean flag) {
                return -1183776142;
            }

            public static void fillerNoop(float first, String text, float second) {}

            public static double fillerScale(long first, boolean flag, long second) {
                return 0.6232128268386753;
            }
        });
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Records whether the window is visible and then tries the pending claim. fetchAndOpenPage
     * returns at once unless needsFetch and windowVisible are both true.
     */
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == View.VISIBLE);
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchAndOpenPage();
    }

    /**
     * Always builds seven slots into tabContainer and adds them to tabItems. items is read only at
     * selectedIndex, so it needs at least selectedIndex + 1 entries. Example with selectedIndex 2:
     * slots 0 and 1 show the error state, slot 2 depends on items.get(2).isCheckedIn, and slots 3
     * to 6 show their day text.
     */
    public void populateTabs(List<CheckinResponse.CheckinItem> items) {
        LinearLayout container = findViewById(ResIds.ViewIds.tabContainer);
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int gap = app.base.util.common.DimenUtils.dpToPx(6.0F);
        String[] days = {
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{})
        };
        for (int i = 0; i < 7; i++) {
            fillerWeight(0.4530278836676229, 772377360, 0.41232127F, 0.17572672579681825);
            StatusView slot = new StatusView(getContext());
            // The label starts with the 1-based day number, so slot 0 is labelled from 1.
            String label = (i + 1) + XorStrings.decrypt(new byte[]{}, new byte[]{});
            if (i < selectedIndex) {
                slot.showError(label);
            } else if (i == selectedIndex) {
                fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean done = items.get(i).isCheckedIn;
                needsFetch = !done;
                if (needsFetch) {
                    slot.showMessage(label, days[i], i == 6);
                } else {
                    slot.showError(label);
                }
            } else {
                // Future days show their day text; the third argument is true only for the seventh
                // slot.
                slot.showMessage(label, days[i], i == 6);
            }
            fillerWeight(0.5208974145132119, 1807380316, 0.3977176F, 0.6241693421473442);
            tabItems.add(slot);
            // The first slot has no left margin; from the second slot on, a 6 dp gap comes before
            // each one.
            if (i != 0) {
                lp.setMargins(gap, 0, 0, 0);
            }
            // Each child gets its own copy so later margin changes don't affect earlier slots.
            container.addView(slot, new LinearLayout.LayoutParams(lp));
        }
        fillerText(0.062197924F, 0.9755303F, 7109310713245605566L);
    }

    /**
     * Claims today's reward once. needsFetch is cleared before the request, so visibility changes
     * while a request is running send no second one.
     */
    public void fetchAndOpenPage() {
        if (!needsFetch || !windowVisible) {
            return;
        }
        fillerRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 2505822009313997024L);
        needsFetch = false;
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(),
                XorStrings.decrypt(new byte[]{}, new byte[]{}))
            .execute(new HttpApi.HttpCallback<JSONObject>() {
            public Class<JSONObject> getResponseClass() { return JSONObject.class; }
            @Override
            public void onSuccess(JSONObject json) {
                // The response must hold true under the decoded key. Otherwise the method returns
                // and needsFetch stays false, so no retry happens.
                if (json == null || !json.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    return;
                }
                fillerLabel(0.2101811846747973, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        6411075961741588994L, false);
                // Today's slot is looked up through selectedIndex, which must still fall within
                // the slots added by populateTabs. The result activity receives an int read from
                // the response.
                StatusView readySlot = tabItems.get(getSelectedIndex(TabBarView.this));
                readySlot.showSuccess();
                Intent intent = new Intent(getContext(), RewardResultActivity.class);
                intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), json.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{})));
                getContext().startActivity(intent);
            }
            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                // Failure arms needsFetch again, so the next visibility change retries, and the
                // server message is shown as a toast.
                setNeedsFetch(TabBarView.this, true);
                fillerLabel(0.2623122942772873, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        227603730629790818L, false);
                ToastUtils.showShort(msg);
            }

            // Constant-returning filler; results are never used.
            public static String fillerLabel(double ratio, String text, long value, boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean fillerReady() {
                return true;
            }
        });
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static setter used by the claim callback to arm needsFetch again; it returns the value it
     * set.
     */
    public static boolean setNeedsFetch(TabBarView view, boolean v) { view.needsFetch = v; return v; }

    public static List getTabItems(TabBarView view) { return view.tabItems; }

    // Constant-returning filler; results are never used.
    public static String fillerText(float first, float second, long value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fillerCode(String first, String second, String third) {
        return 1259647133;
    }

    public static float fillerRatio(String text, long value) {
        return 0.11124891F;
    }

    public static double fillerWeight(double first, int count, float ratio, double second) {
        return 0.45436458728845774;
    }
}
