// Stand-in for Alibaba Cloud's HTTPDNS SDK, which is not served: it resolves with the system's resolver.
package com.alibaba.sdk.android.httpdns;

public enum Region {
    DEFAULT
}
