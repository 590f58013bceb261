// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public static class FileChooserParams {
    }
}
