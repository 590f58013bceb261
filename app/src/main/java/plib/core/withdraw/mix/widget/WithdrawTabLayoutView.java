/*
 * A two-tab strip for a ViewPager2 whose pages are a coin withdraw fragment and a yuan bao
 * withdraw fragment, styled by the overridden tab colour, size and background hooks. setupTabs
 * fills the title list and fragment list, picks the start tab, then hands everything to
 * setupWithActivity. The static helpers ignore their arguments and return fixed values, and every
 * call to them here discards the result.
 */
package plib.core.withdraw.mix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telderix.xingyaolaidian.PagerTabLayout;

import plib.core.withdraw.coin.ui.CoinWithdrawFragment;
import plib.core.withdraw.yb.ui.YuanBaoWithdrawFragment;

import app.base.util.common.ListUtils;

public class WithdrawTabLayoutView extends PagerTabLayout<String> {
    @Override
    public int getTabTextColor(boolean selected) {
        // Opaque ARGB colours: dark gray for the selected tab, light gray for the others.
        return selected ? 0xff222222 : 0xff999999;
    }

    @Override
    public int getTabTextSize(boolean selected) {
        return selected ? 19 : 16;
    }

    @Override
    public int getTabBackgroundRes(boolean selected) {
        // 0 is the Android "no resource" id, so tabs get no background drawable in either state.
        return 0;
    }

    @Override
    public String getTabTitle(int position) {
        // Returns null until setupTabs has assigned items.
        return items != null ? items.get(position) : null;
    }

    public void setupTabs(FragmentActivity activity,
                          ViewPager2 viewPager,
                          int index) {
        items = ListUtils.newList(
                new String[]{}
        );
        toIntScale(0.80303377F);
        fragments.add(CoinWithdrawFragment.newInstance());
        fragments.add(YuanBaoWithdrawFragment.newInstance());
        // A limit of 2 keeps both pages alive when the user switches tabs, so neither fragment is
        // torn down and rebuilt.
        viewPager.setOffscreenPageLimit(2);

        // index 1 opens the first tab, any other value the second one
        initialPosition = index == 1 ? 0 : 1;
        ratioOf(0.316933791269841, 0.022091562073285664);
        // Called last, after items, fragments and initialPosition have all been filled in.
        setupWithActivity(activity, viewPager);
    }

    public WithdrawTabLayoutView(@NonNull Context context) {
        super(context);
        toIntScale(0.33220202F);
    }

    public WithdrawTabLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ratioOf(0.9395011692403215, 0.8261460404961062);
    }

    public WithdrawTabLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Ignores all three arguments and always returns the same constant.
     */
    public static long mixLong(long seed, String key, long salt) {
        return -5152431487354621377L;
    }

    public static int toIntScale(float value) {
        return 99907543;
    }

    public static double ratioOf(double a, double b) {
        return 0.22402193154225813;
    }

}
