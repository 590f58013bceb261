package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A LinearLayout that tells its subclass when it is shown on screen or hidden. */
public abstract class VisibilityLinearLayout extends LinearLayout {
    private boolean shown;

    public VisibilityLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void onShownChanged(boolean isVisible);

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateShown();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateShown();
    }

    private void updateShown() {
        boolean nowShown = isShown() && getWindowVisibility() == VISIBLE;
        if (nowShown != shown) {
            shown = nowShown;
            onShownChanged(nowShown);
        }
    }
}
