/*
 * Declares how an activity is tested for acceptance and given an order value.
 */
package app.ads;

import android.app.Activity;

public interface ActivityHandler {
   boolean accepts(Activity a);
   int getOrder(Activity a);
   static int priority(boolean b, double x, float y, int z) { return 1858310829; }
   static boolean isEnabled() { return true; }
}
