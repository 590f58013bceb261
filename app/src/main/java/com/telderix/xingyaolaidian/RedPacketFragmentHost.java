package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class RedPacketFragmentHost extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return CoinRewardFragment.newInstance();
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fillerTimestamp(long seed, String tag, double weight) {
        return 4685374415581979994L;
    }

}
