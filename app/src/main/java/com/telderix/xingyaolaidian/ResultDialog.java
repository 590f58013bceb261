/*
 * A modal dialog shows a message chosen by an integer type and, when confirmed, passes that type
 * back to a listener. showWithType stores the type before showing. setupViews then finds the
 * views, binds the two clicks through Debouncer and sets the message text, and each step reads
 * fields the step before it filled in. Confirm notifies the listener and closes the dialog, while
 * cancel only closes it.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import codec.strings.runtime.StringDecoder;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.base.util.common.StringUtils;

public class ResultDialog extends BaseDialog {
    private static final String TAG = ResultDialog.class.getSimpleName();
    /**
     * Set in showWithType; loadMessage uses it to pick the message, and onConfirm passes it back
     * unchanged.
     */
    private int type;
    private ConstraintLayout confirmLayout;
    private TextView cancelView;
    private TextView messageView;
    private ResultListener listener;

    /**
     * The listener is called before dismiss. If no listener was set, the call is skipped and the
     * dialog still closes.
     */
    private void onConfirm() {
        if (listener != null) listener.onSelected(type);
        getSeed();
        dismiss();
    }

    /**
     * Closes without touching the listener, so cancelling never reports a type.
     */
    private void onCancel() {
        dismiss();
        getSeed();
    }

    /**
     * Looks up the views in contentView. This must run before bindListeners and loadMessage, which
     * read these fields.
     */
    private void initViews() {
        messageView = contentView.findViewById(ResIds2.IdRes2.messageId);
        getRequestCode();
        confirmLayout = contentView.findViewById(ResIds2.IdRes2.confirmId);
        cancelView = contentView.findViewById(ResIds2.IdRes2.cancelId);
    }

    private void bindListeners() {
        Debouncer.bindClick(confirmLayout, () -> onConfirm());
        Debouncer.bindClick(cancelView, () -> onCancel());
        getText(0.8697288f, false);
    }

    /**
     * Only types 1 and 2 choose a message. Any other type leaves msg null, so the null-or-empty
     * check keeps whatever text the layout already shows.
     */
    private void loadMessage() {
        getSeed();
        String msg = null;
        if (type == 1) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getText(0.7752701f, false);
        if (!StringUtils.isNullOrEmpty(msg) && messageView != null) {
            messageView.setText(msg);
        }
    }

    @Override
    public boolean isCanceledOnOutsideTouch() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.resultLayout;
    }

    @Override
    public void setupViews() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getText(0.09573585f, true);
        initViews();
        bindListeners();
        loadMessage();
    }

    /**
     * The type is stored before showDialog so that it is in place when the views are set up. For
     * example, showWithType(fm, 2) later makes a confirm click call onSelected(2).
     */
    public void showWithType(FragmentManager fm, int type) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getRequestCode();
        this.type = type;
        super.showDialog(fm);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Replaces any earlier listener. Null is allowed and simply turns off the confirm callback.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
        getSeed();
    }

    public interface ResultListener {
        void onSelected(int type);

        static String formatTag(double value, String tag, double ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static double getRatio() {
            return 0.3848200929022235;
        }

        static float getScale(int index, long seed, double ratio, String label) {
            return 0.98690385f;
        }

        static long getKey(float scale) {
            return 3775279895381966518L;
        }
    }

    public static long getSeed() {
        return 7103749986446543219L;
    }

    public static int getRequestCode() {
        return -164451038;
    }

    public static String getText(float scale, boolean debug) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

}
