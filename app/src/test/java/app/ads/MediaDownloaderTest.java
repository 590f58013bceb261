package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaDownloaderTest {

    private HttpServer server;
    private ArrayList<String> saved;
    private boolean cancelled;
    private final ResultCallback2<String> callback = new ResultCallback2<String>() {
        @Override
        public void onResult(ArrayList<String> data) {
            saved = data;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    };

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            // promises 100 bytes, sends 10 and breaks off
            exchange.sendResponseHeaders(200, 100);
            OutputStream out = exchange.getResponseBody();
            out.write("0123456789".getBytes(StandardCharsets.UTF_8));
            out.flush();
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void aVideoWhoseDownloadBreaksOffIsNotReportedAsSaved() throws Exception {
        String url = "http://localhost:" + server.getAddress().getPort() + "/v.mp4";
        // the web page's save asks with these arguments
        new MediaDownloader(RuntimeEnvironment.getApplication()).download(url, null, false, callback);
        awaitAnswer();

        assertTrue(cancelled);
        assertNull(saved);
    }

    @Test
    public void aDownloadCancelledWhileRunningIsReportedAsCancelled() throws Exception {
        String url = "http://localhost:" + server.getAddress().getPort() + "/v.mp4";
        MediaDownloader downloader = new MediaDownloader(RuntimeEnvironment.getApplication());
        downloader.download(url, null, false, callback);
        downloader.cancel();
        awaitAnswer();

        assertTrue(cancelled);
        assertNull(saved);
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 300 && saved == null && !cancelled; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
