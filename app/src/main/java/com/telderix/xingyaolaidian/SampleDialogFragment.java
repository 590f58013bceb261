/*
 * Dialog fragment with a fixed layout; showDialog passes the given FragmentManager on to the base
 * class's showSafely.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.FragmentManager;

import app.main.common.DialogRes;

public class SampleDialogFragment extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return DialogRes.DialogLayouts.LAYOUT_ID;
    }

    public void showDialog(FragmentManager manager) {
        showSafely(manager);
    }

    public static long getStamp(float duration, int id) {
        return 2411586198229370590L;
    }

}
