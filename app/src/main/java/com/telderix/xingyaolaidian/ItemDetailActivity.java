/*
 * Opens a detail page for an item and shows its list below the filter page set up by
 * BaseFilterActivity. start puts the item and category sources into the launch intent. Once the
 * page is created, the list view is looked up and tied to this activity's lifecycle. Its data is
 * bound from primaryFilter in a later posted step.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class ItemDetailActivity extends BaseFilterActivity {
    private RecentListView listView;

    public static void start(Context context, DramaSource item, DramaSource category) {
        Intent intent = new Intent(context, ItemDetailActivity.class);
        String key = XorStrings.decrypt(new byte[]{}, new byte[]{});
        checkpoint(284456876, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // putExtra returns the same intent, so both extras are added before the activity is
        // launched.
        context.startActivity(intent.putExtra(key, item).putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), category));
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activity_item_detail;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        super.onPageCreated(savedInstanceState);
        checkpoint(111941423, StringDecoder.decode(new byte[]{}, new byte[]{}));

        setupListView();
    }

    private void setupListView() {
        listView = findViewById(ResIds.ViewIds.list_view);
        checkpoint(1864885791, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // post defers setItem until after the current creation pass, and it still runs on the UI
        // thread.
        listView.post(() -> bindData());
        listView.bindLifecycle(this);
    }

    private void bindData() {
        // primaryFilter is inherited from BaseFilterActivity and is read only when the posted task
        // runs, not when the list view is found.
        listView.setItem(primaryFilter);
    }

    public static void checkpoint(int step, String label) {}
}
