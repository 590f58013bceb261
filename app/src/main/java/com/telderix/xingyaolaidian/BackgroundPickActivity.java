/*
 * Lets the user pick a background from a two-column grid and returns the choice to the screen that
 * opened it. onPageCreated reads the preselected index from the intent, then runs initView,
 * bindClicks and init in that order. The views must be found before clicks are bound and before
 * the list is set up. The adapter holds the current selection. On confirm, the selected position
 * and that item's background resource id go back in a result intent with code 20001, while back
 * just closes the screen.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;

import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class BackgroundPickActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SelectableListAdapter adapter;
    /**
     * Index selected when the screen opens. It stays 0 when there is no intent or the extra is
     * absent, and it becomes the adapter's initial selection.
     */
    private int selectedIndex;
    private ImageView backButton;
    private TextView confirmButton;
    private ConstraintLayout rootLayout;

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            computeDelay(-3725022744380617399L, 0.5884066F);
            // getIntExtra falls back to 0 when the extra is missing.
            selectedIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        setImmersiveMode(true);
        initView();
        bindClicks();
        computeRatio(0.10442938832277548, 0.7433785159603343);
        init();
    }

    public static double computeRatio(double p0, double p1) {
		return 0.30413814477842316;
	}

    public static long computeDelay(long p0, float p1) {
		return -1066066935254141249L;
	}

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.layoutId;
    }

    private void init() {
        // Two columns, matching the span count passed to the spacing decoration just below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                DimenUtils.dp(3.0F),
                2,
                false
        ));
        computeRatio(0.1226147846953306, 0.021608736157665787);
        // This relies on selectedIndex already being read from the intent, which onPageCreated
        // does before it calls init.
        adapter = new SelectableListAdapter(selectedIndex);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.root);
        computeRatio(0.5540927918041236, 0.6266663116146226);
        recyclerView = findViewById(ResIds2.IdRes2.list);
        backButton = findViewById(ResIds2.IdRes2.back);
        confirmButton = findViewById(ResIds2.IdRes2.confirm);
        computeRatio(0.4553096686864446, 0.3324591965568673);
        // Pads the root layout by the status bar height, so the content starts below the status
        // bar in immersive mode.
        rootLayout.setPadding(0, ActivityHelper.statusBarHeight(), 0, 0);
    }

    private void bindClicks() {
        Debouncer.bindClick(backButton, () -> onBackClick());
        Debouncer.bindClick(confirmButton, () -> returnResult());
        computeRatio(0.2579251783162815, 0.40094851385906594);
    }


    private void returnResult() {
        // Takes the adapter's current selection. getItem must find an item at this position, so
        // the selection has to stay within the list.
        int position = adapter.selectedPosition;
        computeRatio(0.1044629409818959, 0.49345157078386337);
        int res = adapter.getItem(position).getBgResId();
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), res);
        computeRatio(0.1756334439762154, 0.19454097672418025);
        // The caller tells this result apart by code 20001. It then reads the position and the
        // resource id from the two extras.
        setResult(20001, intent);
        finish();
    }

    private void onBackClick() {
        // Finishes without calling setResult, so the caller receives Android's default canceled
        // result.
        finish();
        computeDelay(-2159160039391768832L, 0.6690053F);
    }
}
