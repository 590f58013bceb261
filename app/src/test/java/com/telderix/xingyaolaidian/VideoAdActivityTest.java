package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.app.dialer.R;

/** The reward page shows the amount of its payload; a payload without a prefix shows the amount alone. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdActivityTest {

    @Test
    public void anAmountWithoutAPrefixShowsTheAmountAlone() {
        ConfigPayload payload = new ConfigPayload();
        payload.adConfig = new AdCodeInfo();
        payload.textInfo = new TextInfo();
        payload.textInfo.number = 88;
        payload.textInfo.unit = "coins";
        // the page reads its payload under the key that WebPageActivity puts it under
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAdActivity.class).putExtra("", payload);
        VideoAdActivity page = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();
        assertEquals("88coins", ((TextView) page.findViewById(R.id.mainTextId)).getText().toString());
    }
}
