package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import java.util.Arrays;

import app.ads.ActivityRouter;
import app.ads.CallbackRegistry3;
import app.ads.CallShowTask;
import app.ads.DramaSubRoute;

/** The pages that the program's own code opens under the names it gives them. */
@RunWith(RobolectricTestRunner.class)
public class JoinedPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T build(Class<T> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void anAdLandingOfTypesTwoToFiveOpensTheTextLandingPage() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int type = 2; type <= 5; type++) {
            // The info's keys are hidden strings: every field meets under "".
            ActivityRouter.routeByType(type, "https://example.com/ad", host, "{\"\":{\"\":0}}");
            Intent landing = next(host);
            assertEquals("https://example.com/ad", ((AdInfo3) landing.getSerializableExtra("")).fromUrl);
            assertFalse(build(TextSplashActivity.class, landing).isFinishing());
        }
    }

    @Test
    public void theRedPacketOpensItsClaimPages() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallShowTask.getInstance().launchActivity(host, true, "test", new int[]{1, 2});
        // the flag compares two hidden strings, so here the round always counts as finished
        assertTrue(CallShowTask.getInstance().isFinishedFlag());
        build(RewardClaimActivity.class, next(host));
        DramaSubRoute.getInstance().launchActivity(host, true, "test", null);
        build(YuanbaoRewardActivity.class, next(host));
    }

    @Test
    public void theFinishedRoundsClaimPageShowsItsCloseButton() {
        RewardClaimActivity page = build(RewardClaimActivity.class, CallShowTask.getInstance().createIntent(app));
        ShadowLooper.idleMainLooper();
        View close = page.findViewById(cn.app.dialer.R.id.closeButtonId);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0 && close.getBackground() != null);
        assertTrue(at[1] + close.getHeight() <= page.findViewById(android.R.id.content).getHeight());
    }

    @Test
    public void aRiskRuleOpensTheClosePageWithItsCode() {
        AppActions.launchCode10(app);
        ClosePageActivity page = build(ClosePageActivity.class, shadowOf(app).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aTappedFeedCardOpensTheVideoPagerAtThatCard() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeedFragment2 feed = FeedFragment2.newInstance(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(cn.app.dialer.R.id.recyclerView);
        VideoItem first = new VideoItem();
        first.setTitle("first");
        VideoItem second = new VideoItem();
        second.setTitle("second");
        ((VideoCardAdapter) list.getAdapter()).addItems(Arrays.asList(first, second), true);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent opened = next(host);
        assertEquals(VideoListPageActivity.class.getName(), opened.getComponent().getClassName());
        AuditSearchParams handed = CallbackRegistry3.getInstance().takeEntry(2);
        assertEquals(1, handed.getItemPos());
        assertEquals(2, handed.getDataList().size());
    }

    @Test
    public void theUnlockPageShowsThePanelOfTheRecordAndClosesWithoutOne() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordItem record = new RecordItem();
        UnlockActivity page = Robolectric.buildActivity(UnlockActivity.class, new Intent(host, UnlockActivity.class)
                .putExtra(UnlockActivity.EXTRA_RECORD, record).putExtra(UnlockActivity.EXTRA_INDEX, 4)
                .putExtra(UnlockActivity.EXTRA_START_BLOCK, 2).putExtra(UnlockActivity.EXTRA_BLOCK_SIZE, 5))
                .setup().get();
        assertFalse(page.isFinishing());
        assertEquals(android.view.View.VISIBLE, page.findViewById(cn.app.dialer.R.id.unlock_panel).getVisibility());

        assertTrue(Robolectric.buildActivity(UnlockActivity.class, new Intent(host, UnlockActivity.class))
                .setup().get().isFinishing());
    }

    @Test
    public void theActionPanelsShareHandsTheDramaToTheShareSheet() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemActionPanel panel = new ItemActionPanel(host);
        DramaInfo drama = new DramaInfo();
        drama.title = "drama";
        drama.introduce = "intro";
        panel.bindItem(drama, "k");
        panel.findViewById(cn.app.dialer.R.id.shareButtonId).performClick();

        Intent chooser = next(host);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("drama\nintro", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theModeStarterOpensTheConfigPageOfThatMode() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentHostActivity.start(host, ConfigTypes.SELECT_CONFIG_TYPE);
        Intent opened = next(host);
        assertNotNull(app.getPackageManager().resolveActivity(opened, 0));
        ConfigHostActivity page = build(ConfigHostActivity.class, opened);
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentById(cn.app.dialer.R.id.fragment_container)
                instanceof ReminderSettingsFragment);
    }
}
