/*
 * Shows a popup whose layout holds an image, a title and a message. The message text is set once,
 * when the content view is created, by passing the error string resource through a format pattern.
 * showMessage loads a placeholder image, optionally replaces the title and shows the popup, while
 * dismiss closes it. Both check isShowing first, so repeated calls to either do nothing.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import com.bumptech.glide.Glide;
import app.base.util.common.StringUtils;
import app.ads.StateCallback;
import app.ads.ResIds2;

import common.text.codec.StringDecoder;

public class LoadingPopup extends BasePopupWindow {
    public static void prepare() {}

    public static String getLabel(long code, String label, long stamp) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    private ImageView imageView;
    private TextView titleView;
    private StateCallback listener = null;

    public LoadingPopup(Context context, StateCallback listener) {
        super(context);
        // Views are inflated and bound in the constructor, so imageView and titleView are set
        // before showMessage can run.
        setContentView(onCreateContentView());
        getLabel(60756175155917461L, StringDecoder.decode(new byte[]{}, new byte[]{}), -5953634425853094775L);
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // A dismiss while hidden returns without reaching the base class.
        if (isShowing()) {
            getLabel(420222668511966698L, StringDecoder.decode(new byte[]{}, new byte[]{}), -4445015570125185879L);
            super.dismiss();
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(ResIds2.LayoutRes2.POPUP_LOADING);
        prepare();
        imageView = view.findViewById(ResIds2.IdRes2.POPUP_IMAGE);
        titleView = view.findViewById(ResIds2.IdRes2.POPUP_TITLE);
        TextView contentView = view.findViewById(ResIds2.IdRes2.POPUP_MESSAGE);
        // The formatted message depends only on the error string resource, so it is never updated
        // afterwards.
        String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getContext().getResources().getString(ResIds2.StringRes2.ERROR_TEXT));
        contentView.setText(content);
        return view;
    }

    public void showMessage(String message) {
        // Skips showing when already visible or when the context is null or destroyed, so a second
        // call neither reloads the image nor resets the title.
        if (!isShowing() && getContext() != null && !getContext().isDestroyed()) {
            prepare();
            Glide.with(getContext()).asBitmap().placeholder(ResIds2.ImageRes2.PLACEHOLDER).into(imageView);
            // A null or empty message leaves the title text from the last call in place.
            if (!StringUtils.isEmpty(message)) {
                if (titleView != null) {
                    titleView.setText(message);
                }
            }
            super.showPopupWindow();
            getLabel(-2462211186702526826L, StringDecoder.decode(new byte[]{}, new byte[]{}), 4308306346344284605L);
        }
    }
}
