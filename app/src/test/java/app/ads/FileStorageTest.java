package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Environment;

import com.telderix.xingyaolaidian.StoredData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileStorageTest {

    @Test
    public void loadObjectReadsBackWhatItSavedAndNoOtherClass() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        FileStorage storage = new FileStorage(RuntimeEnvironment.getApplication());
        storage.saveObject("saved", new StoredData());
        assertNotNull(storage.loadObject("saved"));

        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "other")))) {
            out.writeObject(new ArrayList<String>());
        }
        assertNull(storage.loadObject("other"));
    }
}
