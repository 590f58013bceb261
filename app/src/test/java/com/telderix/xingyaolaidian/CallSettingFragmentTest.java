package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.FlashController;
import app.ads.JsonUtils;
import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class CallSettingFragmentTest {

    @Test
    public void theChosenFlashRhythmIsSavedWhereTheCallFlashReadsIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallSettingFragment page = CallSettingFragment.newInstance();
        // kept short of resumed: on resume the page turns the torch off, whose class probe is a hidden string here
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        RecyclerView list = page.getView().findViewById(ResIds2.IdRes2.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        ((RatingBar) list.getChildAt(1).findViewById(ResIds2.IdRes2.rating_bar)).setRating(3);

        page.getView().findViewById(ResIds2.IdRes2.ll_footer).performClick();

        FlashConfig saved = JsonUtils.fromJson(MMKV.defaultMMKV().decodeString(FlashController.configKey), FlashConfig.class);
        assertEquals(800, saved.getFlashTime());
        assertEquals(3, saved.getFlashCount());
        assertEquals(200, saved.getFlashGapTime());
        MMKV.defaultMMKV().removeValueForKey(FlashController.configKey); // every hidden key is "" here: leave it free
    }
}
