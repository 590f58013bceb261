// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns;

public class Region {
    public static final int DEFAULT = 0;
}
