/*
 * Shows a home entry card and a banner. Tapping the entry opens GridListActivity, and tapping the
 * banner sends a fixed text through CallbackHub. initViews(Bundle) looks up the views before
 * binding clicks, because bindClicks uses the two containers found there. The checkStep calls
 * return a constant and do nothing.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.Debouncer;
import app.ads.CallbackHub;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class HomeEntryFragment extends BaseFragment {

    private ConstraintLayout entryLayout;
    private ConstraintLayout bannerLayout;
    private ImageView bannerImage;
    private TextView bannerText;

    /**
     * The arguments Bundle is empty, so nothing reads setup values from it.
     */
    public static HomeEntryFragment newInstance() {
        Bundle args = new Bundle();
        checkStep();
        HomeEntryFragment fragment = new HomeEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.layoutId;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Views must be found first, since bindClicks passes entryLayout and bannerLayout to
        // Debouncer and would bind to null otherwise.
        initViews();
        checkStep();
        bindClicks();
    }

    private void initViews() {
        entryLayout = (ConstraintLayout) findView(ResIds2.IdRes2.entryContainer);
        checkStep();

        bannerLayout = (ConstraintLayout) findView(ResIds2.IdRes2.bannerContainer);
        // bannerLayout itself is not null-checked, so a layout without the banner container throws
        // here. Only the image and text found inside it are guarded below.
        bannerImage = (ImageView) bannerLayout.findViewById(ResIds2.IdRes2.bannerImageId);
        bannerText = (TextView) bannerLayout.findViewById(ResIds2.IdRes2.bannerTextId);
        checkStep();

        // 设置默认状态
        if (bannerImage != null) {
            bannerImage.setImageResource(ResIds2.DrawableRes2.bannerPlaceholder);
        }
        if (bannerText != null) {
            bannerText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkStep();
    }

    private void bindClicks() {
        // Taps pass through Debouncer, so rapid repeats should not start GridListActivity more
        // than once.
        Debouncer.bindClick(entryLayout, this::openDetail);
        checkStep();

        Debouncer.bindClick(bannerLayout, () -> {
            // The banner tap opens no screen; it only passes a fixed text to the CallbackHub
            // singleton, and any listeners registered there decide what happens.
            CallbackHub.getInstance().notifyText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkStep();
        });
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(), GridListActivity.class);
        checkStep();
        startActivity(intent);
    }

    // Always returns the same constant; has no other effect.
    public static int checkStep() {
        return 1649542705;
    }
}
