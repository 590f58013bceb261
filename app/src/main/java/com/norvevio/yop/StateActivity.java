package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class StateActivity extends Activity
{

    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		recordState(-587751189817415856l, 0.6871440258519743, -1276336170, 0.47873378f);
        setContentView(R.layout.activity_com_norvevio_yop_irinonofa1410);
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

	@Override
    public void onDestroy() {
		super.onDestroy();
         recordState(2207702106439901311l, 0.8693812225822393, -932960596, 0.78478473f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
         }

	@Override
    public void onPause() {
		super.onPause();
         recordState(9138244404125831719l, 0.7143178495094997, -894627400, 0.9561141f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        }

	public static void recordState(long stamp, double ratio, int count, float weight ){
	}
}
