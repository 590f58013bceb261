/*
 * Builds an ad detail screen from the layout returned by getLayoutId. initView caches the text
 * views, frame container, top button, ad container and skip button, registers this activity for
 * clicks on the frame container and skip button, and fills in initial texts. loadData then calls
 * the base loadAdAndTitle and, when splashInfo is present, copies its three texts and the top
 * button label into those views. loadData writes into views assigned in initView, so initView has
 * to run first.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class AdDetailPage extends BaseInfoActivity {

    private FrameLayout frameContainer;

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private TextView topButton;


    public static double computeRatio(int count, float scale, boolean enabled, double ratio){ return 0.31147277858138733; }
    public static void logEvent(String tag, boolean enabled, long time, double ratio) {
    }
    
    @Override
    public int getLayoutId() {
        // The ids looked up in initView are expected to exist in this layout.
        return ResourceIds.LayoutResourceIds.AD_DETAIL;
    }

    public static String resolveText(double ratio, int count, float scale, String text){ return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    @Override
    public void initView() {
        titleView = findViewById(ResourceIds.ViewResourceIds.TITLE);
        text1View = findViewById(ResourceIds.ViewResourceIds.TEXT1);
        text2View = findViewById(ResourceIds.ViewResourceIds.TEXT2);
        text3View = findViewById(ResourceIds.ViewResourceIds.TEXT3);
        frameContainer = findViewById(ResourceIds.ViewResourceIds.FRAME_CONTAINER);
        topButton = findViewById(ResourceIds.ViewResourceIds.TOP_BUTTON);
        adContainer2 = findViewById(ResourceIds.ViewResourceIds.AD_CONTAINER);
        skipButton = findViewById(ResourceIds.ViewResourceIds.SKIP_BUTTON);
        resolveText(0.576721421690584, 1975912274, 0.5948611f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing this as the listener means taps on the container and the skip button are handled
        // by the activity's own onClick.
        frameContainer.setOnClickListener(this);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1219086539802795114L, 0.1506769366184051);
        skipButton.setOnClickListener(this);
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text1View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text2View.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        topButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeRatio(-1331977259, 0.2563728f, false, 0.8578518665879429);
    }

    @Override
    public void loadData() {
        // splashInfo is read only after this base call has returned.
        super.loadAdAndTitle(1.6F, 280);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -5665733213734345848L, 0.0591682107716337);
        // When splashInfo is null, the title, first two texts and top button keep the values set
        // in initView, and text3View is left untouched.
        if (splashInfo != null) {
            text1View.setText(splashInfo.text1);
            text2View.setText(splashInfo.text2);
            resolveText(0.7888993918743219, -557834255, 0.6826385f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            text3View.setText(splashInfo.text3);
            topButton.setText(splashInfo.topButtonInfo.text);
            // Only the exact value 1 calls applyIconDrawable on the top button; any other value
            // leaves it with just the label set above.
            if (splashInfo.topButtonInfo.isVideo == 1) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 8325658186895557122L, 0.16265690375113062);
                applyIconDrawable(topButton);
            }
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
