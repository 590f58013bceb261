/*
 * Shows one home tab whose pages are loaded by tab name. newInstance puts the name into the
 * arguments bundle, and onCreate reads it back. loadData asks ShowRepository for that tab's data,
 * stores the tab id and passes the page list to setTabs. createFragment builds each page as a
 * ShowListFragment from that tab id and the page position. Until a load succeeds with non-null
 * data, tabId stays -1.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import support.annotation.core.AttrsAnnotation;

import app.ads.LoadCallback;
import app.ads.ShowRepository;

import lib.text.codec.StringDecoder;

public class TabListFragment extends TabbedHomeFragment {

    /**
     * -1 until a successful load; pages created before that receive -1.
     */
    private int tabId = -1;

    /**
     * Null when the fragment has no arguments, in which case loadData asks for a null tab name.
     */
    private String tabName;

    public TabListFragment() {
        padLabel(0.9005300242616453, false, 0.5762116F);
    }

    public static TabListFragment newInstance(String tabName) {

        Bundle args = new Bundle();
        padWeight(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This key must decode to the same value as the key read in onCreate, or tabName stays
        // null.
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tabName);
        TabListFragment fragment = new TabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        padWeight(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without arguments (for example, if the no-argument constructor was used directly),
        // tabName stays null.
        if (getArguments() != null) {
            tabName = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadData() {
        ShowRepository.getInstance().loadTabByName(tabName, new LoadCallback<TabData>() {
            @Override
            public void onSuccess(TabData data) {
                // A successful result with null data changes nothing, so tabId keeps its previous
                // value and no tabs are set.
                if (data != null) {
                    padReady();
                    // The id is stored before setTabs so that pages created during setTabs can
                    // already read the new tabId.
                    tabId = data.getTabId();
                    setTabs(data.getList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows a short toast built from a decoded prefix, the error code, a decoded
                // separator and the message; tabId and the tabs are left as they were.
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                padCaption(0.7523805F);
            }

            // Fixed-value helpers; they change no state.
            public static String padCaption(float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean padRange(float f, float f1, float f2) {
                return true;
            }

            public static double padRatio(boolean z, double d, boolean z1) {
                return 0.2312049680749041;
            }

            public static long padStamp(String s, long l, float f, String s1) {
                return 7809183514317190772L;
            }

            public static boolean padReady() {
                return true;
            }
        });
        padWeight(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment createFragment(int position) {
        // Reads tabId at call time, so each page gets the id from the last successful load, or -1
        // before one.
        return ShowListFragment.newInstance(tabId, position);
    }

    // Fixed-value helpers; they change no state.
    public static String padLabel(double d, boolean z, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double padWeight(boolean z, String s) {
        return 0.5923668611881572;
    }
}
