package app.core.config.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.AdSdk;
import app.config2.AppConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OaidHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearStore() {
        MMKV.defaultMMKV().clear();
    }

    private List<String> request(String providerOaid) {
        AdSdk.init(app, new AppConfig.Builder().oaidProvider(() -> providerOaid).build());
        List<String> answers = new ArrayList<>();
        new OaidHelper().requestOaid(app, answers::add);
        return answers;
    }

    @Test
    public void theConfiguredProvidersOaidIsAnsweredAndKeptForTheNextHelper() {
        assertEquals("oaid-7", request("oaid-7").get(0));
        assertEquals("oaid-7", new OaidHelper().getOaid());

        // a kept value is answered without asking the provider again
        assertEquals("oaid-7", request("other").get(0));
    }

    @Test
    public void theProvidersNoValueMarkerFallsThroughToTheDeviceWhichHasNone() {
        List<String> answers = request("DEFAULT_IMPL");
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(new OaidHelper().getOaid());
    }
}
