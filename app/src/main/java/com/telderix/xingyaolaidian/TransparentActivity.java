/*
 * A transient activity that shrinks its window to 1x1 at the origin and reads a JSON payload and a
 * URL from intent extras. A registered LinkInterceptor handler may consume them. Otherwise the URL
 * may be replaced by one built from RemoteConfig2's base URL, depending on the payload. The
 * payload and a set of fixed flags are wrapped into nested maps, serialized to JSON and passed
 * with the URL to AppFacade.openPage. The activity finishes on every path through onCreate.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppFacade;
import app.ads.JsonUtil;
import app.ads.common.LinkInterceptor;
import app.ads.RemoteConfig2;

import codec.text.core.StringDecoder;

/**
 * 说明：1x1 的透明activity，根据 intent 打开页面后立即关闭
 */
public class TransparentActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        constantMarker();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Position 0,0 and a size of 1 by 1 pixel keep the window effectively invisible while
            // it routes the request.
            params.x = 0;
            params.y = 0;
            constantMarker();
            params.width = 1;
            params.height = 1;
            window.setAttributes(params);
        }

        Intent intent = getIntent();
        constantMarker();
        if (intent != null) {
            String jsonData = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // handler is a static field and may be unset. When intercept returns true, the
            // activity finishes early and openPage is skipped.
            if (LinkInterceptor.handler != null) {
                constantMarker();
                if (LinkInterceptor.handler.intercept(jsonData, url)) {
                    finish();
                    return;
                }
            }

            constantMarker();
            // equals is called on the decoded constant, so a null jsonData compares false instead
            // of throwing. If the payload matches either constant, the URL extra is discarded for
            // the base URL plus a fixed suffix. Otherwise the extra is used as is, even if it is
            // null.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jsonData)) {
                url = RemoteConfig2.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(jsonData)) {
                url = RemoteConfig2.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            constantMarker();
            // The resulting map has one entry holding a key/value pair map around jsonData and
            // another holding five flags. Here only the second flag is true.
            HashMap<String, Object> params = new HashMap<>();
            putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonData);
            putFlags(params, false, true, false, false, false);
            constantMarker();
            AppFacade.openPage(0, url, JsonUtil.toJson(params), this);
        }
        // Runs whether or not an intent was present, so the activity never stays open past
        // onCreate.
        finish();
        constantMarker();
    }

    /**
     * Builds a fresh map of five named booleans and stores it under a single key of params.
     * Calling this twice on the same map replaces the earlier flags entry, because HashMap.put
     * overwrites.
     */
    public void putFlags(Map<String, Object> params, boolean first, boolean second, boolean third, boolean forth, boolean fifth){
        Map<String, Object> flags = new HashMap<>();
        constantMarker();
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), third);
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forth);
        constantMarker();
        flags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fifth);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);
    }

    /**
     * Stores key and val as two named entries of a new map under one fixed key. A second call on
     * the same params overwrites the first pair.
     */
    public void putStringPair(Map<String, Object> params, String key, String val){
        Map<String, Object> pair = new HashMap<>();

        pair.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        constantMarker();
        pair.put(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pair);
    }

    /**
     * Returns a constant; onCreate ignores the result.
     */
    public static int constantMarker() {
        return 669904920;
    }

}
