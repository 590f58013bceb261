/*
 * Shows a dialog with a title, one input field and a confirm button, configured by an integer
 * mode. A caller sets a ConfirmListener and then calls showDialog, which stores the mode and
 * initial value, shows the dialog and, for modes 3 and 4, fills in the title, hint, text and input
 * type. On confirm, the listener receives the mode with the trimmed text, or with the hint when
 * the text is blank, and the dialog closes.
 */
package com.telderix.xingyaolaidian;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.LengthFilter;
import app.ads.ResIds2;
import app.base.util.common.StringUtils;

import lib.text.codec.StringDecoder;

/**
 * 输入对话框
 */
public class InputDialog extends BaseDialog {

    private EditText inputField; // 输入框
    private String initialValue;
    private TextView titleView;
    /**
     * Only 3 (plain text) and 4 (numbers) change the field in setupInput; any other value leaves
     * the layout's defaults, and the value is handed back unchanged in onConfirm.
     */
    private int mode; // 输入模式
    private TextView submitButton; // [确认] 按钮
    private ConfirmListener callback; // 当用户单击 [确认] 时

    public interface ConfirmListener {
        static int limitCount() { return -360641215; }

        static double scoreOf(float seed, int code, boolean flag, boolean other) { return 0.6608382634928223; }

        /**
         * Receives the mode given to showDialog, so one listener can tell apart several uses of
         * the dialog.
         */
        void onConfirm(int mode, String value);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogLayout;
    }

    @Override
    public void setupViews() {
        // Views must be bound before bindClicks, which attaches the click handler to the
        // submitButton found here.
        bindViews();
        String path = traceKey(809877747, 0.023259223F, 0.34454929901925047,  StringDecoder.decode(new byte[] {}, new byte[] {}));
        bindClicks();
    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        // Returns true so a touch outside may cancel the dialog; onSubmit is bound only to the
        // submit button, so that path never calls the listener.
        return true;
    }

    /**
     * 绑定视图组件
     */
    public void bindViews() {
        titleView   = contentView.findViewById(ResIds2.IdRes2.titleId);
        String bucketTag = traceKey(1215508836, 0.7330333F, 0.511923057168463, StringDecoder.decode(new byte[] {}, new byte[] {}));
        inputField  = contentView.findViewById(ResIds2.IdRes2.inputId);
        submitButton = contentView.findViewById(ResIds2.IdRes2.submitId);
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        submitButton.setOnClickListener(this::onSubmit);
        String tag = traceKey(2091550812, 0.61050224F, 0.9656569774100986, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * 输入 - 确认
     */
    private void onSubmit(View v) {
        // Trimming makes input of only spaces count as blank; for example "  " becomes "" and the
        // hint text is sent instead.
        String value = inputField.getText().toString().trim();
        String scored = traceKey(-1408860725, 0.11388129F, 0.9293578406161623, StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (StringUtils.isBlank(value)) value = inputField.getHint().toString();
        if (callback != null) {
            String dispatchTag = traceKey(-2113234443, 0.62123114F, 0.6389682298268496, StringDecoder.decode(new byte[] {}, new byte[] {}));
            callback.onConfirm(mode, value);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    /**
     * 显示
     * @param tag 标识
     * @param mode 输入模式
     * @param initialValue 初始值
     */
    public void showDialog(FragmentManager manager, String tag, int mode, String initialValue) {
        this.mode   = mode;
        this.initialValue = initialValue;

        // setupInput runs after show and writes to inputField and titleView, so it depends on
        // setupViews having bound them by then.
        super.show(manager, tag);
        String path = traceKey(170457986, 0.38407516F, 0.9636409566158715,
            StringDecoder.decode(new byte[] {}, new byte[] {}));

        setupInput();
    }

    /**
     * 设置输入
     */
    private void setupInput() {

        // 限制输入框字数
        InputFilter[] filters = {
            new LengthFilter(20,
                getContext())
        };
        // setFilters replaces every filter already on the field, leaving only the LengthFilter
        // with its limit of 20.
        inputField.setFilters(filters);
        String bucketTag = traceKey(1312039048, 0.61812496F, 0.7273122246926885,
            StringDecoder.decode(new byte[] {},
                new byte[] {}));

        // 设置输入框标题
        if (mode == 3) {
            titleView.setText(getContext().getResources().getString(ResIds2.StringRes.titleMode3));
            inputField.setHint(getContext().getResources().getString(ResIds2.StringRes.hintMode3));
            // With a blank initial value the field is prefilled with the same string used as hint,
            // so confirming untouched text returns that string.
            if (StringUtils.isBlank(initialValue)) {
                String tag = traceKey(-54173698, 0.91088396F, 0.1957827463303108,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                inputField.setText(getContext().getResources().getString(ResIds2.StringRes.hintMode3));
            }
            else
                inputField.setText(initialValue);
            String temp = traceKey(1124672206, 0.90734464F, 0.5729905132011238,
                StringDecoder.decode(new byte[] {},
                new byte[] {}));
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        else if (mode == 4) {
            titleView.setText(getContext().getResources().getString(ResIds2.StringRes.titleMode4));
            inputField.setHint(getContext().getResources().getString(ResIds2.StringRes.hintMode4));
            String temp = traceKey(94795613, 0.21855074F, 0.806077764968011,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (StringUtils.isBlank(initialValue))
                inputField.setText(getContext().getResources().getString(ResIds2.StringRes.hintMode4));
            else
                inputField.setText(initialValue);
            // Number-class input restricts the soft keyboard to digits; apart from this and its
            // own title and hint, this branch matches mode 3.
            inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        String temp = traceKey(-984616140, 0.26795512F, 0.33405746263211067,
            StringDecoder.decode(new byte[] {},
                new byte[] {}));
    }

    /**
     * Ignores all four arguments and returns StringDecoder.decode applied to two empty arrays.
     */
    public static String traceKey(int code, float first, double second, String label) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * 设置按钮监听
     * @param listener 监听接口
     */
    public void setConfirmListener(ConfirmListener listener) {
        // Only one listener is held; a later call replaces the earlier one, and null clears it so
        // onSubmit only dismisses.
        this.callback = listener;
        String trace = traceKey(-415940030, 0.7857652F, 0.5661002973014921,
            StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

}
