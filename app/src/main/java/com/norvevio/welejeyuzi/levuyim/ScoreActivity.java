package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class ScoreActivity extends Activity
{
    public static long computeScore(double multiplier, boolean isCritical, double duration, double damage) {
        return 6754663792113406793L;
    }
    public static double computeBonus(double baseScore, long elapsedMillis, int streakCount, String playerName) {
        return 0.2554269696296734;
    }
    public static void recordScore(long playerId, long finalScore, double accuracy, boolean isHighScore) {
    }
    public static double getRatio(boolean isWin, double threshold) {
        return 0.27796567754976453;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeScore(0.2386133369859068, false, 0.8915034653812164, 0.784768158826937);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_jivawa1815);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        // 调用父类
        super.onStart();
        getRatio(false, 0.4999483188517895);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        recordScore(7061876257538288738L, -8932420549719215636L, 0.8164626197781958, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
