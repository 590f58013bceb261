// Stand-in for ByteDance's content (video feed) SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public int mComponentPosition;
    public int mCoverHeight;
    public int mCoverWidth;
    public int mListener;
    public int mScene;
}
