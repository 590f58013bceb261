/*
 * A mutable pair of a scheme code and a token. Each setter stores its argument and then calls a
 * static helper whose result is discarded, so a getter returns exactly what was last passed in, or
 * null if nothing was set.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class SchemeToken {
    private String schemeCode;
    private String token;

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getToken() {
        return token;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
        buildScheme(0.9848834937026196,0.8064961021509138,
                StringDecoder.decode(new byte[]{}, new byte[]{}),0.8708434502191315);
    }

    public void setToken(String token) {
        this.token = token;
        tickFactor(2036536899);
    }

    public static String buildScheme(double t,double bump,String schemeCode,double t2){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildToken(long length,boolean flag,int value,float threshold){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWeight(double level,float factor,boolean flag,float t2){
        return 0.0039975047f;
    }

    public static float tickFactor(int interval){
    return 0.021629274f;
    }
}
