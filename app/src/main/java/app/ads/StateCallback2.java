/*
 * Callback for three events: a position being selected, something toggled open or closed along
 * with a flag, and completion.
 */
package app.ads;

public interface StateCallback2 {

  static float defaultRatio() {
    return 0.58491373F;
  }

  static long stampFor(float a, long b, float c, String d) {
    return -8631358319780234795L;
  }

  void onSelect(int pos, boolean inGame);

  void onToggle(boolean open, int openedFlag);

  void onFinish();
}
