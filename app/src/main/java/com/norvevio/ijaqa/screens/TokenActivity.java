package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class TokenActivity extends Activity {

    public static double measureValue(double scale,String value,int offset){
        return 0.03583776663221694;
    }

    public static float resolveWeight(boolean active,String data){
        return 0.94076365f;
    }

    public static void applyConfig(double threshold,float scale,final String value){

    }

    public static boolean validateToken(String input,final int code,long seed,boolean active){
        return false;
    }

    public static long getVersionCode() {
        return 707101315149931952L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_cocuwetumu234);applyConfig(0.35578875085976214,0.60591197f,StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
        doNothing();
        String decoded = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{},new byte[]{});validateToken(StringDecoder.decode(new byte[]{},new byte[]{}),167413876,-5575889151136220243L,false);
        checkValues(-7814759600300554757L, -228849877, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onPause() {
        super.onPause();validateToken(StringDecoder.decode(new byte[]{},new byte[]{}),1163655966,5515710664246879666L,true);StringDecoder.decode(new byte[]{},new byte[]{});
        floatOf(0.41214765543064646);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onRestart() {
        super.onRestart();getVersionCode();StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);resolveWeight(true, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
        String message = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
    }

    public static void doNothing(){

    }

    public static float floatOf(double param){
        return 0.48599243f;
    }

    public static boolean checkValues(long param, int count, String tag){
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatOf(0.7433123928285185);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        doNothing();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
