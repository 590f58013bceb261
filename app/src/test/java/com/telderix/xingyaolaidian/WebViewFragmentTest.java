package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import java.lang.reflect.Field;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import web.kit.core.WebJsInterface;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void whatThePageReportsIsAnsweredBackToItsScript() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPageFragment page = new WebPageFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView webView = page.getWebView();
        // the bridge's script name is a hidden string: read the bridge that the page set up
        Field field = WebViewFragment.class.getDeclaredField("webJsInterface");
        field.setAccessible(true);
        WebJsInterface bridge = (WebJsInterface) field.get(page);

        bridge.onResult(true, "paid");
        ShadowLooper.idleMainLooper();
        assertEquals("onResult(true,\"paid\")", shadowOf(webView).getLastEvaluatedJavascript());
        bridge.onClose();
        ShadowLooper.idleMainLooper();
        assertEquals("onClose()", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
