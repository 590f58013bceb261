package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but with an empty body it cannot touch views, so moving it
        // after layout inflation would change nothing.
        applySettings(false,1114563949,0.729177854240736);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_xojayupol207);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Android calls onStart right after onRestart when the activity comes back into view. So
        // settingsStamp runs twice on that path and once after onCreate.
        settingsStamp();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        settingsStamp();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        saveSettingsName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        settingsCode(2443532083880530532L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    public static long settingsStamp(){
        return 3694742159208587535L;
    }

    public static void applySettings(boolean flag,int count,double ratio){
    }

    public static void saveSettingsName(String text){
    }

    public static int settingsCode(long value){
        return -229422828;
    }

}
