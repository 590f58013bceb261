/*
 * Hosts two child tab fragments switched by a radio group. newInstance stores a boolean in the
 * argument bundle, onCreate reads it back into argFlag, and isTopInsetEnabled returns it to the
 * base fragment. initViews binds the radio group, attaches the check listener, then builds the
 * fragment list and adds it to the child fragment manager. Checking the first or second tab id
 * shows fragment index 0 or 1 through FragmentLoader.showFragment.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.view.FragmentLoader;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class MainTabFragment extends BaseFragment {

    private RadioGroup tabGroup;
    private List<Fragment> fragments;
    private boolean argFlag;


    private void setupCheckListener() {
        // Only the two known tab ids switch tabs; any other checked id is ignored.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static boolean isHandled(boolean checked){ return false; }
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == ResIds2.IdRes2.TAB_FIRST_ID) {
                    showTab(0);
                    isHandled(true);
                } else if (checkedId == ResIds2.IdRes2.TAB_SECOND_ID) {
                    showTab(1);
                }
                isHandled(false);
            }
        });
        logState(true, 0.41869956f, false, 658694219);
    }

    private void bindViews() {
        tabGroup = (RadioGroup) findView(ResIds2.IdRes2.TAB_GROUP_ID);
        logState(false, 0.35613948f, true, -1407513483);
    }

    /**
     * The list is created once and then cleared and refilled on every call, so index 0 is always
     * LabelTabFragment and index 1 SearchTabsFragment, the order showTab relies on.
     */
    private void initFragments() {
        if (fragments == null) {
            logState(true, 0.1283949f, true, 2124102012);
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(LabelTabFragment.newInstance());
        fragments.add(SearchTabsFragment.newInstance());
        logState(true, 0.8074071f, true, -2145436306);
        // Adding children needs this fragment to be attached; when it is not, the list is filled
        // but nothing is added to the container.
        if (isAdded()) {
            FragmentLoader.addFragments(getChildFragmentManager(), fragments, ResIds2.IdRes2.FRAGMENT_CONTAINER_ID, 0);
        }
    }

    
    /**
     * index is a position in fragments, so this only works after initFragments has filled the
     * list; showTab(0) shows LabelTabFragment.
     */
    private void showTab(int index) {
        FragmentLoader.showFragment(index, fragments);
        logState(false, 0.3775223f, true, 1960583857);
    }

    public static MainTabFragment newInstance(boolean topInsetEnabled) {
        Bundle bundle = new Bundle();
        logState(false, 0.5860235f, false, 190338394);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), topInsetEnabled);
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is constructed directly instead of
        // through newInstance, argFlag keeps its default of false.
        if (getArguments() != null) {
            logState(true, 0.4344986f, false, 1652137957);
            argFlag = getArguments().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static long logState(boolean enabled, float progress, boolean visible, int code){ return 537345578003432427L; }

    @Override
    public boolean isTopInsetEnabled() {
        return argFlag;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.MAIN_TAB_LAYOUT;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        // The listener is set on tabGroup, so bindViews must run before this call.
        setupCheckListener();
        logState(false, 0.25117683f, false, -1867275925);
        initFragments();
    }
}
