package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class DetailActivity extends Activity  {
	public static String buildHeader(float start, String text, float end) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(0.06271243F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9687496F);
		setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_leyu180); 

		StringDecoder.decode(new byte[]{}, new byte[]{});
		detailScale(0.8829205613758115,-6431748148395979660L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onResume() {		// 调用父类
		super.onResume();
		buildHeader(0.97093964F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.93174714F);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onStart() {
		// 调用父类
		super.onStart();
		buildHeader(0.73496836F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.974574F);

		StringDecoder.decode(new byte[]{}, new byte[]{});
		detailLabel(true,StringDecoder.decode(new byte[]{}, new byte[]{}),0.4297368F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},
         new byte[]{}) + resultCode;
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
		+ StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		detailRatio();
	}


    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        detailStamp(true,0.61118096F,5948278623721708595L);
    }

    public static long detailStamp(boolean flag, float ratio, long value){
        return 4483421289131171792L;
    }

    public static float detailScale(double ratio,long value){
        return 0.48047072F;
    }

    public static int detailCode(){
        return -712468628;
    }

    public static float detailRatio(){
        return 0.8215285F;
    }

    public static long detailLabel(boolean flag,String text,float ratio){
        return -6130434471975956605L;
    }
}
