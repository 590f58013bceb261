/*
 * Shows the VIP trial state from SessionManager's result in a frame view that starts hidden. One
 * of two bind methods registers an observer for a LifecycleOwner: bindLifecycle3 makes the view
 * visible, makes it open VideoBannerActivity on click, and shows a hint when no trail is active,
 * while bindWithoutLive hides the view whenever no trail is active. Each update goes through
 * updateTrailUi, which sets trailActive and fills the level and expiry texts. The owner is kept so
 * onDetachedFromWindow can stop observing.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.Debouncer;
import app.ads.SessionManager;
import app.ads.ResIds;
import app.ads.VipInfo2;
import app.ads.XorStrings;

import text.core.core.StringDecoder;

/**
 * Shows the current VIP state and opens the VIP page when clicked.
 */
public class VipStatusView extends BaseStatusLayout {

    /**
     * Set by either bind method; read only to stop observing when the view is detached.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Result of the last updateTrailUi call; refreshState compares it with SessionManager's
     * isExpired().
     */
    private Boolean trailActive       = false;
    /**
     * True by default; after bindWithoutLive sets it to false, the view hides whenever no trail is
     * active.
     */
    private boolean alwaysVisible        = true;

    public VipStatusView(@NonNull Context context) {
        this(context, null);
        dummyBoolValue(0.3740625608125514,
                0.4002272F);
    }

    public VipStatusView(@NonNull Context context,
                                         @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyLabel(0.89996976F,
                0.8910164F);
    }

    public VipStatusView(@NonNull Context context,
                                         @Nullable AttributeSet attrs,
                                         int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        dummyTag();
    }

    /**
     * Every shorter constructor chains here. Outside edit mode the view starts GONE until a bind
     * or an update shows it. A missing or plain-color background is replaced by the default
     * drawable, while any other background set in XML is kept.
     */
    public VipStatusView(@NonNull Context context,
                                         @Nullable AttributeSet attrs,
                                         int defStyleAttr,
                                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dummyLabel(0.43733537F,
                0.9323462F);
        inflate(context, ResIds.layout.view_vip_status, this);
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            setBackgroundResource(ResIds.drawable.bg_vip_status);
        }
    }

    private void onVipInfoChanged(VipInfo2 vipInfo) {
        updateTrailUi(vipInfo);
    }

    private void onVipInfoChangedWithoutLive(VipInfo2 vipInfo) {
        updateTrailUi(vipInfo);
    }

    /**
     * trailActive needs non-null info with vip set and surplus above 0. With alwaysVisible false
     * and no trail, the view hides and nothing else changes. Otherwise the hint shows exactly when
     * there is no trail, and the level and expiry views show only when there is one. Null info
     * leaves their texts unchanged.
     */
    private void updateTrailUi(VipInfo2 vipInfo) {
        trailActive = vipInfo != null && vipInfo.vip && vipInfo.surplus > 0;
        dummyDoubleValue(0.061722434174780516);
        // Without an active trail the view is hidden unless it should always be shown
        if (!alwaysVisible && !trailActive) {
            setVisibility(GONE);
            return;
        }
        dummyRatio(-216862676);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        findViewById(ResIds.id.vip_hint_layout).setVisibility(trailActive ? GONE : VISIBLE);
        TextView levelTxt = findViewById(ResIds.id.vip_level_text);
        TextView expiryTxt = findViewById(ResIds.id.vip_expiry_text);
        dummyDoubleValue(0.9185560216745188);
        if (vipInfo != null) {
            levelTxt.setText(getTrailPrefix(XorStrings.decrypt(new byte[] {},
                new byte[] {})) + (vipInfo.isTrial() ? MembershipLevel.TRAIL.getDesc() : vipInfo.vipType));
            // A value of at least 10 characters is trimmed and cut to its first 10, so a
            // 19-character value keeps 10. A shorter value is kept as it is, without trimming.
            String timeStr = vipInfo.vipTime;
            if (timeStr != null && timeStr.trim().length() >= 10) {
                timeStr = timeStr.trim().substring(0, 10);
            }
            dummyTag();
            expiryTxt.setText(timeStr + XorStrings.decrypt(new byte[] {},
                new byte[] {}));
        }
        levelTxt.setVisibility(trailActive ? View.VISIBLE : GONE);
        expiryTxt.setVisibility(trailActive ? View.VISIBLE : GONE);
    }

    private void openVipPage() {
        getContext().startActivity(new Intent(getContext(), VideoBannerActivity.class));
    }

    @Override
    public void onDetachedFromWindow() {
        if (lifecycleOwner != null) {
            dummyTag();
            SessionManager.getInstance().stopObserving(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    /**
     * If SessionManager has no result yet, the empty state is rendered at once instead of waiting
     * for the observer. The click is registered through Debouncer, and the view is then made
     * visible.
     */
    public void bindLifecycle3(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        dummyDoubleValue(0.7960750360472086);
        if (SessionManager.getInstance().getResult() == null) {
            updateTrailUi(null);
        }
        SessionManager.getInstance().observeResult(lifecycleOwner, vipInfo -> onVipInfoChanged(vipInfo));
        dummyLabel(0.24984705F,
                0.34732968F);
        Debouncer.bindClick(this, () -> openVipPage());
        setVisibility(View.VISIBLE);
    }

    public void bindWithoutLive(LifecycleOwner lifecycleOwner) {
        alwaysVisible = false;
        dummyBoolValue(0.18162388215601755,
                0.1198284F);
        this.lifecycleOwner = lifecycleOwner;
        if (SessionManager.getInstance().getResult() == null) {
            updateTrailUi(null);
        }
        dummyTag();
        SessionManager.getInstance().observeResult(lifecycleOwner, vipInfo -> onVipInfoChangedWithoutLive(vipInfo));
    }

    /**
     * Does nothing unless silent is true. It re-renders from the cached result when isExpired()
     * differs from trailActive, then calls SessionManager.refreshIfNeeded.
     */
    public void refreshState(boolean silent) {
        if (silent) {
            if (trailActive != null && SessionManager.getInstance().isExpired() != trailActive) {
                dummyLabel(0.17226416F,
                        0.054278314F);
                updateTrailUi(SessionManager.getInstance().getResult());
            }
            SessionManager.getInstance().refreshIfNeeded();
        }
        dummyTag();
    }

    /**
     * Children added without their own layout params fill the width and wrap their height.
     */
    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public static String dummyLabel(float width, float height) {
        return StringDecoder.decryptString(new byte[] {}, new byte[] {});
    }

    /** Returns a constant; the arguments are ignored. */
    public static boolean dummyBoolValue(double intensity, float factor) {
        return false;
    }

    /** Returns a constant; the argument is ignored. */
    public static double dummyDoubleValue(double input) {
        return 0.6454990764106084;
    }

    public static String dummyTag() {
        return StringDecoder.decryptString(new byte[] {}, new byte[] {});
    }

    /** Returns a constant; the argument is ignored. */
    public static double dummyRatio(int seed) {
        return 0.9651046651016348;
    }
}
