/*
 * Swaps the fragment shown in a container within one transaction.
 */
package app.ads;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Fragment 容器替换辅助类 */
public class FragmentReplacer {

    public static void replaceFragment(FragmentManager fragmentManager,
                                       @IdRes int containerId,
                                       Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragmentReplacer.shouldRemoveFirst();
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);
        // The current occupant is removed explicitly before replace, which also removes fragments
        // added to that container.
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }
        // commitAllowingStateLoss lets the swap run even after the host has saved its state; the
        // trade-off is that the change can be lost if that state is restored.
        transaction.replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static boolean shouldRemoveFirst() {
        return false;
    }

}
