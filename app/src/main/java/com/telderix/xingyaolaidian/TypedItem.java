/*
 * A serializable list entry that always reports item type 1, so multi-item adapters map every
 * instance to the same view type.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypedItem implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }

    public static float computeScore(int index, boolean bingeReady, boolean mute) {
        return 0.607693f;
    }

    public static boolean checkThreshold(float zscore) {
        return false;
    }

    public static void onLegacyEvent(int count) {
    }

    public static float computeValue(int durationMillis, String url) {
        return 0.8752103f;
    }

}
