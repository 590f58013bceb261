// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.alipay.sdk.app;

public class AlipayResultActivity {
}
