package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestManagerTest {

    @Test
    public void aPostBuildersRequestGoesOutAsAPost() throws Exception {
        String[] method = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p", exchange -> {
            method[0] = exchange.getRequestMethod();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // as the application registers it
            ServiceLocator.getInstance().registerService(HttpApi.class, new HttpRequestManager());
            HttpRequestBuilder.forRequest("http://127.0.0.1:" + server.getAddress().getPort(), "/p")
                    .put("page", 1)
                    .execute(new HttpApi.HttpCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        // as the drama's address request asks: a plain client, no signing
                        @Override
                        public boolean isEmptyResult() {
                            return true;
                        }

                        @Override
                        public boolean isCache() {
                            return true;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                        }
                    });
            for (int i = 0; i < 300 && method[0] == null; i++) {
                Thread.sleep(10);
            }
        } finally {
            server.stop(0);
        }
        assertEquals("POST", method[0]);
    }
}
