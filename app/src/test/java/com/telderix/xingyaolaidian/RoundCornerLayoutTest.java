package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundCornerLayoutTest {

    @Test
    public void aLayoutMadeInCodeRoundsItsCorners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundCornerLayout layout = new RoundCornerLayout(activity);
        layout.setCornerRadius(12f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        layout.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(layout.getClipToOutline());
    }
}
