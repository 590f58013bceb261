package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileDownloader2Test {

    private final byte[] video = "not really a video".getBytes(StandardCharsets.UTF_8);
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String loaded;
    private boolean failed;
    private boolean answered;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void fetch(String name, File target) throws InterruptedException {
        String url = "http://localhost:" + server.getAddress().getPort() + "/" + name;
        new FileDownloader2().fetch(RuntimeEnvironment.getApplication(), url, target.getPath(), new AdCallback() {
            @Override
            public void onFailed(String str) {
                failed = true;
                answered = true;
            }

            @Override
            public void onLoaded(String str) {
                loaded = str;
                answered = true;
            }
        });
        for (int i = 0; i < 200 && !answered; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theMediaIsFetchedIntoItsFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "v.mp4");
        fetch("v.mp4", target);

        assertEquals(target.getPath(), loaded);
        assertEquals("not really a video", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFileAlreadyThereIsNotFetchedAgain() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kept.mp4");
        Files.write(target.toPath(), video);
        fetch("v.mp4", target);

        assertEquals(target.getPath(), loaded);
        assertEquals(0, requests.get());
    }

    @Test
    public void aFailedFetchIsReportedAndLeavesNoFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.mp4");
        fetch("missing.mp4", target);

        assertTrue(failed);
        assertNull(loaded);
        assertFalse(target.exists());
    }
}
