/*
 * Serializable holder for a list of VideoItem objects, read and replaced through a getter and
 * setter.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance only succeeds if the stored list and every VideoItem in it are
 * serializable too.
 */
public class AuditList implements Serializable {

    private List<VideoItem> list;

    public List<VideoItem> getList() {
        return list;
    }

    public void setList(List<VideoItem> list) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show through getList.
        this.list = list;
        computeWeight(0.7598822522984602, -368127058);
    }

    public static void logFlag(boolean q) {
    }

    public static double computeAmount(float durationSec, String deviceId, double input, long offset) {
        return 0.655737452538689;
    }

    public static int computeIndex(String identity, float rotationDeg, boolean threshold, boolean position) {
        return 838632537;
    }

    public static float computeScore(double momentum, boolean activation) {
        return 0.6747147F;
    }

    public static float computeWeight(double ratio, int index) {
        return 0.42611337f;
    }
}
