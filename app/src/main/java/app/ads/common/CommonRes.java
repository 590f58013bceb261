package app.ads.common;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class CommonRes {
    public static final class drawable {
        public static final int ic_coin = R.drawable.ic_coin;
        public static final int ic_yuanbao = R.drawable.ic_yuanbao;
    }

    public static final class id {
        public static final int reward_content = R.id.reward_content;
        public static final int reward_divider = R.id.reward_divider;
        public static final int rl_coin = R.id.rl_coin;
        public static final int rl_yuanbao = R.id.rl_yuanbao;
        public static final int tv_coin_reward = R.id.tv_coin_reward;
        public static final int tv_yuanbao_reward = R.id.tv_yuanbao_reward;
    }

    public static final class layout {
        public static final int activity_reward_fly = R.layout.activity_reward_fly;
    }
}
