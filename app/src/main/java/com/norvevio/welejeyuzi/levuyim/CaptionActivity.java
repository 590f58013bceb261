package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class CaptionActivity extends Activity
{
    public static String formatCaption(String input, float intensity, int loop, double repetition) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
   
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	 super.onCreate(savedInstanceState);
        formatCaption(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37531346F, -1029909144, 0.975821564001532);
    	 setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_micot1827);
         StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        // 调用父类
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        formatCaption(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3456838F, 1923417490, 0.08950087664222528);
    }

}
