// Stand-in for Tencent's GDT conversion SDK, which is not served: only the members that this program calls.
package com.qq.gdt.action;

public class GDTAction {
    public static void init(android.app.Application p0, String p1, String p2) { }
    public static void setAnidEnable(boolean p0) { }
    public static void setUserUniqueId(String p0) { }
    public static void start() { }
}
