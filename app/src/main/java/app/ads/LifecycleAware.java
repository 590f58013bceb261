/*
 * Binds an object to an androidx LifecycleOwner starting from any Context. bindContext looks for a
 * FragmentActivity and passes it to bindLifecycle. getLifecycleOwner reads the owner back through
 * the LifecycleBinder that implementations return from getLifecycleAdapter.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleAware {

    void bindLifecycle(LifecycleOwner owner);

    LifecycleBinder getLifecycleAdapter();

    default void bindContext(Context context) {
        if (!(context instanceof Application)) {
            getRetryDelay(0.72564924F, 885396279, 0.03374539795819853);

            // Only a FragmentActivity is bound. An Application or a plain Activity falls through
            // without binding.
            if (context instanceof FragmentActivity) {
                bindLifecycle((FragmentActivity) context);
            } else if (!(context instanceof Activity)) {

                getRetryDelay(0.062877F, -1581203183, 0.316809986323465);

                if (context instanceof ContextWrapper && ((ContextWrapper) context)
                        .getBaseContext().getApplicationContext() != null) {

                    // Recursing on the base context unwraps one ContextWrapper layer per call. It
                    // stops at a context that is not a wrapper or whose base has no application
                    // context.
                    bindContext(((ContextWrapper) context).getBaseContext());
                }
            }
        }

        getRetryDelay(0.24282843F, 786637127, 0.9629869742544795);

    }
static double getRetryDelay(float threshold, int speed, double delay) {
        return 0.40748629837163763;
    }


    default LifecycleOwner getLifecycleOwner() {
        // Returns null when no adapter is available.
        return getLifecycleAdapter() != null ? getLifecycleAdapter().getOwner() : null;
    }

    default boolean shouldBind() {
        return true;
    }
}
