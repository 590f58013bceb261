package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class JsBridge4 {
    private  final WebView webView;
    public Context context;
    private Integer callbackId = 0;
    public HashMap<String, JsCallback> callbacks;
    public HashMap<String, ParamProcessor> handlers;
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge4(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private  String readAssetText(Context ctx, String fileName) {
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(ctx.getResources().getAssets().open(fileName)))) {
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    private void sendCallbackResult(String cbId, Map data) {
        Map mapBuilder = new HashMap();
        mapBuilder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cbId);
        mapBuilder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        postToWeb(mapBuilder);
    }
    private  void postToWeb(Map<String, Object> message) {
        JSONObject jsonObj = new JSONObject(message);
        // Escape the JSON so it can be embedded in a script string
        String json = jsonObj.toString()
                .replace("\\", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\"", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("'", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("",
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        )
                .replace("",
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        webView.post(() -> evaluateScript(script));
    }
    private  void handleMessage(String msg) throws Throwable {
        if (msg == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map map = (Map) JsonUtil.fromJson(msg, new TypeToken<Map<String, Object>>() {
        }.getType());
        String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            JsCallback cb = callbacks.get(callbackId);
            Map data = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cb != null) {
                cb.call(data);
            }
            callbacks.remove(callbackId);
        } else {
            String cbID = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JsCallback cb = null;
            if (cbID != null) {
                cb = (data) -> sendCallbackResult(cbID, data);
            } else {
                cb = (data) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String handlerId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ParamProcessor handler = handlers.get(handlerId);
            if (handler == null) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerId);
                System.out.println(errorMsg);
                return;
            }
            String valueEncoded = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] valueBytes = Base64.decode(valueEncoded, Base64.DEFAULT);
            String jsonString = new String(valueBytes);
            Map value = (Map) JsonUtil.fromJson(jsonString, new TypeToken<Map<String, Object>>() {
            }.getType());

            handler.process(value, cb);
        }
    }
    private void evaluateScript(String jsStr) {
        try {
            webView.evaluateJavascript(jsStr, null);
        } catch (Throwable throwable) {
            System.out.println();
        }
    }
    private  void onBridgeCheck(String value) {
        if(TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectBridge, 200);
        }
    }
    public void call(String method, Map<String, Object> args, JsCallback cb) {
        Map mapObj = new HashMap();
        mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        if (args != null) {
            mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
        }

        if (cb != null) {
            callbackId++;
            String cbId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(cbId, cb);
            mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cbId);
        }
        postToWeb(mapObj);
    }
    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        handleMessage(msg);
    }
    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (this.consoleListener != null) {
            this.consoleListener.onMessage(msg);
        }
    }
    public AdConfigValues consoleListener;
    public void setConsoleListener(AdConfigValues consoleListener){
        this.consoleListener = consoleListener;
    }
    public void removeHandler(String handlerName) {
        handlers.remove(handlerName);
    }
    public void callEncoded(String method, Map<String, Object> args, JsCallback cb) {
        Map mapObj = new HashMap();
        mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        if (args != null) {
            String json = JsonUtil.toJson(args);
            if (!TextUtils.isEmpty(json)) {
                mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            }
        }
        if (cb != null) {
            callbackId++;
            String cbId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(cbId, cb);
            mapObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cbId);
        }
        postToWeb(mapObj);
    }
    public void registerHandler(String handlerName, ParamProcessor handler) {
        handlers.put(handlerName, handler);
    }
    public void injectBridge() {
        String js = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(js, (value) -> {
            this.onBridgeCheck(value);
        });

        String script = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
    }

    public static boolean checkFlag(long id, float ratio, float factor) {
        return false;
    }

    public static void trace(float factor, String value) {
    }

    public static String getTag(long seed, double factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
