// Stand-in for Alipay's pay and sign-in SDK (pay answers unpaid, sign-in not signed in), which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class AlipayResultActivity {
}
