package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telderix.xingyaolaidian.BaseDramaFragment;
import com.telderix.xingyaolaidian.DrawDramaPage;
import com.telderix.xingyaolaidian.DrawVideoFragment;
import com.telderix.xingyaolaidian.DrawWidgetFragment;
import com.telderix.xingyaolaidian.EmptyFragment;
import com.telderix.xingyaolaidian.TabConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.core.DramaResIds;

/** Each module makes its page from the config that the server's tab list gives, and the page opens. */
@RunWith(RobolectricTestRunner.class)
public class ModulePagesTest {

    private static Fragment open(BaseFragmentModule module, String config) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        module.init(host, new Gson().fromJson(config, TabConfig2.class));
        Fragment page = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void theExtensionFactoryOpensTheEmptyPageWhenTheConfigNamesNoItem() {
        Fragment page = open(new ExtFragmentFactory(), "{\"ext\":{\"item\":\"7\"}}");
        assertTrue(page instanceof EmptyFragment);
        assertNotNull(page.getView());
    }

    @Test
    public void theDramaModuleOpensTheDramaHome() {
        Fragment page = open(new DjxModule(), "{}");
        assertTrue(page instanceof BaseDramaFragment);
        assertNotNull(page.getView().findViewById(DramaResIds.ViewIds.drama_container));
    }

    @Test
    public void theVideoTabOpensTheDramaStream() {
        Fragment page = open(new VideoFragmentTab(), "{}");
        assertTrue(page instanceof DrawDramaPage);
        assertNotNull(page.getView().findViewById(DramaResIds.ViewIds.drama_container));
    }

    @Test
    public void theRewardModuleOpensTheRewardedVideoStream() {
        Fragment page = open(new RewardModule(), "{}");
        assertTrue(page instanceof DrawVideoFragment);
        View reward = page.getView().findViewById(AppResources.ViewIds.reward_anim_view);
        assertNotNull(reward);
    }

    @Test
    public void theFragmentModuleOpensTheWithdrawVideoStream() {
        Fragment page = open(new FragmentModule(), "{}");
        assertTrue(page instanceof DrawWidgetFragment);
        assertNotNull(page.getView().findViewById(AppResources.ViewIds.yuanBaoView));
    }
}
