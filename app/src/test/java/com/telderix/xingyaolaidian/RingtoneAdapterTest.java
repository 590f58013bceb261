package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingtoneAdapterTest {

    @Test
    public void aTapChoosesTheRingtoneInBoldAndALongPressAsksToPlayIt() {
        List<RingtoneItem> ringtones = new ArrayList<>(Arrays.asList(
                new RingtoneItem("Morning", true, 1), new RingtoneItem("Evening", 2)));
        List<Object> heard = new ArrayList<>();
        RingtoneAdapter adapter = new RingtoneAdapter();
        adapter.setListener(new RingtoneAdapter.ItemActionListener() {
            @Override
            public void onItemSelected(RingtoneItem item, int index) {
                ringtones.get(0).setSelect(false);
                item.setSelect(true);
                heard.add(index);
            }

            @Override
            public void onItemLongPressed(RingtoneItem item) {
                heard.add(item);
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        adapter.setItems(ringtones);
        layout(list);

        TextView evening = (TextView) list.getChildAt(1);
        assertEquals("Evening", evening.getText().toString());
        assertEquals(Typeface.NORMAL, evening.getTypeface() == null ? Typeface.NORMAL : evening.getTypeface().getStyle());

        evening.performClick();
        layout(list);
        assertEquals(1, heard.get(0));
        assertEquals(Typeface.BOLD, ((TextView) list.getChildAt(1)).getTypeface().getStyle());

        list.getChildAt(0).performLongClick();
        assertSame(ringtones.get(0), heard.get(1));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }
}
