package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequest2Test {

    @Test
    public void theCheckInPagesParametersTravelToTheAdPageAsJson() throws Exception {
        JSONObject json = new JSONObject(new AdRequest2().setSlot("slot-7").setCount(30).setTitle("Bonus")
                .setUserId("u-1").setShowLoading(true).toString());
        assertEquals("slot-7", json.getString("slotId"));
        assertEquals(30, json.getInt("count"));
        assertEquals("Bonus", json.getString("title"));
        assertEquals("u-1", json.getString("userId"));
        assertTrue(json.getBoolean("showLoading"));
    }
}
