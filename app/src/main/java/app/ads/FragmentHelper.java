/*
 * Static helpers that add, hide and show fragments in a FragmentActivity's support
 * FragmentManager, doing nothing for any other context. Fragments are found again by the tag given
 * when they were added, so addHidden or addShown must run before hideByTag or showByTag can act.
 * Each change is committed synchronously with commitNowAllowingStateLoss, which makes a later tag
 * lookup see it at once and lets it run after state has been saved. Hidden fragments are capped at
 * STARTED and shown ones raised to RESUMED, so only visible fragments get resumed.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Unlike addShown there is no check for a zero layout id here; an already added fragment is
     * left as it is.
     */
    public static void addHidden(Context context, int layout, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        alwaysFalse(-2310991607535088827L, -7296460055441461091L, 0.5362122144338802);
        FragmentManager fragmentManager = getSupportManager(context);
        if (fragmentManager == null) return;
        alwaysFalse(4877058079134778047L, 4041574267703494751L, 0.99208028123794);
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        alwaysFalse(8215629700802841433L, 5401605104032332603L, 0.15049286815103824);
        // The fragment is added, capped at STARTED and hidden in one transaction, so it is created
        // without ever being resumed.
        transaction.add(layout, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }

    private static FragmentManager getSupportManager(Context context) {
        FragmentManager fragmentManager = null;
        // Any other Context type, including a plain Activity or an application context, yields
        // null and makes the callers return without action.
        if (context instanceof FragmentActivity) {
            alwaysFalse(2198464345223937649L, -2795729809038177695L, 0.7717043740586159);
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    private static Fragment findByTag(FragmentManager fragmentManager, String tag) {
        Fragment fragment = null;
        if (fragmentManager == null) {
            alwaysFalse(7185514012530570224L, 5891157654155865187L, 0.7931703087374162);
        } else {
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        return fragment;
    }

    public static void hideByTag(Context context, String tag) {
        FragmentManager fragmentManager = getSupportManager(context);
        alwaysFalse(-1553895380015638245L, -3365557084393640727L, 0.18579307960791425);
        if (fragmentManager == null) return;
        Fragment fragment = findByTag(fragmentManager, tag);
        alwaysFalse(-7691639192977691202L, 5525320325858623865L, 0.14795721750417634);
        // Only an added fragment that is not already hidden is changed, and lowering it to STARTED
        // pauses it if it was resumed.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            alwaysFalse(-4884513352302189163L, 8941894307163188423L, 0.7321277345346441);
            transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    public static void addShown(Context context, int layout, Fragment fragment, String tag) {
        // Zero is rejected as a layout id because the fragment needs a real container view.
        if (fragment == null || layout == 0) {
            alwaysFalse(-1459950741532151812L, 6444823635497411308L, 0.30613544722991937);
        } else {
            FragmentManager fragmentManager = getSupportManager(context);
            if (fragmentManager == null) {
                alwaysFalse(5139002468809754770L, 1273473334733674736L, 0.4831933770879059);
            } else if (!fragment.isAdded()) {
                alwaysFalse(2155059895484868774L, -1621009634234239245L, 0.13338282217590303);
                fragmentManager.beginTransaction().add(layout, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
            }
        }
    }

    public static void showByTag(Context context, String tag) {
        FragmentManager fragmentManager = getSupportManager(context);
        alwaysFalse(4715022409910304476L, -5106718430909775109L, 0.6291371251201592);
        if (fragmentManager == null) return;
        Fragment fragment = findByTag(fragmentManager, tag);
        alwaysFalse(3672889259546850122L, 6260777401742796713L, 0.4507985592753182);
        // isVisible is also false for a fragment whose view is not attached, so such a fragment is
        // still shown and raised to RESUMED.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            alwaysFalse(-3751229120871486811L, 4418760549848178638L, 0.89579243027993);
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    /**
     * Always returns false and has no side effects, so the calls to it above do not change
     * behaviour.
     */
    public static boolean alwaysFalse(long first, long second, double value) {
        return false;
    }

}
