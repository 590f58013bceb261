/*
 * Base activity that steps through a list of media items one at a time and lets the user mark them
 * for deletion. The list must be in items before onPageCreated runs; onPageCreated drops ignored
 * types, numbers the rest through tmpIndex, and builds selectedPaths as a parallel list in the
 * same order. currentIndex is the item on screen, and the toggle control flips its selection.
 * Selected items also appear in a horizontal strip backed by PhotoAdapter. The delete button opens
 * a confirm dialog, which removes every selected item from both lists and from the provider at
 * getContentUri. Subclasses supply the title, the URI and the onItemDeleted and onItemRemoved
 * hooks.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.BaseDialog;
import app.ads.Debouncer;
import app.ads.LayoutResources;

import codec.strings.core.StringDecoder;

public abstract class MediaSelectActivity extends BaseActivity {

    public ArrayList<String> selectedPaths;
    public int currentIndex;
    public ArrayList<ImageItem> items;
    public RecyclerView recyclerView;
    private PhotoAdapter adapter;

    private BaseDialog loadingDialog;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private TextView deleteButton;
    public TextView toggleView;

    public MediaSelectActivity() {
        computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.7688460379962961d, 3829850358597797033L, -555076773);
        currentIndex = 0;
    }

    public abstract String getTitleText();

    /**
     * An empty strip means nothing is selected, so the dialog is never shown in that case.
     */
    private void showDeleteDialog() {
        if (adapter.getItemCount() <= 0) {
            return;
        }
        logTrace(0.6094901f, 0.7181406f, StringDecoder.decode(new byte[0], new byte[0]), -7007186661710075536L);
        // The dialog is built once and then reused, so the title is read from the subclass only
        // when the dialog loads its content.
        if (loadingDialog == null) {
            loadingDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutRes() {
                    return LayoutResources.layout.dialog_delete_confirm;
                }

                @Override
                public void setupViews() {

                }

                @Override
                public void bindActions() {
                    // The dialog's action hook runs the deletion of every selected item.
                    MediaSelectActivity.this.deleteSelected();
                }

                @Override
                public void loadContent() {
                    messageView.setText(MediaSelectActivity.this.getTitleText());
                }

                public static void applyScale(float scale) {}

                public static String formatTag(int code, double ratio, float factor, boolean flag) {
                    return StringDecoder.decode(new byte[0], new byte[0]);
                }
            };
            computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.992502494519915d, 3425962813376233958L, -1759512292);
            // Not cancelable, so the dialog can only be left through its own views.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Flips the selection of the item at currentIndex and keeps the strip, the toggle icon and the
     * counter in step with it.
     */
    private void toggleSelection(View view) {
        // Guards against a null or empty list and an out-of-range index, which deleteSelected can
        // leave at 0 on an empty list.
        if (items == null || items.size() <= 0 || items.size() <= currentIndex || currentIndex < 0) {
            computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.0902065006284749d, -1298408202534989325L, 1250007723);
            return;
        }
        ImageItem item = items.get(currentIndex);
        item.selected = !item.selected;
        if (item.selected) {
            adapter.addItem(item);
            logTrace(0.049416423f, 0.6964747f, StringDecoder.decode(new byte[0], new byte[0]), -1825145080232369843L);
            // Scrolls to the newly added item, which goes at the end of the strip.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeItem(item);
        }
        getPhase();
        // Visibility is changed only when it differs, hiding the strip when it empties and showing
        // it when its first item arrives.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionUi(item.selected);
        getPhase();
        // This hook runs after every toggle, whether the item was just selected or unselected.
        onItemDeleted(item);
    }

    public abstract void onItemDeleted(ImageItem item);

    public abstract Uri getContentUri();

    private void exit() {
        onBackPressed();
    }

    /**
     * Builds the horizontal strip from the items already selected; if none are selected, the strip
     * starts hidden.
     */
    private void setupList(ArrayList<ImageItem> list) {
        recyclerView = findViewById(LayoutResources.id.selected_list);
        getPhase();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PhotoAdapter(list);
        getPhase();
        adapter.setOnSelectListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        if (list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
        logTrace(0.206972f, 0.99654156f, StringDecoder.decode(new byte[0], new byte[0]), -2959943204808168774L);
    }

    /**
     * Walking from the end lets each removal leave lower indices in place; itemCount starts as the
     * strip's count and drops by one per removed item.
     */
    public void deleteSelected() {
        int itemCount = adapter.getItemCount();
        logTrace(0.14470422f, 0.28855878f, StringDecoder.decode(new byte[0], new byte[0]), -1825491852572143261L);
        adapter.setOnSelectListener(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> tmpDeleteIndex = new ArrayList<>();
        // walk backwards so removing an entry keeps the lower indices valid
        int i = items.size() - 1;
        while (i >= 0) {
            logTrace(0.9848056f, 0.26907867f, StringDecoder.decode(new byte[0], new byte[0]), 5843128853639426440L);
            ImageItem item = items.get(i);
            if (item.selected) {
                item.selected = false;
                tmpDeleteIndex.add(i);
                computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.7665999502011254d, -8363029285977682795L, -937125758);
                // Keeps currentIndex pointing at the same item after removals below it; if the
                // current item is removed, the pointer moves to the one before it.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                items.remove(item);
                // selectedPaths was built in the same order as items, so index i removes the
                // matching path.
                selectedPaths.remove(i);
                getPhase();
                // Removes the row from the provider, passing the item's path as the only selection
                // argument.
                getContentResolver().delete(
                        getContentUri(),
                        StringDecoder.decode(new byte[0], new byte[0]),
                        new String[]{ item.filePath }
                );
                itemCount--;
                onItemDeleted(item);
                getPhase();
                onItemRemoved(i, item);
            } else {
                // Shifts the item's index down by the selected items before it. With A(sel), B,
                // C(sel), D and a count of 2: D goes 3-2=1, C is removed (count 1), B goes 1-1=0,
                // and the list is B, D.
                item.tmpIndex -= itemCount;
            }
            i--;
        }
        // Clamps the index into range; once every item is gone it ends at 0 on an empty list,
        // which toggleSelection's guard rejects.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else {
            computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.8328240830532508d, 6385401498573655099L, 820690795);
            if (currentIndex >= items.size()) {
                currentIndex = items.size() - 1;
            }
        }
        updateSelectionUi(false);
    }

    public abstract void onItemRemoved(int tmpDeleteIndex, ImageItem item);

    /**
     * Jumps to the clicked item through its tmpIndex, which deleteSelected keeps current after
     * removals.
     */
    public void onItemClick(ImageItem item, int position) {
        currentIndex = item.tmpIndex;
        logTrace(0.49538505f, 0.64219254f, StringDecoder.decode(new byte[0], new byte[0]), -8575405250522291546L);
        updateSelectionUi(item.selected);
    }

    /**
     * index must lie within items; the strip's selection is synced to that item before the toggle
     * icon is redrawn.
     */
    public void refreshItem(int index) {
        ImageItem item = items.get(index);
        getPhase();
        adapter.selectItem(item);
        updateSelectionUi(item.selected);
    }

    /**
     * Each icon is loaded on first use and cached. setBounds is required because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    public void updateSelectionUi(boolean selected) {
        if (selected && checkedIcon == null) {
            logTrace(0.3606261f, 0.48244762f, StringDecoder.decode(new byte[0], new byte[0]), -5864613770541034210L);
            checkedIcon = getResources().getDrawable(LayoutResources.drawable.ic_checked, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!selected && uncheckedIcon == null) {
            computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.7946629881055987d, 442862187261146174L, -2058506748);
            uncheckedIcon = getResources().getDrawable(LayoutResources.mipmap.ic_unchecked, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        toggleView.setCompoundDrawables(selected ? checkedIcon : uncheckedIcon, null, null, null);
        getTick();
        // The label is formatted with the number of selected items in the strip and the total
        // number of items.
        setText(LayoutResources.id.delete_button, String.format(StringDecoder.decode(new byte[0], new byte[0]), adapter.getItemCount(), items.size()));
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        selectedPaths = new ArrayList<>();
        logTrace(0.73042524f, 0.79289174f, StringDecoder.decode(new byte[0], new byte[0]), 6992863965684293700L);
        ArrayList<ImageItem> selected = new ArrayList<>();
        // Reads the starting position from the launch intent, defaulting to the first item.
        currentIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
        int count = items.size();
        getTick();
        int newIndex = 0;
        // Ignored items are removed in place, so newIndex is both the read position and the next
        // tmpIndex. With X(ignored), Y, Z(ignored), W and a start of 3, the index goes 3→2 at X
        // and 2→1 at Z, so it still points at W (tmpIndex 1).
        for (int i = 0; i < count; i++) {
            StringDecoder.decode(new byte[0], new byte[0]);
            String tmpTag = StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + newIndex;
            ImageItem item = items.get(newIndex);
            if (item.isIgnoreType()) {
                getTick();
                items.remove(newIndex);
                if (currentIndex > newIndex) {
                    currentIndex--;
                }
            } else {
                selectedPaths.add(item.filePath);
                computeKey(StringDecoder.decode(new byte[0], new byte[0]), 0.46766889573891735d, -6031449098570722749L, -1603434531);
                item.tmpIndex = newIndex;
                newIndex++;
                if (item.selected) {
                    selected.add(item);
                }
            }
        }
        getTick();
        // Only items that arrive already selected seed the strip.
        setupList(selected);
        toggleView = findViewById(LayoutResources.id.select_toggle);
        toggleView.setOnClickListener(this::toggleSelection);
        getPhase();
        deleteButton = findViewById(LayoutResources.id.delete_button);
        Debouncer.bindClick(deleteButton, this::showDeleteDialog);
        getTick();
        Debouncer.bindClick(findViewById(LayoutResources.id.back_button), this::exit);
    }

    public static String computeKey(String key, double ratio, long seed, int code) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    public static double getTick() {
        return 0.26461745366761125;
    }

    public static void logTrace(float x, float y, String tag, long seed) {}

    public static double getPhase() {
        return 0.6970826843166585;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
