package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class Contact {

    private Long id;
    private String name;
    private String number;
    private String desc;

    public Contact(Long id, String name, String number, String desc) {
        this.id = id;
        label(-470375810, 0.33368188751885597, 0.4371835f);
        this.name = name;
        this.number = number;
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        nextEvent(0.09762599152500506, 0.877217f, 0.8610052692638617, 0.48090738f);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        buildSummary();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        nextEvent(0.6339856349863928, 0.34215212f, 0.6615997680541602, 0.5618491f);
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
        buildSummary();
    }

    public Contact(String name, String number, String desc) {
        buildSummary();
        this.name = name;
        this.number = number;
        this.desc = desc;
    }

    public Contact() {
        log(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double computeRatio(final float factorA, final float factorB, final int delta, final long useCache) {
        return 0.28362444158002076;
    }

    public static long buildSummary() {
        return 3787185549906233563L;
    }

    public static float label(final int count, final double ratio, final float factor) {
        return 0.8170159f;
    }

    public static boolean nextEvent(final double paddingLeft, final float paddingTop, final double paddingRight, final float paddingBottom) {
        return true;
    }

    public static void log(final String message) {
    }

}
