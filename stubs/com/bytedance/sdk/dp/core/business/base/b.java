// Stand-in for an internal class of ByteDance's video and news content SDK (DP), which is not served: only the
// members that this program's two files of that SDK (com.bytedance.sdk.dp.proguard.video) call. The content lives on
// ByteDance's servers, which can't be reached: a request answers with an error.
package com.bytedance.sdk.dp.core.business.base;

import com.bytedance.sdk.dp.IDPElement;

/** A card of content that the SDK hands to the app. */
public abstract class b implements IDPElement {
    public abstract String getTitle();

    public abstract String getUserName();

    public abstract int getCommentCount();

    public abstract long getPublishTime();

    public void reportShow() {
    }
}
