package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoUtilsTest {

    @Test
    public void theChannelIsTheOneTheManifestNamesNotTheUsersId() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ManifestMetaReader.getChannel(app), AppInfoUtils.getChannel(app));
    }
}
