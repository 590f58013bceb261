/*
 * A HashMap from eleven integer codes, 99 to 110 without 106, to strings produced by
 * XorStrings.decrypt, filled once in the constructor. As a HashMap subclass, callers can still
 * add, replace or remove entries afterwards, and get on a code not listed returns null.
 */
package com.telderix.xingyaolaidian;

import java.util.HashMap;

import app.ads.XorStrings;

public class IntegerStringMap extends HashMap<Integer, String>
{
    /**
     * The order of the put calls does not matter for lookup; calcCode and traceValues run between
     * them without touching the map.
     */
    public IntegerStringMap()
    {
        put(103, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        traceValues(0.51892275F, 0.27532800910939736);
        put(107, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(100, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(105, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(108, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        calcCode(0.48807597520526347, 0.43699874272876393, 0.66623026F, 1562314643);
        put(104, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(99, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(101, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(109, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        calcCode(0.6200789536721141, 0.9199702776157793, 0.6047093F, -1438406815);
        put(110, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
        put(102, XorStrings.decrypt(new byte[]{},
                        new byte[]{}));
    }

    /**
     * Returns a fixed value whatever code and string are passed.
     */
    public static float weightFor(int i, String s)
    {
        return 0.02115184F;
    }

    public static int calcCode(double d, double d1, float f, int i)
    {
        return 1701990214;
    }

    public static void traceValues(float f, double d)
    {
    }

}
