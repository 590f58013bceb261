/*
 * Holds five integer timing values tied to an owner object given at construction. Every field
 * starts at 0, and the setters store values without any range check, so zero and negative values
 * pass through unchanged. markDirty, recordLog and logValue have empty bodies, so the calls made
 * from setDue, setTimes and setTurn change nothing beyond the field itself.
 */
package com.telderix.xingyaolaidian;

import support.text.codec.StringDecoder;

public class TimingState {

    private int due;
    /**
     * Public and final: fixed at construction. It may be null, since the constructor does not
     * check it.
     */
    public final Object outer;
    private int interval;
    private int slide;
    private int times;
    private int turn;

    /**
     * The owner is stored as given and cannot be changed later.
     */
    public TimingState(Object owner) {
        this.outer = owner;
    }

    public int getDue() {
        return due;
    }

    public int getInterval() {
        return interval;
    }

    public int getSlide() {
        return slide;
    }

    public int getTimes() {
        return times;
    }

    public int getTurn() {
        return turn;
    }

    public void setDue(int due) {
        this.due = due;
        markDirty(false, -2344185752026866078L);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setSlide(int slide) {
        this.slide = slide;
    }

    public void setTimes(int times) {
        this.times = times;
        logValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTurn(int turn) {
        this.turn = turn;
        markDirty(false, 3041612838401324499L);
    }

    /**
     * Static with an empty body; it reads and writes no instance state.
     */
    public static void markDirty(boolean force, long timestamp) {
    }

    public static void recordLog(long timestamp, int level, String log) {
    }

    public static void logValue(String log) {
    }
}
