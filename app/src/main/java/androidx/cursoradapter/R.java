package androidx.cursoradapter;

public final class R {
    public static int ujo0(int index) {
        return -417195058;
    }

    public static boolean utoquj0(String index, long item, float fraction, String value) {
        return true;
    }

    public static float xah0(long index, float item, int id) {
        return 0.4114722F;
    }

    private R() {
    }
}
