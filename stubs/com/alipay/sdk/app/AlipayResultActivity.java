// Stand-in for Alipay's pay and sign-in SDK, which is not served: only the members that this program calls. Alipay
// is not installed here: a payment answers unpaid (cancelled) and a sign-in is refused.
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
