package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.app.dialer.R;
import support.text.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberPickerActivityTest {

    @Test
    public void itStartsOnTheGivenChoiceAndAnswersTheChosenMinutes() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NumberPickerActivity.class)
                .putExtra(key, 1);
        NumberPickerActivity activity = Robolectric.buildActivity(NumberPickerActivity.class, start)
                .setup().get();
        NumberPicker picker = activity.findViewById(R.id.number_picker);
        assertEquals("10", picker.getDisplayedValues()[picker.getValue()]);

        picker.setValue(3);
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals(2001, shadowOf(activity).getResultCode());
        assertEquals(20, shadowOf(activity).getResultIntent().getIntExtra(key, 0));
    }
}
