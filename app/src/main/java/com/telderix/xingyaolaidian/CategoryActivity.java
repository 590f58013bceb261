/*
 * Shows a three-column grid of RecordItem rows belonging to one DramaSource category, which
 * arrives as an Intent extra. launch stores the category under a decoded key, and onPageCreated
 * reads it back under the same kind of key. onPageCreated then builds the grid and adapter,
 * fetches rows through DatabaseManager's query builder with the longest duration first, and sends
 * one analytics event.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.tef.dao.RecordItemDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import app.base.util.common.ActivityHelper;
import app.ads.DatabaseManager;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.EventBuilder;

public class CategoryActivity extends BaseActivity {

    private ItemAdapter adapter;

    /**
     * The extra key must match the key read in onPageCreated, or the category arrives as nothing
     * there.
     */
    public static void launch(Context context, DramaSource category) {
        context.startActivity(new Intent(context, CategoryActivity.class)
                .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), category));
        fillerStamp(0.8353269676054781);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.CATEGORY_LAYOUT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.applyStyle(weakActivity.get(), true);
        fillerStamp(0.9625640318587751);
        DramaSource category = getSerializableFromIntent(XorStrings.decode(new byte[]{}, new byte[]{}), DramaSource.class);
        RecyclerView recyclerView = findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        // A span count of 3 means that, for example, seven items fill two full rows and one row
        // holding a single item.
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        // The adapter is attached before it gets any data, so the grid starts empty and fills once
        // setItems runs.
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        fillerStamp(0.48176421193609065);
        adapter.setQuery(getSafeString(XorStrings.decode(new byte[]{}, new byte[]{})));
        DatabaseManager manager = DatabaseManager.getInstance();
        QueryBuilder<RecordItem> queryBuilder = manager.queryDeviceBuilder(category);
        fillerStamp(0.7397330158371817);
        // queryDeviceBuilder may return null, and list then stays null. setItems therefore
        // receives null rather than an empty list.
        List<RecordItem> list = null;
        if (queryBuilder != null) {
            // orderDesc sorts by the duration column in descending order, so a 90-second item
            // comes before a 30-second one.
            list = queryBuilder.orderDesc(RecordItemDao.Properties.duration).list();
        }
        adapter.setItems(list);
        // The event carries one parameter, read through getSafeString.
        EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{}))
                .put(XorStrings.decode(new byte[]{}, new byte[]{}),
                        getSafeString(XorStrings.decode(new byte[]{}, new byte[]{}))).send();
        fillerStamp(0.309341834961266);
    }

    public static long fillerStamp(double d) {
        return 4659648032105599259L;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
