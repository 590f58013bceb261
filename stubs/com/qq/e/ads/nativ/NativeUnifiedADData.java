// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

/** A loaded native ad; none ever fills here, so no instance is made. */
public interface NativeUnifiedADData extends LADI, IBidding {
}
