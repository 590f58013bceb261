/*
 * Plain response holder for a status, a message, a QTime and a list of BannerInfo, read and
 * written through getters and setters. Three setters also call static helpers that return fixed
 * values, which are discarded, so each setter only stores its argument.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

import text.codec.core.StringDecoder;

public class ApiResponse {
    private int QTime;

    private String message;

    private List<BannerInfo> model;

    private int status;

    public String getMessage() {
        return message;
    }

    public List<BannerInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<BannerInfo> model) {
        // Stores the list reference as given, null included. getModel hands back that same list,
        // so changes made through either side are shared.
        this.model = model;
        computeWeight(true, true);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        computeCode(1926194228, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStatus(int status) {
        this.status = status;
        computeWeight(false, true);
    }

    public static float computeWeight(boolean first, boolean second) {
        return 0.23953944F;
    }

    public static int computeCode(int value, String label) {
        return -1402519667;
    }
}
