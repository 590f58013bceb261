/*
 * Specializes the detail screen with a fixed CallShowItem built from the standard style, replacing
 * whatever the superclass loads from the intent. The view is restyled and shows the item's GIF.
 * Clicks on the title text act as a debounced close control. Closing first encodes the item key
 * into MMKV, posts a tagged event with the item id and sets the reward count to 1. It finishes at
 * once when lastState is true, or else shows a toast and finishes two seconds later.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import event.app.base.EventHub;

import app.data.codec.util.ItemKeyCodec;
import com.bumptech.glide.Glide;
import app.ads.Debouncer;
import app.ads.DialogStyles;
import app.ads.PlayerSettings;
import app.ads.StringDecryptor2;
import app.ads.TaggedData;

public class DetailActivity2 extends DetailActivity3 {
   
    /**
     * This runs on every close before either finish path, so the item is saved and reported
     * whether or not lastState is true.
     */
    private void saveAndReport() {
        String json = ItemKeyCodec.encodeKey(item);
        getVersion();
        MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), json);
        EventHub.getDefault().post(new TaggedData(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getId()));
        RewardProgressManager.getInstance().setCount(1);
    }

    private void finishNow() {
        finish();
    }

    private void closeActivity() {
        saveAndReport();
        getVersion();
        Boolean state = lastState;
        // A null lastState is treated like false and takes the delayed path.
        if (state != null && state) finish();
        else {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            // The activity stays open for 2000 ms while the toast shows, then finishNow calls
            // finish.
            handler.postDelayed(this::finishNow, 2000);
        }
        getVersion();
    }




    @Override
    public void initView() {
        super.initView();
        getVersion();
        rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        closeButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constraintSet.setVisibility(hintText.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
        getVersion();
        // Clearing backImage first cancels any earlier Glide request on it before the item's GIF
        // URL is loaded.
        Glide.with(weakActivity.get()).clear(backImage);
        Glide.with(weakActivity.get()).load(item.getGifResUrl()).into(backImage);
    }


    @Override
    public void loadIntentItem() {
        super.loadIntentItem();
        getVersion();
        // Item is overwritten after the superclass has loaded it, so later uses of item see this
        // fixed entry rather than intent data.
        item = new CallShowItem(1, DialogStyles.styleHolder.standard, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }


    @Override
    public void bindCloseClick() {
        super.bindCloseClick();
        // The close action is bound to titleText through Debouncer, not to closeButton.
        Debouncer.bindClick(titleText, this::closeActivity);
        getVersion();
    }

    // Returns a fixed constant.
    public static int getVersion() {
        return 150490943;
    }

    /**
     * Player settings delivered here are ignored by this screen.
     */
    @Override
    public void onDataBound(PlayerSettings data) {

    }



}
