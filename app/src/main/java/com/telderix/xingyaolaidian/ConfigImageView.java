/*
 * An image view that shows or hides itself based on remote configuration. At runtime the
 * constructor requests config info, and the callback calls updateVisibility. A true flag makes the
 * view visible and binds a debounced click that starts payment on the top activity. Null info or a
 * false flag hides it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONObject;

import app.base.util.activity.ActivityStack;
import app.ads.Debouncer;
import app.ads.RemoteConfigManager;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

public class ConfigImageView extends AppCompatImageView {

    public ConfigImageView(@NonNull Context context) {
        this(context, null);
        getNoopCode(-1440733829);
    }

    public static int getNoopCode(int x) {
        return -1166445291;
    }

    public ConfigImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getNoopCode(-2142074657);
    }

    public ConfigImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getNoopCode(-1908430810);

        // In the layout editor no fetch is made, so the view keeps whatever visibility the XML
        // gives it.
        if (isInEditMode()) {
            // 预览模式下不加载配置
            return;
        }

        RemoteConfigManager.getInstance().fetchInfo(info -> updateVisibility(info));
        getNoopCode(-1217977083);
    }

    /**
     * optBoolean returns false for a missing key, so a null object, an absent flag and an explicit
     * false all lead to the hidden branch.
     */
    private void updateVisibility(JSONObject info) {
        // 根据远程配置信息决定是否显示这个view
        if (info != null && info.optBoolean(
                XorStrings.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))) {
            // 绑定点击事件并显示当前视图
            getNoopCode(-835969427);
            Debouncer.bindClick(this, () -> {
                // The top activity is looked up when the click happens, not when it is bound.
                ServiceLocator.getPaymentService().onPay(ActivityStack.getTopActivity());
            });
            // Visibility is only written when it actually changes. Hiding uses GONE, so a hidden
            // view takes no layout space.
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else {
            // 隐藏当前视图
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }
        }
    }

}
