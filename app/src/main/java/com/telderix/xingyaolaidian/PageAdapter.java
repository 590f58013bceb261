/*
 * Feeds ViewPager2 from a list of ready-made Fragment instances rather than building new pages per
 * position. Every constructor leaves an empty list in place. After that, pages come from
 * addFragment or from a list swapped in through setFragments. getItemCount and createFragment both
 * read that one list, so the pager's page count and content follow whatever the list holds.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import codec.text.core.StringDecoder;

/**
 * 页面适配器
 */
public class PageAdapter extends FragmentStateAdapter {


    /**
     * Shared page list. setFragments stores the caller's list reference and getFragments returns
     * it, so changes made through either side are seen by the adapter.
     */
    private List<Fragment> fragments;


    public PageAdapter(@NonNull @AdSource FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Guarantees a non-null list, so addFragment works right after construction.
        ensureFragments();
        decode(StringDecoder.decode(new byte[]{}, new byte[]{}), -691224158);
    }

    public PageAdapter(@NonNull @AdSource Fragment fragment) {
        super(fragment);
        decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 535231250);
        ensureFragments();
    }

    public PageAdapter(@NonNull @AdSource FragmentManager fragmentManager, @NonNull @AdSource Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        decode(StringDecoder.decode(new byte[]{}, new byte[]{}), -2142053743);
        ensureFragments();
    }

    public static String decode(String key, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Creates the list only when absent, so existing pages are never discarded.
     */
    private void ensureFragments() {
        if (this.fragments == null) {
            decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 81035982);
            this.fragments = new ArrayList<>();
        }

    }

    @NonNull
    @AdSource
    @Override
    public Fragment createFragment(int position) {
        try {
            // Out-of-range positions yield null instead of throwing; with three pages, position 2
            // returns the third fragment and position 3 returns null.
            if (this.fragments == null || position < 0 || position >= this.fragments.size()) {
                decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 180196719);
                return null;
            }
            decode(StringDecoder.decode(new byte[]{}, new byte[]{}), -251112445);
            return this.fragments.get(position);
        } catch (Exception e) {
            // Any other failure while reading the list is printed and also turns into a null page.
            e.printStackTrace();
            decode(StringDecoder.decode(new byte[]{}, new byte[]{}), 180196719);
            return null;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    public List<Fragment> getFragments() {
        return this.fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // Only the reference is replaced; the adapter is not notified here. Passing null empties
        // the pager and makes addFragment a no-op.
        this.fragments = fragments;
        decode(StringDecoder.decode(new byte[]{}, new byte[]{}), -13420414);
    }

    public void addFragment(Fragment fragment) {
        // Pages are appended only while a list exists; after setFragments(null) they are silently
        // dropped.
        if (this.fragments != null) {
            decode(StringDecoder.decode(new byte[]{}, new byte[]{}), -732779881);
            this.fragments.add(fragment);
        }

    }
}
