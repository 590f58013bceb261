package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.Map;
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

    private static WebPageFragment openPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPageFragment page = new WebPageFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void whatThePageReportsIsAnsweredBackToItsScript() throws Exception {
        WebPageFragment page = openPage();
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

    @Test
    public void onlyAConnectionFailureOfThePageItselfShowsTheRetryView() {
        RefreshWebView webView = (RefreshWebView) openPage().getWebView();
        webView.loadUrl("https://example.org/a");
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, "https://example.org/a", null);

        client.onReceivedError(webView, request("https://example.org/a"), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals(View.GONE, webView.errorView.getVisibility());
        client.onReceivedError(webView, request("https://example.org/ad.js"), error(WebViewClient.ERROR_TIMEOUT));
        assertEquals(View.GONE, webView.errorView.getVisibility());
        client.onReceivedError(webView, request("https://example.org/a"), error(WebViewClient.ERROR_TIMEOUT));
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError error(int code) {
        return new WebResourceError() {
            @Override public int getErrorCode() { return code; }
            @Override public CharSequence getDescription() { return "failed"; }
        };
    }
}
