/*
 * Builds the Fragment to show from string entries in the config's ext map. Three values are read
 * under decoded keys. If the first matches a decoded constant, the second is parsed as a long id
 * and passed to KsFeedFragment or ContentPageFragment, depending on the third; any other first
 * value yields an EmptyFragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentPageFragment;
import com.telderix.xingyaolaidian.EmptyFragment;
import com.telderix.xingyaolaidian.KsFeedFragment;

import java.util.Map;

import app.base.util.common.StringUtils;

/**
 * 工厂类：根据 extParam 管理Fragment实例化
 **/
public class ExtFragmentFactory extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        // config is inherited from BaseFragmentModule. A null map leaves all three values null,
        // which leads to the EmptyFragment branch.
        Map<String, Object> map = config.getExt();
        noOpFloat(224161347, false, 1220900000);
        String key = null;
        String key_sub = null;
        String key_sub_biz = null;
        try {
            if (map != null) {
                noOpLong(1601802305575781879L);
                // A non-String value makes the cast throw; the catch logs it, so values read
                // before it keep their strings and the rest stay null.
                key = (String) map.get(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                key_sub = (String) map.get(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                key_sub_biz = (String) map.get(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            noOpFloat(1927857235, true, -1740183647);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (TextDecoder.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
            Fragment fragment = null;
            // An empty sub value returns null rather than an EmptyFragment, so callers must accept
            // a null Fragment.
            if (StringUtils.isEmpty(key_sub)) {
                // 没有子项时不创建
            }
            else if (TextDecoder.decrypt(new byte[]{}, new byte[]{}).equals(key_sub_biz)) {
                noOpFloat(1973491559, false, 311054532);
                // parseLong sits outside the try: a sub value of "123" gives newInstance(123L),
                // while "abc" throws NumberFormatException to the caller.
                fragment = KsFeedFragment.newInstance(Long.parseLong(key_sub));
            }
            else {
                fragment = ContentPageFragment.newInstance(Long.parseLong(key_sub));
            }
            return fragment;
        }
        else {
            noOpReturnLong(-913688516, -8439703814563623427L, 0.45533395F);
            return new EmptyFragment();
        }
    }

    public static void noOpTimed(long timestamp, int value, double scale, boolean flag) {}

    public static long noOpReturnLong(int value, long base, float factor) {
        return 7782865284131687772L;
    }

    public static float noOpFloat(int value, boolean flag, int other) {
        return 0.015330315F;
    }

    public static void noOpLong(long value) {}
}
