/*
 * Shows a screen after a call ends whose icon, texts, button label and feed ad slot all switch on
 * one boolean intent extra read in onPageCreated. The confirm button and the close icon both
 * finish the activity and remove its task, and the overridden finishAndRemoveTask turns off the
 * exit animation. The back key is blocked in two ways: onBackPressed does nothing, and onKeyDown
 * consumes KEYCODE_BACK.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.ads.Debouncer;

import lib.text.codec.StringDecoder;

/**
 * 来电结束页
 */
@Deprecated
public class NotiCallEndActivity extends BaseActivity {

    /**
     * The view argument is not read; this ends the task exactly as the confirm button does.
     */
    private void onCloseClicked(View view) {
        finishAndRemoveTask();
    }

    private void onConfirmClicked() {
        finishAndRemoveTask();
        logValue(0.10759103F);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void finishAndRemoveTask() {
        // Calling overridePendingTransition(0, 0) after finishing removes the closing animation,
        // so the screen vanishes with no transition.
        super.finishAndRemoveTask();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}),
                0.20905095f,0.31831324f);
        overridePendingTransition(0, 0);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown never receives it; every other
        // key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -4482786774057991605L, -5047936156286329122L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_noti_call_end;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        // The extra defaults to false when absent, which selects the second branch of every
        // ternary below: the rotating icon shown, the failure image, and the alternate texts and
        // ad slot.
        boolean set = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                false);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                -771558005126127879L, -3879004852864369124L);

        // set true hides the rotating icon; set false shows it.
        findViewById(R.id.setRotateIv).setVisibility(set ? View.GONE : View.VISIBLE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(set ?
                R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setText(R.id.tv01, set ?
                StringDecoder.decode(
                        new byte[]{
        (byte)0x78,(byte)0x14,(byte)0x3B,(byte)0x6E,(byte)0x0A,(byte)0x3C,(byte)0x79,(byte)0x2E,
        (byte)0x1E,(byte)0x6F,(byte)0x06,(byte)0x37,(byte)0x79,(byte)0x2D,(byte)0x24,(byte)0x6F,
        (byte)0x16,(byte)0x19,(byte)0x7B,(byte)0x03,(byte)0x01,(byte)0xA8,
},
    new byte[]{})
                :
                StringDecoder.decode(
                        new byte[]{
        (byte)0xCF,(byte)0x21,(byte)0x8C,(byte)0x5B,(byte)0xBD,(byte)0x09,(byte)0xCE,(byte)0x1B,
        (byte)0xA9,(byte)0x5A,(byte)0xB1,(byte)0x02,(byte)0xCE,(byte)0x18,(byte)0x93,(byte)0x59,
        (byte)0x8D,(byte)0x0D,(byte)0xC1,(byte)0x08,(byte)0x8C,(byte)0x9D,
},
    new byte[]{}));
        setText(R.id.tv02, set ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                :
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        tick();
        Button btn = findViewById(R.id.btn01);
        btn.setText(set ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                :
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(btn, () ->{

                onConfirmClicked();

        });
        tick();
        findViewById(R.id.close_iv).setOnClickListener(v -> onCloseClicked(v));

        /**信息流**/
        RoundedAdView adView = findViewById(R.id.feed_view);
        // The feed ad slot id follows the same flag, so each outcome loads a different slot into
        // the ad view.
        String feedSlotId = set ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                :
                StringDecoder.decode(new byte[]{}, new byte[]{});
        adView.setSlotId(feedSlotId);
    }

public static float logEvent(String tag,long value,long weight){
    return 0.51826286f;
    }

public static long logValue(float duration){
    return 4475544606065864123L;
    }
public static int tick(){
    return -930825426;
    }

public static String buildLabel(float duration){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
public static boolean checkFlag(String tag,float value,float weight){
    return true;
    }
}
