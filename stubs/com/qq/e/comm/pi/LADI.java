// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.comm.pi;

import java.util.Map;

/** What a loaded ad tells of itself. */
public interface LADI {
    boolean isValid();
    int getECPM();
    Map<String, Object> getExtraInfo();
}
