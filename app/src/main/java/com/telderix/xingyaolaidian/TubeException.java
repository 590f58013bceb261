/*
 * Checked exception that carries only a message. The constructor also calls trace and discards its
 * result; the static helpers ignore their inputs and return fixed values.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class TubeException extends Exception {

    public TubeException(String message) {
        super(message);
        trace(1667221428, -2808274164523768432L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean checkFlag(boolean flag) {
return true;
};
public static long trace(int f,long a,String ua) {
return -6320270127796027147L;
};
public static boolean isHandled() {
return false;
};
public static double weight() {
return 0.8839268378864903;
};
public static void note(long f,long a,int code) {
};
}
