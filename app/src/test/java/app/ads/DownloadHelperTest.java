package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.net.Uri;

import com.telderix.xingyaolaidian.DownloadPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadHelperTest {

    @Test
    public void aDownloadPackageIsQueuedWithTheDownloadManagerUnderItsAddress() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadHelper.startDownloadService(app,
                new DownloadPackage("https://example.org/files/game.apk", "game", null, null, 0));

        ShadowDownloadManager manager = shadowOf(app.getSystemService(DownloadManager.class));
        assertEquals(1, manager.getRequestCount());
        assertEquals(Uri.parse("https://example.org/files/game.apk"),
                shadowOf(manager.getRequest(0)).getUri());
    }
}
