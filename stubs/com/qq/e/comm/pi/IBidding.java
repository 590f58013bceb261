// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.comm.pi;

import java.util.Map;

/** Tells the network whether its bid won. */
public interface IBidding {
    void sendWinNotification(Map<String, Object> info);
    void sendLossNotification(Map<String, Object> info);
}
