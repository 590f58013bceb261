// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.qq.e.comm.pi;

public class IBidding {
    public void sendLossNotification(java.util.Map<String,Object> p0) { }
    public void sendWinNotification(java.util.Map<String,Object> p0) { }
}
