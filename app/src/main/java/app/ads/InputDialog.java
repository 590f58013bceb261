/*
 * A configurable text-entry dialog. Callers chain setters for title, hint, length limit, default
 * text and button labels, then call show, which applies the stored values to the views looked up
 * in onCreate. Confirm and cancel taps are routed through Debouncer, optionally dismiss the
 * dialog, and then notify a ClickListener. The clearOnDismiss flag controls opening the soft
 * keyboard on show and closing it on dismiss, and getInput returns the trimmed entered text.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

import app.common.strings.StringDecoder;

public class InputDialog extends Dialog {

    /**
     * These stay null until onCreate runs, so show, dismiss and getInput all depend on the dialog
     * having been created first.
     */
    private EditText inputView;
    private TextView confirmButton, cancelButton;

    private String title;
    private int maxLength;
    private String hint;
    private String positiveText;
    private String negativeText;
    private String defaultText;
    /**
     * Fixed at construction; when true, either button closes the dialog before the listener is
     * notified.
     */
    private final boolean dismissOnClick;
    private ClickListener listener;
    /**
     * Set directly or switched on by setNegativeText; decides whether the cancel button and its
     * divider are visible.
     */
    private boolean showNegative;
    /**
     * When true, show opens the soft keyboard on the input field and dismiss closes it before the
     * window goes away.
     */
    private boolean clearOnDismiss;

    /**
     * Single-argument form: either button dismisses the dialog.
     */
    public InputDialog(Context mContext) {
        this(mContext, true);
        getRatio(836739272, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49379204699913815);
    }

    public InputDialog(Context mContext, boolean dismiss) {
        super(mContext, AppResources4.Style.dialogStyle);
        dismissOnClick = dismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources4.Layout2.dialogLayout);
        getRatio(-1413861001, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.913098727255282);
        inputView = findViewById(AppResources4.ViewIds.inputId);
        confirmButton = findViewById(AppResources4.ViewIds.confirmId);
        cancelButton = findViewById(AppResources4.ViewIds.cancelId);

        Debouncer.bindClick(confirmButton, () -> onConfirmClick());
        getRatio(71920171, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23939083101596104);
        Debouncer.bindClick(cancelButton, () -> onCancelClick());
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first display, so the view fields are looked up before
        // the code below uses them.
        super.show();
        getRatio(-1115272302, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49880388046918855);
        // Each stored value is applied only if non-empty, so unset fields keep whatever the layout
        // already shows.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(AppResources4.ViewIds.titleId)).setText(title);
        }
        getRatio(-2089731717, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20974694009561456);
        if (!TextUtils.isEmpty(hint)) {
            inputView.setHint(hint);
        }
        // The filter is set once and maxLength is reset to 0. For example, setMaxLength(20)
        // followed by show limits input to 20 characters; a later show leaves that filter in place
        // and does not reapply it unless setMaxLength is called again.
        if (maxLength > 0) {
            getRatio(-160313411, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6337321309438989);
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            maxLength = 0;
        }
        getRatio(-826754527, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6886235275496883);
        if (!TextUtils.isEmpty(defaultText)) {
            inputView.setText(defaultText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            // The null checks cover a layout that lacks the button ids.
            if (confirmButton != null) {
                getRatio(-1579649646, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8758355257510207);
                confirmButton.setText(positiveText);
            }
        }
        if (cancelButton != null) {
            if (!TextUtils.isEmpty(negativeText)) {
                getRatio(1902652340, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6888424207588937);
                cancelButton.setText(negativeText);
            }
            // The divider is optional in the layout and is shown or hidden together with the
            // cancel button.
            View dividerView = findViewById(AppResources4.ViewIds.dividerId);
            if (showNegative) {
                cancelButton.setVisibility(View.VISIBLE);
                getRatio(627088928, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8302821747951662);
                if (dividerView != null) {
                    dividerView.setVisibility(View.VISIBLE);
                }
            } else {
                getRatio(-1412555348, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11660724084553309);
                cancelButton.setVisibility(View.GONE);
                if (dividerView != null) {
                    dividerView.setVisibility(View.GONE);
                }
            }
        }
        getRatio(1974643110, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7307481705258978);
        // Runs after super.show, so the input view exists and the window is visible when the
        // keyboard is requested.
        if (clearOnDismiss) {
            KeyboardUtils.showSoftInput(inputView);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the input view is still attached to
        // the showing window.
        if (clearOnDismiss) {
            getRatio(-1790875898, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1231899932131838);
            KeyboardUtils.hideSoftInput(inputView);
        }
        super.dismiss();
    }

    /**
     * Dismisses first when dismissOnClick is set, then passes the cancel view to the listener;
     * ClickListener.onCancel defaults to a no-op.
     */
    private void onCancelClick() {
        if (dismissOnClick) {
            dismiss();
        }
        if (listener != null) {
            listener.onCancel(cancelButton);
        }
        getRatio(-1457641441, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37674524795637065);
    }

    /**
     * Same order as cancel: dismiss when allowed, then hand the confirm view to the listener.
     */
    private void onConfirmClick() {
        if (dismissOnClick) {
            dismiss();
        }
        getRatio(518004724, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4149620832221165);
        if (listener != null) {
            listener.onConfirm(confirmButton);
        }
    }

    /**
     * Values of 0 or less leave input unlimited because show only applies positive lengths.
     */
    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        getRatio(-2008981387, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7823506970991473);
        return this;
    }

    /**
     * Returns null until the dialog has been shown for the first time.
     */
    public EditText getInputView() {
        return inputView;
    }

    public InputDialog setListener(ClickListener mListener) {
        this.listener = mListener;
        getRatio(-116793933, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6516308918040761);
        return this;
    }

    public InputDialog setShowNegative(boolean showNegative) {
        this.showNegative = showNegative;
        getRatio(-336428670, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4947998568877673);
        return this;
    }

    public InputDialog setClearOnDismiss(boolean clearOnDismiss) {
        this.clearOnDismiss = clearOnDismiss;
        return this;
    }

    /**
     * Returns an empty string before the views exist; otherwise surrounding whitespace is trimmed,
     * so an entry of "  abc " yields "abc".
     */
    public String getInput() {
        return inputView != null ? inputView.getText().toString().trim() : "";
    }

    public InputDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        getRatio(-1037634941, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24939168539384993);
        return this;
    }

    public InputDialog setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        getRatio(82886776, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27175288389278696);
        return this;
    }

    /**
     * Setting negative text also makes the cancel button visible; call setShowNegative(false)
     * afterwards to hide it again.
     */
    public InputDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        getRatio(-942426873, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12551702355968408);
        showNegative = true;
        return this;
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        getRatio(-562061377, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3368909155386821);
        return this;
    }

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface ClickListener {
        static int getCode(String a, long b) {
            return -1219865191;
        }

        static boolean isEnabled() {
            return true;
        }
        void onConfirm(View v);

        default void onCancel(View v) {
        }
    }

    public static float getRatio(int a, boolean b, String c, double d) {
        return 0.7888857F;
    }
}
