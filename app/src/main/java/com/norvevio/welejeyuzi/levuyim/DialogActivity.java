package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class DialogActivity extends Activity
{
    public static int computeCode(String areaId, float lat) {
        return 1813926064;
    }
    public static void updateVisibility(boolean roomId, boolean includeTwoPeople) {
    }
    public static void dismissTaskDialog(int taskId) {
    }
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72575265F);

        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_kobolo1316);

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onRestart()
    {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        updateVisibility(true, false);
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        dismissTaskDialog(57480315);
    }
}
