/*
 * Shows a two-button confirmation popup built from a layout resource and reports the user's choice
 * to a VisibilityListener: confirm sends true, cancel sends false, and either one then dismisses
 * the popup. The constructor inflates and wires the views through onCreateContentView before it
 * stores the listener, which works because only click handlers, running later, read it. setupStyle
 * builds the message from a decoded prefix, a colored string resource and a decoded suffix.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import app.ads.ResIds2;
import app.ads.VisibilityListener;

import lib.text.codec.StringDecoder;

public class ConfirmPopup2 extends BasePopupWindow {

    private VisibilityListener callback;

    private TextView messageText;
    private Button confirmButton;
    private Button cancelButton;


    /**
     * callback must be non-null, since both button handlers call it without a check.
     */
    public ConfirmPopup2(Context context, VisibilityListener callback) {
        super(context);
        setContentView(onCreateContentView());
        getLocalFlag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.callback = callback;
    }

    /**
     * The three lookups must come before setupStyle and setupListeners, because both read those
     * fields.
     */
    public View onCreateContentView() {
        View contentView = createPopupById(ResIds2.LayoutRes2.confirmPopup);
        getDefaultAlpha();
        messageText = contentView.findViewById(ResIds2.IdRes2.messageText);
        confirmButton = contentView.findViewById(ResIds2.IdRes2.confirmButton);
        cancelButton = contentView.findViewById(ResIds2.IdRes2.cancelButton);
        setupStyle();
        setupListeners();
        getTextScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return contentView;
    }

    private void setupStyle() {
        getLocalFlag(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String tipText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
        // The span color comes from a decoded string, and Color.parseColor throws
        // IllegalArgumentException if that is not a valid color. SPAN_INCLUSIVE_EXCLUSIVE does not
        // extend to text added at the span's end, so the suffix appended next keeps the default
        // color.
        builder.append(getContext().getResources().getString(ResIds2.StringRes2.confirmTip),new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        messageText.setText(builder);
        applyStyle(-5776451653058220876L,StringDecoder.decrypt(new byte[]{}, new byte[]{}),false,1379927584);

    }

    private void setupListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
    }

    private void onCancelClicked(View v) {
        // The listener hears the choice while the popup is still showing, before dismiss.
        callback.onVisibilityChanged(false);
        getTextScale(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        dismiss();
    }

    private void onConfirmClicked(View v) {
        callback.onVisibilityChanged(true);
        checkPermission(1573737230,1768653968);
        dismiss();
    }

    /**
     * Returns a fixed value and ignores its argument; every caller in this class discards the
     * result.
     */
    public static double getLocalFlag(String flag){
        return 0.5388517084154049;
    }

    public static boolean applyStyle(long style,String target,boolean bold,int padding){
        return false;
    }

    public static float getTextScale(String scale){
        return 0.11579722f;
    }

    public static boolean checkPermission(int code,int flag){
        return false;
    }

    public static double getDefaultAlpha(){
        return 0.44037103535264177;
    }
}
