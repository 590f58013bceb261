/*
 * Abstract drama page that builds the SDK's draw-widget parameters from overridable hooks and
 * stores the widget that factory.createDraw returns in dramaHome. registerLoginListener must run
 * before setupContent, because it loads adOffset and titleTopMargin from the fragment arguments
 * and buildParams reads those fields. Subclasses change content type, channel, the free mode
 * passed to dramaFree, hidden elements and the close button by overriding the small hook methods
 * below.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import app.ads.Decryptor;
import app.ads.AdEventListener;
import app.ads.DrawAdListener;

import strings.codec.impl.StringDecoder;

public abstract class DrawDramaPage extends BaseDramaPage {

    /**
     * Passed to adOffset in the widget params. It stays 0 unless the arguments supply a value.
     */
    private int adOffset;

    /**
     * Passed to titleTopMargin. If arguments exist but lack the key, it falls back to
     * getDefaultOffset(), which is -1 by default. It stays 0 when there are no arguments at all.
     */
    private int titleTopMargin;

    public DrawDramaPage() {
        getBuildStamp();
        adOffset = 0;
        titleTopMargin = 0;
    }

    @Override
    public void registerLoginListener() {
        Bundle bundle = getArguments();
        getBuildStamp();
        if (bundle != null) {
            // The fields are filled before super.registerLoginListener runs, so any params built
            // afterward see the argument values.
            titleTopMargin = bundle.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), getDefaultOffset());
            adOffset = bundle.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        getBuildStamp();
        super.registerLoginListener();
    }

    @Override
    public void setupContent() {
        IDJXWidgetFactory factory = DJXSdk.factory();
        touchState(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 8266001220410489926L, -410451102);
        // hideClose, adOffset, titleTopMargin and adListener are set again with the same values
        // buildParams used. The close button is hidden whenever the page is not fullscreen.
        DJXWidgetDrawParams params = buildParams().hideClose(!isFullscreen(), getCloseClickListener())
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(createConfig());
        traceState(StringDecoder.decode(new byte[]{}, new byte[]{}), 5004853424324751693L);
        // The widget is created only when setupContent runs. Before that, dramaHome holds whatever
        // the base class gave it.
        dramaHome = factory.createDraw(params);
    }

    public DrawAdListener createListener() {
        return new DrawAdListener();
    }

    public DJXWidgetDrawParams buildParams() {
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain().adListener(new AdEventListener());
        int offset = adOffset;
        touchState();
        DJXWidgetDrawParams contentParams = params.adOffset(offset)
                .titleTopMargin(titleTopMargin)
                .hideClose(!isFullscreen(), getCloseClickListener())
                .drawContentType(getContentTypeValue());
        traceState(StringDecoder.decode(new byte[]{}, new byte[]{}), -3370567000983087931L);
        DJXWidgetDrawParams channelParams = contentParams.drawChannelType(getChannelType())
                .hideChannelName(getChannelType() == 1)
                .hideDramaInfo(shouldHideDramaInfo())
                .hideDramaEnter(shouldHideDramaEnter());
        touchState(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 395733359353811084L, -101504960);
        DJXWidgetDrawParams dramaParams = channelParams.dramaFree(getDramaFreeType())
                .topDramaId(getDefaultIndex())
                .listener(createListener())
                .adListener(createConfig());
        touchState();
        // The detail config is the last step, applied on top of every earlier setting.
        return dramaParams.detailConfig(getDetailConfig());
    }

    public int getMaxCount() {
        return -1;
    }

    /**
     * Default false keeps drama info visible. Override to hide it in the widget.
     */
    public boolean shouldHideDramaInfo() {
        return false;
    }

    public boolean shouldHideDramaEnter() {
        return false;
    }

    public int getDramaFreeType() {
        return 1;
    }

    public int getChannelType() {
        return 1;
    }

    public int getContentTypeValue() {
        return 1;
    }

    public int getDefaultOffset() {
        return -1;
    }

    /**
     * The default null listener is handed to hideClose along with the fullscreen check.
     */
    public View.OnClickListener getCloseClickListener() {
        return null;
    }

    public boolean isCloseAllowed() {
        return true;
    }

    public static long getBuildStamp() {
        return 8183450428497918777L;
    }

    public static void touchState() {
    }

    public static double traceState(String tag, long extra) {
        return 0.6867981959053159d;
    }

    public static int touchState(boolean isEnabled, String tag, long extra, int type) {
        return 2122196012;
    }
}
