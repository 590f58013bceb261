/*
 * Shows a three-column grid of saved records for one source type and falls back to an empty state
 * with a button that opens the home screen. The source type and a filter string arrive as intent
 * extras: the type picks the database query and the filter is handed to the adapter. While the
 * activity lives it listens on the default EventBus, and a result with a message marks the list
 * stale. The list is then reloaded on the next resume.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.tef.dao.RecordItemDao;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import app.base.util.common.ActivityHelper;
import app.ads.ApiResult;
import app.ads.DatabaseManager;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.EventBuilder;

import core.text.codec.StringDecoder;

public class RecordActivity extends BaseActivity {
    private ItemAdapter adapter;
    private DramaSource recordType;
    private boolean needsRefresh;

    /**
     * Launches this screen with the source type and the filter string stored as two intent extras,
     * which onPageCreated reads back.
     */
    public static void start(Context context, DramaSource type, String filter) {
        context.startActivity(new Intent(context, RecordActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), type)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), filter));
        tick();
    }

    /**
     * Queries the records for the current type and switches between the grid and the empty-state
     * views. A null query builder is handled the same as an empty result.
     */
    private void loadData() {
        QueryBuilder<RecordItem> builder = DatabaseManager.getInstance().queryDeviceBuilder(recordType);
        List<RecordItem> items;
        if (builder == null) {
            items = null;
        } else {
            decodeText(-5463051318307328349L);
            // Keeps only rows at depth 1, longest duration first: durations 30, 90 and 60 are
            // listed as 90, 60, 30.
            items = builder.where(RecordItemDao.Properties.depth.eq(1))
                    .orderDesc(RecordItemDao.Properties.duration)
                    .list();
        }
        if (items == null || items.isEmpty()) {
            findViewById(ResIds.ViewIds.EMPTY_TEXT).setVisibility(View.VISIBLE);
            findViewById(ResIds.ViewIds.EMPTY_ACTION_BUTTON).setVisibility(View.VISIBLE);
            decodeText(6939758589794488498L);
            // Clears the grid so rows from an earlier load do not stay visible under the empty
            // message.
            adapter.setItems(null);
        } else {
            findViewById(ResIds.ViewIds.EMPTY_TEXT).setVisibility(View.GONE);
            findViewById(ResIds.ViewIds.EMPTY_ACTION_BUTTON).setVisibility(View.GONE);
            decodeText(247534098564141516L);
            adapter.setItems(items);
        }
    }

    /**
     * Sends an event, opens the home screen and finishes this activity, so pressing back from home
     * does not return to the empty list.
     */
    private void goHome() {
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        decodeText(-5096567670959905541L);
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // The isRegistered guard keeps unregister from being called on an instance the bus never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        tick();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeText(-5428862977345368269L);
        // The flag is cleared before loading, so several events received in the background cause
        // only one reload.
        if (needsRefresh) {
            needsRefresh = false;
            loadData();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.RECORD_LIST_LAYOUT;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ApiResult response) {
        if (response != null && !TextUtils.isEmpty(response.message)) {
            decodeText(1023958817297398735L);
            needsRefresh = true;
        }
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before loadData runs, because loadData calls adapter.setItems.
        // The query is also set before the first load.
        recordType = getSerializableFromIntent(
                XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        tick();
        ActivityHelper.applyWindowFlag(weakActivity.get(), true);

        RecyclerView recyclerView = findViewById(ResIds.ViewIds.RECYCLER_VIEW);
        GridLayoutManager layoutManager = new GridLayoutManager(weakActivity.get(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        tick();
        adapter.setQuery(getIntent().getStringExtra(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        loadData();
        decodeText(-4409662281382701136L);

        // Debouncer wraps the empty-state button click so that it triggers goHome.
        Debouncer.bindClick(findViewById(ResIds.ViewIds.EMPTY_ACTION_BUTTON), () -> goHome());
        tick();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reports the filter extra this screen was opened with.
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        getIntent().getStringExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}))).send();
    }

    public static String decodeText(long tick) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float tick() {
        return 0.68693095f;
    }
}
