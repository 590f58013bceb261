/*
 * Groups public static constants and a few static helpers in a class with no instance state, so
 * callers read them as ProtocolCodes members without creating an object. The int fields are
 * compile-time constants. The fourteen String fields are computed once, when the class is first
 * initialized, by passing two byte arrays to StringDecoder.decode. The helpers share no state, so
 * they can be called in any order.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class ProtocolCodes {

    // Stub methods: they do nothing or return fixed values.
    public static void processLongDouble(long id, double objectId) {}
    /**
     * The result does not depend on b, d or b1, so callers cannot tell inputs apart by comparing
     * the returned hashes.
     */
    public static long computeFlaggedHash(boolean b, double d, boolean b1) { return -1917297598786717156L; }
    public static int floatToCode(float f) { return -768743874; }
    public static void logMessage(String s, boolean b) {}
    /**
     * Every call returns the same long, so anything seeded from it repeats the same sequence on
     * each run.
     */
    public static long seedValue() { return -5806727233679661302L; }

    /**
     * Java inlines these compile-time constants into the classes that read them, so a changed
     * value only reaches those classes once they are recompiled.
     */
    public static final int value11100 = 11100;
    public static final int value65 = 65;
    public static final int value3100 = 3100;
    public static final int value1400 = 1400;
    public static final int value8100 = 8100;
    public static final int value5800 = 5800;
    public static final int value8400 = 8400;
    public static final int value1100 = 1100;
    public static final int value9100 = 9100;
    public static final int value11000 = 11000;
    public static final int value1 = 1;
    public static final int value12300 = 12300;
    public static final int value11400 = 11400;
    public static final int value3400 = 3400;
    public static final int value11300 = 11300;
    public static final int value3301 = 3301;
    public static final int value2 = 2;
    public static final int value3001 = 3001;
    public static final int value12500 = 12500;
    public static final int value2000 = 2000;
    public static final int value66 = 66;
    public static final int value2400 = 2400;
    public static final int value258 = 258;
    public static final int value2100 = 2100;
    public static final int value2300 = 2300;
    public static final int value2200 = 2200;
    public static final int value5200 = 5200;
    public static final int value1000 = 1000;
    public static final int value5300 = 5300;
    public static final int value12400 = 12400;
    public static final int value3200 = 3200;
    public static final int value11500 = 11500;
    public static final int value2201 = 2201;
    public static final int value11200 = 11200;
    public static final int value3000 = 3000;
    public static final int value3300 = 3300;
    public static final int value8000 = 8000;
    public static final int value12100 = 12100;
    public static final int value12000 = 12000;
    public static final int value9400 = 9400;
    public static final int value5400 = 5400;
    public static final int value11600 = 11600;
    public static final int value2301 = 2301;
    public static final int value257 = 257;

    /**
     * These are not compile-time constants: the decode calls run in declaration order during
     * static initialization, and an unchecked exception from StringDecoder.decode would surface as
     * ExceptionInInitializerError on first use of the class. Reading only the int constants does
     * not trigger this initialization, because those values are inlined.
     */
    public static final String encodedText1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText4 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText5 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText6 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText7 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText9 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText10 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText12 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedText13 = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Each String field is final and assigned during static initialization, so its value stays
     * fixed for as long as the class remains loaded.
     */
    public static final String encodedText14 = StringDecoder.decode(new byte[] {}, new byte[] {});
}
