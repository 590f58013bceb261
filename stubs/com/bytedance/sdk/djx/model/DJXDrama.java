// Stand-in for ByteDance's short-drama SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.bytedance.sdk.djx.model;

public interface DJXDrama {
    int coverImage = 0;
    int desc = 0;
    int id = 0;
    int index = 0;
    int status = 0;
    int title = 0;
    int total = 0;
    int type = 0;
}
