/*
 * Adds only a factory that creates this SimplePageFragment subclass with an empty arguments
 * Bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class TabPageFragment extends SimplePageFragment {

    public static TabPageFragment newInstance() {
        Bundle args = new Bundle();
        TabPageFragment fragment = new TabPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
