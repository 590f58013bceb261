/*
 * Compound row view that inflates its item layout into itself and keeps the button, icon and title
 * children in public fields so callers can fill them in. Its only constructor takes an
 * AttributeSet, the form used when the view is inflated from XML.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class ActionItemView extends RelativeLayout {

    public Button actionButton;
    public ImageView iconView;
    public TextView titleView;

    public ActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initStyle();

        //加载布局
        View root = LayoutInflater.from(context).inflate(ResourceIds.LayoutResourceIds.ACTION_ITEM_LAYOUT, this);
        // Inflating with this as parent attaches the layout's views to this RelativeLayout and
        // returns this view itself, so these lookups search its own children; a field stays null
        // if its id is not in the layout.
        actionButton = root.findViewById(ResourceIds.ViewIds.ACTION_BUTTON);
        iconView = root.findViewById(ResourceIds.ViewIds.ICON);
        titleView = root.findViewById(ResourceIds.ViewIds.TITLE);

        isEnabledFlag(0.058167713508671115, -8720861177203426150L, 7864334277962695695L, -4177635422340567723L);
    }

    public static void initStyle() {
    }

    public static void applyValue(float a, String b, int c, int d) {
    }

    public static String getLabel(float a, long b, float c, int d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabledFlag(double a, long b, long c, long d) {
        return false;
    }
}
