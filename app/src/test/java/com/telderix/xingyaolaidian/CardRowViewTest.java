package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds;

@RunWith(RobolectricTestRunner.class)
public class CardRowViewTest {

    @Test
    public void theRowsCardsTakeTheThreeBackgroundsInTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardRowView row = new CardRowView(activity);
        activity.setContentView(row);
        List<DramaInfo> dramas = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            DramaInfo drama = new DramaInfo();
            drama.title = "Drama " + i;
            dramas.add(drama);
        }
        row.getCustomAdapter().submitList(dramas);
        ShadowLooper.idleMainLooper();

        int[] backgrounds = {ResIds.BackgroundIds.cardBgA, ResIds.BackgroundIds.cardBgB,
                ResIds.BackgroundIds.cardBgC, ResIds.BackgroundIds.cardBgA};
        for (int i = 0; i < backgrounds.length; i++) {
            row.scrollToPosition(i);
            row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            row.layout(0, 0, 1000, 400);
            View card = row.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("Drama " + i, ((TextView) card.findViewById(ResIds.ViewIds.titleText)).getText().toString());
            Drawable expected = activity.getDrawable(backgrounds[i]);
            assertSame(expected.getConstantState(),
                    card.findViewById(ResIds.ViewIds.cardBackground).getBackground().getConstantState());
        }
    }
}
