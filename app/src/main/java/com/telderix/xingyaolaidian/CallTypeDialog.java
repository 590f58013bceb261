/*
 * Shows a dialog with a three-column grid of call types from CallTypeAdapter and a close control.
 * setupViews wires the views from the contentView the base dialog provides, and clicking the close
 * control dismisses the dialog.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class CallTypeDialog extends BaseDialog {
    private TextView titleView;
    private RecyclerView recyclerView;



    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.custom_dialog_call_type;
    }

    @Override
    public void setupViews() {
        // The tv_close view is kept in titleView and becomes the close control bound below.
        titleView = contentView.findViewById(ResIds2.IdRes2.tv_close);
        logInit(false, 1711578869, StringDecoder.decode(new byte[]{}, new byte[]{}), 1792046600);
        recyclerView = contentView.findViewById(ResIds2.IdRes2.recycler_view);
        // Three columns per row; the spacing decoration below also receives 3, along with 24dp
        // converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DimenUtils.dp2px(24), 3, false));
        logInit(false, -2018777803, StringDecoder.decode(new byte[]{}, new byte[]{}), 1652097711);
        recyclerView.setAdapter(new CallTypeAdapter());

        // The click goes through Debouncer.bindClick rather than a plain listener and calls
        // dismissDialog, which ends in dismiss.
        Debouncer.bindClick(titleView, () -> dismissDialog());
        logInit(false, -510469211, StringDecoder.decode(new byte[]{}, new byte[]{}), 1483369515);

    }

    private void dismissDialog() {
        dismiss();
        logInit(false, -2081291298, StringDecoder.decode(new byte[]{}, new byte[]{}), 243316553);
    }

    public static void logInit(boolean flag,int code,String text,int extra){}
    public static String getLabelText(double value,long seed,long other){return StringDecoder.decode(new byte[]{}, new byte[]{});}
    public static int stubIntFlags(int count,boolean flag,boolean other){return 1974847486;}
}
