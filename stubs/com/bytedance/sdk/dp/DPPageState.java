// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPPageState {
}
