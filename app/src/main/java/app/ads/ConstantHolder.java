/*
 * Supplies fixed values: each method ignores its arguments and returns the same literal on every
 * call, and noop does nothing.
 */
package app.ads;

public class ConstantHolder {

    public static boolean isEnabled() {
        return true;
    }

    public static long getTimeCode(boolean a) {
        return 2586305450953171951L;
    }

    public static int getFlagCode(int a, long b, int c, boolean d) {
        return -251799265;
    }

    public static int getLengthCode(String a) {
        return 1789318241;
    }

   public static void noop() {
   }
}
