/*
 * Builds a list fragment whose arguments carry a ClassifyItem and a DramaSource, and decides list
 * or preview mode by comparing the inherited filter's key with decoded constant strings.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.XorStrings;

public class ItemDialogFragment extends BaseCompilationListFragment {

    /**
     * Both objects go into one Bundle under separately decoded keys; the results of checkEnabled
     * and recordAction are discarded.
     */
    public static ItemDialogFragment newInstance(ClassifyItem data, DramaSource options) {
        Bundle args = new Bundle();
        args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), data);
        checkEnabled(false,0.30372477f);
        args.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), options);
        ItemDialogFragment fragment = new ItemDialogFragment();
        fragment.setArguments(args);
        recordAction(false,true,0.8493059561547888);
        return fragment;
    }

    private String getItemKey() {
        // Reads the inherited filter field, so filter must be set before either mode check runs or
        // a NullPointerException follows.
        return filter.key;
    }

    @Override
    public boolean isListMode() {
       return XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(getItemKey());
    }

    @Override
    public boolean isPreviewMode() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(getItemKey());
    }

    public static void recordAction(boolean flag,boolean z,double d) {
    }

    public static boolean checkEnabled(boolean z,float f) {
        return false;
    }
}
