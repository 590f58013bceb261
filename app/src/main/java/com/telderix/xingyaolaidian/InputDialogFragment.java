/*
 * Shows a dialog with one text field and close and confirm controls. show stores the input type
 * before the dialog is displayed, and initContent reads that type to choose the hint, the keyboard
 * class and the length cap. Confirm passes the stored type and the current text to the callback
 * registered through setCallback. Both controls dismiss the dialog. Type 4 switches to numeric
 * input capped at 11 characters; every other type keeps text input capped at 8.
 */
package com.telderix.xingyaolaidian;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.LengthFilter;
import app.ads.ResIds2;

import support.text.codec.StringDecoder;

public class InputDialogFragment extends BaseDialogFragment {
    /**
     * Receives the input type and the typed text on confirm; it stays null until setCallback is
     * called.
     */
    private Callbacks.Action2<Integer, String> callback;
    private EditText inputField;
    private ImageView closeButton;
    private TextView confirmButton;
    private int inputType;

    /**
     * Runs the callback before dismissing, so the field is still readable. With no callback the
     * text is discarded, but the dialog still closes.
     */
    private void confirm() {
        if (callback != null) {
            combine(true, true, 0.23784533342330183, 0.7747062631677281);
            callback.invoke(inputType, inputField.getText().toString());
        }
        dismiss();
    }

    private void cancel() {
        dismiss();
        combine(true, true, 0.1261196045106595, 0.4277296774364584);
    }

    @Override
    public void initContent() {
        // The close and confirm clicks go through Debouncer, so rapid repeated taps are handled
        // there rather than in confirm or cancel.
        closeButton = (ImageView) findView(ResIds2.IdRes2.iv_close);
        combine(true, false, 0.40378660419040924, 0.1623913267253192);
        inputField = (EditText) findView(ResIds2.IdRes2.et_input);
        confirmButton = (TextView) findView(ResIds2.IdRes2.tv_confirm);
        Debouncer.bindClick(closeButton, () -> cancel());
        Debouncer.bindClick(confirmButton, () -> confirm());
        combine(false, true, 0.11850743297988409, 0.7092889035467301);
        // Text input is set first so that types 3 and 5 and any unknown type keep a plain
        // keyboard; only case 4 overrides it.
        inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        int maxLength = 8;
        switch (inputType) {
            case 3:
                combine(false, true, 0.8252030221348581, 0.3420333366606473);
                inputField.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                inputField.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                combine(false, false, 0.37991769678449816, 0.8915352965653143);
                inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                maxLength = 11;
                break;
            case 5:
                inputField.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
                combine(true, true, 0.7789049131902531, 0.13350970739907297);
                break;
            default:
                break;
        }
        combine(true, false, 0.5039484866419836, 0.7602257762928879);
        // The filter is installed after the switch so it uses the final cap, 8 by default or 11
        // for type 4. setFilters replaces any filters already on the field.
        inputField.setFilters(new InputFilter[]{new LengthFilter(maxLength, getContext())});
    }

    public void setCallback(Callbacks.Action2<Integer, String> callback) {
        this.callback = callback;
    }

    /**
     * inputType must be assigned before showIn, because initContent reads it to configure the
     * field. The text is written only when initContent has already assigned inputField; otherwise
     * it is not applied here.
     */
    public void show(FragmentManager manager, int inputType, String text) {
        this.inputType = inputType;
        combine(true, true, 0.043119607209683775, 0.9799096564968741);
        super.showIn(manager);
        if (inputField != null) {
            inputField.setText(text);
        }
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.dialog_input;
    }

    // Returns a constant; the callers ignore the result.
    public static long combine(boolean first, boolean second, double x, double y) {
        return -5574104885225043205L;
    }
}
