package app.base.util.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.List;

/**
 * Puts fragments into a container of a page, and shows or hides them.
 */
public class FragmentLoader {

    public static void load(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }

    public static void loadFragment(FragmentManager manager, Fragment fragment, int containerId) {
        load(manager, fragment, containerId);
    }

    public static void loadFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        add(manager, fragment, containerId, tag);
    }

    public static void add(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        FragmentUtils.add(manager, fragment, containerId, tag);
    }

    /** Adds the fragment, hidden when {@code hide} is set. */
    public static void addWithFlag(FragmentManager manager, Fragment fragment, int containerId, String tag, boolean hide) {
        FragmentUtils.add(manager, fragment, containerId, tag, hide);
    }

    /** Adds them all and shows the one at {@code showIndex}. */
    public static void addFragments(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentUtils.add(manager, fragments, containerId, showIndex);
    }

    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.replace(manager, fragment, containerId);
    }

    public static void show(Fragment fragment) {
        FragmentUtils.show(fragment);
    }

    public static void hide(Fragment fragment) {
        FragmentUtils.hide(fragment);
    }

    /** Shows the one at {@code index} and hides the others. */
    public static void showFragment(int index, List<Fragment> fragments) {
        FragmentUtils.showHide(index, fragments);
    }
}
