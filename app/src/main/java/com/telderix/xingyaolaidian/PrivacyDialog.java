/*
 * Shows a dialog with a line of linked text and two debounced buttons. A caller builds it with a
 * callback and then calls show, which stores whether a second link is wanted and opens the base
 * dialog. setupViews reads that flag while it finds the views, binds the clicks and builds the
 * spannable text. The first link always calls AuthLauncher.launch, and the second, added only when
 * the flag is true, calls launchFallback. Confirm runs the callback and then dismisses, while
 * close only dismisses.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.ads.AuthLauncher;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.LinkSpan;
import app.ads.ResIds2;

import codec.strings.core.StringDecoder;

public class PrivacyDialog
        extends BaseDialog {
    /**
     * Can be null; onConfirmClicked checks it before invoking, so a null listener only leaves out
     * the callback step.
     */
    private Callbacks.Action callback;
    private ImageView closeButton;
    private TextView contentText;
    private TextView confirmView;
    /**
     * Set only by show(FragmentManager, boolean) and read in setupViews. Opening the dialog
     * through showDialog alone leaves it at its earlier value, which is false on a new instance.
     */
    private boolean showAgreement;

    public PrivacyDialog(Callbacks.Action listener) {
        callback = listener;
        computeSeed(-1301784748, 0.707635027464287, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9384600332919332);
    }

    public void show(FragmentManager manager, boolean agreement) {
        showAgreement = agreement;
        computeSeed(-212682766, 0.051816788854549434, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04907184713939694);
        super.showDialog(manager);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.privacyLayout;
    }


    @Override
    public void setupViews() {
        contentText = contentView.findViewById(ResIds2.IdRes2.contentId);
        closeButton = contentView.findViewById(ResIds2.IdRes2.closeIconId);
        getRatio(1910489428428740819L);
        confirmView = contentView.findViewById(ResIds2.IdRes2.confirmButtonId);
        // LinkMovementMethod passes touches on the text to the click spans attached below. Without
        // it, tapping the links would do nothing.
        contentText.setMovementMethod(new LinkMovementMethod());
        Debouncer.bindClick(confirmView, () -> onConfirmClicked());
        getRatio(1821472268705502650L);
        Debouncer.bindClick(closeButton, () -> onCloseClicked());
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // append(text, span, flags) attaches the span to just the appended text, so only that part
        // is clickable and the base text stays plain.
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                AuthLauncher.getInstance().launch(getActivity());
                trackClick(true, -43413055, 0.8232179f);
            }

            public static long trackClick(boolean b, int i, float flash) {
                return -6957591031859071341L;
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getRatio(-7621514688888459279L);
        // When the flag is false, the text ends after the first link and launchFallback can't be
        // reached from this dialog.
        if (showAgreement) {
            builder.append("")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                @Override
                public void onClick(@NonNull View v) {
                    AuthLauncher.getInstance().launchFallback(getActivity());
                    hashParams(6111419159439183882L, 5607226873839275507L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static long hashParams(long s, long b, String param) {
                    return -4956896910553696413L;
                }

                public static long baseId() {
                    return 1062997412061196700L;
                }

                public static double ratio() {
                    return 0.8544544983332222;
                }

                public static int code() {
                    return -1027816939;
                }

                public static void noop(boolean param) {
                }
            }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        getDelay();
        contentText.setText(builder);
        // A transparent highlight stops the default coloured background from showing on a link
        // while it is pressed.
        contentText.setHighlightColor(Color.TRANSPARENT);

    }

    public static double getDelay() {
        return 0.9798100267240558;
    }

    private void onCloseClicked() {
        dismiss();
        computeSeed(1319752916, 0.4437936124242007, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47747003146377986);
    }

    /**
     * The callback runs before dismiss, so it still sees the dialog showing. The close button goes
     * through onCloseClicked and never calls it.
     */
    private void onConfirmClicked() {
        if (null != callback) {
            callback.invoke();
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dismiss();
    }

    public static float logEvent(String viewId) {
        return 0.5964961f;
    }

    public static double getRatio(long code) {
        return 0.541942042450017;
    }

    public static int computeSeed(int seed, double entropy, String token, double ratio) {
        return -307638341;
    }
}
