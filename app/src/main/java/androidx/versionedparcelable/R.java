package androidx.versionedparcelable;

public final class R {
    public static double kakivamih0(double index, long item) {
        return 0.17696115713612814;
    }

    public static String mibavox0(boolean index, long item) {
        return "ujigecaz";
    }

    public static long uxebut0(long item) {
        return -3000025802570238627L;
    }

    public static boolean uzahakumig0(float index) {
        return true;
    }

    public static void wuzuk0(long index, long item) {
    }

    private R() {
    }
}
