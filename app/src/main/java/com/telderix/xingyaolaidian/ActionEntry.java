/*
 * Plain public-field holder for one action row: id, title, description, action code, settings,
 * icon and subtitle.
 */
package com.telderix.xingyaolaidian;

public class ActionEntry {

    public int id;
    public String title; // 标题
    public String desc; // 描述
    public int action;
    public AppEntry actionSetting;

    public String icon;
    public String subtitle;

    public static void logMessage(String message) {
    }
}
