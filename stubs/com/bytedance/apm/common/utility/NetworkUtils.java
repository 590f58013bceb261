// Stand-in for ByteDance's APM SDK, which is not served: only the members that this program calls.
package com.bytedance.apm.common.utility;

public class NetworkUtils {
}
