/*
 * Compound panel that inflates its own layout and passes a drama source to the RankScrollView
 * inside it. All constructors chain to the four-argument one, which inflates the layout and finds
 * the presenter. setModel loads data at once and keeps the source, and when the panel is inflated
 * from XML, the stored model is loaded again once the container view is ready.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.util.common.AsyncUtils;
import app.ads.ResIds;

public class ContentPanelLayout extends FrameLayout {

    private RankScrollView presenter;
    private DramaSource model;

    public ContentPanelLayout(@NonNull Context context) {
        this(context, null);
        recordEvent(-6176861790236873155L, true, 7072687032161951930L, -12974058);
    }

    public ContentPanelLayout(@NonNull Context context, @Nullable android.util.AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(6797353322482540497L, false, -4992299583091202921L, 233747718);
    }

    public ContentPanelLayout(@NonNull Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordEvent(4131706659308617L, false, 2955116927973400952L, -1529349723);
    }

    public ContentPanelLayout(@NonNull Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordEvent(6593759620452584052L, false, 928901346809479627L, -945407170);
        // Inflating with this as the root attaches the layout's children directly, so the
        // presenter lookup on the next line can find them.
        inflate(context, ResIds.LayoutIds.panelLayout, this);
        presenter = findViewById(ResIds.ViewIds.presenterId);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View vContainer = findViewById(ResIds.ViewIds.containerId);
        // If setModel has not been called by the time the container is ready, model is still null
        // and that null is what bindModel passes to loadData.
        AsyncUtils.runOnViewReady(vContainer, () -> bindModel());
    }

    /**
     * The source is stored so the deferred bindModel reuses it, which means loadData can run twice
     * for the same source.
     */
    public void setModel(DramaSource item) {
        this.model = item;
        presenter.loadData(item);
        recordEvent(-434676363342680866L, true, 6799257568595985799L, -1490826944);
    }

    private void bindModel() {
        presenter.loadData(model);
    }

    public static void recordEvent(long ticket, boolean flag, long offset, int token) {}

    public static long computeFingerprint(String label, double ratio) {
        return 7044489288294537127L;
    }
}
