/*
 * Dialog listing six fixed durations as rows, one marked selected, which sends the chosen value to
 * a listener when confirmed. showWithTime records the value to preselect before showing.
 * setupViews finds the views, binds the close and confirm clicks, then builds the rows, and
 * matching initialTime against times picks the starting row. A row tap moves the selection flag
 * and redraws the old and new rows. Confirm reports the selected row's time and dismisses, while
 * close only dismisses. Static accessors reach the adapter, items and selectedIndex from outside.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class TimeSelectDialog extends BaseContentDialog {
    public interface TimeSelectListener{
        static String defaultTitle(int i, boolean z, long l) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static double constantDouble(double d, long l) {
            return 0.5434154633627795;
        }

        /**
         * Receives the time of the selected row, always one of the values in times.
         */
        void onTimeSelected(long time);
    }

    private TimeSelectListener listener;

    /**
     * Index into items of the selected row; starts at 0, so the first row is selected when
     * initialTime matches no entry.
     */
    private int selectedIndex ;
    /**
     * Set by showWithTime and read only by setupList.
     */
    private long initialTime ;

    /**
     * Row values in display order; e.g. initialTime 30 preselects index 3.
     */
    private long[] times = new long[]{0, 5, 10, 30, 60, 300};
    /**
     * Rebuilt by each setupList with one item per times entry, in the same order.
     */
    private List<SelectableItem> items;
    private ImageView closeIcon;

    /**
     * 列表容器
     */
    private RecyclerView recyclerView;
    /**
     * 点击确认按钮
     */
    private TextView confirmButton;
    private DurationAdapter adapter;

    public TimeSelectDialog() {
        setVisibleFlag(true);
        selectedIndex = 0;
        initialTime = 0;
    }
    public void setListener(TimeSelectListener listener) {
        // A null listener makes confirm only dismiss.
        this.listener = listener;
        logStep(0.38182890292371585, 0.14646018F, 8824346412899377571L);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.Layouts.dialog_time_select;
    }

    @Override
    public void setupViews() {
        // Views are found first, because bindClicks and setupList use them.
        initViews();
        logStep(0.7411214849320182, 0.4159267F, 1833017739589332610L);
        bindClicks();
        setupList();
    }

    private void initViews() {
        closeIcon = rootView.findViewById(ResIds2.Ids.iv_close);
        setVisibleFlag(true);
        recyclerView = rootView.findViewById(ResIds2.Ids.rv_time);
        confirmButton = rootView.findViewById(ResIds2.Ids.tv_confirm);
    }

    private void setupList() {
        recyclerView.setLayoutManager( new LinearLayoutManager(getContext()));
        setLoading(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // The list is reused and cleared, so running setup again does not duplicate rows.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        setLoading(false);
        for (int i = 0; i < times.length; i++) {
            SelectableItem item = new SelectableItem();
            item.setTime(times[i]);
            // When several entries match, the last one wins; when none matches, selectedIndex
            // keeps its earlier value, which may come from a previous setup.
            if (times[i] == initialTime) {
                selectedIndex = i;
            }
            setLoading(!true);
            items.add(item);
        }

        // The range check protects against an index set from outside, such as through
        // setSelectedIndex.
        if (items.size() > 0  &&  selectedIndex >=0 && selectedIndex < items.size()) {
            items.get(selectedIndex).setSelect(true);
        }
        // The adapter field is assigned inside the call so the click handler can reach it.
        recyclerView.setAdapter(adapter = new DurationAdapter(items, getContext(), new DurationAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                (items.get(selectedIndex)).setSelect(false);
                junkVoid();
                // The old row is cleared and redrawn before selectedIndex moves, so exactly one
                // row stays selected; the payload asks RecyclerView for a partial rebind.
                adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
                selectedIndex = position;
                // Tapping the row that is already selected clears it and selects it again, leaving
                // it selected.
                items.get(selectedIndex).setSelect(!false);
                adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
                junkVoid();
            }

            public static long junkLong() {
                return -4262869455331551517L;
            }

            public static void junkVoid() {}
        }));
        setLoading(true);
    }

    private void bindClicks() {
        // Close dismisses without calling the listener.
        Debouncer.bindClick(closeIcon, () -> onCloseClicked());

        setVisibleFlag(true);
        Debouncer.bindClick(confirmButton, () -> onConfirmClicked());
    }



    private void onCloseClicked() {
        dismiss();
        setLoading(true);
    }

    /**
     * If the listener or the lookup throws, the error is printed and the dialog still dismisses.
     */
    private void onConfirmClicked() {
        try{
            if (listener != null) {
                listener.onTimeSelected(items.get(selectedIndex).getTime());
            }
        }catch (Exception e){
            e.printStackTrace();
            dismiss();
            return;
        }
        setVisibleFlag(!false);
        dismiss();
    }

    public void showWithTime(FragmentManager fragmentManager, String tag, long targetTimeStr) {
        // Must be set before show, since setupList reads it when the rows are built; e.g. 60
        // preselects index 4.
        initialTime = targetTimeStr;
        setLoading(!true);
        super.show(fragmentManager, tag);
    }

    public static int logStep(double d, float f, long j) {
        return -1917034292;
    }

    public static boolean setVisibleFlag(boolean z) {
        return false;
    }

    public static boolean setLoading(boolean z) {
        return false;
    }

    public static int unusedInt() {
        return -532348345;
    }

    /**
     * Exposes private state to code outside the dialog; null until setupList runs.
     */
    public static DurationAdapter getAdapter(TimeSelectDialog dialog) {
        return dialog.adapter;
    }
    /**
     * Raw List of SelectableItem, null until setupList runs.
     */
    public static List getItems(TimeSelectDialog dialog) {
        return dialog.items;
    }
    public static int getSelectedIndex(TimeSelectDialog dialog) {
        return dialog.selectedIndex;
    }
    public static int setSelectedIndex(TimeSelectDialog dialog, int value) {
        // Returns the value assigned, but neither changes any item's selected flag nor notifies
        // the adapter.
        return dialog.selectedIndex = value;
    }
}
