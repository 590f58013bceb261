package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseListAdapterTest {

    @Test
    public void aClickOnAnItemTellsItsPlaceInTheDataPastTheHeaders() {
        Context context = RuntimeEnvironment.getApplication();
        BaseListAdapter<String, RecyclerViewHolder> adapter =
                new BaseListAdapter<String, RecyclerViewHolder>(android.R.layout.simple_list_item_1) {
                };
        adapter.addHeaderView(new View(context), true);
        adapter.submitList(Arrays.asList("first", "second"));
        List<Integer> clicked = new ArrayList<>();
        List<Object> adapters = new ArrayList<>();
        adapter.setOnItemClickListener((source, view, position) -> {
            adapters.add(source);
            clicked.add(position);
        });

        RecyclerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        holder.itemView.performClick();

        assertEquals(Arrays.asList(1), clicked);
        assertSame(adapter, adapters.get(0));
        assertEquals("second", adapter.getItem(clicked.get(0)));
    }
}
