/*
 * Callback whose onStubEvent takes a type and an extra string, extending ProbeFlags. Its static
 * helpers ignore their arguments and return fixed values.
 */
package app.ads;

public interface StubEvents extends ProbeFlags {
    static int getFixedCode() {
        return 1156132799;
    }

    static boolean checkStub(String tag, boolean flag, double value) {
        return false;
    }

    static double getStubRatio(double ratio) {
        return 0.459065133138819;
    }

    static float getStubScale(float scale) {
        return 0.2979179f;
    }

    void onStubEvent(int type, String extra);
}
