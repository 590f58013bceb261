package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerAdapterTest {

    @Test
    public void thePickerListsTheBannersSlidesFollowsItsPageAndAsksForTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        PickerAdapter picker = new PickerAdapter();
        List<Integer> asked = new ArrayList<>();
        picker.setSelectCallback(asked::add);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(picker);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(new BannerAdapter().getRealCount(), picker.getItemCount());
        picker.selectItem(1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        TextView second = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", second.getText().toString());
        assertNotEquals(first.getCurrentTextColor(), second.getCurrentTextColor());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of(2), asked);
    }
}
