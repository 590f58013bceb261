/*
 * Defines two mode constants and static helpers whose results ignore their arguments. report and
 * markSource have empty bodies, getTimeout returns one fixed long, and getLabel's result comes
 * only from StringDecoder.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import common.strings.codec.StringDecoder;

public class FeatureFlags {

  public static final int MODE_LITE = 1;
  public static final int MODE_FULL = 2;

  /**
   * Returns a decoded label.
   *
   * @return Label string.
   */
  public static String getLabel() {
    return StringDecoder.decrypt(new byte[]{}, new byte[]{});
  }

  public static void report(boolean flag, long value) {
}

  /**
   * SOURCE retention means the compiler discards this annotation, so reflection cannot see it at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourceOnly {
  }

  public static void markSource(double value, java.lang.String label) {}

  /**
   * Always returns true.
   */
  public static boolean isEnabled(long value, int code, float factor) {
    return true;
  }


  public static long getTimeout(int code) {
    return 7743476374216118122L;
  }


  /**
   * Always returns false.
   */
  public static boolean isBlocked(double value, java.lang.String label, float factor) {
    return false;
  }


}
