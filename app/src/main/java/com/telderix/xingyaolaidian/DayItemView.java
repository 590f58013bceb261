package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 每日提现中一天的格子: 第几天与当天的奖励, 今天的格子处于选中状态
 */
public class DayItemView extends LinearLayout {
    private final TextView dayView;
    private final TextView coinView;

    public DayItemView(Context context) {
        this(context, null);
    }

    public DayItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        coinView = new TextView(context);
        dayView = new TextView(context);
        addView(coinView);
        addView(dayView);
    }

    public void bind(boolean current, String dayLabel, DailyReward reward) {
        dayView.setText(dayLabel);
        coinView.setText(reward == null ? "" : String.valueOf(reward.coin));
        setSelected(current);
    }
}
