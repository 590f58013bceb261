package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageConfigTest {

    @Test
    public void webPageParamsSurviveTheIntentParcel() {
        WebPageConfig sent = new WebPageParamsBuilder()
                .url("https://example.org/page")
                .title("Help")
                .orientation(1)
                .hasRefresh(true)
                .hasBack(false)
                .hasClose(true)
                .hasInterceptBackBtn(true)
                .toolbarStatus(2)
                .statusBarColor("#FF0000")
                .build();

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WebPageConfig received = WebPageConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("https://example.org/page", received.getUrl());
        assertEquals("Help", received.getTitle());
        assertEquals(1, received.getOrientation());
        assertTrue(received.isHasRefresh());
        assertFalse(received.isHasBack());
        assertTrue(received.isHasClose());
        assertTrue(received.isHasInterceptBackBtn());
        assertEquals(2, received.getToolbarStatus());
        assertEquals("#FF0000", received.getStatusBarColor());
    }
}
