/*
 * Extends SmartRefreshLayout with finishLoading, which ends whichever operation is running. It
 * uses isLoading() to tell a load-more from a refresh, then picks the success, failure or
 * no-more-data finish for that operation. Callers only report the outcome when a request returns
 * and never need to track which gesture started it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.text.codec.StringDecoder;

/**
 * 根据当前处于加载更多还是刷新状态，结束对应的状态
 */
public class RefreshLoadLayout extends SmartRefreshLayout {


    /**
     * Delegates to the two-argument constructor with null attributes, so both constructors reach
     * SmartRefreshLayout the same way.
     */
    public RefreshLoadLayout(Context context) {
        this(context, null);
        layoutMark(1711350813478169473L);
    }

    public RefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutMark(-4687584045809085722L);
    }

    /**
     * 结束刷新或加载更多
     *
     * @param success        数据是否加载成功
     * @param noMoreData     是否没有更多数据
     */
    public void finishLoading(boolean success, boolean noMoreData) {
        if (success) {
            finishMark(306746462, 0.4818593063611416, 1694974308,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only an active load-more counts as loading here; every other state is finished as a
            // refresh.
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                layoutMark(8557580790487334328L);
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            finishMark(-1421008945, 0.17573116135006517, -1078897209,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isLoading()) {
                // On failure noMoreData is ignored, and the operation is finished as unsuccessful
                // without setting the no-more-data state.
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public static float layoutMark(long l) {
        return 0.6055228F;
    }

    public static void finishMark(int i, double d, int i1, String s) {}
}
