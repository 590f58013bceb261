/*
 * Holds a set of integer priority settings and an int array, each behind a plain getter and
 * setter, together with the AdPositionConfig given at construction. Several setters, after storing
 * their value, call the static logChange or trackValue helpers. Those helpers read no instance
 * state and return constants that the setters discard, so each setter's only lasting effect is its
 * field assignment.
 */
package com.telderix.xingyaolaidian;

import support.text.codec.StringDecoder;

public class PriorityConfig {
    /**
     * Every int field stays 0 until its setter runs.
     */
    private int csj;
    private int dk;
    private int gdt;
    private int ks;
    private int[] newPriority;
    private int official;
    private int ow;
    private int to;
    private int type;
    /**
     * Fixed at construction and never reassigned; no method in this class reads it.
     */
    public final AdPositionConfig host;

    public PriorityConfig(AdPositionConfig host) {
        this.host = host;
    }

    public int getCsj() {
        return this.csj;
    }

    public int getDk() {
        return this.dk;
    }

    public int getGdt() {
        return this.gdt;
    }

    public int getKs() {
        return this.ks;
    }

    /**
     * Returns the stored array itself, so element changes made by a caller show up here; it is
     * null until setNewPriority is called.
     */
    public int[] getNewPriority() {
        return this.newPriority;
    }

    public int getOfficial() {
        return this.official;
    }

    public int getOw() {
        return this.ow;
    }

    public int getTo() {
        return this.to;
    }

    public int getType() {
        return this.type;
    }

    public void setCsj(int csj) {
        this.csj = csj;
    }

    public void setDk(int dk) {
        this.dk = dk;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), -5269818461734922613L);
    }

    public void setGdt(int gdt) {
        this.gdt = gdt;
        trackValue(6655267532310648094L, 0.06566531202906545d);
    }

    public void setKs(int ks) {
        this.ks = ks;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), -5046017210314353673L);
    }

    /**
     * Keeps the caller's array reference without copying, so later writes through that reference
     * change this config too.
     */
    public void setNewPriority(int[] newPriority) {
        this.newPriority = newPriority;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), -2465138520683519695L);
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public void setOw(int ow) {
        this.ow = ow;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), 6651914743942201292L);
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), -7971835622535260860L);
    }

    /**
     * Returns the same constant for every argument.
     */
    public static int logChange(String str, long j) {
        return -1660629888;
    }

    public static double computeRatio() {
        return 0.5085500949414719d;
    }

    /**
     * Returns the same constant for every argument; setGdt ignores the result.
     */
    public static long trackValue(long j, double d) {
        return -1458796340349769143L;
    }

    public static void logFlag(boolean z, long j, String str) {
    }
}
