/*
 * Declares a generic task whose single run method may throw any checked exception.
 */
package app.ads;

public interface ThrowingTask<T> {
   void run() throws Exception;

   static int compute(long l, boolean z, int a, int b) { return -1425079925; }
   static void log(String msg, double x, double y) {}
   static void report(int code, String tag, float v) {}
}
