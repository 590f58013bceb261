/*
 * A screen that lists selectable tags in a two-column grid and returns the chosen tag to the
 * caller. onPageCreated first looks up the close and confirm views, then binds their debounced
 * clicks, and only then builds the RecyclerView. The grid's ChoiceAdapter is seeded with a tab id
 * read from the launching intent. Confirming with an item selected finishes the screen with result
 * code 3001 and puts the selected index, name and resource id into the result intent. Closing
 * calls finish without setting a result.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import strings.codec.impl.StringDecoder;

/**
 * 标签选取页面
 */
public class TagSelectActivity extends BaseActivity {
    private ChoiceAdapter adapter;
    private ImageView closeButton;
    private TextView confirmButton;

    /**
     * Stays 0 when there is no intent or the extra is absent, because getIntExtra falls back to 0.
     */
    private int tabId = 0;
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_tag_select;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(ResIds2.ColorRes2.status_bar_color);
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // initView must run before bindClicks, since bindClicks attaches listeners to the views
        // that initView looks up; in the other order both would be null.
        initView();
        logEvent(-1521598646,true,false);
        bindClicks();
        init();
    }
    private void init() {
        if (getIntent() != null) {
            logEvent(-28237966,true,false);
            tabId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        logEvent(182884147,false,true);
        RecyclerView recyclerView = findViewById(ResIds2.IdRes2.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        int space = DimenUtils.dp2px(14.0F);
        // The span count 2 passed here has to match the GridLayoutManager above; otherwise spacing
        // is worked out for the wrong number of columns. The 14dp gap is converted to pixels
        // first.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space, 2, false));
        // The adapter is built after tabId has been read from the intent, so it receives the
        // caller's value rather than the default 0.
        adapter = new ChoiceAdapter(this, tabId);
        recyclerView.setAdapter(adapter);
    }

    private void initView(){
        closeButton = findViewById(ResIds2.IdRes2.iv_close);
        logEvent(1307380123,true,false);
        confirmButton = findViewById(ResIds2.IdRes2.tv_confirm);
    }
    private void finishActivity() {
        finish();
        logEvent(-557242674,true,false);
    }
    private void confirmSelection(){
        if(adapter != null){
            ChoiceItem selectedTag = adapter.getSelectedItem();
            // With nothing selected, confirm does nothing and the screen stays open.
            if (selectedTag == null) return;

            logEvent(-295018056,true,false);
            // 将选中的标签回传给调用方
            Intent resultIntent = new Intent();
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.selectedIndex);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedTag.getName());
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedTag.getResourceId());
            // The result code is 3001 rather than RESULT_OK, so the caller has to compare against
            // 3001 to read these extras.
            setResult(3001, resultIntent);
            logEvent(-2010792816,true,false);
            finish();

        }
    }
    private void bindClicks(){
        Debouncer.bindClick(closeButton, () -> finishActivity());
        logEvent(1896217715,true,false);
        Debouncer.bindClick(confirmButton, () -> confirmSelection());
    }
    public static long logEvent(int code,boolean first,boolean second) {return 3619889764140626292L;}
}
