// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alibaba.sdk.android.httpdns;

public class InitConfig {
    public static class Builder {
    }
}
