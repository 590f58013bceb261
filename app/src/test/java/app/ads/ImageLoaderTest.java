package app.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void glideHandsOutTheLoadersOwnManagersAndRequests() {
        Application app = RuntimeEnvironment.getApplication();
        ImageRequestManager manager = ImageLoader.with(app);
        assertSame(manager, ImageLoader.getViewManager(new ImageView(app)));
        assertTrue(manager.load("file:///icon.png") instanceof ImageRequestBuilder2);
        assertTrue(manager.downloadOnly() instanceof ImageRequestBuilder2);
    }
}
