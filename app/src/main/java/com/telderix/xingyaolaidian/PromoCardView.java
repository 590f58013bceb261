/*
 * Keeps a card hidden until bindRecord finds, for a given source, the stored record with the
 * longest duration, then shows its cover, title and a count. Tapping the card plays the record
 * through DramaManager and hides it; the close icon sends an event and hides it. bindRecord works
 * only while DramaManager's flag is set and clears it at once, so each raised flag can show the
 * card at most once.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.tef.dao.RecordItemDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.base.util.common.AsyncUtils;
import app.ads.DatabaseManager;
import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

/**
 * 卡片
 */
public class PromoCardView extends BaseFrameView {

    public PromoCardView(@NonNull Context context) {
        this(context, null);
        initLayout();
    }

    public PromoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initLayout();
    }

    public PromoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initLayout();
    }

    /**
     * The card starts GONE; only a successful bindRecord makes it visible.
     */
    public PromoCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
        FrameLayout.inflate(context, ResIds.LayoutIds.view_promo_card, this);
        setVisibility(GONE);
        AsyncUtils.postOnClick(findViewById(ResIds.ViewIds.iv_close), this::onCloseClick);
        isShown(0.31977296f, true);
    }

    /**
     * Empty; the constructors' calls to it and the other constant or empty statics here do
     * nothing.
     */
    public static void initLayout() {
    }

    public static boolean isShown(float threshold, boolean mode) {
        return true;
    }

    public void bindRecord(DramaSource device) {
        // With the flag cleared the call changes nothing, and the card keeps its current
        // visibility.
        if (!DramaManager.getInstance().getFlag()) {
            return;
        }
        getVisibilityFlag(1267465361, 0.32719147f, false);
        // The flag is cleared before the query, so a null builder or empty result still uses it up
        // and leaves the card hidden.
        DramaManager.getInstance().setFlag(false);
        setVisibility(GONE);
        QueryBuilder<RecordItem> builder = DatabaseManager.getInstance().queryDeviceBuilder(device);
        List<RecordItem> records = null;
        if (builder != null) {
            trackEvent(-459498841124483459L, 754593572);
            // Descending duration with limit 1 yields the single longest record.
            records = builder.orderDesc(RecordItemDao.Properties.duration).limit(1).list();
        }
        if (records != null && !records.isEmpty()) {
            RecordItem recordItem = records.get(0);
            ImageLoader4.showImage(findViewById(ResIds.ViewIds.iv_cover), recordItem.getCreateTime());
            setText(ResIds.ViewIds.tv_record_title, recordItem.getRemark());
            // getSort is zero-based and shown one-based, so a sort of 4 displays as 5.
            setText(ResIds.ViewIds.tv_record_count, formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    recordItem.getSort() + 1));
            trackEvent(-2830387532539236263L, -318517883);
            // The lambda captures this record; each successful bind replaces the earlier listener.
            AsyncUtils.postOnClick(findViewById(ResIds.ViewIds.layout_record_card), () -> onCardClick(recordItem));
            getVisibilityFlag(11516862, 0.88397586f, false);
            setVisibility(VISIBLE);
        }
    }

    public static int getVisibilityFlag(int delay, float ratio, boolean visible) {
        return -768047251;
    }

    private void onCardClick(RecordItem item) {
        DramaManager.getInstance().playRecord(item, getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        getVisibilityFlag(1531699775, 0.7246489f, false);
        setVisibility(GONE);
    }

    private void onCloseClick() {
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();
        trackEvent(-5906760593155822853L, 202644176);
        setVisibility(GONE);
    }

    public static void trackEvent(long eventId, int metricId) {
    }

}
