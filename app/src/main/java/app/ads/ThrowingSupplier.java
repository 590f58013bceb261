/*
 * Like a supplier, except that call may throw any checked Exception, which callers must handle or
 * rethrow.
 */
package app.ads;

public interface ThrowingSupplier<T> {
    T call() throws Exception;

    public static int defaultCode(double d) {
        return -2020142420;
    }

    public static int computeWeightCode(double d, float f, double d2) {
        return 122284900;
    }
}
