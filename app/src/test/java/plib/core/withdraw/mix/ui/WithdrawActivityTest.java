package plib.core.withdraw.mix.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import plib.core.withdraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The withdraw page: it opens with its tab pager (the tab titles are hidden strings, so no tab shows) and closes from its button. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    private WithdrawActivity open(boolean defaultTab) {
        WithdrawActivity.launch(defaultTab);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void opensWithItsTabPagerAndClosesFromItsButton() {
        WithdrawActivity page = open(true);
        assertNotNull(((ViewPager2) page.findViewById(R.id.viewPager)).getAdapter());

        page.findViewById(R.id.btn_negative).performClick();
        assertTrue(page.isFinishing());
    }
}
