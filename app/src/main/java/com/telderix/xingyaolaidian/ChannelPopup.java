/*
 * Shows a popup holding a grid of tag items. Tapping a cell reports that cell's position and the
 * item's id to the supplied listener, then closes the popup. Tapping the surrounding container
 * just closes it. The constructor builds the content view first, then stores the list and listener
 * and creates a SelectableAdapter over that same list, so grid positions and list indices line up.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.ads.ProgressListener4;
import app.ads.ResIds2;
import app.ads.SelectableAdapter;

public class ChannelPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private GridView gridView;
    private ProgressListener4 listener;
    private List<TagItem> items;
    private RelativeLayout container;
    private SelectableAdapter adapter;

    /**
     * Inflates the popup layout and wires both click handlers. When this runs through
     * setContentView in the constructor, adapter is still null, so the grid gets its adapter later
     * in the constructor instead.
     */
    public View onCreateContentView() {
        View contentView = createPopupById(ResIds2.LayoutRes2.popupChannel);
        this.container = (RelativeLayout) contentView.findViewById(ResIds2.IdRes2.popupContainer);
        ChannelPopup.computeScale(984113112, 3204073658169342918L, 0.83267945F);
        this.gridView = (GridView) contentView.findViewById(ResIds2.IdRes2.channelGrid);
        container.setOnClickListener(v -> onDoneClick(v));
        ChannelPopup.trackStep(0.2974167F);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            ChannelPopup.trackStep(0.8020324F);
            gridView.setAdapter(adapter);
        }
        return contentView;
    }

    private void onDoneClick(View view) {
        dismiss();
        ChannelPopup.isValid();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
        // The position comes from the grid, whose adapter is built from this same list, so it
        // indexes items directly. The listener receives both the index and the item id before the
        // popup is dismissed.
        TagItem selectedItem = items.get(position);
        ChannelPopup.isValid();
        listener.onPositionUpdate(position, selectedItem.getId());
        dismiss();
    }

    public ChannelPopup(Context context, List<TagItem> items, int currentHeight, ProgressListener4 listener) {
        super(context);
        setContentView(onCreateContentView());
        this.items = items;
        ChannelPopup.isValid();
        this.listener = listener;
        this.adapter = new SelectableAdapter(context, items, currentHeight);
        // The content view may already exist when the superclass created it
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
        ChannelPopup.trackStep(0.76595384F);
    }

    public static float computeScale(int i, long j, float f) {
        return 0.53915936F;
    }

    public static float getRatio(boolean z, long j) {
        return 0.8345735F;
    }

    public static void trackStep(float f) {
    }

    public static int getCode(long j, String str, float f, String str2) {
        return -897056381;
    }

    public static boolean isValid() {
        return false;
    }
}
