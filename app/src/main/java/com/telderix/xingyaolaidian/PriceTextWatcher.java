/*
 * Watches the price TextView. On the first change it stores the typed text as the activity's
 * unlock price, requests unlock prices and fills the view through a PriceFillAction callback.
 * Later changes refill the view straight from the stored price. Each rewrite detaches the shared
 * watcher first and reattaches it after setText, so the watcher's own setText never re-enters
 * afterTextChanged.
 */
package com.telderix.xingyaolaidian;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ads.XorStrings;

public class PriceTextWatcher implements TextWatcher {
    public final PriceTextObserver observer;

    public PriceTextWatcher(PriceTextObserver observer) {
        this.observer = observer;
    }

    private void fillTextView(TextView textView) {
        String price;

        // If the stored price contains the first decrypted string it is shown unchanged; otherwise
        // it is passed to String.format with the second decrypted string as the pattern.
        if (CsjDramaActivity.getUnlockPrice(observer.owner).contains(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
            price = CsjDramaActivity.getUnlockPrice(observer.owner);
        } else {
            recordEvent(3946593644459868150L);
            price = String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), CsjDramaActivity.getUnlockPrice(observer.owner));
        }
        textView.setText(price);
        // Reattached after setText, so the next user edit is seen again.
        textView.addTextChangedListener(observer.textWatcher);
    }

    public static void callFill(PriceTextWatcher watcher, TextView textView) {
        watcher.fillTextView(textView);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Changes are ignored until the observer has found a TextView.
        if (PriceTextObserver.getTargetView(observer) instanceof TextView && editable != null) {
            recordEvent(-7459501185544007008L);
            TextView textView = (TextView) PriceTextObserver.getTargetView(observer);
            // 改写文本前先摘掉监听，避免重复回调
            textView.removeTextChangedListener(observer.textWatcher);
            // An empty stored price marks the first change: the typed text becomes the price and
            // the view stays without a watcher until PriceFillAction runs fillTextView.
            if (TextUtils.isEmpty(CsjDramaActivity.getUnlockPrice(observer.owner))) {
                CsjDramaActivity.setUnlockPrice(observer.owner, editable.toString());
                recordEvent(1020072273097046002L);
                CsjDramaActivity.requestUnlockPrices(observer.owner, new PriceFillAction(this, textView));
            } else {
                fillTextView(textView);
            }
        }
        checkRatio(0.65515417F);
    }

    /**
     * checkRatio always returns true and recordEvent does nothing; both ignore their arguments.
     */
    public static boolean checkRatio(float ratio) {
        return true;
    }

    public static void recordEvent(long number) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
