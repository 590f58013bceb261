package androidx.lifecycle.livedata.core;

public final class R {
    public static long hoqawuyab0(long item) {
        return -8530993650028865282L;
    }

    public static int imubonukim0(String index, double item) {
        return -1886791657;
    }

    public static boolean iyifakeha0(String index, int item) {
        return false;
    }

    public static void yihufugec0(long index) {
    }

    private R() {
    }
}
