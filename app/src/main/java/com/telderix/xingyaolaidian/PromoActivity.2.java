package com.telderix.xingyaolaidian;

import android.graphics.Color;

import com.tencent.mmkv.MMKV;

import core.data.text.util.ItemSerializer;
import com.bumptech.glide.Glide;
import app.ads.OverlayPermission;
import app.ads.Debouncer;
import app.ads.StringDecryptor2;
import app.ads.ToastHelper2;
import app.ads.PlayerSettings;

import util.common.common.StringDecoder;

public class PromoActivity extends BaseGifActivity {
    
    private PromoDialog promoDialog;
    private InfoDialog infoDialog;

    public static void closeFromDialog(PromoActivity activity) { activity.finishFlow(); }
    
    @Override
    public void initView() {
        super.initView();
        isEnabled(3659570880013915171L);
        rootView.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{},new byte[]{})));
        titleText2.setText(StringDecryptor2.decrypt(new byte[]{},new byte[]{}));
        actionButton.setText(StringDecryptor2.decrypt(new byte[]{},new byte[]{}));
        constraintSet.setVisibility(anchorView.getId(), 4);
        isEnabled(-6483433692020536893L);
        constraintSet.applyTo(rootView);
        Glide.with(contextRef.get()).asGif().load(item.getGifResUrl()).into(gifView);
    }

    @Override
    public void onDataBound(PlayerSettings val) {
        if (item != null)
            Glide.with(contextRef.get()).asGif().load(item.getGifResUrl()).into(gifView);
        if (StatusManager.getInstance().isPending()) {
            decodeText(836906289036129659L, StringDecoder.decode(new byte[]{},new byte[]{}),-47495096,-9118996812863850965L);
            if (infoDialog != null && infoDialog.isAdded()) infoDialog.dismiss();
        } else {
            decodeLabel(525632949,0.11898029213821959,0.915453780915813);
            Boolean bool = lastState;
            // Nothing to do while the pending state has not changed
            if (bool != null && bool == StatusManager.getInstance().isPending())
                return;
            if (infoDialog == null) infoDialog = new InfoDialog();
            if (!infoDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                decodeText(276593265285195131L, StringDecoder.decode(new byte[]{},new byte[]{}),-768426212,3419705666559795739L);
                infoDialog.show(getSupportFragmentManager(), StringDecryptor2.decrypt(new byte[]{},new byte[]{}));
            }
        }
    }

    @Override
    public void bindCloseClick() {
        super.bindCloseClick();
        Debouncer.bindClick(actionButton, () -> showPromoIfNeeded());
        isEnabled(-6403695650867782574L);
    }
    
    // Stores the current item, then finishes when both permission checks pass, otherwise shows the promo dialog
    private void showPromoIfNeeded() {
        ToastHelper2.showPlainToast(StringDecryptor2.decrypt(new byte[]{},new byte[]{}));
        try {
            isEnabled(-5053232847017450808L);
            String val = ItemSerializer.serialize(item);
            MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{},new byte[]{}), val);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (OverlayPermission.hasOverlayPermission(this) && OverlayPermission.canDrawOverlays(this)) {
            noop();
            finishFlow();
        } else {
            if (promoDialog == null) {
                calcOffset(0.54068905F,StringDecoder.decode(new byte[]{},new byte[]{}),false);
                promoDialog = new PromoDialog();
                promoDialog.setCloseCallback(new PromoDialog.ResourceCloser() {
                    @Override
                    public void close() {
                        closeFromDialog(PromoActivity.this);
                    }

                    public static long defaultTimeout(String first, String second, long fallback) {
                        return -5081403689702693820L;
                    }
                });
            }
            decodeText(8953874568188136757L,StringDecoder.decode(new byte[]{},new byte[]{}),478201484,3044160099442831525L);
            if (!getSupportFragmentManager().isDestroyed() && !promoDialog.isAdded())
                promoDialog.show(getSupportFragmentManager(), StringDecryptor2.decrypt(new byte[]{},new byte[]{}));
        }
    }

    private void finishFlow() {
        StatusManager.getInstance().setCount(2);
        noop();
        finish();
    }

    public static String decodeText(long num,String str,int num2,long num3) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static String decodeLabel(int num,double num2,double num3) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int calcOffset(float f, String str, boolean b) {
        return 2136945296;
    }
    public static void noop() {
    }

    public static boolean isEnabled(long l) {
        return true;
    }
}
