package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class AboutActivity extends Activity {

    public static String buildLabel(final int limit,float offset,float scale,boolean active){
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String buildTitle(boolean locked,long seed){
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int getRevision(boolean parameter) {
        return 116408742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); buildLabel(1208711738,0.5379444f,0.6286625f,false);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_ekiz1614);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();StringDecoder.decode(new byte[]{},new byte[]{});buildLabel(827578593,0.063761115f,0.21979773f,false);
    }

    @Override
    public void onPause() {
        super.onPause();
        getRevision(false);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTitle(false,2779760185725266758L);StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
