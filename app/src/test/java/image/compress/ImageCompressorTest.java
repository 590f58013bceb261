package image.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    private File picture(String name, int width, int height, boolean noise) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                row[x] = noise ? 0xff000000 | random.nextInt(0xffffff) : 0xff3366cc;
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap decode(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Runs the builder as the downloader does and gives what the listener heard: "start", then a File or a Throwable. */
    private List<Object> launch(ImageCompressor.Builder builder) throws InterruptedException {
        List<Object> heard = new ArrayList<>();
        builder.setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onSuccess(File outputFile) {
                heard.add(outputFile);
            }

            @Override
            public void onError(Throwable error) {
                heard.add(error);
            }
        }).launch();
        for (int i = 0; i < 1000 && heard.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard;
    }

    @Test
    public void largePictureIsCompressedToAJpegInTheTargetFolderUnderTheRenamedName() throws Exception {
        File source = picture("big.png", 600, 600, true);
        File target = new File(dir, "out");
        List<Object> heard = launch(ImageCompressor.with(RuntimeEnvironment.getApplication())
                .load(source).ignoreBy(100).setTargetDir(target.getPath())
                .setRenameListener(path -> "photo.jpg"));

        assertEquals("start", heard.get(0));
        File result = (File) heard.get(1);
        assertEquals(new File(target, "photo.jpg"), result);
        assertTrue(result.length() < source.length());
        try (FileInputStream in = new FileInputStream(result)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertEquals(600, decode(result).getWidth());
    }

    @Test
    public void longSidePastTwiceTheLimitIsSampledDownByTwo() throws Exception {
        // 2800 x 1400 is 2:1, so the sample size is ceil(2800 / (1280 / 0.5)) = 2
        File source = picture("wide.png", 2800, 1400, false);
        List<Object> heard = launch(ImageCompressor.with(RuntimeEnvironment.getApplication())
                .load(source).ignoreBy(0).setTargetDir(dir.getPath()).setRenameListener(path -> "wide.jpg"));

        Bitmap result = decode((File) heard.get(1));
        assertEquals(1400, result.getWidth());
        assertEquals(700, result.getHeight());
    }

    @Test
    public void smallOrRefusedPicturesComeBackAsTheyAre() throws Exception {
        File small = picture("small.png", 20, 20, false);
        assertEquals(small, launch(ImageCompressor.with(RuntimeEnvironment.getApplication())
                .load(small).ignoreBy(100).setTargetDir(dir.getPath())).get(1));

        File big = picture("refused.png", 600, 600, true);
        assertEquals(big, launch(ImageCompressor.with(RuntimeEnvironment.getApplication())
                .load(big).ignoreBy(100).setTargetDir(dir.getPath()).filter(path -> false)).get(1));
    }

    @Test
    public void fileThatIsNoPictureIsReportedAsAnError() throws Exception {
        File junk = new File(dir, "junk.png");
        byte[] bytes = new byte[200 * 1024];
        new Random(2).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(bytes);
        }
        List<Object> heard = launch(ImageCompressor.with(RuntimeEnvironment.getApplication())
                .load(junk).ignoreBy(100).setTargetDir(dir.getPath()));
        assertNotNull(heard.get(1));
        assertTrue(heard.get(1) instanceof Throwable);
    }
}
