package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideMaskViewTest {

    static class Guide extends GuideMaskView {
        Guide(Context context) {
            super(context);
        }

        @Override
        public int getContentResourceId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public String getGuideCacheKey() {
            return "guide";
        }
    }

    private final List<Integer> closes = new ArrayList<>();
    private Guide guide;

    @Before
    public void showGuide() {
        MMKV.defaultMMKV().clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        guide = new Guide(activity);
        guide.setRect(new Rect(10, 10, 50, 50));
        guide.setOnClickCallBack(closes::add);
        content.addView(guide);
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aTapOnTheTargetClosesWithOneAndMarksTheGuideShown() {
        assertFalse(MMKV.defaultMMKV().decodeBool("guide"));
        tap(20, 20);
        assertEquals(List.of(1), closes);
        assertNull(guide.getParent());
        assertTrue(MMKV.defaultMMKV().decodeBool("guide"));
    }

    @Test
    public void aTapElsewhereClosesWithZero() {
        tap(200, 200);
        assertEquals(List.of(0), closes);
        assertNull(guide.getParent());
    }
}
