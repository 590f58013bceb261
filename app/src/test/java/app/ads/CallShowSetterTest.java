package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaFormat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.AppFileProvider2;
import com.telderix.xingyaolaidian.LoadingDialogFragment;
import com.telderix.xingyaolaidian.WriteSettingsPermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallShowSetterTest {

    @Test
    public void aVideoWithoutSoundIsCheckedUnderTheLoadingDialogAndRefused() throws Exception {
        String url = "https://videos.test/silent.mp4";
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(url),
                MediaFormat.createVideoFormat("video/avc", 720, 1280), new byte[0]);
        // Android creates the manifest's providers when the process starts; one of them hands the app to ServiceLocator
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppFileProvider2.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".fileprovider2", 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();

        new CallShowSetter(fm, host).setSource(url, "silent");
        fm.executePendingTransactions();
        assertTrue(holds(fm, LoadingDialogFragment.class));

        for (int i = 0; i < 100 && holds(fm, LoadingDialogFragment.class); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(holds(fm, LoadingDialogFragment.class));
        assertFalse(holds(fm, WriteSettingsPermissionDialog.class));
        assertFalse((Boolean) AsyncChecker.getResultCache().get(url));
    }

    private static boolean holds(FragmentManager fm, Class<?> kind) {
        for (Fragment f : fm.getFragments()) {
            if (kind.isInstance(f)) return true;
        }
        return false;
    }
}
