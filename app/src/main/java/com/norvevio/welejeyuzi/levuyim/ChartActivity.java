package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class ChartActivity  extends Activity
{
    
    public static long computeAverage(double speed, double distance, double time, double fuelConsumption) {
        return 8253880371002581936L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_lizibih1814);
        computeAverage(0.5384848535604412, 0.9163303887253808, 0.6170931346021054, 0.19763494360794043);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        // 调用父类
        super.onStart();
        computeAverage(0.29313043736946576, 0.1595615619266183, 0.7417190027154235, 0.10194604654648298);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onResume()
    {
        super.onResume();
        computeAverage(0.27171895515113864, 0.9117509829409016, 0.040321646216310514, 0.34591281515616457);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        computeAverage(0.21717161766880977, 0.5688304098423106, 0.24184144849695888, 0.31230581245018807);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultCode;
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
