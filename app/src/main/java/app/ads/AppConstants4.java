/*
 * Holds shared public static values: integer codes that are compile-time constants, strings
 * decoded by StringDecoder.decode while the class initializes, two mutable static fields and one
 * fixed-result helper. Nothing here reads or writes state beyond its own fields.
 */
package app.ads;

import app.util.strings.StringDecoder;

public class AppConstants4 {
    /**
     * Not final, so any class can change it at run time; it starts as false and nothing in this
     * class reads it.
     */
    public static boolean enabled = false;
    /**
     * Final int fields with literal values are inlined into the classes that use them, so changing
     * one means recompiling every dependent class, not just this one.
     */
    public final static int VALUE_1BQQQ = 1060;

    /**
     * Each decoded string is computed once, in declaration order, during static initialization; if
     * a decode call threw, the class would fail to initialize and every later access to it would
     * fail too.
     */
    public final static String STRING_1=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_2=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    /**
     * Ignores all three arguments and returns 0.4228708F on every call.
     */
    public static float computeRatio(boolean flag, double acc, double mag) {
        return 0.4228708F;
    }
    public final static String STRING_3=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    /**
     * Has no initializer, so it is null until some caller assigns it.
     */
    public static String stringValue;
    public final static int VALUE_4UP=1050;
    public final static String STRING_5=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_6UP=1010;
    public final static int VALUE_7MAIN=1011;
    /**
     * The digits in these names do not follow the values: VALUE_18 holds 8 while VALUE_19 holds
     * 18, so look up the value, not the name.
     */
    public final static int VALUE_18=8;
    public final static String STRING_9=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_10=9;

    public final static int VALUE_11AC=10;

    public final static String STRING_12=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_13=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_14FIU=11;
    public final static int VALUE_15=12;
    public final static String STRING_16=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_17=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_19=18;
    public final static int VALUE_20ERROR=14;

    public final static int VALUE_21FTDTTY=15;

    public final static String STRING_22=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_23=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_24=2;
    public final static int VALUE_25ID=17;
    public final static String STRING_26=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_27=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_28F=3;
    public final static int VALUE_5 =5;
    public final static int VALUE_6=4;
    public final static String STRING_29=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_30=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_31DST=6;
    public final static String STRING_32=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );

    public final static int VALUE_35RUN=10001;

    public final static String STRING_37=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_38=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_40=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static String STRING_41=StringDecoder.decode(
            new byte[]{},new byte[]{}
    );
    public final static int VALUE_42DST=7;
    public final static int VALUE_45=1;
    public final static int VALUE_46=13;
    public final static int VALUE_47=16;
    public final static int VALUE_48=19;
    public final static int VALUE_49=20;
    public final static int VALUE_50=21;
    public final static int VALUE_51=22;
    public final static int VALUE_52=23;
    /**
     * VALUE_53 and VALUE_54 both hold 2000, so a switch cannot use both as case labels, and an
     * equality test against one also matches the other.
     */
    public final static int VALUE_53=2000;
    public final static int VALUE_54=2000;
    public final static int VALUE_55=2001;
    public final static int VALUE_56=3000;
    public final static int VALUE_57=3001;

}
