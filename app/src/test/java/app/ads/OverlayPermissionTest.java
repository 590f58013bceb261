package app.ads;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayPermissionTest {

    @Test
    public void aMissingOverlayPermissionIsNotReportedAsGranted() {
        assertFalse(OverlayPermission.hasOverlayPermission(RuntimeEnvironment.getApplication()));
    }
}
