// Stand-in for Tencent's GDT ad SDK, which is not served: only the members that this program calls. The SDK starts,
// but no ad ever fills: a load reports no ad to its listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

/** A loaded template ad's view; none ever fills here, so no instance is made. */
public abstract class NativeExpressADView extends FrameLayout implements LADI, IBidding {
    protected NativeExpressADView(Context context) {
        super(context);
    }
}
