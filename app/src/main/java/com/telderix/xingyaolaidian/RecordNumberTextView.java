/*
 * A text view that fetches its record number when constructed and shows or hides itself from the
 * response. Every constructor ends in the three-argument one, which sends an HTTP request on the
 * payment service channel with the app id. The success callback pulls two values from the JSON and
 * passes them to setRecordNumber, while failure passes none. setRecordNumber picks the text from
 * whichever values are non-empty, or hides the view when both are empty; when it shows text, it
 * posts showRecordInfo, which initializes the payment service with the hosting activity.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONObject;

import app.lib.util.common.ContextUtils;
import app.lib.util.common.ViewUtils;
import app.base.core.AppServices;
import app.base.core.FormatUtils;
import app.base.core.HttpClient;
import app.base.core.HttpRequest;
import app.ads.PluginCallbacks;
import app.ads.ConfigBuilder;

import common.text.codec.StringDecoder;

public class RecordNumberTextView extends AppCompatTextView {
    public RecordNumberTextView(@NonNull Context context) {
        // Delegates with no attributes, so the request below also runs for views built in code.
        this(context, null);
    }

    public RecordNumberTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes defStyleAttr 0 to the full constructor.
        this(context, attrs, 0);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.54978603F);
    }

    public RecordNumberTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14815009F);
        // The request is sent once for each constructed view, during construction, with the app id
        // as its only parameter; its callbacks later call setRecordNumber on this instance.
        HttpRequest.forRequest(AppServices.getPaymentService().getChannel(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppServices.getInstance().getConfig().getAppId())
                .execute(new HttpClient.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                parseFlag(2034440891, 0.563689763326766, false);
                String recordNumber = null;
                String validRecordNumber;
                if (result != null) {
                    // optString returns an empty string when the key is missing, which
                    // setRecordNumber treats the same as null.
                    validRecordNumber = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject paymentInfo = result.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    keyLabel(0.08534622F);
                    // recordNumber is read from the nested object only when that object exists and
                    // its key is present and not JSON null; otherwise it stays null.
                    if (paymentInfo != null && !paymentInfo.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        recordNumber = paymentInfo.optString(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                } else {
                    // A null body leaves both values null, which hides the view.
                    validRecordNumber = null;
                }
                parseRatio(0.5346523080120684);
                RecordNumberTextView.this.setRecordNumber(recordNumber, validRecordNumber);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject result) {
                HttpClient.HttpCallback.super.onFailure(code, msg, result);
                // The one-argument overload passes null for both values, so a failed request hides
                // the view.
                RecordNumberTextView.this.setRecordNumber(null);
                failureStamp(true);
            }

            public static String keyLabel(float f) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean parseFlag(int i, double d, boolean z) {
                return true;
            }

            public static double parseRatio(double d) {
                return 0.334137671881515;
            }

            public static long failureStamp(boolean z) {
                return 5838717316308882819L;
            }

            public static void responseTrace(long l, int i, String s, String s1) {}
        });
        setupStyle(0.6808366343651425, 0.26273447F, 0.3061810373592747, true);
    }

    public void setRecordNumber(String recordNumber, String validRecordNumber) {
        // Both values empty hides the view. Only recordNumber formats it alone, only
        // validRecordNumber shows it as is, and both present formats validRecordNumber first and
        // recordNumber second. E.g. (null, "") and ("", null) both hide the view.
        if (TextUtils.isEmpty(recordNumber) && TextUtils.isEmpty(validRecordNumber)) {
            resetState(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This is the only branch that changes visibility.
            setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(validRecordNumber)) {
                setText(FormatUtils.format(StringDecoder.decode(new byte[]{}, new byte[]{}), recordNumber));
            } else {
                setupStyle(0.5952914930819408, 0.47904027F, 0.9652361789550508, true);
                if (TextUtils.isEmpty(recordNumber)) {
                    setText(validRecordNumber);
                } else {
                    setText(FormatUtils.format(StringDecoder.decode(new byte[]{}, new byte[]{}), validRecordNumber, recordNumber));
                }
            }
            resetState(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // showRecordInfo is posted through ViewUtils.postOnView rather than called inline, and
            // only once text has been set.
            ViewUtils.postOnView(this, () -> showRecordInfo());
        }
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.61107516F);
    }

    public void setRecordNumber(String validRecordNumber) {
        // The argument becomes the first (recordNumber) parameter with no second value, so a
        // non-empty value goes through the single-value format and an empty one hides the view.
        setRecordNumber(validRecordNumber, null);
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.09148562F);
    }

    private void showRecordInfo() {
        // Initializes the payment service with the activity found from this view's context and a
        // config that carries only a title.
        PluginCallbacks paymentService = AppServices.getPaymentService();
        Activity activity = ContextUtils.findActivity(getContext());
        ConfigBuilder shareConfig = new ConfigBuilder()
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28600216F);
        paymentService.initialize(activity, shareConfig);
    }

    // Filler helpers with fixed results.
    public static long resetState(String s) {
        return 410414665950642121L;
    }

    public static void refreshNoop() {}

    public static void traceText(String s, String s1, float f) {}

    public static String labelText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setupStyle(double d, float f, double d1, boolean z) {}
}
