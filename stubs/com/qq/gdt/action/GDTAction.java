// Stand-in for Tencent's ad-conversion tracking SDK, which is not served: only the members that this program calls.
// It sends nothing.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void setAnidEnable(boolean enable) {
    }

    public static void setUserUniqueId(String id) {
    }

    public static void start() {
    }
}
