package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 卡片上的图标
 */
public class CardIconView extends AppCompatImageView {
    public CardIconView(Context context) {
        super(context);
    }

    public CardIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
