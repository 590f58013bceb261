/*
 * A horizontal strip showing up to five stored records for the selected DramaSource, hidden when
 * the query finds none. The constructor inflates the layout, and onFinishInflate wires the list,
 * adapter, detail button and an activity callback. setItem then queries through DatabaseManager,
 * but only while the view is attached to a window. Detach unregisters the activity callback and
 * the lifecycle observer.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.tef.dao.RecordItemDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.ads.DatabaseManager;
import app.ads.ResIds;
import app.ads.XorStrings;

import app.base.util.activity.ActivityStack;
import app.base.util.common.AppContext;
import app.base.util.common.AsyncUtils;

import common.core.core.StringDecoder;

public class RecentListView extends LifecycleFrameLayout {
    /**
     * Starts true and turns false only in onAttachedToWindow; setItem ignores input while it is
     * true.
     */
    private boolean detached;
    private DramaSource selectedItem;
    private ItemAdapter adapter;
    private AppContext.ActivityCallbacks listener;
    /**
     * Set when a PlayActivity starts while the callback is registered, and cleared on detach.
     */
    public boolean fromPlayActivity;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;

    public RecentListView(@NonNull Context context) {
        this(context, null);
        constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public static DramaSource getSelectedItem(RecentListView recentListView) {
        return recentListView.selectedItem;
    }

    public RecentListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public RecentListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here, with defStyleRes 0 coming from the three-argument form.
     */
    public RecentListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantLimit(2801820202993467294L);
        this.detached = true;
        constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));
        FrameLayout.inflate(context, ResIds.LayoutIds.recentLayout, this);
    }

    private void setupList() {
        RecyclerView listView = findViewById(ResIds.ViewIds.recentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        constantRate(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(layoutManager);
        // The adapter is created only here, so setItem depends on onFinishInflate having run
        // first.
        listView.setAdapter(adapter = new ItemAdapter(ResIds.LayoutIds.recentItem));
        adapter.setQuery(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        constantLimit(611731465232256513L);
        AsyncUtils.runAsync(findViewById(ResIds.ViewIds.detailButton), () -> openDetail());
        // Kept in listener so onDetachedFromWindow can unregister the same instance.
        ActivityStack.register(listener = new AppContext.ActivityCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                constantSpan(0.083996356F, -574847276, -8730030876446693458L);
                if (activity instanceof PlayActivity)
                    fromPlayActivity = true;
            }

            public static long constantSpan(float p, int q, long r) {
                return -5011372604429053233L;
            }
        });
        constantCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void openDetail() {
        // selectedItem is null until setItem accepts a value, and that null is passed on
        // unchanged.
        CategoryActivity.launch(getContext(), selectedItem);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.detached = false;
        constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDetachedFromWindow() {
        // Marking detached first makes any later setItem call a no-op until the view is attached
        // again.
        detached = true;
        constantLimit(-2930516387144342507L);
        fromPlayActivity = false;
        if (listener != null) {
            ActivityStack.unregister(listener);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupList();
        constantLimit(6273580622791044374L);
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner clears lifecycle, so a later detach skips observer removal. A non-null
        // owner gets a fresh RecentListObserver for this view that replaces any observer from an
        // earlier bind.
        this.lifecycle = owner == null ? null : owner.getLifecycle();
        constantOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            constantCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lifecycleObserver = new RecentListObserver(this);
            constantCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Alias for setItem.
     */
    public void bindRecord(DramaSource queryParams) {
        setItem(queryParams);
    }

    public void setItem(DramaSource queryParams) {
        if (!detached && queryParams != null) {
            constantLimit(6722416503068994726L);
            this.selectedItem = queryParams;
            // A null builder hands null to the adapter instead of a list; otherwise rows are
            // sorted by duration descending and capped at five.
            QueryBuilder<RecordItem> deviceBuilder = DatabaseManager
                    .getInstance()
                    .queryDeviceBuilder(queryParams);
            // newest five records first
            adapter.setItems(deviceBuilder == null ? null : deviceBuilder
                    .orderDesc(RecordItemDao.Properties.duration)
                    .limit(5).list());
            constantRate(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Visibility follows the adapter's count after the update; zero matching records hide
            // the view with GONE.
            setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
        }
    }

    /**
     * Fixed-value static helpers; their arguments are not read.
     */
    public static int constantLimit(long p) {
        return -2045337620;
    }

    public static double constantOffset(String name) {
        return 0.1846377409659562;
    }

    public static int constantCount(String name) {
        return 643937288;
    }

    public static double constantRate(String seed, String salt) {
        return 0.16693594021931324;
    }
}
