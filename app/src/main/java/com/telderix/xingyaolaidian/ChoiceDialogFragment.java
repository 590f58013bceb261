/*
 * Shows a modal two-button dialog with a message and an integer choiceIndex, and reports the
 * tapped button to an OnChoiceListener before dismissing itself. A caller sets the listener, then
 * calls showChoice, which stores the message and index before showing. Once the dialog's views
 * exist, setupViews finds them, binds the clicks and labels the buttons. When choiceIndex is 99,
 * the labels and callbacks swap: the confirm view shows the alternate cancel text and calls
 * onCancel, and the cancel view shows the confirm text and calls onConfirm.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.util.common.StringUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.strings.core.StringDecoder;

/**
 * 选择、确认、取消窗口弹出框
 */
public class ChoiceDialogFragment extends BaseDialogFragment {
    private static final String TAG = ChoiceDialogFragment.class.getSimpleName();
    /**
     * 提示文字
     */
    private String message;
    /**
     * 按钮类型
     */
    private int choiceIndex;

    /**
     * findViews fills these from contentView. They are null until setupViews has run, and
     * refreshViews and both click handlers dereference them.
     */
    private TextView messageView;
    private TextView titleView;
    private TextView confirmButton;
    private TextView cancelButton;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_choice;
    }

    @Override
    public void setupViews() {
        // findViews must run first, because bindClicks and refreshViews both use the view fields
        // it sets.
        findViews();
        bindClicks();
        alwaysTrue();
        refreshViews();
    }

    private void refreshViews() {
        // The message goes into titleView, not messageView. A null or empty message leaves the
        // title as the layout defines it.
        if (!StringUtils.isEmpty(message)){
            trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleView.setText(message);
        }

        // getString needs an attached fragment with a context. Without one, the buttons keep the
        // texts from the layout.
        if (isAdded() && getContext() != null) {
            // With choiceIndex 99, the confirm view reads choice_alt_cancel and the cancel view
            // reads choice_confirm, which matches the swapped callbacks in the click handlers.
            if (choiceIndex == 99) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1930171148, false);
                confirmButton.setText(getString(ResIds2.StringRes2.choice_alt_cancel));
                cancelButton.setText(getString(ResIds2.StringRes2.choice_confirm));
            } else {
                confirmButton.setText(getString(ResIds2.StringRes2.choice_confirm));
                alwaysTrue();
                cancelButton.setText(getString(ResIds2.StringRes2.choice_cancel));
            }
        }
    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        // Reports false to BaseDialogFragment for outside-touch cancellation, so the dialog closes
        // through the two buttons.
        return false;
    }

    private void findViews() {
        messageView = (TextView) contentView.findViewById(ResIds2.IdRes2.tv_message);
        titleView = (TextView) contentView.findViewById(ResIds2.IdRes2.tv_title);
        trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
        confirmButton = (TextView) contentView.findViewById(ResIds2.IdRes2.tv_confirm);
        cancelButton = (TextView) contentView.findViewById(ResIds2.IdRes2.tv_cancel);
    }

    private void bindClicks() {

        // Each button's handler notifies the listener and then dismisses, so either tap closes the
        // dialog.
        Debouncer.bindClick(confirmButton, () -> onPositiveClick());
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -522822389, true);
        Debouncer.bindClick(cancelButton, () -> onNegativeClick());
        trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 弹窗取消按钮监听
     */
    private void onNegativeClick() {
        // Without a listener, the tap only dismisses. For index 99, this cancel-position button
        // reports onConfirm, because refreshViews gave it the confirm label.
        if (listener != null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1472181728, true);
            if (choiceIndex == 99) {
                listener.onConfirm(choiceIndex);
            } else {
                listener.onCancel(choiceIndex);
            }
        }
        alwaysTrue();
        dismiss();
    }

    /**
     * 弹窗确认按钮监听
     */
    private void onPositiveClick() {
        // Mirrors onNegativeClick: index 99 reports onCancel here. Any other index reports
        // onConfirm, with choiceIndex passed back unchanged.
        if (listener != null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1478550642, true);
            if (choiceIndex == 99) {
                listener.onCancel(choiceIndex);
            } else {
                listener.onConfirm(choiceIndex);
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1905317862, false);
        dismiss();
    }

    /**
     * Null until setOnChoiceListener runs. It must be set before a tap for either callback to
     * fire.
     */
    private OnChoiceListener listener;

    /**
     * 设置监听事件
     */
    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
        trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 选择弹窗
     *
     * @param choiceIndex     按钮类型
     */
    public void showChoice(FragmentManager fragmentManager, String tag, String message, int choiceIndex) {
        // show only commits a fragment transaction, so the views are built later. The fields must
        // therefore be stored before super.show for setupViews to read the new message and index.
        this.message = message;
        alwaysTrue();
        this.choiceIndex = choiceIndex;
        super.show(fragmentManager, tag);
    }


    public interface OnChoiceListener {

        /**
         * Static with an empty body, so implementers supply only onConfirm and onCancel.
         */
        static void noOp(long sampleId, boolean enabled, boolean visible, long delayMs) {

        }
        /**
         * @param choiceIndex 按钮类型
         */
        void onConfirm(int choiceIndex);

        /**
         * @param choiceIndex 按钮类型
         */
        void onCancel(int choiceIndex);
    }

    /**
     * Returns true without side effects, and every call in this file ignores the result.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Ignores its arguments and returns a fixed float. Every call site in this file discards it.
     */
    public static float trackEvent(String message, int entropy, boolean forceTrue) {
        return 0.6157173F;
    }

    public static float trackScreen(String message) {
        return 0.36826807F;
    }

}
