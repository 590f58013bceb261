package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import app.ads.ClassifyRepository;

/**
 * 搜索框里轮播的剧名: 加载某一类的剧, 每隔几秒换下一个; 点击时由调用方取当前这一部
 */
public class CarouselView extends AppCompatTextView {
    private static final long INTERVAL_MS = 3000L;

    private List<DramaInfo> items;
    private int index;
    private final Runnable next = this::showNext;

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadTitles(DramaSource category) {
        ClassifyRepository.getInstance().loadGoodsByType(category, list -> {
            items = list;
            index = -1;
            removeCallbacks(next);
            showNext();
        });
    }

    /** 当前显示的那一部, 尚未加载时为 null */
    public DramaInfo getCurr() {
        return items == null || index < 0 || index >= items.size() ? null : items.get(index);
    }

    private void showNext() {
        if (items == null || items.isEmpty()) {
            return;
        }
        index = (index + 1) % items.size();
        setText(items.get(index).title);
        if (items.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (items != null && items.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
