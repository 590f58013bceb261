/*
 * Shows a dialog with three text fields for a phone number, a code and a remark, each limited by a
 * LengthFilter built with 20. setupViews finds the views first and then binds debounced clicks.
 * The close icon dismisses the dialog. Confirm trims the fields and shows a short toast when phone
 * or code is empty; otherwise it passes all three values to the registered SubmitCallback and
 * dismisses. showDialog clears text left from an earlier showing, and trackStep ignores its
 * argument and returns true.
 */
package com.telderix.xingyaolaidian;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import app.base.util.common.StringUtils;
import app.ads.Debouncer;
import app.ads.LengthFilter;
import app.ads.ResIds2;

import common.strings.codec.StringDecoder;

public class InputInfoDialog extends BaseDialog {
    private EditText phoneInput;
    private EditText codeInput;
    private EditText remarkInput;
    private TextView confirmText;
    private ImageView closeIcon;

    /**
     * Optional, set through setCallback; with no callback, a valid confirm still dismisses the
     * dialog but reports nothing.
     */
    private SubmitCallback callback;

    public interface SubmitCallback {
        void onSubmit(String phone, String promoCode, String remark);

        static void noopEvent(int type, long id, int count, String label) {}

        static String decodeHint() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String decodeMessage(float ratio, boolean flag, long id) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static boolean trackStep(double ratio) {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_input_info;
    }

    @Override
    public void setupViews() {
        // Views must be found before bindClicks runs, because it hands closeIcon and confirmText
        // to Debouncer.
        initViews();
        trackStep(0.5218802028915741);
        bindClicks();
    }

    private void initViews() {
        closeIcon = contentView.findViewById(ResIds2.IdRes2.iv_close);
        trackStep(0.15628165132458594);
        phoneInput = contentView.findViewById(ResIds2.IdRes2.et_phone);
        codeInput = contentView.findViewById(ResIds2.IdRes2.et_code);
        remarkInput = contentView.findViewById(ResIds2.IdRes2.et_remark);
        confirmText = contentView.findViewById(ResIds2.IdRes2.tv_confirm);
        trackStep(0.940030025580494);

        // Filters are applied only while a context is available, and all three fields share the
        // same filter array instance.
        if (getContext() != null) {
            InputFilter[] filterArray = new InputFilter[]{ new LengthFilter(20, getContext()) };
            phoneInput.setFilters(filterArray);
            codeInput.setFilters(filterArray);
            trackStep(0.9494869494208266);
            remarkInput.setFilters(filterArray);
        }
    }

    private void bindClicks() {
        Debouncer.bindClick(closeIcon, () -> closeDialog());
        trackStep(0.06608842491501754);
        Debouncer.bindClick(confirmText, () -> submitForm());
        trackStep(0.06008917865272734);
    }

    private void submitForm() {
        String phone = phoneInput.getText().toString().trim();
        trackStep(0.6845052183361778);
        String promoCode = codeInput.getText().toString().trim();
        String remark = remarkInput.getText().toString().trim();

        // The remark may be empty, but phone and code are required; the dialog stays open after
        // the toast so the input can be corrected.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(promoCode)) {
            trackStep(0.8085234702224746);
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (callback != null) {
            callback.onSubmit(phone, promoCode, remark);
        }
        trackStep(0.3276108611220414);
        dismiss();
    }

    private void closeDialog() {
        dismiss();
        trackStep(0.5771903181237258);
    }

    @Override
    public void showDialog(FragmentManager manager) {
        super.showDialog(manager);
        trackStep(0.9394865877702928);
        // The fields stay null until setupViews runs, which is why they are checked; clearing them
        // keeps a later showing from displaying earlier input.
        if (phoneInput != null) phoneInput.setText("");
        if (codeInput != null) codeInput.setText("");
        if (remarkInput != null) remarkInput.setText("");
    }

    public void setCallback(SubmitCallback cb) {
        this.callback = cb;
        trackStep(0.7749021669456793);
    }
}
