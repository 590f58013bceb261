/*
 * A panel that inflates its item layout into itself and wires its action buttons only when
 * bindItem is called. Every constructor chains to the four-argument one, so initDefaults and the
 * inflation run once whichever constructor the framework or code uses. Help opens InfoActivity,
 * settings opens SearchActivity, and share passes the item and key to ShareActivity.start. The
 * feedback button is shown only when the network service reports it is available. Its click
 * launches the payment service with a built title and then sends an analytics event.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ByteCodec;
import app.ads.ConfigBuilder;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

import common.util.text.StringDecoder;

public class ItemActionPanel extends BasePanelView {

    public ItemActionPanel(@NonNull Context context) {
        this(context, null);
    }

    public ItemActionPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScaleFactor(0.484145F);
    }

    public ItemActionPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScaleFactor(0.3721065F);
    }

    public ItemActionPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
        // Passing this as the root attaches the inflated children to the panel, so findViewById in
        // bindItem finds them.
        inflate(context, ResIds.LayoutIds.itemLayout, this);
    }

    public static void initDefaults() {
    }

    /**
     * Each call binds the click handlers again. Share captures this call's item and key. Once the
     * feedback button has been made visible, nothing here hides it again if a later call finds the
     * service unavailable.
     */
    public void bindItem(DramaInfo item, String key) {
        Debouncer.bindClick(findViewById(ResIds.ViewIds.helpButtonId), () -> openHelp());
        getScaleFactor(0.66109014F);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.settingsButtonId), () -> openSettings());
        Debouncer.bindClick(findViewById(ResIds.ViewIds.shareButtonId), () -> shareItem(item, key));
        getScaleFactor(0.40105134F);
        // the feedback button is only shown when the service reports it as available
        if (ServiceLocator.getNetworkService().isAvailable()) {
            final TextView feedbackButton = findViewById(ResIds.ViewIds.feedbackButtonId);
            feedbackButton.setVisibility(View.VISIBLE);
            Debouncer.bindClick(feedbackButton, () -> submitFeedback());
        }
        getScaleFactor(0.38070685F);
    }

    private void openHelp() {
        getContext().startActivity(new Intent(getContext(), InfoActivity.class));
    }

    private void openSettings() {
        getContext().startActivity(new Intent(getContext(), SearchActivity.class));
    }

    private void shareItem(DramaInfo item, String key) {
        ShareActivity.start(getContext(),item,key);
    }


    private void submitFeedback() {
        ServiceLocator.getInstance();
        // The title is the payment service's own prefix followed by a decoded suffix, and
        // ConfigBuilder carries it into launch.
        ServiceLocator.getPaymentService().launch(getContext(), new ConfigBuilder().setTitle(ServiceLocator.getPaymentService().getTitlePrefix() + XorStrings.decode(new byte[]{}, new byte[]{})));
        getTagText(1103046344, 1972883771, -707079798);
        // The event is sent after launch returns, whatever the payment flow later does.
        EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{}))
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), ByteCodec.decode(XorStrings.decode(new byte[]{}, new byte[]{})))
                .send();
    }
    public static String getTagText(int x, int count, int dPos) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float getScaleFactor(float y) {
        return 0.26877278F;
    }
}
