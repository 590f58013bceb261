/*
 * A dialog built around a reward video with three controls. Close only dismisses, while cancel
 * notifies the callback and then dismisses. Confirm shows a reward video through the analytics
 * service. When its listener reports a status change, the popup hides its inner view, calls
 * onConfirm and dismisses. getLayoutRes and setupViews override BaseDialogFragment hooks, and
 * findViews reads contentView, so it needs the base to have inflated the layout first.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdCallbacks;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.Debouncer;
import app.ads.ResIds2;

import codec.strings.core.StringDecoder;

public class RewardVideoPopup extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView confirmButton, cancelText;

    /**
     * Optional. A null callback is skipped silently, so confirm and cancel then only close the
     * dialog.
     */
    private Callback2 callback;

    /**
     * The cancel button triggers onCancel and a finished video status triggers onConfirm, but the
     * close button calls neither.
     */
    public interface Callback2 {
        static boolean alwaysTrue(double first, double second, long value) {
            return true;
        }

        static String decodedText() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        static long constantLong(boolean flag) {
            return -8559532183805554553L;
        }

        static void noOp(String text, float factor) {}

        void onCancel();

        void onConfirm();
    }

    public void setCallback(Callback2 callback2) {
        callback = callback2;
        constantLong();
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.layout.view_popup;
    }

    @Override
    public void setupViews() {
        // The views must be found before the clicks are bound, or bindClick would receive null
        // views.
        findViews();
        decodedText();
        bindClicks();
    }

    private void findViews() {
        closeButton = contentView.findViewById(ResIds2.id.btn_close);
        decodedText();
        confirmButton = contentView.findViewById(ResIds2.id.btn_get);
        cancelText = contentView.findViewById(ResIds2.id.tv_cancel);
    }

    private void bindClicks() {
        Debouncer.bindClick(closeButton, this::onCloseClicked);
        Debouncer.bindClick(confirmButton, this::onConfirmClicked);
        constantLong();
        Debouncer.bindClick(cancelText, this::onCancelClicked);
    }

    /**
     * Closes without notifying the callback, unlike cancel.
     */
    private void onCloseClicked() {
        dismiss();
        decodedText();
    }

    private void onConfirmClicked() {
        requestLogin();
        constantLong();
    }

    /**
     * The callback runs before dismiss, while the fragment is still showing.
     */
    private void onCancelClicked() {
        if (callback != null) {
            callback.onCancel();
        }
        decodedText();
        dismiss();
    }


    /**
     * showDefaultInner is paired with the dismissInner call in the listener below. The labels,
     * hint and header are all filled from StringDecoder output.
     */
    private void requestLogin() {
        showDefaultInner();
        constantLong();
        WindowOptions windowOptions = new WindowOptions(getActivity());
        windowOptions.setTargetLabel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowOptions.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedLong(0.5216790262839277, 0.9419539497810895, false);
        ServiceLocator.getAnalyticsService().showRewardVideo(windowOptions, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onStatusChange(boolean needRefresh, String mPosId) {
                RewardVideoPopup.this.dismissInner();
                if (callback != null) {
                    constantLong(3725015652683529686L, 0.6997892785262629);
                    callback.onConfirm();
                }
                RewardVideoPopup.this.dismiss();
            }

            public static int constantInt() {
                return -1218591997;
            }

            public static long constantLong(long value, double factor) {
                return 8662201779096912593L;
            }

            public static double constantDouble(float factor, boolean flag) {
                return 0.011627221076235483;
            }

            public static boolean alwaysTrue(int count, double factor, long value) {
                return true;
            }

        });
        decodedText();
    }

    /**
     * Returns a constant, and every call in this class discards it.
     */
    public static long constantLong() {
        return 1089485937901794035L;
    }

    public static long fixedLong(double first, double second, boolean flag) {
        return -3980772930515043865L;
    }

    public static String decodedText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
